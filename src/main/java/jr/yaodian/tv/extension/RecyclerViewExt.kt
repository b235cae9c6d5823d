/*
 * Helpers for feed lists: they read visible positions and item counts across layout manager types,
 * compute cover sizes from the screen width, and configure a two-column staggered video grid.
 * setVideoRecyclerViewConfig installs the layout manager and span-aware spacing, then calls
 * preLoadVideoCover. That adds a Glide preloader whose size provider uses getVideoCoverSize.
 * addLoadMoreListener combines getVisibleLastItemPosition and getItemViewCount to request more
 * data when a downward scroll nears the end.
 */
package jr.yaodian.tv.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerToListViewScrollListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.VideoEntity
import logging.AppLogger
import util.ScreenUtils
import java.lang.reflect.Method

/**
 * A staggered grid reports one first-visible position per span. Sorting the array and taking the
 * smallest value gives the topmost item. A missing or unknown layout manager yields 0.
 */
fun RecyclerView.getVisbleFirstItemPosition(): Int {
    return when (layoutManager) {
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        is GridLayoutManager -> (layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
        is StaggeredGridLayoutManager -> {
            // Passing null makes the manager allocate an array sized to its span count.
            val array = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                null
            )
            array.sort()
            array[0]
        }
        else -> 0
    }
}

/**
 * For a staggered grid this returns the largest last-visible position across spans; for example,
 * [14, 15] gives 15. It returns -1 when there is no known layout manager.
 */
fun RecyclerView.getVisibleLastItemPosition(): Int {
    return when (layoutManager) {
        is StaggeredGridLayoutManager -> {
            val array = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                null
            )
            array.sort()
            array[array.size - 1]
        }
        is GridLayoutManager -> (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        is LinearLayoutManager -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        else -> -1
    }
}

/**
 * For a BaseQuickAdapter it counts only the data list rather than itemCount. A null adapter or
 * null data gives 0.
 */
fun RecyclerView.getItemViewCount(): Int {
    return if (adapter is BaseQuickAdapter<*, *>) {
        (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0
    } else {
        adapter?.itemCount ?: 0
    }
}

/**
 * Produces three columns after subtracting the dp_23 offset from the screen width, with a 125:167
 * aspect ratio. For example, a 1080 px screen with dp_23 at 69 px gives width 337 and height 450.
 */
fun Context.getFeedItemSize(): IntArray {
    val width = (ScreenUtils.screenWidth(this) - resources.getDimensionPixelOffset(R.dimen.dp_23)) / 3
    val height = width / 125.0 * 167.0
    return intArrayOf(width, height.toInt())
}

/**
 * Produces two columns, each half of the screen width minus 33 dp. Height follows the video's
 * aspect ratio, clamped between 3/4 and 14/9 of the width. For example, with width 500 and a
 * 720x1280 video, size = 500*1280/721 = 887, which is clamped to 777. The +1 stops a zero video
 * width from dividing by zero.
 */
fun Context.getVideoCoverSize(video: VideoEntity): IntArray {
    val width = (ScreenUtils.screenWidth(this) - ScreenUtils.dpToPx(this, 33)) / 2
    val height = width
    var videoCoverHeight = height * 14 / 9
    var videoCoverMinHeight = height * 3 / 4
    val size = (height * video.height / (video.width + 1))
    videoCoverHeight = when {
        size > videoCoverHeight -> videoCoverHeight
        size >= videoCoverMinHeight -> size
        else -> videoCoverMinHeight
    }
    // A computed height of 0, for example from a zero video height, yields the minimum cover
    // height.
    if (size == 0) {
        videoCoverHeight = videoCoverMinHeight
    }
    return intArrayOf(width, videoCoverHeight)
}

fun RecyclerView.setVideoRecyclerViewConfig(
    headerCount: Int = 0,
    footCount: Int = 0,
    firstItemPaddingTop: Int = 0,
) {
    // Two vertical spans. The subclass looks up RecyclerView's non-public markItemDecorInsetsDirty
    // by reflection. It calls it during pre-layout and after simple animations are requested, so
    // getItemOffsets runs again. This matters because the spacing below depends on each item's
    // span index.
    this.layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
        private var method: Method? = null
        // Set only when the lookup fails, which stops further lookups. On success, the non-null
        // method stops them instead.
        private var methodHasBeenFound = false
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            if (method == null && !methodHasBeenFound) {
                try {
                    method = RecyclerView::class.java.getDeclaredMethod("markItemDecorInsetsDirty")
                    method?.let {
                        it.isAccessible = true
                    }
                } catch (e: NoSuchMethodException) {
                    methodHasBeenFound = true
                    AppLogger.error(e.toString())
                }
            }

            if (method != null && state.isPreLayout) {
                try {
                    method!!.invoke(this@setVideoRecyclerViewConfig)
                } catch (e: Exception) {
                    AppLogger.error(e.toString())
                }
            }
            // Exceptions from the base layout are logged and not rethrown.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: Exception) {
                AppLogger.error(e.toString())
            }
        }

        override fun requestSimpleAnimationsInNextLayout() {
            super.requestSimpleAnimationsInNextLayout()
            method?.let {
                try {
                    it.invoke(this@setVideoRecyclerViewConfig)
                } catch (e: Exception) {
                    AppLogger.error(e.toString())
                }
            }
        }
    }

    // Even spans get leftSpace on the left and rightSpace on the right, and odd spans get the
    // mirror. Both outer screen edges therefore get leftSpace, and the gap between columns is
    // twice rightSpace.
    val leftSpace = resources.getDimensionPixelOffset(R.dimen.dp_13)
    val rightSpace = resources.getDimensionPixelOffset(R.dimen.dp_11)

    this.addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = parent.getChildAdapterPosition(view)
            val adp = parent.adapter
            val lp = parent.layoutManager
            if (adp != null && lp != null) {
                var spanCount = 0
                var spanIndex = 0
                // Only a staggered manager sets spanCount. Any other leaves it 0, and the item
                // gets no offsets.
                if (lp is StaggeredGridLayoutManager) {
                    spanCount = lp.spanCount
                    spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                }
                if (spanCount == 2
                    && spanIndex != -1
                ) {
                    // Headers (pos < 0) and footer rows at or past itemCount - footCount keep zero
                    // offsets. For example, with headerCount 1, footCount 1 and itemCount 22, only
                    // positions 1 to 20 are spaced.
                    val pos = itemPosition - headerCount
                    val footPosition: Int = adp.itemCount - footCount
                    if (pos < 0 || itemPosition >= footPosition) {
                        return
                    }
                    if (spanIndex % 2 == 0) {
                        outRect.left = leftSpace
                        outRect.right = rightSpace
                    } else {
                        outRect.left = rightSpace
                        outRect.right = leftSpace
                    }
                    // The first two data items sit side by side in the first row, so both take
                    // firstItemPaddingTop. Later items use leftSpace as the vertical gap.
                    if (itemPosition == headerCount || itemPosition == headerCount + 1) {
                        outRect.top = firstItemPaddingTop
                    } else {
                        outRect.top = leftSpace
                    }
                    outRect.bottom = leftSpace
                }
            }
        }
    })
    preLoadVideoCover()
}

