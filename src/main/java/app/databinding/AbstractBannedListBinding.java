/*
 * Abstract binding base for a list screen with an image view, a refreshable RecyclerView and a
 * bindable LiveBannedViewModel. Subclasses pass the mapped views into the constructor, which hands
 * the binding plumbing to ViewDataBinding and keeps three of the views as final fields.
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

import jr.yaodian.live.vm.LiveBannedViewModel;

public abstract class AbstractBannedListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public LiveBannedViewModel viewModel;

    public AbstractBannedListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
