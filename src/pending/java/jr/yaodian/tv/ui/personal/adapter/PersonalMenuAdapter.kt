/*
 * Binds each personal-menu entry to a cell showing its icon, name and title. convert sizes every
 * cell to one third of the screen width, less a margin. It then pins the inner container by
 * position. With exactly three entries, the first aligns to the start, the last to the end and the
 * middle one is centred. With any other count, the first aligns to the start and all the rest are
 * centred.
 */
package jr.yaodian.tv.ui.personal.adapter

import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import ia.ItemPersonalMenuBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.MyMenuDictValue
import util.ScreenUtils

class PersonalMenuAdapter(
	data: MutableList<MyMenuDictValue>
) : BaseQuickAdapter<MyMenuDictValue, BaseDataBindingHolder<ItemPersonalMenuBinding>>(
	R.layout.item_personal_menu,
	data
) {
	override fun convert(
		holder: BaseDataBindingHolder<ItemPersonalMenuBinding>,
		item: MyMenuDictValue
	) {
		holder.dataBinding?.apply {
			val context = root.context
			// Example: a 1080 px screen with a 48 px offset leaves 1032, so each cell is 344 px
			// wide.
			val width = ScreenUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.dp_16)
			val layoutParams = (root.layoutParams as RecyclerView.LayoutParams).apply {
				this.width = width / 3
			}
			root.layoutParams = layoutParams
			// The three-entry branch spreads the cells from edge to edge; data is the adapter's
			// own list, so its size counts every bound entry.
			if (data.size == 3){
				when(holder.bindingAdapterPosition){
					0->{
						container.layoutParams = (container.layoutParams as RelativeLayout.LayoutParams).apply {
							addRule(RelativeLayout.ALIGN_PARENT_START)
						}
					}
					data.size - 1->{
						container.layoutParams = (container.layoutParams as RelativeLayout.LayoutParams).apply {
							addRule(RelativeLayout.ALIGN_PARENT_END)
						}
					}
					else->{
						container.layoutParams = (container.layoutParams as RelativeLayout.LayoutParams).apply {
							addRule(RelativeLayout.CENTER_HORIZONTAL)
						}
					}
				}
			}else{
				when(holder.bindingAdapterPosition){
					0->{
						container.layoutParams = (container.layoutParams as RelativeLayout.LayoutParams).apply {
							addRule(RelativeLayout.ALIGN_PARENT_START)
						}
					}
					else->{
						container.layoutParams = (container.layoutParams as RelativeLayout.LayoutParams).apply {
							addRule(RelativeLayout.CENTER_HORIZONTAL)
						}
					}
				}
			}

			ivPersonMarket.loadImage(item.icon)
			tvName.text = item.name
			tvTitle.text = item.title
		}
	}
}
