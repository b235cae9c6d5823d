package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The abstract binding of layout item_my_like_dynamic: the views and variables its ExpandableCardBindingImpl binds.
 */
public abstract class ExpandableCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout firstFrame;

  @NonNull
  public final android.widget.FrameLayout secondFrame;

  @NonNull
  public final android.widget.FrameLayout thirdFrame;

  @NonNull
  public final android.widget.ImageView firstImage;

  @NonNull
  public final android.widget.ImageView expand;

  @NonNull
  public final android.widget.ImageView secondImage;

  @NonNull
  public final android.widget.ImageView fourthImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView textView52;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final com.common.widget.expandTextview.ExpandableTextView introText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView extraText;

  protected ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout firstFrame, android.widget.FrameLayout secondFrame, android.widget.FrameLayout thirdFrame, android.widget.ImageView firstImage, android.widget.ImageView expand, android.widget.ImageView secondImage, android.widget.ImageView fourthImage, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView textView52, android.widget.TextView textView15, com.common.widget.expandTextview.ExpandableTextView introText, android.widget.TextView dateText, android.widget.TextView durationText, android.widget.TextView countText, android.widget.TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.expand = expand;
    this.secondImage = secondImage;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.textView52 = textView52;
    this.textView15 = textView15;
    this.introText = introText;
    this.dateText = dateText;
    this.durationText = durationText;
    this.countText = countText;
    this.extraText = extraText;
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExpandableCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_like_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExpandableCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ExpandableCardBinding>inflateInternal(inflater, jr.yaodian.tv.R.layout.item_my_like_dynamic, null, false, component);
  }

  public static ExpandableCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpandableCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExpandableCardBinding) bind(component, view, jr.yaodian.tv.R.layout.item_my_like_dynamic);
  }
}
