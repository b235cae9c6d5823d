/*
 * Lists follow messages with three tap targets per row: the row opens the sender's profile, the
 * rural button opens a rural detail page, and the follow button toggles following through the view
 * model. The row's tag holds the entity itself, while both buttons hold its adapter position, so
 * each listener casts its tag to the matching type. After a successful follow request, the
 * entity's follow flag is changed in place and the row is rebound. The rebind redraws the button
 * state from that flag.
 */
package jr.yaodian.tv.ui.message.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.extension.showToast
import com.common.extension.loadImage
import com.orhanobut.logger.Logger
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.databinding.ItemMessageFollowBinding
import jr.yaodian.tv.ui.message.vm.MessageViewModel
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity

class FollowTAdapter(
    data: MutableList<MessageEntity>,
    messageViewModel: MessageViewModel
) : SmartRefreshAdapter<MessageEntity, BaseDataBindingHolder<ItemMessageFollowBinding>>(
    R.layout.item_message_follow, data
), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMessageFollowBinding>,
        item: MessageEntity
    ) {
        holder.dataBinding?.apply {
            message = item
            //整个item
            root.run {
                tag = item
                setOnClickListener(listener)
            }
            //关注btn
            tvFollow.run {
                tag = getItemPosition(item)
                setOnClickListener(followListener)
            }
            // The button is selected only when follow is exactly false, so a null flag leaves it
            // unselected, the same as true.
            tvFollow.isSelected = message?.extend?.follow == false
            //原地
            tvRural.run {
                tag = getItemPosition(item)
                setOnClickListener(ruralListener)
            }
            //头像
            ivAvatar.loadImage(
                item.avatar,
                R.drawable.ic_default_avatar,
                cornerRadius = ivAvatar.context.resources.getDimensionPixelOffset(R.dimen.dp_25)
            )
        }
    }

    /**
     * 列表点击
     */
    val listener = View.OnClickListener { view ->
        val entity = view.tag as MessageEntity
        view.context.startActivity(Intent(view.context, OtherInfoNewActivity::class.java).apply {
            // A null uid throws here, because this listener has no try/catch around it.
            putExtras(OtherInfoNewActivity.newArguments(entity.extend.uid!!))
        })
    }
    /**
     * 原地点击
     */
    private val ruralListener = View.OnClickListener {
        val position = it.tag as Int
        getItem(position)?.let { entity ->
            it.context.startActivity(Intent(it.context, RuralDetailActivity::class.java).apply {
                putExtras(RuralDetailActivity.createBundle(entity.extend.ruralId!!))
            })
        }
    }
    /**
     * 关注
     */
    private val followListener = View.OnClickListener { view ->
        messageViewModel.launch {
            try {
                val position = view.tag as Int
                getItem(position)?.run {
                    // A null or non-numeric uid throws inside the try, and the error is only
                    // logged.
                    val s = extend.uid!!.toInt()
                    // This toggles the flag: true becomes false (unfollow), while false or null
                    // becomes true (follow). For example, follow=null sends follow=true; on
                    // success the flag becomes true, and the rebind sets isSelected to false.
                    val follow = extend.follow != true
                    val response = messageViewModel.followUser(s, follow)
                    // On a failed response nothing is changed, so the button keeps its old state
                    // and no toast appears.
                    if (response.success) {
                        this.extend.follow = follow
                        notifyItemChanged(position)
                        if (follow) {
                            R.string.txt_personal_follow_success.showToast()
                        } else {
                            R.string.txt_personal_follow_success_cancel.showToast()
                        }
                    }
                }
            } catch (e: Exception) {
                Logger.e("${e.message}")
            }
        }
    }
}
