/*
 * Declares the typed view references and two bindable view-model slots for the
 * fragment_live_bottom layout: two constraint containers, five image buttons and three text views,
 * plus a LiveBottomViewModel and a LivePlayViewModel. The setters for both models are abstract, so
 * the concrete subclass decides which dirty bits each one sets and when views are refreshed. The
 * getters just return the stored fields. Static bind and inflate factories resolve the layout
 * through DataBindingUtil, and the overloads without a component forward the default component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LiveBottomViewModel;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;

/**
* Data binding for the fragment_live_bottom layout.
*/
public abstract class FragmentLiveBottomBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final BaseImageView likeButton;
    @NonNull
    public final BaseImageView shareButton;
    @NonNull
    public final BaseImageView giftButton;
    @NonNull
    public final BaseImageView followButton;
    @NonNull
    public final BaseImageView commentButton;
    @NonNull
    public final TextView likeCount;
    @NonNull
    public final TextView shareCount;
    @NonNull
    public final TextView giftCount;
    /**
     * Meant to be written through setLiveBottom and read by the subclass when it rebinds.
     * Assigning the public field directly skips the dirty flag and leaves the views stale.
     */
    @Bindable
    public LiveBottomViewModel mLiveBottom;
    @Bindable
    public LivePlayViewModel mLivePlay;

    /**
     * The ten views arrive in the order declared above, not in array order; the subclass takes
     * each one from its own bindings slot before calling here.
     */
    public FragmentLiveBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bottomLayout, ConstraintLayout contentLayout, BaseImageView likeButton,
        BaseImageView shareButton, BaseImageView giftButton, BaseImageView followButton,
        BaseImageView commentButton, TextView likeCount, TextView shareCount, TextView giftCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.likeButton = likeButton;
        this.shareButton = shareButton;
        this.giftButton = giftButton;
        this.followButton = followButton;
        this.commentButton = commentButton;
        this.likeCount = likeCount;
        this.shareCount = shareCount;
        this.giftCount = giftCount;
    }

    /**
     * Null is accepted; the subclass then binds a null avatar, nickname and click command and
     * hides the bottom layout.
     */
    public abstract void setLiveBottom(@Nullable LiveBottomViewModel liveBottom);
    @Nullable
    public LiveBottomViewModel getLiveBottom() {
        return mLiveBottom;
    }

    public abstract void setLivePlay(@Nullable LivePlayViewModel livePlay);
    @Nullable
    public LivePlayViewModel getLivePlay() {
        return mLivePlay;
    }

    public static FragmentLiveBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveBottomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLiveBottomBinding)bind(bindingComponent, view, R.layout.fragment_live_bottom);
    }

    @NonNull
    public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so no parent layout params apply and
        // the caller adds the root itself.
        return (FragmentLiveBottomBinding)inflateInternal(inflater, R.layout.fragment_live_bottom, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLiveBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLiveBottomBinding)inflateInternal(inflater, R.layout.fragment_live_bottom, root, attachToRoot, bindingComponent);
    }
}
