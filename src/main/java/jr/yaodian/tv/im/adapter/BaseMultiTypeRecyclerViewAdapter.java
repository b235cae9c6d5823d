/*
 * Follows the same inflate-and-bind flow as the single-layout base, but picks the layout per view
 * type: onCreateViewHolder looks the view type up in getLayoutMap, and bindItem receives the whole
 * holder so a subclass can handle each row kind differently.
 */
package jr.yaodian.tv.im.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import jr.yaodian.tv.im.common.BaseRecycleViewHolder;
import jr.yaodian.tv.im.common.BaseRecyclerViewAdapter;

public abstract class BaseMultiTypeRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<T, BaseRecycleViewHolder> {

    public BaseMultiTypeRecyclerViewAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        bindItem(holder, position);
        holder.binding.executePendingBindings();
    }

    @Override
    public @NonNull
    BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Integer layout = getLayoutMap().get(viewType);
        // Unboxing a missing map entry would throw a NullPointerException; an unmapped view type
        // instead yields layout id 0.
        int layoutId = layout == null ? 0 :layout;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(layoutId, parent, false);
        return new BaseRecycleViewHolder<>(itemView);
    }

    public abstract void bindItem(BaseRecycleViewHolder binding, int position);

    public abstract Map<Integer, Integer> getLayoutMap();
}
