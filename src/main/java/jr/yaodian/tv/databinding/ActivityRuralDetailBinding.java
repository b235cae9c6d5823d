/*
 * Typed handle for the activity_rural_detail layout. It exposes the app bar, detail card, cover
 * and action images, name, address and people-count texts, expandable content, indicator and pager
 * as final fields. It carries one bindable variable, a RuralDetailViewModel. Its setter is left to
 * the concrete subclass so that setting it can mark bindings dirty, while the getter only returns
 * what was last stored. The static inflate and bind methods all resolve to
 * R.layout.activity_rural_detail and cast the result to this type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.common.widget.expandTextview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityRuralDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final CardView cardDetail;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvAdd;

    /**
     * Content text is held in an ExpandableTextView from the common widget package rather than in
     * a plain TextView.
     */
    @NonNull
    public final ExpandableTextView tvContent;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvRuralAddress;

    @NonNull
    public final TextView tvRuralName;

    @NonNull
    public final TextView tvRuralPeopleNum;

    @NonNull
    public final ViewPager2 viewPageRural;

    @Bindable
    protected RuralDetailViewModel mRuralDetail;

    /**
     * Each view argument is assigned to the field of the same name. The parameter order must match
     * the order in which the subclass passes its mapped views, or views would land in the wrong
     * fields.
     */
    protected ActivityRuralDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount,
        AppBarLayout appbarLayout,
        CardView cardDetail,
        CoordinatorLayout coordinatorLayout,
        ImageView ivBack,
        ImageView ivCover,
        ImageView ivShare,
        MagicIndicator magicIndicator,
        TextView tvAdd,
        ExpandableTextView tvContent,
        TextView tvFollow,
        TextView tvRuralAddress,
        TextView tvRuralName,
        TextView tvRuralPeopleNum,
        ViewPager2 viewPageRural) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.cardDetail = cardDetail;
        this.coordinatorLayout = coordinatorLayout;
        this.ivBack = ivBack;
        this.ivCover = ivCover;
        this.ivShare = ivShare;
        this.magicIndicator = magicIndicator;
        this.tvAdd = tvAdd;
        this.tvContent = tvContent;
        this.tvFollow = tvFollow;
        this.tvRuralAddress = tvRuralAddress;
        this.tvRuralName = tvRuralName;
        this.tvRuralPeopleNum = tvRuralPeopleNum;
        this.viewPageRural = viewPageRural;
    }

    /**
     * Left to the subclass so that storing the view model can also flag bindings for a rebind;
     * this class only declares it.
     */
    public abstract void setRuralDetail(@Nullable RuralDetailViewModel ruralDetail);

    @Nullable
    public RuralDetailViewModel getRuralDetail() {
        // Returns null before setRuralDetail has been called, or after it was called with null.
        return mRuralDetail;
    }

    @NonNull
    public static ActivityRuralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRuralDetailBinding)ViewDataBinding.<ActivityRuralDetailBinding>inflateInternal(inflater, R.layout.activity_rural_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRuralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRuralDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return (ActivityRuralDetailBinding)ViewDataBinding.<ActivityRuralDetailBinding>inflateInternal(inflater, R.layout.activity_rural_detail, null, false, component);
    }

    public static ActivityRuralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRuralDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that was inflated from activity_rural_detail, using the
        // given component.
        return (ActivityRuralDetailBinding)bind(component, view, R.layout.activity_rural_detail);
    }
}
