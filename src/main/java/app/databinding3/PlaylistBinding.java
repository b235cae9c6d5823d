/*
 * Holds the views of a playlist screen: back and next buttons, a container layout exposed as
 * close, a RecyclerView and a seek bar. All are set once in the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class PlaylistBinding extends ViewDataBinding {

  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView next;

  /**
   * Parameter names differ from the fields: llFullScreenContainer is stored as close and
   * containerRecyclerview as recyclerView. back and next are both ImageViews, so their order
   * matters.
   */
  public PlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView next, LinearLayout llFullScreenContainer,
      RecyclerView containerRecyclerview, IndicatorSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.recyclerView = containerRecyclerview;
    this.close = llFullScreenContainer;
    this.seekBar = seekBar;
  }
}
