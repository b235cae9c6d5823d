/*
 * Handles the transition dialog's buttons using two maps keyed by index. musicWeightCache holds
 * transitions picked but not yet confirmed, and transitionCache holds confirmed ones. Close rolls
 * each pending entry back to its confirmed transition, or removes it when none exists. Finish
 * merges the pending entries into the confirmed ones. Both then clear the pending map and play.
 */
package jr.yaodian.shortvideo.activity

import com.aliyun.svideosdk.common.struct.effect.TransitionBase
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.dialog.TransitionDialog

/**
 * 转场
 */
internal class TransitionDialogActionHandler(
    private val activity: EditVideoActivity,
    private val dialog: TransitionDialog
) : (Any?, Any?) -> Any? {
    override fun invoke(id: Any?, value: Any?): Any? {
        when ((id as Number).toInt()) {
            R.id.iv_close -> {
                when {
                    // Nothing was picked since the last confirm, so there is nothing to roll back.
                    activity.musicWeightCache.isEmpty() -> activity.editor.play()

                    else -> {
                        val mMusicWeightMap: MutableMap<Int, TransitionBase?> = LinkedHashMap<Int, TransitionBase?>()
                        for ((key, value) in activity.musicWeightCache) {
                            when {
                                // Example: confirmed {2→5} and pending {2→5} gives no change for
                                // key 2, so it is skipped.
                                activity.transitionCache.containsKey(key) && activity.transitionCache[key] == value -> continue
                            }

                            when {
                                // Pending {2→7} with confirmed {2→5} rebuilds transition 5 for key
                                // 2; pending {3→4} with no confirmed key 3 maps 3 to null.
                                activity.transitionCache.containsKey(key) -> mMusicWeightMap[key] = activity.createTransition(activity.transitionCache[key] ?: -1)
                                else -> mMusicWeightMap[key] = null
                            }
                        }
                        activity.musicWeightCache.clear()
                        activity.editor.saveEffectToLocal()
                        // Applies all rollbacks in a single call.
                        activity.editor.setTransition(mMusicWeightMap)
                        activity.editor.play()
                    }
                }
            }

            R.id.iv_finish -> {
                // Pending entries join the confirmed ones; earlier confirmed keys not changed this
                // time stay.
                for ((key, value) in activity.musicWeightCache) {
                    activity.transitionCache[key] = value
                }
                activity.musicWeightCache.clear()
                activity.editor.play()
            }

            R.id.iv_play -> activity.togglePlayback(dialog)
        }

        // Returns true for every id, including unknown ones.
        return true
    }
}
