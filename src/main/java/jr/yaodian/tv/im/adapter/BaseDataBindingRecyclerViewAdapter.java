/*
 * Turns a layout id and a per-row bind callback into a RecyclerView adapter backed by data
 * binding. onCreateViewHolder inflates the subclass's layout into a BaseRecycleViewHolder, and
 * onBindViewHolder hands that holder's binding and the position to bindItem.
 */
package jr.yaodian.tv.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import jr.yaodian.tv.im.common.BaseRecycleViewHolder;
import jr.yaodian.tv.im.common.BaseRecyclerViewAdapter;

public abstract class BaseDataBindingRecyclerViewAdapter<T, BVH extends ViewDataBinding>
        extends BaseRecyclerViewAdapter<T, BaseRecycleViewHolder<BVH>> {


    public BaseDataBindingRecyclerViewAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder<BVH> holder, int position) {
        bindItem(holder.binding, position);
        // Applies the values bindItem just set right away instead of on the next frame, so a
        // recycled row does not briefly show the previous item's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public @NonNull
    BaseRecycleViewHolder<BVH> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(getLayoutId(), parent, false);
        return new BaseRecycleViewHolder<>(itemView);
    }

    public abstract void bindItem(BVH binding, int position);

    public abstract int getLayoutId();
}
