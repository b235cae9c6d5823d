/*
 * Shows liked videos as fixed-size grid cells with cover images. The cell width and height come
 * from getGridItemSize once per adapter. The diff callback lets new lists be applied by diffing.
 * Each bind remembers the last cover URL on a helper view, so rebinding with an unchanged URL does
 * not reload the image.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import databinding.ItemMyLikeVideoBinding
import diff.VideoDiffCallback
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.getGridItemSize

class MyLikeVideoAdapter(context: Context, data: MutableList<VideoEntity>) :
    SmartRefreshAdapter<VideoEntity, BaseDataBindingHolder<ItemMyLikeVideoBinding>>(R.layout.item_my_like_video, data),
    LoadMoreModule {

    /**
     * Computed lazily on first bind from the constructor's context; index 0 is used as the width
     * and index 1 as the height.
     */
    val array by lazy { context.getGridItemSize() }

    init {
        setDiffCallback(VideoDiffCallback())
    }

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseDataBindingHolder<ItemMyLikeVideoBinding>, item: VideoEntity) {
        val itemDataBinding = holder.dataBinding ?: return
        itemDataBinding.item = item
        itemDataBinding.root.layoutParams =
            (itemDataBinding.root.layoutParams as RecyclerView.LayoutParams).apply {
                width = array[0]
                height = array[1]
            }

        // The last loaded cover url is kept in the tag to skip reloading the same image
        val lastImageUrl = itemDataBinding.imageTagHolder.tag as? String
        val imageUrl = item.coverUrl

        // Example: a recycled cell that last showed URL a, bound to an item with URL a, skips
        // loading. With URL b, or with no stored tag, it loads b and stores it.
        if (TextUtils.isEmpty(lastImageUrl) || !TextUtils.equals(lastImageUrl, imageUrl)) {
            itemDataBinding.ivCover.loadImage(imageUrl) {
                g()
            }
            itemDataBinding.imageTagHolder.tag = imageUrl
        }
    }
}
