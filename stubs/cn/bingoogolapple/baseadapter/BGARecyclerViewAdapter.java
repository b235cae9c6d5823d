/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): a
 * RecyclerView adapter over a list of models. The view type is a layout id (the default one unless a
 * subclass says otherwise); each row is a BGARecyclerViewHolder whose helper the subclass fills in
 * fillData and whose child views it registers in setItemChildListener. Header views put the list
 * behind a BGAHeaderAndFooterAdapter. Called members only. */
package cn.bingoogolapple.baseadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {
    protected int mDefaultItemLayoutId;
    protected Context mContext;
    protected List<M> mData = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected BGAHeaderAndFooterAdapter mHeaderAndFooterAdapter;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    protected BGAOnItemChildLongClickListener mOnItemChildLongClickListener;
    protected BGAOnItemChildCheckedChangeListener mOnItemChildCheckedChangeListener;
    protected BGAOnRVItemClickListener mOnRVItemClickListener;
    protected BGAOnRVItemLongClickListener mOnRVItemLongClickListener;
    protected BGAOnRVItemChildTouchListener mOnRVItemChildTouchListener;

    /** A subclass built without a list view (recyclerView null) has no context to inflate with. */
    public BGARecyclerViewAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView == null ? null : recyclerView.getContext();
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        this(recyclerView);
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mDefaultItemLayoutId;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        BGARecyclerViewHolder holder = new BGARecyclerViewHolder(this, mRecyclerView, itemView, mOnRVItemClickListener, mOnRVItemLongClickListener);
        BGAViewHolderHelper helper = holder.getViewHolderHelper();
        helper.setOnItemChildClickListener(mOnItemChildClickListener);
        helper.setOnItemChildLongClickListener(mOnItemChildLongClickListener);
        helper.setOnItemChildCheckedChangeListener(mOnItemChildCheckedChangeListener);
        helper.setOnRVItemChildTouchListener(mOnRVItemChildTouchListener);
        setItemChildListener(helper, viewType);
        return holder;
    }

    /** Registers the row's child views whose taps are reported (none unless a subclass does). */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    @Override
    public void onBindViewHolder(BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, getItem(position));
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public M getItem(int position) {
        return mData.get(position);
    }

    /** The list shown from now on; null shows none. */
    public void setData(List<M> data) {
        mData = data != null ? data : new ArrayList<M>();
        notifyDataSetChanged();
    }

    /** Appends data to the end of the list. */
    public void addMoreData(List<M> data) {
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void addHeaderView(View headerView) {
        getHeaderAndFooterAdapter().addHeaderView(headerView);
    }

    public int getHeadersCount() {
        return mHeaderAndFooterAdapter == null ? 0 : mHeaderAndFooterAdapter.getHeadersCount();
    }

    /** The adapter to give the list when it has header views. */
    public BGAHeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new BGAHeaderAndFooterAdapter(this);
        }
        return mHeaderAndFooterAdapter;
    }
}
