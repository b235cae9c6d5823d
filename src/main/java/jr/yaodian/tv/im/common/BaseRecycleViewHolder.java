/*
 * Holds one row view with the data binding DataBindingUtil returns for it, so adapters reach the
 * row's views and variables through binding.
 */
package jr.yaodian.tv.im.common;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecycleViewHolder<BVH extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BVH binding;

    public BaseRecycleViewHolder(View itemView) {
        super(itemView);

        binding = DataBindingUtil.bind(itemView);
    }

}
