/*
 * A two-column vertical staggered grid that catches and logs layout exceptions instead of
 * rethrowing them. It looks up RecyclerView's private markItemDecorInsetsDirty once by reflection
 * and caches the method or the failure. It calls the method on the given RecyclerView before
 * layouts that run simple animations and after each request for them, so item decoration insets
 * are recomputed.
 */
package com.common.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.lang.reflect.Method
import logging.logError

/**
 * StaggeredGridLayoutManager：公益页List布局管理器，增加try-catch
 */

class PublicWelfareLayoutManager(private val recyclerView: RecyclerView) :
    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)  {

    private var markDecorInsetsMethod: Method? = null
    /**
     * Set when the lookup fails, so later layouts skip the reflection.
     */
    private var methodLookupFailed = false

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // 缓存method
        if (markDecorInsetsMethod == null && !methodLookupFailed) {
            try {
                markDecorInsetsMethod = RecyclerView::class.java
                    .getDeclaredMethod("markItemDecorInsetsDirty")
                    ?.apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                e.toString().logError()
                methodLookupFailed = true
            }
        }
        markDecorInsetsMethod?.let {
            // 反射调用RecyclerView.markItemDecorInsetsDirty
            if (state.willRunSimpleAnimations()) {
                try {
                    it.invoke(recyclerView)
                } catch (e: Exception) {
                    e.toString().logError()
                }
            }
        }
        // A failing parent layout ends this pass with only a log entry.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.toString().logError()
        }
    }

    override fun requestSimpleAnimationsInNextLayout() {
        super.requestSimpleAnimationsInNextLayout()
        markDecorInsetsMethod?.let {
            try {
                it.invoke(recyclerView)
            } catch (e: Exception) {
                e.toString().logError()
            }
        }
    }

}
