/* Stand-in for the BGABaseAdapter library (cn.bingoogolapple.baseadapter, not served here): the
 * row helper that finds a row's views by id (kept once found) and reports taps on the child views
 * the adapter registered to the adapter's item-child listener. Called members only. */
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds a row's views by id, caching each lookup, and sends taps on children registered through
 * setItemChildClickListener to the item-child click listener with the holder's data position, so
 * setRecyclerViewHolder must run before any tap.
 */
public class BGAViewHolderHelper implements View.OnClickListener {
    protected final SparseArray<View> mViews = new SparseArray<>();
    protected final ViewGroup mAdapterView;
    protected final View mConvertView;
    protected BGARecyclerViewHolder mRecyclerViewHolder;
    protected BGAOnItemChildClickListener mOnItemChildClickListener;
    /**
     * The long-click, checked-change and touch listeners are only stored in this stub; nothing
     * here calls them.
     */
    protected BGAOnItemChildLongClickListener mOnItemChildLongClickListener;
    protected BGAOnItemChildCheckedChangeListener mOnItemChildCheckedChangeListener;
    protected BGAOnRVItemChildTouchListener mOnRVItemChildTouchListener;

    public BGAViewHolderHelper(ViewGroup adapterView, View convertView) {
        mAdapterView = adapterView;
        mConvertView = convertView;
    }

    void setRecyclerViewHolder(BGARecyclerViewHolder holder) {
        mRecyclerViewHolder = holder;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }

    public void setOnItemChildCheckedChangeListener(BGAOnItemChildCheckedChangeListener listener) {
        mOnItemChildCheckedChangeListener = listener;
    }

    public void setOnRVItemChildTouchListener(BGAOnRVItemChildTouchListener listener) {
        mOnRVItemChildTouchListener = listener;
    }

    /** Taps on the view viewId go to the item-child click listener with the row's position. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(mAdapterView, v, mRecyclerViewHolder.getAdapterPositionWrapper());
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public BGAViewHolderHelper setText(int viewId, int stringResId) {
        getTextView(viewId).setText(stringResId);
        return this;
    }
}
