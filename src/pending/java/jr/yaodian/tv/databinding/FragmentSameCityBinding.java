/*
 * Declares the views and two view-model fields for the same-city layout, plus static factories
 * that inflate or bind it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with the same layout resource, using DataBindingUtil's default component when none is
 * given. The concrete subclass resolves each view from its slot array and passes it to the
 * constructor here. Callers then set both view models through the abstract setters, while the
 * getters only read the fields back.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.app.viewmodel.MainViewModel;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;

/**
 * Base binding for the same-city layout, with two bindable view models. The subclass implements
 * the setters.
 */
public abstract class FragmentSameCityBinding extends ViewDataBinding {
    /**
     * The subclass shows this only when isHasVideos is false or null, and gives listView the
     * opposite visibility.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final BaseImageView coverImage;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Gets its adapter, layout manager and item decoration from SameCityViewModel only when that
     * model is replaced or all is invalidated.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Button actionButton;

    /**
     * Refresh is bound to the same-city model only when the model changes, not when its LiveData
     * updates.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Writing this field directly skips the dirty flag and the rebind. Use setMainViewModel
     * instead.
     */
    @Bindable
    public MainViewModel mMainViewModel;

    /**
     * The same rule applies here: use setSameCityViewModel.
     */
    @Bindable
    public SameCityViewModel mSameCityViewModel;

    /**
     * Views arrive already resolved, and _localFieldCount is the number of LiveData fields the
     * subclass observes, which is two in FragmentSameCityBindingImpl.
     */
    public FragmentSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView avatarImage, BaseImageView coverImage,
        RelativeLayout contentLayout, RecyclerView listView, Button actionButton,
        SmartRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * Returns whatever was last stored, possibly null, and never triggers a rebind.
     */
    @Nullable
    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    @Nullable
    public SameCityViewModel getSameCityViewModel() {
        return mSameCityViewModel;
    }

    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The same number is used by every inflate and bind overload here, and they must stay
        // equal.
        return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSameCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSameCityBinding>inflateInternal(inflater, R.layout.fragment_same_city, root, attachToRoot, component);
    }

    /**
     * Attaches to a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSameCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSameCityBinding bind(@NonNull View view, @Nullable Object component) {
        // bind(View) also ends here, with the same number.
        return (FragmentSameCityBinding)bind(component, view, R.layout.fragment_same_city);
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind. With null,
     * the next pass drops the observer on province.
     */
    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    public abstract void setSameCityViewModel(@Nullable SameCityViewModel sameCityViewModel);
}
