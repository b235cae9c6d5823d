/*
 * Abstract ViewDataBinding extended by ManageListBinding that exposes three FrameLayouts, an
 * ImageView and a RecyclerView as public final fields. Its constructor first forwards the
 * component, root and local field count, since Java requires the super call first. It then assigns
 * each field from the argument for the matching view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseManageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allowViewInfoIcon;

  @NonNull
  public final FrameLayout flBannedList;

  @NonNull
  public final FrameLayout flBlackList;

  @NonNull
  public final FrameLayout flManagerList;

  @NonNull
  public final RecyclerView recyclerViewWords;

  public BaseManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAllowViewInfo, FrameLayout flBannedList, FrameLayout flBlackList,
      FrameLayout flManagerList, ImageView ivAllowViewInfo, RecyclerView recyclerViewWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBannedList = flBannedList;
    this.flBlackList = flBlackList;
    this.flManagerList = flManagerList;
    this.allowViewInfoIcon = ivAllowViewInfo;
    this.recyclerViewWords = recyclerViewWords;
  }
}
