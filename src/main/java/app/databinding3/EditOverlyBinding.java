/*
 * Holds typed references to the overlay-editing layout: a container, a thumbnail line bar, a list,
 * an indicator with a pager, and the add, play, close and confirm buttons. The subclass locates
 * these views and passes them in by position, and the constructor keeps ten of them as fields. No
 * bindable variable is stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import jr.yaodian.shortvideo.widget.OverlayThumbLineBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class EditOverlyBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView addButton;
  
  @NonNull
  public final ImageView closeButton;
  
  @NonNull
  public final FrameLayout container;
  
  @NonNull
  public final ImageView confirmButton;
  
  @NonNull
  public final MagicIndicator magicIndicator;
  
  @NonNull
  public final ImageView playButton;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * The ConstraintLayout from the constraintLayout parameter, separate from the root View passed
   * to the superclass.
   */
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final OverlayThumbLineBar thumbLineBar;
  
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * Stored by position: ivYes becomes confirmButton and flContainer becomes container, so callers
   * must keep this order.
   */
  public EditOverlyBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout, FrameLayout flContainer, LinearLayout llContent,
      FrameLayout flOverly, ImageView ivAdd, ImageView ivClose, ImageView ivPlay,
      ImageView ivYes, MagicIndicator magicIndicator, RecyclerView recyclerView,
      RelativeLayout rlBottom, OverlayThumbLineBar thumbLineBar, ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.root = constraintLayout;
    this.container = flContainer;
    this.addButton = ivAdd;
    this.closeButton = ivClose;
    this.playButton = ivPlay;
    this.confirmButton = ivYes;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.thumbLineBar = thumbLineBar;
    this.viewPager = viewPager;
  }
}
