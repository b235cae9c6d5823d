/*
 * Sets up video lists and adds a scroll listener that asks for more data near the end of a list.
 * initVideoRecyclerView pairs VideoLayoutManager with StaggeredGridEdgeDecoration.
 * addLoadMoreListener works with staggered grid, grid and linear layout managers.
 */
package app.ui2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.base.common.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.extension.VideoLayoutManager
import java.util.Arrays

fun initVideoRecyclerView(
    view: RecyclerView,
    headerCount:Int = 0,
    footerCount:Int = 0,
    firstRowTopSpacing:Int = 0
) {
    val layoutManager = VideoLayoutManager(view)
    view.layoutManager = layoutManager

    // Offsets come from dimension resources, so they scale with screen density. innerSpacing goes
    // between and below items, and outerSpacing goes on the outer sides.
    val innerSpacing = view.resources.getDimensionPixelOffset(R.dimen.dp_3_5)//3.5dp
    val outerSpacing = view.resources.getDimensionPixelOffset(R.dimen.dp_12)
    view.addItemDecoration(
        StaggeredGridEdgeDecoration(footerCount,headerCount,outerSpacing, innerSpacing, firstRowTopSpacing)
    )
}

/**
 * 向下滑动且最后可见位置进入末尾10项以内时执行回调
 */
fun RecyclerView.addLoadMoreListener(onLoadMore:()->Unit){
    addOnScrollListener(object : RecyclerView.OnScrollListener(){

        // Set by onScrolled from the latest vertical delta, read by onScrollStateChanged, and
        // reset once scrolling goes idle.
        private var isScrollingDown = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager
            var lastVisibleItemPosition = -1
            val staggeredGridLayoutManager = layoutManager is StaggeredGridLayoutManager
            // A staggered grid reports one last position per span, so the largest is taken after
            // sorting. Any other layout manager gives -1, which passes the check only when
            // itemCount is 9 or less.
            lastVisibleItemPosition = if(staggeredGridLayoutManager){
                val lastPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
                if(lastPositions.size > 1) Arrays.sort(lastPositions)
                lastPositions[lastPositions.size - 1]
            }else if(layoutManager is GridLayoutManager){
                (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if(layoutManager is LinearLayoutManager){
                (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            } else {
                -1
            }

            // For a BaseQuickAdapter, the size of its data list is used instead of itemCount.
            val itemCount = if(recyclerView.adapter is BaseQuickAdapter<*,*>){
                    (recyclerView.adapter as? BaseQuickAdapter<*,*>) ?.data ?.size ?: 0
            }else recyclerView.adapter ?.itemCount ?: 0
            // Example: with 50 items, a last visible position of 40 or more triggers the callback;
            // with fewer than 10 items, any downward scroll does. The check runs on every state
            // change, including the idle one, so a single scroll can call onLoadMore several
            // times.
            if(isScrollingDown && lastVisibleItemPosition >= itemCount - 10){
                onLoadMore()
            }
            // The reset comes after the check, so the idle event at the end of a downward scroll
            // still counts.
            if(newState == RecyclerView.SCROLL_STATE_IDLE){
                isScrollingDown = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            isScrollingDown = dy > 0
        }
    })
}
