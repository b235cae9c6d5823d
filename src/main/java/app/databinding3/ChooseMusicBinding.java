/*
 * Holds typed references to the choose-music layout's views, the nested title-bar binding and a
 * bindable view model slot. The subclass finds the views and passes them up through the
 * constructor. After that the view fields never change, while viewModel is replaced through the
 * binding's variable setter and read on each rebind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TitleBarBinding;

import jr.yaodian.shortvideo.vm.ChooseMusicViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ChooseMusicBinding extends ViewDataBinding {
  
  @NonNull
  public final ImageView actionIconOne;
  
  @NonNull
  public final ImageView actionIconTwo;
  
  @NonNull
  public final ImageView coverImage;
  
  @NonNull
  public final MagicIndicator magicIndicator;
  
  @NonNull
  public final TextView musicName;
  
  @NonNull
  public final ImageView playPauseButton;
  
  /**
   * Holds the ConstraintLayout passed as constParent, not the root View given to the superclass;
   * the subclass shows or hides it as one block.
   */
  @NonNull
  public final ConstraintLayout root;
  
  @NonNull
  public final TextView singerText;
  
  /**
   * Not final: the subclass's setVariable assigns it and each binding pass reads it. It is null
   * until set.
   */
  @Bindable
  public ChooseMusicViewModel viewModel;
  
  @NonNull
  public final TitleBarBinding titleBar;
  
  @NonNull
  public final ViewPager2 viewPager;
  
  /**
   * Views are stored by position, so the subclass must pass them in exactly this order.
   */
  public ChooseMusicBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constParent, ImageView ivActionIconOne, ImageView ivActionIconTwo,
      ImageView ivCover, ImageView ivPlayPause, MagicIndicator magicIndicator,
      TitleBarBinding titleBar, TextView tvMusicName, TextView tvSingerText,
      ViewPager2 viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.root = constParent;
    this.actionIconOne = ivActionIconOne;
    this.actionIconTwo = ivActionIconTwo;
    this.coverImage = ivCover;
    this.playPauseButton = ivPlayPause;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.musicName = tvMusicName;
    this.singerText = tvSingerText;
    this.viewPager = viewPager;
  }
}
