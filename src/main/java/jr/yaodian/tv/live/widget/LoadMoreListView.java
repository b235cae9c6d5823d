/*
 * Extends ListView with a footer and asks a listener for more rows when the scroll state changes
 * while the last row is visible. Load-more stays off until setEnableLoadMore(true). Once a request
 * fires, loading stays true and blocks further requests, and finished blocks them as well. No
 * method here resets either flag, so the caller sets those public fields back.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import jr.yaodian.tv.R;

public class LoadMoreListView extends ListView implements ListView.OnScrollListener {
    public boolean loading = false;
    public boolean finished = false;
    public boolean enableLoadMore = false;
    public View footerView;
    public TextView footerText;
    public ProgressBar progressBar;
    public LoadMoreListener loadMoreListener;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupFooter(context);
    }

    public final void setupFooter(Context context) {
        // The footer is added during construction, so it exists before setEnableLoadMore toggles
        // its visibility.
        addFooterView(createFooterView());
        setOnScrollListener(this);
    }

    public final View createFooterView() {
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_footer, null);
        progressBar = footerView.findViewById(R.id.load_more_progress);
        footerText = footerView.findViewById(R.id.load_more_text);
        // The spinner starts hidden; only the footer text is visible at first.
        progressBar.setVisibility(View.GONE);

        footerView.setOnClickListener(null);
        return footerView;
    }

    @Override
    public void onScrollStateChanged(AbsListView listView, int state) {
        // Scrolling does nothing while load-more is disabled, while a request is pending, or after
        // all data has been loaded.
        if (!enableLoadMore || loading || finished) return;
        // With a footer, getAdapter returns a wrapper whose count includes the footer. For
        // example, 20 data rows plus the footer give a count of 21, so a request fires when
        // position 20, the footer, is visible.
        if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
            // loading is set before the listener runs, so a scroll event that arrives during the
            // callback cannot trigger a second request.
            loading = true;
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        this.enableLoadMore = enableLoadMore;
        if (enableLoadMore) {
            footerView.setVisibility(VISIBLE);
        }
        else  {
            // A GONE footer still counts as a row in the adapter's count.
            footerView.setVisibility(GONE);
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
