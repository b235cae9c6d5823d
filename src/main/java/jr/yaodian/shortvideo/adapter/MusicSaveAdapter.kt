/*
 * Binds music entries to rows that show the audio name and cover, styled by uiStatus. Start
 * padding is dp_16 only at position 0 when firstItemPaddingMode is nonzero, and end padding is
 * always dp_23. Status 1 shows the finish button with red, single-line marquee text. Statuses 0
 * and 2 reset the text to plain white on one line, and 2 also shows the progress bar.
 */
package jr.yaodian.shortvideo.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding3.AbstractProgressBinding
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import compat.ColorResUtils

class MusicSaveAdapter(list: MutableList<MusicEntity>, val firstItemPaddingMode: Int = 0) :
    BaseQuickAdapter<MusicEntity, BaseDataBindingHolder<AbstractProgressBinding>>(R.layout.item_edit_music_hot, list) {
    override fun convert(holder: BaseDataBindingHolder<AbstractProgressBinding>, item: MusicEntity) {
        holder.dataBinding?.apply {
            // For example, with firstItemPaddingMode 1, position 0 gets dp_16 start padding and
            // every other position gets 0; mode 0 gives 0 to all rows.
            val padding = if (firstItemPaddingMode != 0 && holder.layoutPosition == 0) context.resources.getDimensionPixelOffset(R.dimen.dp_16) else 0
            container.setPadding(padding, 0, context.resources.getDimensionPixelOffset(R.dimen.dp_23), 0)
            timeView.text = item.audioName
            iv.loadImage(item.coverUrl,
                placeholderRes = R.drawable.ic_ali_record_music_default,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_3))
            // Any other uiStatus leaves the holder's previous styling in place.
            when(item.uiStatus) {
                1 -> {
                    cutFinishButton.setVisibility(View.VISIBLE)
                    timeView.setTextColor(ColorResUtils.getColor(context, R.color.color_FF1111))
                    progressBar.setVisibility(View.GONE)
                    timeView.ellipsize = TextUtils.TruncateAt.MARQUEE
                    timeView.isSingleLine = true
                    // A marquee scrolls only while the TextView is selected.
                    timeView.isSelected = true
                    // A limit of -1 repeats the marquee without end.
                    timeView.setMarqueeRepeatLimit(-1)
                }
                0 -> {
                    cutFinishButton.setVisibility(View.INVISIBLE)
                    timeView.setTextColor(ColorResUtils.getColor(context, R.color.color_FFFFFF))
                    progressBar.setVisibility(View.GONE)
                    // Statuses 0 and 2 undo status 1's marquee settings, because a recycled holder
                    // may still carry them.
                    timeView.isSelected = false
                    timeView.ellipsize = null
                    timeView.isSingleLine = false
                    timeView.maxLines = 1
                }
                2 -> {
                    progressBar.setVisibility(View.VISIBLE)
                    cutFinishButton.setVisibility(View.INVISIBLE)
                    timeView.setTextColor(ColorResUtils.getColor(context, R.color.color_FFFFFF))
                    timeView.isSelected = false
                    timeView.ellipsize = null
                    timeView.isSingleLine = false
                    timeView.maxLines = 1
                }
            }
        }
    }
}
