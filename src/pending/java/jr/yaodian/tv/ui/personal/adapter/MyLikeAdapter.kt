/*
 * Lists liked entries as user rows. Tapping a row opens the single-video player for its videoId,
 * and tapping the avatar opens the poster's profile. convert stores the row index on the root and
 * the entity on the avatar, matching the type each listener casts its tag to.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import databinding.ItemMyLikeBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity
import toolkit.showToast

class MyLikeAdapter(data: MutableList<UserInfoEntity>) :
    SmartRefreshAdapter<UserInfoEntity, BaseDataBindingHolder<ItemMyLikeBinding>>(R.layout.item_my_like, data),
    LoadMoreModule {

    /**
     * Reads the index from the root's tag and looks the entity up again in the current data.
     */
    val playClickListener = View.OnClickListener { v ->
        val item = getItem(v.tag as Int)
        item?.let {
            v.context.startActivity(Intent(v.context, SingleVideoPlayActivity::class.java).apply {
                putExtras(SingleVideoPlayActivity.createArguments(item.videoId!!))
            })
        }
    }

    val avatarClickListener = View.OnClickListener { v ->
        val item = v.tag as UserInfoEntity
        // Rows whose authType equals 1 only show a toast; any other value, or null, opens the
        // profile.
        if (item.authType?.equals(1) == true) {
            R.string.has_not_open_new_user_feature.showToast()
        } else {
            v.context.startActivity(Intent(v.context, OtherInfoActivity::class.java).apply {
                putExtras(OtherInfoActivity.createArguments(item.userId!!))
            })
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyLikeBinding>, item: UserInfoEntity) {
        val itemDataBinding = holder.dataBinding ?: return
        itemDataBinding.item = item
        // The index is taken from getItemPosition at bind time, and playClickListener resolves it
        // back through getItem.
        itemDataBinding.root.tag = getItemPosition(item)
        itemDataBinding.root.setOnClickListener(playClickListener)
        itemDataBinding.avatarView.tag = item
        itemDataBinding.avatarView.setOnClickListener(avatarClickListener)
    }
}
