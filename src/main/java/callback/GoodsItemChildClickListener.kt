package callback

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity

/**
 * A task card's seller (avatar or name) in the charity list: opens the seller's page, the user's
 * own for the current user, as the home feed's cards do.
 */
class GoodsItemChildClickListener(private val activity: Activity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val entity = adapter.getItem(position) as TaskEntity
        val id = view.id
        if (id == 2131362338 || id == 2131363368) {
            val userId = entity.sellerUid
            if (UserInfoManager.isCurrentUser(userId)) {
                activity.startActivity(Intent(activity, PersonalActivity::class.java))
            } else {
                activity.startActivity(
                    Intent(activity, OtherInfoNewActivity::class.java).putExtras(
                        OtherInfoNewActivity.newArguments(userId ?: "")
                    )
                )
            }
        }
    }
}
