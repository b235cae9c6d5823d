/*
 * Binds a list of strings to avatar rows through BaseQuickAdapter, which inflates
 * item_live_end_banned_list for each row and calls convert with the row's holder and string.
 */
package jr.yaodian.live.adapter

import app.databinding.BaseAvatarItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import jr.yaodian.live.R

/**
 * The list given here becomes the adapter's data, so its size decides how many rows appear.
 */
class LiveEndBannedListAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<BaseAvatarItemBinding>>(
    R.layout.item_live_end_banned_list,
    list
) {


    /**
     * getDimensionPixelOffset truncates the converted size: for example, 18dp at density 1.5 gives
     * 27px.
     */
    override fun convert(holder: BaseDataBindingHolder<BaseAvatarItemBinding>, item: String) {
        val databing = holder.dataBinding
        // dataBinding can be null; run is then skipped and the row keeps its inflated look.
        databing?.run {
            // Every row shows the same sample avatar; the item itself is not displayed
            avatarImage.loadImage(
                "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fblog%2F202106%2F17%2F20210617104422_d5086.thumb.1000_0.jpg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1666344290&t=3b3b27065fb38ad3d3201623603f2e73",
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_18)
            )

        }


    }


}
