/*
 * Declares typed references for the five views of the fragment_live_home layout, among them a
 * ViewPager and a TabLayout, plus one bindable LiveHomeViewModel slot. The setter is abstract so
 * the concrete subclass can flag the change and schedule a rebind, while the getter returns the
 * stored field. Static bind and inflate factories resolve R.layout.fragment_live_home, and the
 * overloads without a component forward DataBindingUtil's default one.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.home.viewmodel.LiveHomeViewModel;

/**
* Data binding for the fragment_live_home layout.
*/
public abstract class FragmentLiveHomeBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView backImage;
    @NonNull
    public final BaseImageView coverImage;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Reached through setLiveHomeViewModel and getLiveHomeViewModel, not through accessors named
     * after the field. Writing the field directly skips the dirty flag, so no rebind is requested.
     */
    @Bindable
    public LiveHomeViewModel mViewModel;

    /**
     * Views arrive in declaration order from the subclass, which reads each one from its own slot
     * of the mapped bindings array.
     */
    public FragmentLiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseImageView backImage, BaseImageView coverImage, ViewPager viewPager,
        TabLayout tabLayout, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerLayout = headerLayout;
    }

    /**
     * Accepts null; the subclass then binds a null search command to coverImage.
     */
    public abstract void setLiveHomeViewModel(@Nullable LiveHomeViewModel viewModel);
    @Nullable
    public LiveHomeViewModel getLiveHomeViewModel() {
        return mViewModel;
    }

    public static FragmentLiveHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLiveHomeBinding)bind(bindingComponent, view, R.layout.fragment_live_home);
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false returns a detached root for the caller to place.
        return (FragmentLiveHomeBinding)inflateInternal(inflater, R.layout.fragment_live_home, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLiveHomeBinding)inflateInternal(inflater, R.layout.fragment_live_home, root, attachToRoot, bindingComponent);
    }
}
