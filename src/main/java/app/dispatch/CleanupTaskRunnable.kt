package app.dispatch

import android.view.View
import android.view.ViewGroup

import com.common.smartRefresh.BaseSmartRefreshFragment

import jr.yaodian.shortvideo.player.widget.CollectLoveView

import logging.Logs

/**
 * Public constructors build only types 5 and 6. Any code other than 5 falls to hideAnimationView,
 * and a target of the wrong kind throws ClassCastException. (CameraX's and Room's own clean-ups,
 * codes 0–4, which the shrinker had merged in here, are left to those libraries.)
 */
class CleanupTaskRunnable private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : Runnable {
    constructor(fragment: BaseSmartRefreshFragment<*, *, *>) : this(5, fragment)

    constructor(collectLoveView: CollectLoveView) : this(6, collectLoveView)

    override fun run() {
        when (this.type) {
            5 -> addNoMoreDataView(target as BaseSmartRefreshFragment<*, *, *>)

            else -> hideAnimationView(target as CollectLoveView)
        }
    }

    companion object {
        private fun addNoMoreDataView(fragment: BaseSmartRefreshFragment<*, *, *>) {
            try {
                // Any failure, including a null binding value, is logged and swallowed.
                val adapter = fragment.adapter
                if (adapter != null) {
                    val root = fragment.noMoreDataViewBinding.root
                    val alreadyAdded =
                        adapter.footerLayout != null && adapter.footerLayout!!
                            .indexOfChild(root) !=
                            -1
                    if (!alreadyAdded) {
                        val parent = root.parent
                        if (parent is ViewGroup) {
                            parent.removeView(root)
                        }
                        adapter.setFooterView(
                            root,
                            adapter.footerLayout?.childCount ?: 0,
                        )
                    }
                }
            } catch (e: Exception) {
                Logs.error(e.toString())
            }
        }

        private fun hideAnimationView(collectLoveView: CollectLoveView) {
            // 4 is View.INVISIBLE, so the view stays in the layout and keeps its space.
            collectLoveView.binding.labelView.visibility = View.INVISIBLE
        }
    }
}
