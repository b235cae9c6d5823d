/*
 * Abstract binding for goods_detail_layout that exposes a cover image, seven text views and a
 * title view as public fields, plus a bindable GoodsDetailViewModel. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.goods_detail_layout and the default component unless one is passed. A subclass passes
 * the located views through the constructor and implements setGoodsDetail.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.personal.GoodsDetailViewModel;
import jr.yaodian.tv.widget.TitleView;

public abstract class GoodsDetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final BaseImageView coverImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView sellerText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView stockText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TitleView titleView;

    /**
     * Detail model for the page. It is null until a setter stores it, and getGoodsDetail returns
     * it as is.
     */
    @Bindable
    public GoodsDetailViewModel mGoodsDetail;

    /**
     * Arguments arrive in a different order from the field declarations. Each one is stored by
     * name, so only the subclass call must follow this parameter order.
     */
    public GoodsDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView nameText
            , android.widget.TextView descText
            , android.widget.TextView priceText
            , com.calvafen.atlas.common.widget.BaseImageView coverImage
            , android.widget.TextView stockText
            , android.widget.TextView sellerText
            , android.widget.TextView shareText
            , android.widget.TextView tagText
            , jr.yaodian.tv.widget.TitleView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.descText = descText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.sellerText = sellerText;
        this.shareText = shareText;
        this.stockText = stockText;
        this.tagText = tagText;
        this.titleView = titleView;
    }

    @NonNull
    public static GoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving it to the caller to place the
        // returned root.
        return ViewDataBinding.<GoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_layout, null, false, component);
    }

    @Nullable
    public GoodsDetailViewModel getGoodsDetail() {
        return mGoodsDetail;
    }

    /**
     * Implemented by the concrete binding, which decides whether storing the model also schedules
     * a rebind.
     */
    public abstract void setGoodsDetail(@Nullable GoodsDetailViewModel GoodsDetailViewModel);

    public static GoodsDetailLayoutBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from goods_detail_layout instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.goods_detail_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static GoodsDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the component maps this layout id to a GoodsDetailLayoutBinding.
        return (GoodsDetailLayoutBinding)bind(component, view, R.layout.goods_detail_layout);
    }
}
