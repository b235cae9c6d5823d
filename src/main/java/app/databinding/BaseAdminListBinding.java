/*
 * Abstract ViewDataBinding holding an admin list layout's close icon, RecyclerView and
 * SmartRefreshLayout as final fields, plus a @Bindable LiveAdminViewModel reference. The
 * constructor forwards the component, root and local field count to the superclass, then copies
 * the views into the fields.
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

import jr.yaodian.live.vm.LiveAdminViewModel;

public abstract class BaseAdminListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView adminListView;

  /**
   * Not assigned by this constructor, so it stays null until set.
   */
  @Bindable
  public LiveAdminViewModel mAdminViewModel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public BaseAdminListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerViewAdmin, SmartRefreshLayout refreshLayout,
      TextView tvEmpty, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = ivClose;
    this.adminListView = recyclerViewAdmin;
    this.refreshLayout = refreshLayout;
  }
}
