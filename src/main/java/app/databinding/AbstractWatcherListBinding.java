/*
 * Abstract binding base for a refreshable list with title and info text views. Only the
 * RecyclerView and its SmartRefreshLayout are kept as fields, and no view model variable is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AbstractWatcherListBinding extends ViewDataBinding{
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    public AbstractWatcherListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle, TextView tvWatcherInfo) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
