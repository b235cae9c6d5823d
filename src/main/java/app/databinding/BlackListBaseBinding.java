/*
 * Holds the typed views of the blacklist screen and the bindable view model that the concrete
 * binding reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.live.vm.LiveBlackViewModel;

public abstract class BlackListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Assigned by the subclass's setVariable; when it is null the back button is bound to a null
   * command.
   */
  @Bindable
  public LiveBlackViewModel mViewModel;

  /**
   * Receives every view the subclass maps, but keeps only the back button, the list and the
   * refresh layout as fields; tvTitle and viewLine are accepted and not stored.
   */
  public BlackListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }
}
