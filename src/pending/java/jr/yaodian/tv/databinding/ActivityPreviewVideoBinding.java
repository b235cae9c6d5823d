/*
 * Abstract view binding for the video preview layout. It holds seven typed views and a
 * PreviewVideoViewModel in its bindable publishViewModel field. Every bind and inflate factory
 * casts the library's result for R.layout.activity_preview_video to this class, and the overloads
 * without a component use DataBindingUtil's default. A concrete subclass implements
 * setPublishViewModel, while getPublishViewModel returns the public field as it stands.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.publish.viewmodel.PreviewVideoViewModel;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;

public abstract class ActivityPreviewVideoBinding extends ViewDataBinding {

	/**
	 * Public and writable directly; getPublishViewModel returns null until something stores a
	 * model here.
	 */
	@Bindable
	public PreviewVideoViewModel publishViewModel;

	/**
	 * Calls the parent constructor with the binding component, the root and the count of observed
	 * fields, then stores each located view in its final field.
	 */
	public ActivityPreviewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                   ImageView coverImage, Button publishButton, ImageView playIcon, ImageView closeButton,
	                                   ProgressBar loadingProgressBar, ImageView backButton, IjkVideoView videoView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coverImage = coverImage;
		this.publishButton = publishButton;
		this.playIcon = playIcon;
		this.closeButton = closeButton;
		this.loadingProgressBar = loadingProgressBar;
		this.backButton = backButton;
		this.videoView = videoView;
	}

	/**
	 * Binds a view tree that is already inflated; the cast assumes the tree came from
	 * activity_preview_video.
	 */
	@Deprecated
	public static ActivityPreviewVideoBinding bind(@NonNull View view,
	                                               @Nullable Object component) {
		return (ActivityPreviewVideoBinding)bind(component, view, R.layout.activity_preview_video);
	}
	/**
	 * Delegates with DataBindingUtil's default component, so it behaves like the deprecated
	 * four-argument overload.
	 */
	@NonNull
	public static ActivityPreviewVideoBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates into root and attaches only when attachToRoot is true.
	 */
	@Deprecated
	@NonNull
	public static ActivityPreviewVideoBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		return (ActivityPreviewVideoBinding)inflateInternal(inflater, R.layout.activity_preview_video, root, attachToRoot, component);
	}
	/**
	 * Passes a null parent and false, so the returned root is not attached and the caller must add
	 * it.
	 */
	@Deprecated
	@NonNull
	public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
	                                                  @Nullable Object component) {
		return (ActivityPreviewVideoBinding)inflateInternal(inflater, R.layout.activity_preview_video, null, false, component);
	}
	@NonNull
	public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityPreviewVideoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Left abstract, so a concrete subclass decides how a new model is stored and applied to the
	 * views.
	 */
	public abstract void setPublishViewModel(@Nullable PreviewVideoViewModel publishViewModel);
	@Nullable
	public PreviewVideoViewModel getPublishViewModel() {
		return publishViewModel;
	}

	@NonNull
	public final ImageView coverImage;
	@NonNull
	public final Button publishButton;
	@NonNull
	public final ImageView playIcon;
	@NonNull
	public final ImageView closeButton;
	@NonNull
	public final ProgressBar loadingProgressBar;
	@NonNull
	public final ImageView backButton;
	/**
	 * Typed as IjkVideoView, so callers reach its own methods without a cast; like the other view
	 * fields, it is set once in the constructor.
	 */
	@NonNull
	public final IjkVideoView videoView;
}
