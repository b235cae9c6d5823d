package app.list

import app.refresh.e_2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.base.BaseViewModel
import com.common.smartRefresh.BaseSmartRefreshFragment
import z8.f_2

/**
 * 用户可以自定义接口实现上拉下拉的逻辑
 */
class FragmentRefreshListener(private val fragment: BaseSmartRefreshFragment<Any, BaseViewModel, BaseViewHolder>) : e_2 {
    /**
     * 下拉刷新
     */
    override fun a(refreshLayout: f_2) {
       // Pull-down refresh passes false and pull-up load passes true; swapping them would reverse
       // the two gestures.
       fragment.loadData(false)
    }

    /**
     * 上拉加载
     */
    override fun b(refreshLayout: f_2) {
        fragment.loadData(true)
    }
}
