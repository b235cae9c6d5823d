/*
 * Binds user search results to list rows and handles three kinds of taps on each row. convert
 * stores a tag on each clickable view: the row position on the follow button, and the item on the
 * rural button and on the root. The three shared listeners read that tag to find the row they were
 * tapped on. The follow listener calls the view model off the click, and on success updates the
 * item in place and redraws its row. The other two listeners only start activities, chosen by
 * comparing the row's uid with the logged-in user's.
 */
package jr.yaodian.tv.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.extension.showToast
import com.orhanobut.logger.Logger
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.ItemHomeSearchUserBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.home.vm.HomeSearchViewModel
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity

class SearchUserAdapter(
    val viewModel: HomeSearchViewModel,
    data: MutableList<UserInfoEntity>
) : SmartRefreshAdapter<UserInfoEntity, BaseDataBindingHolder<ItemHomeSearchUserBinding>>(
    R.layout.item_home_search_user, data
), LoadMoreModule {

    private val followListener = View.OnClickListener { view ->
        viewModel.launch {
            try {
                // The position tag was written in convert. A missing or non-Int tag, a null uid or
                // a uid that does not convert to Int throws here, and the catch below only logs
                // it.
                val position = view.tag as Int
                val userInfo = getItem(position) ?: return@launch
                val uid = userInfo.uid!!.toInt()
                // A null isFollow counts as not followed, so the tap follows.
                val follow = !(userInfo.isFollow == true)
                val baseResp = viewModel.followUser(uid, follow)
                if (baseResp.success) {
                    userInfo.isFollow = follow
                    // Redrawing the row re-runs convert, which flips the button's selected state
                    // to match.
                    notifyItemChanged(position)
                    if (follow) {
                        R.string.txt_personal_follow_success.showToast()
                    } else {
                        R.string.txt_personal_follow_success_cancel.showToast()
                    }
                }
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
    }
    private val ruralListener = View.OnClickListener { view ->
        val userInfo = view.tag as UserInfoEntity
        val context: Context = view.context
        // 是自己且未加入，跳转至 'SearchRuralActivity'，否则跳转至 'RuralDetailActivity'
        if (userInfo.uid == UserInfoManager.getUserInfo()?.uid && userInfo.joinRural == false) {
            context.startActivity(Intent(context, SearchRuralActivity::class.java))
        } else {
            // A null ruralId throws here, and nothing in this listener catches it.
            val bundle = RuralDetailActivity.createBundle(userInfo.ruralId!!)
            val intent = Intent(context, RuralDetailActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    val listener = View.OnClickListener { view ->
        val context: Context = view.context
        val userInfo = view.tag as UserInfoEntity
        // 点击条目，不是自己则跳转至 通用个人信息
        if (userInfo.uid != UserInfoManager.getUserInfo()?.uid) {
            val bundle = OtherInfoNewActivity.newArguments(userInfo.uid!!)
            val intent = Intent(context, OtherInfoNewActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemHomeSearchUserBinding>,
        item: UserInfoEntity
    ) {
        val dataBind: ItemHomeSearchUserBinding? = holder.dataBinding
        if (dataBind != null) {
            dataBind.userInfo = item
            // When no user is logged in, the button's visibility is left untouched, so a recycled
            // row keeps whatever it had.
            if (UserInfoManager.getUserInfo() != null) {
                // 点击关注，是自己则隐藏关注按钮
                dataBind.tvFollow.visibility =
                    if (UserInfoManager.getUserInfo()?.uid == item.uid) View.GONE else View.VISIBLE
            }
            // 点击关注，position tag
            dataBind.tvFollow.tag = getItemPosition(item)
            // Tags are rewritten on every bind so the shared listeners see this row, not the one
            // the view last showed; selected below means the user is not yet followed.
            dataBind.tvFollow.setOnClickListener(followListener)
            // 关注　按钮状态
            dataBind.tvFollow.isSelected = item.isFollow != true
            // 点击肚皮，如果是自己，肚皮，未加入，跳转至肚皮搜索，否则跳转到肚皮详情页
            dataBind.tvRural.tag = item
            dataBind.tvRural.setOnClickListener(ruralListener)
            // 点击条目
            dataBind.root.tag = item
            dataBind.root.setOnClickListener(listener)
        }
    }
}
