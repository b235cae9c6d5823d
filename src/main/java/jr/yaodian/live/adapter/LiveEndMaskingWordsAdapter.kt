/*
 * Lays out masking words side by side, one string per row of item_live_end_masking_words.
 */
package jr.yaodian.live.adapter

import app.databinding.WordItemBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.live.R

class LiveEndMaskingWordsAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<WordItemBaseBinding>>(
    R.layout.item_live_end_masking_words,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<WordItemBaseBinding>, item: String) {
        val databing = holder.dataBinding
        // Padding is set on every bind, not only at row 0, so a recycled holder that was once
        // first gets its dp_10 gap back; top, right and bottom are always forced to zero.
        databing?.run {
            // No left gap before the first word
            root.setPadding(if(holder.layoutPosition == 0) 0 else context.resources.getDimensionPixelOffset(R.dimen.dp_10), 0, 0, 0)
            // Each string is shown as given, so duplicates get rows of their own.
            tvWord.text = item
        }


    }


}
