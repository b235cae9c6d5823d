package app.dispatch

import android.os.HandlerThread
import android.view.ViewGroup

import androidx.camera.core.SurfaceRequest
import androidx.camera.core.VideoCapture

import com.common.smartRefresh.BaseSmartRefreshFragment

import java.util.Arrays

import jr.yaodian.shortvideo.player.widget.CollectLoveView

import logging.Logs

/**
 * Public constructors build only types 5 and 6. Any code outside 0–5 falls to hideAnimationView,
 * and a target of the wrong kind throws ClassCastException.
 */
class CleanupTaskRunnable private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : Runnable {
    constructor(fragment: BaseSmartRefreshFragment) : this(5, fragment)

    constructor(collectLoveView: CollectLoveView) : this(6, collectLoveView)

    override fun run() {
        when (this.type) {
            0 -> (target as androidx.camera.core.m_2).a()

            // quitSafely still delivers messages already due before the looper stops.
            1 -> (target as HandlerThread).quitSafely()

            2 -> (target as SurfaceRequest).d.cancel(true)

            // The thread is quit first, then j() runs, and k(true) is called only when C is
            // non-null.
            3 -> {
                val videoCapture = target as VideoCapture
                videoCapture.q.quitSafely()
                videoCapture.j()
                if (videoCapture.C != null) {
                    videoCapture.k(true)
                }
            }

            4 -> {
                val owner = target as androidx.room.c_2
                // The owner lock is taken before the state lock. Code holding both must take them
                // in this order or it risks deadlock.
                synchronized(owner) {
                    owner.f = false
                    val state = owner.h_4
                    synchronized(state) {
                        Arrays.fill(state.b, false)
                        state.d = true
                    }
                }
            }

            5 -> addNoMoreDataView(target as BaseSmartRefreshFragment)

            else -> hideAnimationView(target as CollectLoveView)
        }
    }

    companion object {
        private fun addNoMoreDataView(fragment: BaseSmartRefreshFragment) {
            try {
                // Any failure, including a null binding value, is logged and swallowed.
                val adapter = fragment.adapter
                if (adapter != null) {
                    val root = fragment.noMoreDataBinding.value!!.root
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
                Logs.e(e.toString())
            }
        }

        private fun hideAnimationView(collectLoveView: CollectLoveView) {
            // 4 is View.INVISIBLE, so the view stays in the layout and keeps its space.
            CollectLoveView.bindingOf(collectLoveView).animationView.visibility = 4
        }
    }
}
