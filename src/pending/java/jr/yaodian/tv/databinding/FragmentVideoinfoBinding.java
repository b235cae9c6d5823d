/*
 * Declares the typed holder for the fragment_videoinfo layout, exposing twenty-six views and a
 * bindable VideoInfoViewModel. Static inflate and bind factories hand R.layout.fragment_videoinfo
 * to ViewDataBinding. When no component is given they default it to
 * DataBindingUtil.getDefaultComponent(), and they return the concrete subclass built from the
 * mapped views. The constructor stores views into final fields in a fixed parameter order, so a
 * subclass must pass them in exactly that order. setVideoInfoViewModel is left to the subclass,
 * which also decides when mVideoInfoViewModel reaches the views.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import jr.yaodian.tv.home.viewModel.VideoInfoViewModel;
import jr.yaodian.tv.widget.LikeLayout;
import jr.yaodian.tv.widget.LiveShowProgress;
import jr.yaodian.tv.widget.like.LikeButton;

public abstract class FragmentVideoinfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * FragmentVideoinfoBindingImpl hides this view when isFollowed is true and attaches the
     * model's shared click command to it.
     */
    @NonNull
    public final BaseImageView followImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final LikeLayout likeLayout;
    @NonNull
    public final LinearLayout replyLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LiveShowProgress liveShowProgress;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final Button button;
    /**
     * Receives the reply count from the feed, formatted by NumberFormatterKt.formatCount in the
     * subclass.
     */
    @NonNull
    public final TextView replyCountText;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView praiseCountText;
    /**
     * Receives the share count parsed from the model's videoShares string, with 0 for a missing or
     * non-numeric value.
     */
    @NonNull
    public final TextView shareCountText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    /**
     * One of eight views that share the same click command in the subclass.
     */
    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final RelativeLayout coverLayout;
    /**
     * Gets both its scale type and its image from the feed: FIT_CENTER for a cover wider than
     * tall, CENTER_CROP otherwise.
     */
    @NonNull
    public final BaseImageView coverImage;
    @NonNull
    public final BaseImageView iconImage;
    @NonNull
    public final LinearLayout likeButtonLayout;
    @NonNull
    public final LikeButton likeButton;
    @NonNull
    public final BaseImageView markImage;
    /**
     * Read by the subclass at each binding pass; setting it through setVideoInfoViewModel marks
     * the dirty bit and requests a rebind, which a direct write skips.
     */
    @Bindable
    public VideoInfoViewModel mVideoInfoViewModel;

    /**
     * Arguments arrive in the same order as the fields; swapping two of the same type, such as two
     * TextViews or two BaseImageViews, still compiles but binds the wrong view.
     */
    public FragmentVideoinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout, RelativeLayout contentLayout, ImageView imageView,
        RelativeLayout topLayout, BaseImageView followImage, ImageView topImage,
        LikeLayout likeLayout, LinearLayout replyLayout, LinearLayout shareLayout,
        LiveShowProgress liveShowProgress, RelativeLayout bottomLayout, Button button,
        TextView replyCountText, TextView topText, TextView praiseCountText,
        TextView shareCountText, TextView labelText, TextView valueText,
        BaseImageView avatarImage, TextView actionText, RelativeLayout coverLayout,
        BaseImageView coverImage, BaseImageView iconImage, LinearLayout likeButtonLayout,
        LikeButton likeButton, BaseImageView markImage) {
        // _localFieldCount tells ViewDataBinding how many LiveData slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.followImage = followImage;
        this.topImage = topImage;
        this.likeLayout = likeLayout;
        this.replyLayout = replyLayout;
        this.shareLayout = shareLayout;
        this.liveShowProgress = liveShowProgress;
        this.bottomLayout = bottomLayout;
        this.button = button;
        this.replyCountText = replyCountText;
        this.topText = topText;
        this.praiseCountText = praiseCountText;
        this.shareCountText = shareCountText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.avatarImage = avatarImage;
        this.actionText = actionText;
        this.coverLayout = coverLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.likeButtonLayout = likeButtonLayout;
        this.likeButton = likeButton;
        this.markImage = markImage;
    }

    public abstract void setVideoInfoViewModel(@Nullable VideoInfoViewModel videoInfoViewModel);

    @Nullable
    public VideoInfoViewModel getVideoInfoViewModel() {
        return mVideoInfoViewModel;
    }

    @NonNull
    public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads are where the layout id is fixed; the others only add the
        // default component.
        return ViewDataBinding.<FragmentVideoinfoBinding>inflateInternal(inflater, R.layout.fragment_videoinfo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentVideoinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root gets no parent-derived layout parameters.
        return ViewDataBinding.<FragmentVideoinfoBinding>inflateInternal(inflater, R.layout.fragment_videoinfo, null, false, component);
    }

    public static FragmentVideoinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoinfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from fragment_videoinfo; the cast relies
        // on that layout.
        return (FragmentVideoinfoBinding)bind(component, view, R.layout.fragment_videoinfo);
    }
}
