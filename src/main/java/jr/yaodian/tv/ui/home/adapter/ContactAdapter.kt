/*
 * Binds each ContactDictValue into a two-line row, title in the first text and body in the second,
 * and sets the row's top margin from its position.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding2.TwoTextBaseBinding
import jr.yaodian.repository.model.user.ContactDictValue
import jr.yaodian.tv.R

class ContactAdapter(list: MutableList<ContactDictValue>) : BaseQuickAdapter<
        ContactDictValue,
        BaseDataBindingHolder<TwoTextBaseBinding>
        >(R.layout.item_contact, list) {

    override fun convert(holder: BaseDataBindingHolder<TwoTextBaseBinding>, item: ContactDictValue) {
        val binding = holder.dataBinding
        binding?.let {
            // Row 0 uses the smaller margin_dimens_32 and every later row margin_dimens_45; the
            // params are written back so the new margin takes effect.
            val topDimen =
                if (holder.layoutPosition == 0) R.dimen.margin_dimens_32
                else R.dimen.margin_dimens_45
            val topMargin = context.resources.getDimensionPixelOffset(topDimen)
            // The cast to RecyclerView.LayoutParams requires the container to be the item's root
            // view inside the RecyclerView.
            val params: ViewGroup.MarginLayoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
            params.topMargin = topMargin
            binding.container.layoutParams = params
            binding.firstText.text = item.title
            binding.secondText.text = item.body
        }
    }
}
