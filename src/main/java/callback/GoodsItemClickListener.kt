package callback

import android.app.Activity
import android.view.View
import app.file.UrlRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import jr.yaodian.repository.model.home.TaskEntity

/** A task card in the charity list: opens its deal page, as the home feed's cards do. */
class GoodsItemClickListener(private val activity: Activity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.getItem(position) as TaskEntity
        UrlRouter.openUrl(activity, model.dealUrl ?: "")
    }
}
