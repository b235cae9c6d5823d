/*
 * Abstract ViewDataBinding extended by ChatBinding: it forwards the component, root and local
 * field count upward and exposes the chat CustomRecyclerView through a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.live.widget.CustomRecyclerView;

public abstract class BaseChatBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerViewChat;

  public BaseChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerViewChat, TextView tvComingTip, TextView tvNewMessageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChat = recyclerViewChat;
  }
}
