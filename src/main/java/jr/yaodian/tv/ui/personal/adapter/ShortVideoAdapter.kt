package jr.yaodian.tv.ui.personal.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.extension.getScreenWidth
import com.common.extension.loadImage
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.ItemPersonalVideoListBinding
import com.squareup.moshi.Moshi
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity
import jr.yaodian.repository.model.video.VideoEntity as PlayerVideoEntity
import jr.yaodian.repository.UserInfoManager as PlayerUserInfoManager

class ShortVideoAdapter(
    data: MutableList<VideoEntity>,
    private val videoType: String
) : SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<ItemPersonalVideoListBinding>>(
    R.layout.item_personal_video_list,
    data
), LoadMoreModule {


    override fun convert(
        holder: BaseDataBindingHolder<ItemPersonalVideoListBinding>,
        item: VideoEntity
    ) {
        holder.dataBinding?.run {
            // Two items per row: each is (screen width minus dp_43) / 2 px.
            val width = root.context.getScreenWidth()
            val itemWidth =
                (width - root.context.resources.getDimensionPixelOffset(R.dimen.dp_43)) / 2
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = itemWidth
            root.layoutParams = layoutParams
            // Covers get the smaller dp_3 corner radius, and avatars use dp_20.
            ivCover.loadImage(
                item.coverUrl,
                cornerRadius = ivCover.resources.getDimensionPixelOffset(R.dimen.dp_3)
            )
            ivHeader.loadImage(
                item.avatar,
                cornerRadius = ivHeader.resources.getDimensionPixelOffset(R.dimen.dp_20)
            )
            tvName.text = item.userName
            tvRural.text = item.rural
            // The row's position is kept in the tag because the shared listener has no other link
            // to the item.
            root.tag = getItemPosition(item)
            root.setOnClickListener(listener)
        }
    }

    /**
     * The player gets every loaded item, the videoType given to this adapter, and the tapped
     * position as its start index. It is the program's list player (AliYunListPlayerActivity, of
     * which the older AliYunPlayerActivity is a copy): it takes the videos from the shared list
     * (UserInfoManager.uploadVideoList) in the program's model, so each is handed over through its
     * JSON form (the server's field names, as both read).
     */
    val listener = View.OnClickListener {
        val context = it.context
        val moshi = Moshi.Builder().build()
        val older = moshi.adapter(VideoEntity::class.java)
        val current = moshi.adapter(PlayerVideoEntity::class.java)
        synchronized(PlayerUserInfoManager) {
            repeat(getDefItemCount()) { index ->
                PlayerUserInfoManager.uploadVideoList.add(current.fromJson(older.toJson(getItem(index)))!!)
            }
        }
        Intent(context, AliYunListPlayerActivity::class.java).run {
            putExtra("video_type", videoType)
            putExtra("video_position", it.tag as Int)
            context.startActivity(this)
        }
    }
}
