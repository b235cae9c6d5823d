/*
 * Declares the view fields and model holder of the activity_bill layout's binding, and leaves the
 * model setter to a subclass. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads look up the binding for
 * a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.personal.MyBillVeiwModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityBillBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor; the subclass passes in the view it
     * found for that id.
     */
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView typeText;
    /**
     * Holds the model last passed to setBillModel; getBillModel returns it, and it may be null
     * before any call.
     */
    @Bindable
    public MyBillVeiwModel mBillModel;

    public ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountText
        , TextView dateText
        , TextView statusText
        , TextView nameText
        , ImageView iconImage
        , TextView timeText
        , LinearLayout contentLayout
        , LinearLayout detailLayout
        , TextView priceText
        , TextView feeText
        , TitleView titleView
        , TextView remarkText
        , TextView totalText
        , TextView numberText
        , TextView typeText
    ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // ActivityBillBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        this.priceText = priceText;
        this.feeText = feeText;
        this.titleView = titleView;
        this.remarkText = remarkText;
        this.totalText = totalText;
        this.numberText = numberText;
        this.typeText = typeText;
    }
    /**
     * Implemented by the subclass; in ActivityBillBindingImpl it only stores the value in
     * mBillModel.
     */
    public abstract void setBillModel(@Nullable MyBillVeiwModel viewModel);
    @Nullable
    public MyBillVeiwModel getBillModel() {
        return mBillModel;
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which inflates
        // activity_bill under root and attaches it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view is not added
        // to any ViewGroup.
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
    }
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view inflated from activity_bill and casts the result to this
        // type.
        return (ActivityBillBinding) ViewDataBinding.bind(component, view, R.layout.activity_bill);
    }
}
