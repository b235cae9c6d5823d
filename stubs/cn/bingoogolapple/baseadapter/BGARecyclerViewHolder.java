/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a row
 * of a BGARecyclerViewAdapter. A tap on the row goes to the row click listener, a long press to the
 * long-click listener, each with the row's position in the adapter's data. Called members only. */
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    protected final BGAViewHolderHelper mViewHolderHelper;
    protected final RecyclerView mRecyclerView;
    protected final BGARecyclerViewAdapter<?> mAdapter;

    public BGARecyclerViewHolder(BGARecyclerViewAdapter<?> adapter, RecyclerView recyclerView, View itemView,
                                 final BGAOnRVItemClickListener onRVItemClickListener,
                                 final BGAOnRVItemLongClickListener onRVItemLongClickListener) {
        super(itemView);
        mAdapter = adapter;
        mRecyclerView = recyclerView;
        if (onRVItemClickListener != null) {
            itemView.setOnClickListener(v -> onRVItemClickListener.onRVItemClick(mRecyclerView, v, getAdapterPositionWrapper()));
        }
        if (onRVItemLongClickListener != null) {
            itemView.setOnLongClickListener(v -> onRVItemLongClickListener.onRVItemLongClick(mRecyclerView, v, getAdapterPositionWrapper()));
        }
        mViewHolderHelper = new BGAViewHolderHelper(recyclerView, itemView);
        mViewHolderHelper.setRecyclerViewHolder(this);
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }

    /** The row's position in the adapter's data: the header rows before it are not counted. */
    int getAdapterPositionWrapper() {
        return getAdapterPosition() - mAdapter.getHeadersCount();
    }
}
