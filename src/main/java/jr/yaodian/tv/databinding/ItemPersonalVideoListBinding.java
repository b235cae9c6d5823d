/*
 * Holds the views of a personal video list item: a cover image, a header image, a name and a rural
 * text. Static factories either inflate item_personal_video_list or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). No bindable variable
 * is declared in this class.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.R;

public abstract class ItemPersonalVideoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRural;

    /**
     * The view references are fixed at construction and must match the layout; _localFieldCount is
     * passed unchanged to ViewDataBinding.
     */
    protected ItemPersonalVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCover, ImageView ivHeader, TextView tvName, TextView tvRural
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvRural = tvRural;
    }

    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root; when it is false, root only
        // supplies layout parameters.
        return ((ItemPersonalVideoListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_video_list, root, attachToRoot, component)));
    }

    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPersonalVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root view gets no parent
        // layout parameters.
        return ((ItemPersonalVideoListBinding) (ViewDataBinding.inflateInternal(inflater, R.layout.item_personal_video_list
                , null, false, component)));
    }

    public static ItemPersonalVideoListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPersonalVideoListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_personal_video_list; the layout id tells the library which
        // binding type to build, so the cast to this class holds.
        return (ItemPersonalVideoListBinding) bind(component, view, R.layout.item_personal_video_list);
    }
}
