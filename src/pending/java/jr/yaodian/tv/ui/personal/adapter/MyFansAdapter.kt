/*
 * Renders a list of user rows for a personal page: tapping a row opens that user's profile,
 * tapping the rural view opens a region page, and the follow button toggles following. convert
 * binds each row and puts either the whole entity or its list index on the clicked views as tags.
 * The shared listeners read those tags back, so each tag's type and its listener must stay
 * matched. Follow requests run in the passed view model's launch scope; on success they change the
 * entity in place and redraw only that row.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.content.Intent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import databinding.ItemMyFansBinding
import helper.checkLogin
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.personal.vm.PersonalCountViewModel
import jr.yaodian.tv.ui.rural.activity.RuralDetailNewActivity
import logging.AppLogger
import toolkit.showToast

class MyFansAdapter(
    data: MutableList<UserInfoEntity>,
    viewModel: PersonalCountViewModel,
    val isFans: Boolean
) :
    SmartRefreshAdapter<UserInfoEntity, BaseDataBindingHolder<ItemMyFansBinding>>(
        R.layout.item_my_fans,
        data
    ), LoadMoreModule {

    /**
     * Expects the root view's tag to hold a UserInfoEntity, as set in convert.
     */
    val avatarClickListener = View.OnClickListener { v ->
        val item = v.tag as UserInfoEntity
        v.context.startActivity(Intent(v.context, OtherInfoActivity::class.java).apply {
            putExtras(OtherInfoActivity.createArguments(item.userId!!))
        })
    }

    private val ruralClickListener = View.OnClickListener { v ->
        val item = v.tag as UserInfoEntity
        v.context.startActivity(Intent(v.context, RuralDetailNewActivity::class.java).apply {
            putExtras(RuralDetailNewActivity.createArguments(item.regionId!!))
        })
    }

    /**
     * The follow button's tag holds the adapter index rather than the entity, so one value serves
     * both getItem and notifyItemChanged.
     */
    private val followListener = View.OnClickListener { v ->
        if (context.checkLogin())
            return@OnClickListener
        viewModel.launch {
            try {
                val tag = v.tag
                val position = tag as Int
                val item = getItem(position)
                // 是否关注
                val isFollow = if (item.follow == true) {
                    "0"
                } else {
                    "1"
                }
                val result =
                    viewModel.followUser(item.userId?.toInt() ?: 0, isFollow == "1")
                if (result.isSuccess()) {
                    // The local flag changes only after the result reports success, so a failed
                    // call leaves the button as it was.
                    item.follow = isFollow == "1"
                    notifyItemChanged(position)
                    if (isFollow == "1") {
                        R.string.follow_success.showToast()
                    } else {
                        R.string.cancel_follow_success.showToast()
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast of the tag, is logged and not rethrown.
                AppLogger.error(e.message.toString())
            }
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyFansBinding>, item: UserInfoEntity) {
        val itemDataBinding = holder.dataBinding ?: return
        itemDataBinding.item = item

        itemDataBinding.root.tag = item
        itemDataBinding.root.setOnClickListener(avatarClickListener)

        itemDataBinding.tvFollow.tag = getItemPosition(item)
        itemDataBinding.tvFollow.setOnClickListener(followListener)
        // Selected means "not followed"; a null follow leaves the button unselected, yet a click
        // on it sends a follow request.
        itemDataBinding.tvFollow.isSelected = item.follow == false
        // Hidden when the row's userId is the current user's own.
        itemDataBinding.tvFollow.isGone = UserInfoManager.isCurrentUser(item.userId)

        // isFans is fixed for the whole adapter, so every row shows or hides this block the same
        // way.
        itemDataBinding.fansView.isVisible = isFans
        itemDataBinding.ruralView.tag = item
        itemDataBinding.ruralView.setOnClickListener(ruralClickListener)
    }
}
