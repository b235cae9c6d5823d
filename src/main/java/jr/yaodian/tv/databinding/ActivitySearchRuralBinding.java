/*
 * Declares the typed binding for the activity_search_rural layout. It exposes each id-bearing view
 * as a final field and holds a SearchRuralViewModel slot. The static inflate and bind helpers all
 * route to ViewDataBinding with that layout, and the concrete subclass supplies the views and
 * setSearchRural.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.rural.vm.SearchRuralViewModel;

public abstract class ActivitySearchRuralBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewRural;

  @NonNull
  public final ConstraintLayout constSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout magicIndicator;

  @NonNull
  public final RecyclerView recyclerRura;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRural;

  /**
   * The variable slot that getSearchRural returns. It is written only by the subclass's
   * setSearchRural.
   */
  @Bindable
  protected SearchRuralViewModel mSearchRural;

  /**
   * Subclasses pass views already found in the inflated hierarchy. The fields are final, so they
   * are fixed for the binding's lifetime.
   */
  protected ActivitySearchRuralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewRural, ConstraintLayout constSearch, ImageView ivBack,
      LinearLayout magicIndicator, RecyclerView recyclerRura, TextView tvCity, TextView tvConfirm,
      TextView tvRural) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRural = cardViewRural;
    this.constSearch = constSearch;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.recyclerRura = recyclerRura;
    this.tvCity = tvCity;
    this.tvConfirm = tvConfirm;
    this.tvRural = tvRural;
  }

  /**
   * Implementations decide whether setting the model also triggers a rebind.
   */
  public abstract void setSearchRural(@Nullable SearchRuralViewModel searchRural);

  @Nullable
  public SearchRuralViewModel getSearchRural() {
    return mSearchRural;
  }

  @NonNull
  public static ActivitySearchRuralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which is equivalent to passing a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the returned root view has no parent yet, and the
    // caller must add it to the screen.
    return ViewDataBinding.<ActivitySearchRuralBinding>inflateInternal(inflater, R.layout.activity_search_rural, null, false, component);
  }

  @NonNull
  public static ActivitySearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so any component-scoped binding adapters
    // come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRuralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchRuralBinding>inflateInternal(inflater, R.layout.activity_search_rural, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchRuralBinding bind(@NonNull View view) {
    // Attaches a binding to a view that has already been inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchRuralBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the view.
    return (ActivitySearchRuralBinding)bind(component, view, R.layout.activity_search_rural);
  }
}
