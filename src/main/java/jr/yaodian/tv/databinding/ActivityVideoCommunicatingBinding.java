/*
 * Gives typed handles to the video call screen's views, from the call timer and the caller and
 * callee avatars to the frame that hosts video, and carries one bindable
 * VideoCommunicatingViewModel. A subclass implements the abstract setter and passes the views to
 * the constructor in its parameter order. The factories either inflate
 * R.layout.activity_video_communicating or bind a tree that already exists, then cast the
 * ViewDataBinding result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.connection.viewModel.VideoCommunicatingViewModel;
import jr.yaodian.tv.widget.PieProgressBar;

public abstract class ActivityVideoCommunicatingBinding extends ViewDataBinding {
    @NonNull
    public final Chronometer callTimer;
    @NonNull
    public final FrameLayout callerAvatarFrame;
    @NonNull
    public final FrameLayout calleeAvatarFrame;
    @NonNull
    public final BaseImageView callerAvatarImage;
    @NonNull
    public final BaseImageView calleeAvatarImage;
    @NonNull
    public final PieProgressBar connectProgressBar;
    @NonNull
    public final BaseImageView hangupButtonImage;
    @NonNull
    public final FrameLayout muteFrame;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout speakerFrame;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final BaseImageView switchCameraImage;
    /**
     * Null until setVideoCommunicatingViewModel runs; getVideoCommunicatingViewModel returns
     * whatever was set last, including null.
     */
    @Bindable
    public VideoCommunicatingViewModel videoCommunicatingViewModel;
    @NonNull
    public final FrameLayout videoContainerFrame;

    public abstract void setVideoCommunicatingViewModel(@Nullable VideoCommunicatingViewModel videoCommunicatingViewModel);

    /**
     * Views are taken by position and stored once in final fields. The parameter order runs from
     * the root layout first to the timer last and differs from the declaration order, so a
     * subclass must pass its bindings entries in exactly this order. _localFieldCount goes to the
     * base class unchanged.
     */
    public ActivityVideoCommunicatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout callerAvatarFrame, FrameLayout calleeAvatarFrame, BaseImageView callerAvatarImage, BaseImageView calleeAvatarImage, BaseImageView hangupButtonImage, FrameLayout videoContainerFrame, BaseImageView switchCameraImage, PieProgressBar connectProgressBar, FrameLayout muteFrame, FrameLayout speakerFrame, TextView statusText, Chronometer callTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.callerAvatarFrame = callerAvatarFrame;
        this.calleeAvatarFrame = calleeAvatarFrame;
        this.callerAvatarImage = callerAvatarImage;
        this.calleeAvatarImage = calleeAvatarImage;
        this.hangupButtonImage = hangupButtonImage;
        this.videoContainerFrame = videoContainerFrame;
        this.switchCameraImage = switchCameraImage;
        this.connectProgressBar = connectProgressBar;
        this.muteFrame = muteFrame;
        this.speakerFrame = speakerFrame;
        this.statusText = statusText;
        this.callTimer = callTimer;
    }

    @Nullable
    public VideoCommunicatingViewModel getVideoCommunicatingViewModel() {
        return this.videoCommunicatingViewModel;
    }

    @NonNull
    public static ActivityVideoCommunicatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCommunicatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind overload must use the same layout number R.layout.activity_video_communicating for the cast
        // to this type to hold.
        return (ActivityVideoCommunicatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_communicating, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment by way of the two-argument deprecated overload.
     */
    @NonNull
    public static ActivityVideoCommunicatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCommunicatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityVideoCommunicatingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_communicating, null, false, component);
    }

    /**
     * Meant for a tree already inflated from activity_video_communicating; the default component
     * is forwarded to the two-argument bind.
     */
    public static ActivityVideoCommunicatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoCommunicatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityVideoCommunicatingBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_communicating);
    }
}
