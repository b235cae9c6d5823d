/*
 * Supplies CircleRefreshFooter as the footer that SmartRefreshLayout uses when this object is its
 * default footer creator.
 */
package app.click

import android.content.Context
import com.common.smartRefresh.CircleRefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator

/** Gives every SmartRefreshLayout the app's spinner footer. */
object RefreshFooterCreator : DefaultRefreshFooterCreator {
    /**
     * Builds a new footer for each layout that asks, so no footer view is shared between layouts.
     */
    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter =
        CircleRefreshFooter(context)
}
