/*
 * Binds music entries into rows that show the name and a rounded cover, with a per-row look chosen
 * by uiStatus. convert sets the padding and content first, then switches the button, progress bar
 * and text style for states 0, 1 and 2.
 */
package jr.yaodian.tv.ui.video.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import androidx.core.content.ContextCompat
import app.databinding3.AbstractProgressBinding
import com.common.extension.loadImage
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.MusicEntity

class MusicSaveAdapter(
    data: MutableList<MusicEntity>,
    val type: Int = 0
) :
    BaseQuickAdapter<MusicEntity, BaseDataBindingHolder<AbstractProgressBinding>>(R.layout.item_edit_music_hot, data) {

    override fun convert(holder: BaseDataBindingHolder<AbstractProgressBinding>, item: MusicEntity) {
        holder.dataBinding?.apply {
            // Left padding padding_12 goes only to the first row when type is not 0, for example
            // type 1 at layoutPosition 0. Right padding margin_10 applies to every row.
            container.setPadding(
                if (type != 0 && holder.layoutPosition == 0) context.resources.getDimensionPixelOffset(R.dimen.padding_12) else 0,
                0,
                context.resources.getDimensionPixelOffset(R.dimen.margin_10),
                0
            )
            timeView.text = item.audioName
            iv.loadImage(
                item.coverUrl,
                R.drawable.common_video_error_bg,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.radius_5)
            )

            // States 0 and 2 undo the marquee set by state 1, so a recycled holder loses it. A
            // uiStatus outside 0 to 2 leaves the views as they were last bound.
            when (item.uiStatus) {

                // State 1 shows cutFinishButton and scrolls the name as a marquee, which runs only
                // on a single-line, selected TextView. A repeat limit of -1 repeats it without
                // end.
                1 -> {
                    cutFinishButton.visibility = View.VISIBLE
                    timeView.setTextColor(ContextCompat.getColor(context, R.color.colord9e3e2))
                    progressBar.visibility = View.GONE
                    timeView.ellipsize = TextUtils.TruncateAt.MARQUEE
                    timeView.setSingleLine(true)
                    timeView.isSelected = true
                    timeView.marqueeRepeatLimit = -1
                }

                // State 2 shows the progress bar and clears the marquee. setSingleLine(false)
                // followed by maxLines 1 still keeps the name to one line.
                2 -> {
                    progressBar.visibility = View.VISIBLE
                    cutFinishButton.visibility = View.INVISIBLE
                    timeView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    timeView.isSelected = false
                    timeView.ellipsize = null
                    timeView.setSingleLine(false)
                    timeView.maxLines = 1
                }
                // State 0 hides both the progress bar and cutFinishButton.
                0 -> {
                    cutFinishButton.visibility = View.INVISIBLE
                    timeView.setTextColor(ContextCompat.getColor(context, R.color.white))
                    progressBar.visibility = View.GONE
                    timeView.isSelected = false
                    timeView.ellipsize = null
                    timeView.setSingleLine(false)
                    timeView.maxLines = 1
                }
            }
        }
    }
}
