/*
 * Abstract binding for a live room layout made of frame layout containers and an included title
 * bar binding. The constructor receives the root frame, the main, chat, left and right frames and
 * the title bar. It exposes the four frames and the title bar binding as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LiveRoomBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TitleBarBinding titleBar;

  public LiveRoomBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, FrameLayout flMain, FrameLayout flChat, FrameLayout flLeft,
      FrameLayout flRight, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.flChat = flChat;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.titleBar = titleBar;
  }
}
