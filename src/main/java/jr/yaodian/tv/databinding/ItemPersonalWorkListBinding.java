/*
 * Base binding for a work list item: a cover image, three count rows with their text views, an
 * offline label and a date, plus the bindable VideoEntity kept in mVideoEntity. Static inflate and
 * bind overloads create the concrete binding from item_personal_work_list. When no component is
 * passed, they default to DataBindingUtil.getDefaultComponent(). Writing the entity is left to the
 * abstract setVideoEntity; ItemPersonalWorkListBindingImpl stores the entity and requests a
 * rebind. getVideoEntity returns the stored value.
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
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;
import jr.yaodian.tv.data.model.video.VideoEntity;

public abstract class ItemPersonalWorkListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final LinearLayout llCommentsCount;
    @NonNull
    public final LinearLayout llLikeCount;
    @NonNull
    public final LinearLayout llPlayCount;
    @NonNull
    public final TextView tvCommentsCount;
    @NonNull
    public final TextView tvLikeCount;
    @NonNull
    public final TextView tvOffline;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvWorkDate;
    @Bindable
    protected VideoEntity mVideoEntity;

    /**
     * Receives the views in the order the subclass casts them from its bindings array; this class
     * only stores them.
     */
    protected ItemPersonalWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCover, LinearLayout llCommentsCount, LinearLayout llLikeCount, LinearLayout llPlayCount
            , TextView tvCommentsCount, TextView tvLikeCount, TextView tvOffline, TextView tvPlayCount
            , TextView tvWorkDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.llCommentsCount = llCommentsCount;
        this.llLikeCount = llLikeCount;
        this.llPlayCount = llPlayCount;
        this.tvCommentsCount = tvCommentsCount;
        this.tvLikeCount = tvLikeCount;
        this.tvOffline = tvOffline;
        this.tvPlayCount = tvPlayCount;
        this.tvWorkDate = tvWorkDate;
    }

    @NonNull
    public static ItemPersonalWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // The layout id item_personal_work_list decides which concrete binding inflateInternal
        // returns, which is why the cast to this type holds.
        return ((ItemPersonalWorkListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_work_list, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemPersonalWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to a container itself.
        return ((ItemPersonalWorkListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_work_list
                , null, false, component)));
    }

    public static ItemPersonalWorkListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalWorkListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPersonalWorkListBinding) bind(component, view, R.layout.item_personal_work_list);
    }

    /**
     * In ItemPersonalWorkListBindingImpl, this stores the entity, sets change bit 0x1 and requests
     * a rebind; a null entity is accepted.
     */
    public abstract void setVideoEntity(@Nullable VideoEntity VideoEntity);

    @Nullable
    public VideoEntity getVideoEntity() {
        // Returns the entity last set, or null before any call to setVideoEntity.
        return mVideoEntity;
    }
}
