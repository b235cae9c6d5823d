/*
 * Handles long-press drag reordering for RecyclerViews whose adapter is a BaseQuickAdapter.
 * getMovementFlags picks the allowed drag directions from the layout manager. onMove reorders the
 * adapter's data list by swapping neighbours, then reports the move to the adapter. Swiping is
 * turned off. The class is abstract, so a concrete subclass has to be attached through an
 * ItemTouchHelper before it does anything.
 */
package app.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.Collections

abstract class DragItemCallback : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The grid branch must come first, because GridLayoutManager extends LinearLayoutManager
        // and would otherwise match the linear branch. Grids can drag in all four directions. Any
        // other layout manager gets no movement at all.
        return when (val layoutManager = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                // 表格
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                    0
                )
            }
            is LinearLayoutManager -> {
                val dragFlag: Int
                val swipeFlag: Int
                when (layoutManager.orientation) {
                    LinearLayoutManager.VERTICAL -> {
                        dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                        // Swipe flags are reported here, but isItemViewSwipeEnabled returns false,
                        // so no swipe gesture ever starts.
                        swipeFlag = ItemTouchHelper.START or ItemTouchHelper.END
                    }
                    LinearLayoutManager.HORIZONTAL -> {
                        dragFlag = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                        swipeFlag = 0
                    }
                    else -> {
                        dragFlag = 0
                        swipeFlag = 0
                    }
                }
                // 线性布局
                makeMovementFlags(dragFlag, swipeFlag)
            }
            else -> {
                makeMovementFlags(0, 0)
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {

        // Only a BaseQuickAdapter's data is reordered. With any other adapter, the move is
        // refused.
        val adapter = recyclerView.adapter as? BaseQuickAdapter<*, *> ?: return false

        val list = adapter.data

        val fromPosition = viewHolder.absoluteAdapterPosition
        val toPosition = target.absoluteAdapterPosition
        // Swapping neighbour by neighbour shifts each item in between by one slot, which is the
        // layout that notifyItemMoved expects. Example: moving from 1 to 4 swaps (1,2), (2,3) and
        // (3,4). The item ends at 4, and the old items 2..4 slide to 1..3.
        if (fromPosition < toPosition) {
            //向下拖动
            for (i in fromPosition until  toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            //向上拖动
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // The data list is changed before the adapter is notified, so the adapter animates a move
        // instead of rebinding. Returning true tells ItemTouchHelper the move happened, and it
        // keeps dragging the holder from its new position.
        adapter.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder:  RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //侧滑删除可不用实现
    }

    /**
     * Dragging starts on a long press, with no explicit startDrag call needed.
     */
    override fun isLongPressDragEnabled(): Boolean {
        //拖拽使能
        return true
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        //侧滑删除使能
        return false
    }

    override fun onSelectedChanged(
        viewHolder:  RecyclerView.ViewHolder?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, actionState)
    }


}
