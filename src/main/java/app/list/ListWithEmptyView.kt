/*
 * Contract for a list with an empty view: bindRecyclerView supplies the list, and setListData
 * pushes items, by default as a refresh using EmptyNormalEntity.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView

interface ListWithEmptyView<T> {
    /**
     * 需要显示EmptyView的列表
     */
    fun bindRecyclerView(recyclerView: RecyclerView)

    /**
     * 通知adapter中加入数据源
     */
    fun setListData(
        list: List<T>,
        refresh: Boolean = true,
        emptyEntity: EmptyEntity = EmptyNormalEntity(),
        callback: (() -> Unit)? = null
    )




}
