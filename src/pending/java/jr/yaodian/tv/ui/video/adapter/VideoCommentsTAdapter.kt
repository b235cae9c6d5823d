/*
 * Binds each comment to a data-bound row in a BaseQuickAdapter list with load-more support and
 * sets the content text. Tapping a row opens the commenter's profile screen. All rows share one
 * click listener; convert stores each commenter's uid in the row's root tag, and the listener
 * reads that tag to build the profile intent.
 */
package jr.yaodian.tv.ui.video.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.CommentEntity
import jr.yaodian.tv.databinding.ItemVideoCommentBinding
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity

class VideoCommentsTAdapter(
    data: MutableList<CommentEntity>
) :
    BaseQuickAdapter<CommentEntity, BaseDataBindingHolder<ItemVideoCommentBinding>>(
        R.layout.item_video_comment,
        data
    ),
    LoadMoreModule {

    private val listener = View.OnClickListener {
        val context = it.context
        val intent = Intent(context, OtherInfoActivity::class.java)
        // This cast throws unless the tag holds a String; convert sets the tag before attaching
        // this listener.
        val uid = it.tag as String
        intent.putExtras(OtherInfoActivity.createBundle(uid))
        context.startActivity(intent)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVideoCommentBinding>, item: CommentEntity) {
        holder.dataBinding?.let {
            it.comment = item

            it.tvContent.setContent(item.content)


            it.root.tag = item.uid
            it.root.setOnClickListener(listener)
        }

    }
}
