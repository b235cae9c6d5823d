/*
 * Keeps the title, subtitle and content text views as public final fields for a subclass to fill.
 * The constructor also takes infoTips, third in place before contentText, but does not store it,
 * so argument order matters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextTripleBindingBase extends ViewDataBinding  {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

public TextTripleBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView subtitleText
            , TextView infoTips
            , TextView contentText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
    }

}
