/*
 * Makes BaseQuickAdapter's protected default item count public by forwarding to the superclass, so
 * callers outside the adapter can read it unchanged.
 */
package com.common.smartRefresh

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.jvm.JvmOverloads

abstract class SmartRefreshAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int, data: MutableList<T>? = null
) :
    BaseQuickAdapter<T, VH>(layoutResId, data) {

    public override fun getDefItemCount(): Int {
        return super.getDefItemCount()
    }
}
