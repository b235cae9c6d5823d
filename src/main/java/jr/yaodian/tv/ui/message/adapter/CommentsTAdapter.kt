/*
 * Shows comment messages in a load-more list and opens the video player for the tapped row. Each
 * bound row stores its adapter position in the root view's tag, and the one shared click listener
 * reads that tag back to find the entity and its video id.
 */
package jr.yaodian.tv.ui.message.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.databinding.ItemMessageCommentsBinding
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity

class CommentsTAdapter(data: MutableList<MessageEntity>) : SmartRefreshAdapter<MessageEntity, BaseDataBindingHolder<ItemMessageCommentsBinding>>(
        R.layout.item_message_comments, data
), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemMessageCommentsBinding>, item: MessageEntity) {
        holder.dataBinding?.apply {
            message = item
            // The tag holds the position at bind time, and the listener below casts it back to
            // Int, so no other value may be stored here.
            root.tag = getItemPosition(item)
            root.setOnClickListener(listener)
        }
    }

    val listener = View.OnClickListener { view ->
        val position = view.tag as Int
        getItem(position)?.let {
            view.context.startActivity(Intent(view.context, SingleVideoPlayActivity::class.java).apply {
                // A null videoId makes the !! throw, so every clickable row needs a video id.
                putExtras(SingleVideoPlayActivity.buildArguments(it.extend.videoId!!))
            })
        }

    }

}
