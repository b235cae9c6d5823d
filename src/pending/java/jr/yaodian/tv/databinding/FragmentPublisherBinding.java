/*
 * Declares the view references and bindable variables for the fragment_publisher layout, along
 * with the static entry points that build a binding from it. The inflate and bind calls hand the
 * layout id to ViewDataBinding. The concrete subclass then passes the located views into the
 * constructor, which assigns each field once. Callers can then set either variable through the
 * subclass setters and read it back through the getters. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.PublisherViewModel;

/**
 * Binding for the publisher layout. It holds ten view references and two bindable variables.
 */
public abstract class FragmentPublisherBinding extends ViewDataBinding {
  /**
   * The subclass finds this view by its id, not by a binding tag, so it keeps its tag.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final BaseImageView backgroundImage;

  @NonNull
  public final BaseImageView avatarImage;

  @NonNull
  public final BaseImageView levelImage;

  @NonNull
  public final BaseImageView badgeImage;

  @NonNull
  public final BaseImageView closeImage;

  @NonNull
  public final BaseImageView shareImage;

  /**
   * The subclass hides this view whenever isAcceptLinkMicApply on the view model is false or
   * unset.
   */
  @NonNull
  public final TextView linkMicStatus;

  /**
   * The subclass shows this view only while the unread count is above zero.
   */
  @NonNull
  public final View unreadBadge;

  /**
   * Written by the subclass setter and read back through getPublisherViewModel.
   */
  @Bindable
  public PublisherViewModel mPublisherViewModel;

  /**
   * The subclass setter stores this value when setVariable receives id 28.
   */
  @Bindable
  public DlPublisherViewModel mDlPublisher;

  /**
   * The subclass constructor passes views by position. Reordering these parameters means
   * reordering its casts too.
   */
  public FragmentPublisherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout frameLayout,
      BaseImageView backgroundImage, BaseImageView avatarImage, BaseImageView levelImage,
      BaseImageView badgeImage, BaseImageView closeImage, BaseImageView shareImage,
      TextView linkMicStatus, View unreadBadge) {
    // _localFieldCount is the number of observed-field slots the subclass registers. The publisher
    // subclass passes 2, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.frameLayout = frameLayout;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.levelImage = levelImage;
    this.badgeImage = badgeImage;
    this.closeImage = closeImage;
    this.shareImage = shareImage;
    this.linkMicStatus = linkMicStatus;
    this.unreadBadge = unreadBadge;
  }

  /**
   * The subclass supplies the setters; the getters below only return the stored fields.
   */
  public abstract void setPublisherViewModel(@Nullable PublisherViewModel publisherViewModel);

  @Nullable
  public PublisherViewModel getPublisherViewModel() {
    return mPublisherViewModel;
  }

  public abstract void setDlPublisher(@Nullable DlPublisherViewModel dlPublisher);

  @Nullable
  public DlPublisherViewModel getDlPublisher() {
    return mDlPublisher;
  }

  @NonNull
  public static FragmentPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other inflate and bind. All three must agree.
    return ViewDataBinding.<FragmentPublisherBinding>inflateInternal(inflater, R.layout.fragment_publisher, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied against a container,
    // and the view is left unattached.
    return ViewDataBinding.<FragmentPublisherBinding>inflateInternal(inflater, R.layout.fragment_publisher, null, false, component);
  }

  public static FragmentPublisherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublisherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_publisher layout, because the library
    // picks the binding class from this layout id.
    return (FragmentPublisherBinding)ViewDataBinding.bind(component, view, R.layout.fragment_publisher);
  }
}
