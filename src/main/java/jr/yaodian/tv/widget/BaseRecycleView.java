/*
 * Wraps a RecyclerView inflated through data binding and adds load-more paging. A scroll listener
 * forwards every scroll delta to scrollListener and records the last visible position. When
 * scrolling goes idle or a drag starts, it asks loadingListener for the next page if the list is
 * long enough and near its end. loadEnabled is cleared before each request, so another request can
 * happen only after setLoad(true). setOffset supplies the value passed to onLoadMore.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewRecycleBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class BaseRecycleView extends LinearLayout {

    public ViewRecycleBinding binding;
    public BaseRecycleAdapter adapter;
    /**
     * This is the value handed to onLoadMore; while it is 0, no load is requested.
     */
    public int offset;
    public OnLoadListener loadingListener;
    public OnRecycleScrollListener scrollListener;
    /**
     * Set to false each time a load is requested and set back only by setLoad or direct
     * assignment, which keeps at most one request pending.
     */
    public boolean loadEnabled = true;

    public BaseRecycleView(Context context) {
        super(context);
        initBinding(context);
    }

    public BaseRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public void initBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_recycle, BaseRecycleView.this, true);
        // The listener is attached right after inflation, because it needs the binding's
        // recyclerView.
        setupScrollListener();
    }

    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }


    public void setAdapter(BaseRecycleAdapter adapter) {
        this.adapter = adapter;
        // The adapter is also kept here because the scroll listener reads its data size.
        binding.recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setLoad(boolean load) {
        this.loadEnabled = load;
    }

    public interface OnLoadListener {
        void onLoadMore(int nextOffset);
    }

    public interface OnRecycleScrollListener {
        void onScrolled2(RecyclerView recyclerView, float dx, float dy);
    }

    public void setLoadingLisenter(OnLoadListener listener) {
        this.loadingListener = listener;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 设置滑动事件的监听器
     *
     * @param listener
     */
    public void setOnScrollListener(OnRecycleScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * 配置滑动监听器
     */
    public final void setupScrollListener() {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the last visible position minus one and persists across callbacks. It changes
            // only in onScrolled, so a list that was never scrolled keeps 0.
            public int lastVisiblePosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollListener != null) {
                    // The int deltas are widened to float for the listener.
                    scrollListener.onScrolled2(recyclerView, dx, dy);
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() - 1;
                } else if (layoutManager instanceof GridLayoutManager) {
                    lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition() - 1;
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    // A staggered layout reports one last position per span; passing null lets the
                    // manager allocate the array.
                    int[] visibles = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
                    // The largest entry across all spans is used.
                    int last = RecyclerView.NO_POSITION;
                    for (int visible : visibles) {
                        last = Math.max(last, visible);
                    }
                    lastVisiblePosition = last - 1;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs both when scrolling stops and when the user starts dragging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    List<Object> list = adapter == null ? null : adapter.getData();
                    int size = list == null ? 0 : list.size();
                    // Paging is considered only once at least 20 items are present and loading is
                    // enabled.
                    if (adapter != null && size >= 20 && loadEnabled) {
                        // For example, with 20 items the test is lastVisiblePosition > 14. Because
                        // the stored value is one less, the last visible position must be 16 or
                        // later.
                        if (lastVisiblePosition > (size - 6)) {
                            if (offset != 0) {
                                // The flag is cleared before the callback, so later scroll events
                                // cannot send a second request for the same page.
                                loadEnabled = false;
                                loadingListener.onLoadMore(offset);
                            }
                        }
                    }
                }
            }
        });
    }
}
