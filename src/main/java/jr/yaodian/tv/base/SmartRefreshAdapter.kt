/*
 * A BaseQuickAdapter base class whose only change is making getDefItemCount public, so
 * SmartRefreshActivity can read the data item count.
 */
package jr.yaodian.tv.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class SmartRefreshAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(layoutResId, data) {
    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
