/*
 * Gives typed access to the views of R.layout.activity_home_search and to the HomeSearchActivity
 * variable that the layout binds to. The views are a ConstraintLayout, an EditText, two
 * ImageViews, a TextView, a MagicIndicator and a ViewPager2. Every static inflate or bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and takes
 * the default binding component when none is passed. setSearchActivity and the work of pushing
 * values into the views are left to a subclass.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The indicator and the pager are exposed only as separate fields; this class does not link them
   * to each other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager2 viewPageSearch;

  /**
   * Set this through setSearchActivity so the subclass can record the change and rebind.
   * getSearchActivity may return null until it has been set.
   */
  @Bindable
  protected HomeSearchActivity mSearchActivity;

  /**
   * Each view field is final and filled once here. _localFieldCount passes unchanged to
   * ViewDataBinding.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constSearch, EditText editSearch, ImageView ivClear, ImageView ivSearch,
      MagicIndicator magicIndicator, TextView tvCancel, ViewPager2 viewPageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constSearch = constSearch;
    this.editSearch = editSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.magicIndicator = magicIndicator;
    this.tvCancel = tvCancel;
    this.viewPageSearch = viewPageSearch;
  }

  public abstract void setSearchActivity(@Nullable HomeSearchActivity searchActivity);

  @Nullable
  public HomeSearchActivity getSearchActivity() {
    return mSearchActivity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only serves as
   * the parent during inflation.
   */
  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null and is handed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller has to place binding.getRoot() into a view tree or
    // set it as content.
    return ViewDataBinding.<ActivityHomeSearchBinding>inflateInternal(inflater, R.layout.activity_home_search, null, false, component);
  }

  public static ActivityHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_home_search, because the lookup is keyed by
    // that layout id and the result is cast.
    return (ActivityHomeSearchBinding)bind(component, view, R.layout.activity_home_search);
  }
}
