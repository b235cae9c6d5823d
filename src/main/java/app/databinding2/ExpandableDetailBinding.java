/*
 * Holds direct references to the views of a detail layout: three frames, four images, a list, a
 * title, an expandable description and four further text views. A concrete subclass looks the
 * views up and hands them to the constructor. The references are final, so they stay fixed for the
 * binding's lifetime, and callers read them directly instead of searching the view tree.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widget.expandTextview.ExpandableTextView;

public abstract class ExpandableDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView extraText;

  /**
   * Each field is filled from the argument of the same name, and the argument order differs from
   * the field order. A subclass must therefore pass the views in exactly this parameter sequence.
   */
  public ExpandableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ImageView firstImage,
      ImageView expand, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      RecyclerView recyclerView, TextView titleText, ExpandableTextView descriptionText,
      TextView dateText, TextView authorText, TextView countText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.dateText = dateText;
    this.authorText = authorText;
    this.countText = countText;
    this.extraText = extraText;
  }
}
