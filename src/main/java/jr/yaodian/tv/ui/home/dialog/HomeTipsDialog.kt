/*
 * Shows tips from a parcelable list passed under tips_list, one at a time, with previous and next
 * buttons when there is more than one. Each displayed tip is recorded in shownTips. On close, the
 * JSON list stored under load_entry_tips is read, each shown tip's positive showCount is lowered
 * by one, and the list is written back before the dialog dismisses.
 */
package jr.yaodian.tv.ui.home.dialog

import android.app.Dialog
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.common.base.BaseDialogFragment
import com.common.base.BaseViewModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.databinding2.TipItemBinding
import jr.yaodian.repository.model.user.Tip
import jr.yaodian.tv.R
import app.ui2.MmkvHelper
import app.ui2.setBaseImmersionBar

class HomeTipsDialog : BaseDialogFragment<TipItemBinding, BaseViewModel>() {
    override fun getLayoutId() = R.layout.dialog_home_tips
    override fun setDialogWindow(dialog: Dialog) {
        dialog.window?.attributes?.run {
            // The width is fixed to the dp_13_75 dimension and the background dim is light at 0.2.
            this.width = resources.getDimensionPixelOffset(R.dimen.dp_13_75)
            this.dimAmount = 0.2f
            dialog.window?.attributes = this
        }
    }

    override fun initView() {
        setBaseImmersionBar()
        // With no arguments or no tips_list entry, no tip is bound and no click listener is set.
        arguments?.run {
            val result = getParcelableArrayList<Tip>("tips_list")
            result?.let {
                val binding = this@HomeTipsDialog.binding
                // The list must hold at least one tip, because showTip reads tips[currentIndex]
                // directly, starting from index 0.
                showTip(result)
                if (result.size > 1) {
                    binding.closeButton.isVisible = false
                    binding.prevButton.isVisible = true
                    binding.nextButton.isVisible = true
                    binding.pageIndicator.isVisible = true
                } else {
                    binding.closeButton.isVisible = true
                    binding.prevButton.isVisible = false
                    binding.nextButton.isVisible = false
                    // isInvisible keeps the indicator's space in the layout, unlike the buttons,
                    // which are removed from it.
                    binding.pageIndicator.isInvisible = true
                }
                binding.closeButton.setOnClickListener { closeDialog() }
                binding.dismissArea.setOnClickListener { closeDialog() }
                binding.prevButton.setOnClickListener {
                    if (currentIndex > 0) {
                        currentIndex--
                        showTip(result)
                    }
                }
                // On the last tip the next button closes the dialog instead, which matches the
                // label chosen in showTip.
                binding.nextButton.setOnClickListener {
                    if (currentIndex < result.size - 1) {
                        currentIndex++
                        showTip(result)
                    } else {
                        closeDialog()
                    }
                }
            }
        }
    }

    var currentIndex = 0
    /**
     * Being a set, it counts a tip revisited with prev and next only once per dialog.
     */
    val shownTips = mutableSetOf<Tip>()
    fun showTip(tips: List<Tip>) {
        val tip = tips[currentIndex]
        shownTips.add(tip)
        binding.tip = tip
        binding.nextButton.setText(
            if (currentIndex == tips.size - 1) R.string.text_002 else R.string.text_003
        )
    }

    fun closeDialog() {
        MmkvHelper.store {
            val moshi: Moshi = Moshi.Builder().build()
            val type = Types.newParameterizedType(List::class.java, Tip::class.java)
            val adapter: JsonAdapter<List<Tip>> = moshi.adapter(type)
            val list = getString("load_entry_tips", "")?.let {
                adapter.fromJson(it)
            }
            list?.run {
                shownTips.forEach { tip ->
                    val index = lastIndexOf(tip)
                    if (index != -1) {
                        val t = get(index)
                        // Example: a showCount of 3 is saved as 2, while 0 and -1 stay unchanged.
                        if (t.showCount != -1 && t.showCount > 0) t.showCount -= 1
                    }
                }
                // The list is written back only when the stored JSON parsed to a list.
                this@store.putString("load_entry_tips", adapter.toJson(this))
            }
        }
        dismissAllowingStateLoss()
    }
}
