/*
 * Holds the views of layout activity_main for a subclass to bind, with no bindable variable. The
 * constructor receives every view reference, including a CustomDrawerLayout, the tab TextViews,
 * the count TextViews and two plain View fields, and stores each one as a final field. The static
 * inflate and bind methods go through ViewDataBinding with the activity_main layout id. The
 * overloads without a component argument fill in DataBindingUtil's default component, so callers
 * usually need only the inflater or the view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jr.yaodian.tv.ui.widget.CustomDrawerLayout;

/**
 * The abstract binding of layout activity_main: the views and variables its MainDrawerBinding binds.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout drawerContent;

  /**
   * Typed as CustomDrawerLayout rather than a framework class, so a subclass must pass a view of
   * that type.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;

  @NonNull
  public final android.widget.ImageView ivRelease;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView settingList;

  @NonNull
  public final android.widget.TextView tabHome;

  @NonNull
  public final android.widget.TextView tabActivity;

  @NonNull
  public final android.widget.TextView tabMessage;

  @NonNull
  public final android.widget.TextView tvMessageCount;

  @NonNull
  public final android.widget.TextView tabPersonal;

  @NonNull
  public final android.widget.TextView tvCurrentVersion;

  @NonNull
  public final android.widget.TextView sixthItemText;

  @NonNull
  public final android.widget.TextView seventhItemText;

  /**
   * Typed only as View, so only members of View can be used on it through this field.
   */
  @NonNull
  public final android.view.View leftDivider;

  /**
   * Like leftDivider, this is a plain View with no text or image API through this field.
   */
  @NonNull
  public final android.view.View updateBadge;

  @NonNull
  public final android.widget.TextView tvActivityMessageCount;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSearch, androidx.constraintlayout.widget.ConstraintLayout drawerContent, CustomDrawerLayout drawerLayout, androidx.fragment.app.FragmentContainerView fragmentContainer, android.widget.ImageView ivRelease, androidx.recyclerview.widget.RecyclerView settingList, android.widget.TextView tabHome, android.widget.TextView tabActivity, android.widget.TextView tabMessage, android.widget.TextView tvMessageCount, android.widget.TextView tabPersonal, android.widget.TextView tvCurrentVersion, android.widget.TextView sixthItemText, android.widget.TextView seventhItemText, android.view.View leftDivider, android.view.View updateBadge, android.widget.TextView tvActivityMessageCount) {
    // After the base class is built with the component, root and local field count, each view
    // argument is stored unchanged, so the order of the arguments must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.drawerContent = drawerContent;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.ivRelease = ivRelease;
    this.settingList = settingList;
    this.tabHome = tabHome;
    this.tabActivity = tabActivity;
    this.tabMessage = tabMessage;
    this.tvMessageCount = tvMessageCount;
    this.tabPersonal = tabPersonal;
    this.tvCurrentVersion = tvCurrentVersion;
    this.sixthItemText = sixthItemText;
    this.seventhItemText = seventhItemText;
    this.leftDivider = leftDivider;
    this.updateBadge = updateBadge;
    this.tvActivityMessageCount = tvActivityMessageCount;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a custom component goes only through the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main under root and returns its binding cast to this type;
    // attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attaching off, the returned root is detached and must be added to a
    // hierarchy by the caller.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the cast to
    // ActivityMainBinding relies on that id matching the view's layout.
    return (ActivityMainBinding) bind(component, view, jr.yaodian.tv.R.layout.activity_main);
  }
}
