/*
 * Holds typed references to the five views of the view_user_list_page layout and offers static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to the matching overload with DataBindingUtil's default component. That overload asks
 * ViewDataBinding to inflate or bind the layout resource and casts the result to this type.
 * ViewUserListPageBindingImpl locates the views and fills the fields.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ViewUserListPageBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Receives views already located by the subclass; _localFieldCount sizes the base class's set
     * of observed fields, and the list page passes 0 because it observes none.
     */
    public ViewUserListPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , SmartTabLayout tabLayout
        , ConstraintLayout contentLayout
        , RelativeLayout relativeLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.tabLayout = tabLayout;
        this.contentLayout = contentLayout;
        this.relativeLayout = relativeLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ViewUserListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root's layout parameters are applied to
        // the inflated view without adding it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewUserListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewUserListPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewUserListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewUserListPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewUserListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return (ViewUserListPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_user_list_page, null, false, component);
    }
    @Deprecated
    public static ViewUserListPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a view_user_list_page
        // layout.
        return (ViewUserListPageBinding) ViewDataBinding.bind(component, view, R.layout.view_user_list_page);
    }
}
