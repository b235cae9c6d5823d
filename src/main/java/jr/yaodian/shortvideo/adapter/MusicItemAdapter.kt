/*
 * Binds music entries into a refreshable list that supports load-more, with each row's controls
 * chosen by uiStatus. Each bind sets the row padding, adding bottom padding only on the last row.
 * It then picks which icons and the progress bar show, and re-anchors durationView's end to either
 * playIcon or cover. A collectionStatus of 1 marks playIcon as selected.
 */
package jr.yaodian.shortvideo.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.smartRefresh.SmartRefreshAdapter
import app.databinding3.MusicDetailBinding
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R

class MusicItemAdapter(
    data: MutableList<MusicEntity>
) : SmartRefreshAdapter<MusicEntity, BaseDataBindingHolder<MusicDetailBinding>>(R.layout.item_choose_music, data), LoadMoreModule {
    init {
        //设置adapter的一些相关初始化
        setHasStableIds(true)
    }
    /**
     * Ids are positions, so stable ids follow slots, not music entries; inserting or removing a
     * row changes the id of every row after it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(
        holder: BaseDataBindingHolder<MusicDetailBinding>,
        item: MusicEntity
    ) {
        holder.dataBinding?.apply {
            setVideoMusic(item)
            val padding = context.resources.getDimensionPixelOffset(R.dimen.dp_16)
            // Bottom padding goes only to the last row: with 10 items, only position 9 gets dp_16
            // at the bottom. The check uses itemCount at bind time, so a row that stops being last
            // keeps this padding until it is bound again.
            itemLayout.setPadding(padding, padding, padding, if (holder.layoutPosition == this@MusicItemAdapter.itemCount - 1) padding else 0)
            // The same params object is changed inside the when and assigned back after it, so the
            // new end constraint is applied.
            val layoutParams = durationView.layoutParams as ConstraintLayout.LayoutParams
            // uiStatus 0, 1 and 2 switch which icons and the progress bar are shown
            when (item.uiStatus) {
                // Any other uiStatus changes no views, so a recycled row keeps whatever the
                // previous item left.
                0 -> {
                    shareIcon.isSelected = false
                    shareIcon.visibility = View.VISIBLE
                    useView.visibility = View.GONE
                    divider.visibility = View.GONE
                    cover.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    layoutParams.endToStart = playIcon.id
                }

                1 -> {
                    shareIcon.isSelected = true
                    shareIcon.visibility = View.VISIBLE
                    useView.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    cover.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                    // Only status 1 shows the cover, so only then does the duration end at the
                    // cover instead of playIcon.
                    layoutParams.endToStart = cover.id
                }

                2 -> {
                    shareIcon.isSelected = false
                    shareIcon.visibility = View.GONE
                    useView.visibility = View.GONE
                    divider.visibility = View.GONE
                    cover.visibility = View.GONE
                    progressBar.visibility = View.VISIBLE
                    layoutParams.endToStart = playIcon.id
                }
            }
            durationView.layoutParams = layoutParams
            playIcon.isSelected = item.collectionStatus == 1
        }
    }
}
