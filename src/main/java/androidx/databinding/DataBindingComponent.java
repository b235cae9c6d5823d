package androidx.databinding;

/** The data-binding compiler writes this interface into each app; the app has no instance binding adapters. */
public interface DataBindingComponent {
}
