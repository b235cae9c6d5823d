/*
 * Turns one data-bound layout into RecyclerView rows: subclasses give the layout id for every row
 * and fill the row's binding in bindItem, while this class inflates the layout, wraps it in a
 * BaseRecycleViewHolder and flushes the binding after each bind.
 */
package jr.yaodian.tv.im.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class BaseDataBindingRecyclerViewAdapter<T, BVH extends ViewDataBinding> extends BaseRecyclerViewAdapter<T, BaseRecycleViewHolder<BVH>> {

    public abstract void bindItem(BVH holder, int position);

    public abstract int getLayoutId();

    public BaseDataBindingRecyclerViewAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder<BVH> holder, int position) {
        bindItem(holder.binding, position);

        // Applies the values just set at once instead of on the next frame, so a recycled row
        // shows its new item before it is laid out.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public BaseRecycleViewHolder<BVH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(), parent, false);

        return new BaseRecycleViewHolder<>(rootView);
    }
}
