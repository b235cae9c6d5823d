/*
 * Base binding for a screen with a RecyclerView and an included title bar. The nested
 * LiveTitleBarBinding is exposed as titleBar so callers can reach the title bar's own views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LiveBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LiveTitleBarBinding titleBar;

  public LiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LiveTitleBarBinding titleBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBarLayout;
  }
}
