/*
 * Moves an indicator image across its frame in step with a RecyclerView's horizontal scroll
 * position.
 */
package app.home.hilt

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractBannerBinding

internal class ScrollProgressListener(private val holder: AbstractBannerBinding) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val extent = recyclerView.computeHorizontalScrollExtent()
        val range = recyclerView.computeHorizontalScrollRange()
        val offset = recyclerView.computeHorizontalScrollOffset()
        //内容不足一屏时不可滚动，进度为0
        val percent = if (range > extent) (offset * 1.0f / (range - extent)) else 0f
        val ps = (holder.frame.width - holder.image.width)
        holder.image.translationX = ps * percent
    }
}
