/*
 * Supplies CircleRefreshHeader as the header that SmartRefreshLayout uses when this object is its
 * default header creator.
 */
package app.click

import android.content.Context
import com.common.smartRefresh.CircleRefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator

/** Gives every SmartRefreshLayout the app's spinner header. */
object RefreshHeaderCreator : DefaultRefreshHeaderCreator {
    /**
     * Builds a new header for each layout that asks, so no header view is shared between layouts.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader =
        CircleRefreshHeader(context)
}
