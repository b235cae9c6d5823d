/*
 * A RecyclerView adapter base for data-binding rows, with an optional header, footer and empty
 * view around the list. Rows use view types 0 for the header, 1 for the footer, 2 for data and 3
 * for the empty view. Subclasses supply createBinding to make a row and bindItem to fill it.
 * onBindViewHolder turns an adapter position into a data index by subtracting one when a header
 * exists. In a grid, the header and footer span the whole row.
 */
package jr.yaodian.tv.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecycleAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the count and view-type logic treat null the same as an empty list.
     */
    public List<T> data;
    public View headerView;
    public View footerView;
    public View emptyView;
    /**
     * Holds only the most recently created binding; each holder keeps its own in
     * BindingViewHolder.binding.
     */
    public V binding;
    public Context context;

    /**
     * The header, footer and empty views use the View constructor, which leaves binding null. Data
     * rows use the binding constructor.
     */
    public class BindingViewHolder extends RecyclerView.ViewHolder {

        public V binding;

        public BindingViewHolder(View itemView) {
            super(itemView);

            if (itemView == headerView) {

            } else if (itemView == footerView) {

            } else if (itemView == emptyView) {

            }

        }

        public BindingViewHolder(V binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public abstract V createBinding(ViewGroup parent);

    public abstract void bindItem(List<T> data, int position, V binding);

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public BaseRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {

        // The header and footer add one each. The empty view counts only when there is no data, so
        // a header, a footer and 5 items give 7, and a header, an empty view and no data give 2.
        int count = 0;

        if (headerView != null) {
            count++;
        }
        if (footerView != null) {
            count++;
        }

        if (data != null && data.size() > 0) {
            return data.size() + count;
        }

        if (emptyView != null) {
            count++;
        }
        return count;
    }

    /**
     * setHeaderView notifies the insert, change or removal of row 0, but setEmptyView and setData
     * do not, so callers must refresh the list themselves.
     */
    public void setHeaderView(View headerView) {
        View oldHeader = this.headerView;
        this.headerView = headerView;
        if (oldHeader == null && headerView != null) {
            notifyItemInserted(0);
        } else if (oldHeader != null && headerView == null) {
            notifyItemRemoved(0);
        } else if (oldHeader != headerView) {
            notifyItemChanged(0);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override

    public int getItemViewType(int position) {
        // With no extra views, every position is a data row.
        if (headerView == null && footerView == null && emptyView == null) {
            return 2;
        }
        if (position == 0 && headerView != null) {
            return 0;
        }
        // Only the last position can be the footer.
        if (position == getItemCount() - 1 && footerView != null) {
            return 1;
        }

        // With no data, each position that is neither header nor footer is the empty view. With a
        // header and an empty view, position 0 is type 0 and position 1 is type 3.
        if ((getData() == null || getData().size() == 0) && emptyView != null) {
            return 3;
        }
        return 2;

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header and footer take the full span count; data rows and the empty view
                    // take one span each.
                    return getItemViewType(position) == 0 || getItemViewType(position) == 1 ? ((GridLayoutManager) manager).getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            // The footer position never reaches this branch, so the index stays within the data.
            int newIndex = headerView != null ? position - 1 : position;
            bindItem(data, newIndex, ((BindingViewHolder) holder).binding);
        } else if (getItemViewType(position) == 0) {

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type becomes a special holder only when its view is set; otherwise a new binding
        // row is created.
        if (headerView != null && viewType == 0) {
            return new BindingViewHolder(headerView);
        }
        if (footerView != null && viewType == 1) {
            return new BindingViewHolder(footerView);
        }
        if (emptyView != null && viewType == 3) {
            return new BindingViewHolder(emptyView);
        }
        binding = createBinding(parent);
        return new BindingViewHolder(binding);
    }


}
