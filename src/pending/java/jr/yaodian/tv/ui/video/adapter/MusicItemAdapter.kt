/*
 * Binds paged music entries to rows whose controls follow a status in uiStatus and a collected
 * flag. convert hands the entity to the binding and pads the row. It then switches the play icon,
 * the playing views, the action view and the loading bar for states 0, 1 and 2. Last, it re-points
 * llInfo's constraint field f and reassigns its layout params. LoadMoreModule enables load-more
 * paging on this adapter.
 */
package jr.yaodian.tv.ui.video.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import ia.ItemMusicBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.video.MusicEntity

class MusicItemAdapter(data: List<MusicEntity>) :
    SmartRefreshAdapter<MusicEntity, BaseDataBindingHolder<ItemMusicBinding>>(R.layout.item_music, data), LoadMoreModule {

    init {
        // Stable ids are the positions returned by getItemId, so an id follows the row slot, not
        // the entity. After an insert at the top, id 0 belongs to the new item.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMusicBinding>, item: MusicEntity) {
        holder.dataBinding?.apply {
            setMusic(item)
            // Example: with itemCount 10, only layoutPosition 9 gets bottom padding. The other
            // three sides always get padding_12.
            val padding = context.resources.getDimensionPixelOffset(R.dimen.padding_12)
            // Only the last item gets bottom padding
            clContent.setPadding(
                padding,
                padding,
                padding,
                if (holder.layoutPosition == itemCount - 1) padding else 0
            )
            val layoutParams = llInfo.layoutParams as ConstraintLayout.LayoutParams
            when (item.uiStatus) {

                0 -> {
                    ivPlay.isSelected = false
                    ivPlay.visibility = View.VISIBLE
                    vPlaying.visibility = View.GONE
                    vPlayingExtra.visibility = View.GONE
                    vAction.visibility = View.GONE
                    pbLoading.visibility = View.GONE
                    layoutParams.f = ivCollect.id
                }
                1 -> {

                    ivPlay.isSelected = true
                    ivPlay.visibility = View.VISIBLE
                    vPlaying.visibility = View.VISIBLE
                    vPlayingExtra.visibility = View.VISIBLE
                    vAction.visibility = View.VISIBLE
                    pbLoading.visibility = View.GONE
                    // State 1 points f at vAction's id, while states 0 and 2 use ivCollect's id.
                    layoutParams.f = vAction.id
                }
                2 -> {
                    ivPlay.isSelected = false
                    ivPlay.visibility = View.GONE
                    vPlaying.visibility = View.GONE
                    vPlayingExtra.visibility = View.GONE
                    vAction.visibility = View.GONE
                    pbLoading.visibility = View.VISIBLE
                    layoutParams.f = ivCollect.id
                }

            }
            // Reassigning the params is what makes the change to f take effect, since editing the
            // params object alone requests no new layout.
            llInfo.layoutParams = layoutParams

            // Any collectionStatus other than 1, null included, leaves ivCollect unselected.
            ivCollect.isSelected = item.collectionStatus == 1
        }
    }


}
