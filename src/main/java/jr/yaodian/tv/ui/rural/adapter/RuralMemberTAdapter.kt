/*
 * Shows the members of a rural group as a list and opens a member's profile when their row is
 * tapped. A follow button toggles following through the view model and is hidden when the row is
 * the current user. Both click listeners are shared by all rows. Each finds its item through the
 * adapter position that convert stores in the clicked view's tag. After a successful follow
 * request, the item's isFollow is updated in place and the row is rebound, which refreshes the
 * button.
 */
package jr.yaodian.tv.ui.rural.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.extension.showToast
import com.orhanobut.logger.Logger
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.ItemRuralMemberBinding
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel

class RuralMemberTAdapter(data: MutableList<UserInfoEntity>, val viewModel: RuralDetailViewModel) :
    SmartRefreshAdapter<UserInfoEntity, BaseDataBindingHolder<ItemRuralMemberBinding>>(
        R.layout.item_rural_member,
        data
    ), LoadMoreModule {

    /**
     * Shared by every row and reads the position tag set in convert; a tap does nothing when
     * getItem finds no item at that position.
     */
    val listener = View.OnClickListener {
        val position = it.tag as Int
        getItem(position)?.let { item ->
            // 点击他人主页
            it.context.startActivity(
                Intent(it.context, OtherInfoNewActivity::class.java).apply {
                    putExtras(OtherInfoNewActivity.newArguments(item.uid!!))
                }
            )
        }
    }

    // 关注、取消关注
    private val followListener = View.OnClickListener {
        // The request runs in a coroutine launched from the view model, so the result arrives
        // after the tap returns. Any exception is only logged, and the item is left unchanged.
        viewModel.launch {
            try {
                val position = it.tag as Int
                getItem(position)?.let {
                    val uid = it.uid!!.toInt()
                    // Requests the opposite state: true becomes false, while false or null becomes
                    // true, a follow.
                    val isFollow = it.isFollow != true
                    val response = viewModel.followUser(uid, isFollow)
                    // When the request fails, the item, the button and the toasts are all left
                    // untouched.
                    if (response.success) {
                        it.isFollow = isFollow
                        notifyItemChanged(position)
                        if (isFollow) {
                            R.string.txt_personal_follow_success.showToast()
                        } else {
                            R.string.txt_personal_follow_success_cancel.showToast()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemRuralMemberBinding>, item: UserInfoEntity) {
        holder.dataBinding?.let {
            it.userInfo = item
            it.tvFollow.apply {
                // Selected unless isFollow is true; null counts as not followed, as the tap does.
                isSelected = item.isFollow != true
                if (item.self == true) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
                // The position is read from the item on every bind, so a recycled view gets this
                // row's index rather than keeping an old one.
                tag = getItemPosition(item)
                setOnClickListener(followListener)
            }
            it.root.apply {
                tag = getItemPosition(item)
                setOnClickListener(listener)
            }
        }
    }
}
