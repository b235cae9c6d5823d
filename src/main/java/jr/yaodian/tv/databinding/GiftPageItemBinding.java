/*
 * Abstract binding for the gift_page_item layout: it holds typed references to seven child views
 * and one bindable PODomm item, and offers static factories that either inflate the layout or
 * attach to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload ends in ViewDataBinding.bind, both keyed by R.layout.gift_page_item, so the
 * data binding component picks the concrete subclass that locates the views. Callers then hand the
 * item to setPodomm, which that subclass implements.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.po.PODomm;

public abstract class GiftPageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final BaseImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    /**
     * Current bound item. It is null until a subclass setter stores one, and getPodomm returns it
     * unchanged.
     */
    @Bindable
    public PODomm mPodomm;

    /**
     * Receives views the subclass has already located. Each argument is stored in the field of the
     * same name, so only the subclass call has to follow this parameter order, not the field
     * order.
     */
    public GiftPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.ImageView iconImage
            , android.widget.LinearLayout infoLayout
            , android.widget.TextView priceText
            , android.widget.RelativeLayout contentLayout
            , android.widget.ImageView badgeImage
            , com.calvafen.atlas.common.widget.BaseImageView coverImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @NonNull
    public static GiftPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the process-wide default component and forwards to the four-argument overload,
        // which does the inflation into the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller gets a detached tree and must
        // add getRoot() itself.
        return ViewDataBinding.<GiftPageItemBinding>inflateInternal(inflater, R.layout.gift_page_item, null, false, component);
    }

    @Nullable
    public PODomm getPodomm() {
        return mPodomm;
    }

    /**
     * Abstract, so the concrete binding decides what storing a new item does beyond setting
     * mPodomm.
     */
    public abstract void setPodomm(@Nullable PODomm PODomm);

    public static GiftPageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GiftPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GiftPageItemBinding>inflateInternal(inflater, R.layout.gift_page_item, root, attachToRoot, component);
    }

    @Deprecated
    public static GiftPageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the component maps gift_page_item to a GiftPageItemBinding and
        // the view was inflated from that layout.
        return (GiftPageItemBinding)bind(component, view, R.layout.gift_page_item);
    }
}
