/*
 * Lists masking words, one string per row, where only the first row shows a delete button.
 */
package jr.yaodian.live.adapter

import android.view.View
import app.databinding.WordItemBindingBase
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.live.R

class LiveMaskingWordsAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseDataBindingHolder<WordItemBindingBase>>(
    R.layout.item_live_masking_words,
    list
) {


    override fun convert(holder: BaseDataBindingHolder<WordItemBindingBase>, item: String) {
        val databing = holder.dataBinding
        databing?.run {
            // The visibility is set on every bind so a recycled row that was once first doesn't
            // keep its button; GONE also takes the button's space out of the layout.
            deleteButton.visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
            wordText.text = item
        }


    }


}