/**
 * loadMore is true only when the latest scroll delta moved down. On each state change, if loadMore
 * is set and the last visible item is within 10 of the count, loadData runs. For example, with 50
 * items, a last visible position of 40 triggers it. loadMore is cleared only on idle, after the
 * check, so one fling can call loadData on both the settling and idle changes.
 */
fun RecyclerView.addLoadMoreListener(loadData: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private var loadMore = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastItemPosition = recyclerView.getVisibleLastItemPosition()
            if (loadMore && lastItemPosition >= recyclerView.getItemViewCount() - 10) {
                loadData()
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                loadMore = false
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            loadMore = dy > 0
        }
    })
}

/**
 * Glide preloads covers up to 10 positions ahead in the scroll direction. The model provider
 * converts an adapter position to a data index by subtracting the header count. It returns an
 * empty list for headers, out-of-range positions, non-video items and adapters that are not
 * BaseQuickAdapter.
 */
fun RecyclerView.preLoadVideoCover() {
    val sizeProvider = ListPreloader.PreloadSizeProvider<VideoEntity> { item, _, _ ->
        this.context.getVideoCoverSize(item)
    }
    val item = object : ListPreloader.PreloadModelProvider<VideoEntity> {
        override fun getPreloadItems(position: Int): MutableList<VideoEntity> {
            val result = mutableListOf<VideoEntity>()
            val adp = this@preLoadVideoCover.adapter as? BaseQuickAdapter<*, *>
            adp?.data?.getOrNull(position - adp.headerLayoutCount)?.let {
                if (it is VideoEntity) {
                    result.add(it)
                }
            }
            return result
        }

        @SuppressLint("CheckResult")
        override fun getPreloadRequestBuilder(item: VideoEntity): RequestBuilder<*> {
            return Glide.with(context)
                .load(item.coverUrl)
                .apply {
                    transform(
                        CenterCrop(),
                        RoundedCorners(this@preLoadVideoCover.context.resources.getDimensionPixelOffset(R.dimen.dp_12))
                    )
                    transition(DrawableTransitionOptions.withCrossFade())
                }
        }
    }

    // The adapter listener forwards RecyclerView scroll callbacks to the list-style scroll
    // listener that ListPreloader implements.
    this.addOnScrollListener(
        RecyclerToListViewScrollListener(
            ListPreloader(
                Glide.with(this.context),
                item,
                sizeProvider,
                10
            )
        )
    )
}
