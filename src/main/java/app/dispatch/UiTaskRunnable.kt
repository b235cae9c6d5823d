/*
 * Wraps one of several small UI actions in a Runnable so it can be posted for later. Each public
 * constructor fixes a type code from the kind of target it takes, and run() switches on that code,
 * casts target back and calls the matching companion helper. The helpers invoke a callback,
 * re-render an expandable text, return an input dialog to the keyboard, scroll a list to the top,
 * reset a player flag, attach a no-more-data footer or start a video player. Each instance holds a
 * single target and runs the same action on every run() call.
 */
package app.dispatch

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.common.widget.expandTextview.ExpandableTextView

import jr.yaodian.shortvideo.player.dialog.InputDialog
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.widget.AtlasPlayerView
import jr.yaodian.tv.base.SmartRefreshFragment
import jr.yaodian.tv.weex.WxVideoPlayerView

import logging.Logs
import app.ui2.DeviceUtils

/**
 * Type codes 4–11 come from the public constructors. Any code outside 4–10 falls to startPlayer, so
 * target must match the type or run() throws ClassCastException. (CameraX's and Room's own tasks,
 * codes 0–3, which the shrinker had merged in here, are left to those libraries.)
 */
class UiTaskRunnable private constructor(
    @JvmField val type: Int,
    @JvmField val target: Any,
) : Runnable {
    constructor(recyclerView: RecyclerView) : this(7, recyclerView)

    constructor(textView: ExpandableTextView) : this(5, textView)

    constructor(inputDialog: InputDialog) : this(6, inputDialog)

    constructor(playerView: AliSinglePlayerView) : this(8, playerView)

    constructor(atlasPlayerView: AtlasPlayerView) : this(9, atlasPlayerView)

    constructor(fragment: SmartRefreshFragment<*, *, *>) : this(10, fragment)

    constructor(videoPlayerView: WxVideoPlayerView) : this(11, videoPlayerView)

    constructor(result: () -> Unit) : this(4, result)

    override fun run() {
        when (this.type) {
            4 -> invokeResult(this@UiTaskRunnable.target as () -> Unit)

            5 -> refreshContent(this@UiTaskRunnable.target as ExpandableTextView)

            6 -> takeBackControl(this@UiTaskRunnable.target as InputDialog)

            7 -> scrollBackToTop(this@UiTaskRunnable.target as RecyclerView)

            8 -> clearReleased(this@UiTaskRunnable.target as AliSinglePlayerView)

            9 -> clearPlaying(this@UiTaskRunnable.target as AtlasPlayerView)

            10 -> addNoMoreDataView(this@UiTaskRunnable.target as SmartRefreshFragment<*, *, *>)

            else -> startPlayer(this@UiTaskRunnable.target as WxVideoPlayerView)
        }
    }

    private companion object {
        private fun invokeResult(result: () -> Unit) {
            result()
        }

        private fun refreshContent(textView: ExpandableTextView) {
            // Increments a counter shared by all ExpandableTextView instances, then re-renders the
            // text from its stored markdown.
            ExpandableTextView.refreshCount++
            textView.setContent(textView.textContentMarkdown.toString())
        }

        private fun takeBackControl(inputDialog: InputDialog) {
            inputDialog.panelSwitchHelper.toKeyboardState()
        }

        private fun scrollBackToTop(recyclerView: RecyclerView) {
            // With the second item at the top, scroll back by twice 82dp instead of jumping
            if (recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0)) == 1) {
                // If the first visible child is at position 1, the list is one item from the top,
                // so a short relative scroll is used. Any other position, including 0,
                // smooth-scrolls to position 0.
                recyclerView.smoothScrollBy(0, -DeviceUtils.dpToPx(recyclerView.context, 82) * 2)
            } else {
                recyclerView.smoothScrollToPosition(0)
            }
        }

        private fun clearReleased(playerView: AliSinglePlayerView) {
            playerView.ready = false
        }

        private fun clearPlaying(atlasPlayerView: AtlasPlayerView) {
            atlasPlayerView.started = false
        }

        /**
         * Does nothing when the adapter is null or when the no-more-data view is already in the
         * footer layout, so repeated runs do not add duplicate footers.
         */
        private fun addNoMoreDataView(fragment: SmartRefreshFragment<*, *, *>) {
            try {
                val adapter = fragment.adapter
                if (adapter != null) {
                    val root = fragment.noMoreDataViewBinding.root
                    val alreadyAdded =
                        adapter.footerLayout != null && adapter.footerLayout!!
                            .indexOfChild(root) !=
                            -1
                    if (!alreadyAdded) {
                        // A view can have only one parent, and Android throws
                        // IllegalStateException when adding a view that still has one, so the root
                        // is detached first.
                        val parent = root.parent
                        if (parent is ViewGroup) {
                            parent.removeView(root)
                        }
                        // An index of childCount appends after any existing footers. With no
                        // footer layout yet, the index is 0.
                        adapter.setFooterView(
                            root,
                            adapter.footerLayout?.childCount ?: 0,
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the binding or the adapter are logged and not rethrown.
                Logs.error(e.toString())
            }
        }

        private fun startPlayer(videoPlayerView: WxVideoPlayerView) {
            videoPlayerView.start()
        }
    }
}
