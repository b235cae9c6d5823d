package jr.yaodian.tv.ui.video.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telbevex.common.image.loadImage
import ia.ItemMusicSaveBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.MusicEntity
import l0.ContextCompat

/**
 * A type other than 0 gives the first item left padding. Every item gets right padding of
 * margin_10.
 */
class MusicSaveAdapter(
    data: List<MusicEntity>,
    val type: Int = 0
) :
    BaseQuickAdapter<MusicEntity, BaseDataBindingHolder<ItemMusicSaveBinding>>(R.layout.item_music_save, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemMusicSaveBinding>, item: MusicEntity) {
        holder.dataBinding?.apply {
            clRoot.setPadding(
                if (type != 0 && holder.layoutPosition == 0) context.resources.getDimensionPixelOffset(R.dimen.padding_12) else 0,
                0,
                context.resources.getDimensionPixelOffset(R.dimen.margin_10),
                0
            )
            tvName.text = item.audioName
            ivCover.loadImage(
                item.coverUrl,
                R.drawable.common_video_error_bg,
                maskRound = context.resources.getDimensionPixelOffset(R.dimen.radius_5)
            )

            // Each branch resets text color, ellipsize, single-line and selection, so a recycled
            // row coming from the playing state stops scrolling.
            when (item.uiStatus) {

                1 -> {
                    ivPlaying.visibility = View.VISIBLE
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.colord9e3e2))
                    pbLoading.visibility = View.GONE
                    tvName.ellipsize = TextUtils.TruncateAt.MARQUEE
                    tvName.setSingleLine(true)
                    // A TextView marquee only runs while the view is selected and single-line.
                    tvName.isSelected = true
                    // -1 repeats the marquee indefinitely.
                    tvName.marqueeRepeatLimit = -1
                }

                // Loading state shows the spinner and hides the playing marker.
                2 -> {
                    pbLoading.visibility = View.VISIBLE
                    ivPlaying.visibility = View.INVISIBLE
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvName.isSelected = false
                    tvName.ellipsize = null
                    tvName.setSingleLine(false)
                    tvName.maxLines = 1
                }
                // Idle state uses the same text reset as loading, without the spinner.
                0 -> {
                    ivPlaying.visibility = View.INVISIBLE
                    tvName.setTextColor(ContextCompat.getColor(context, R.color.white))
                    pbLoading.visibility = View.GONE
                    tvName.isSelected = false
                    tvName.ellipsize = null
                    tvName.setSingleLine(false)
                    tvName.maxLines = 1
                }
            }
        }
    }
}
