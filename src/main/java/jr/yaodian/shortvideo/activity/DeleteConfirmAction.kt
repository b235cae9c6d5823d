/*
 * Handles the delete dialog's confirmation in the image preview. It removes the current page from
 * the activity's cacheList, rebuilds the pager over it, posts event 10050 with the list, and
 * closes the activity when no images remain.
 */
package jr.yaodian.shortvideo.activity

import app.databinding3.PreviewPagerBinding
import app.dialog2.DeleteImageDialog
import event.EventPoster
import app.pager.ImagePagerAdapter

class DeleteConfirmAction(private val activity: PreviewMediaActivity, private val binding: PreviewPagerBinding, private val dialog: DeleteImageDialog) : (Int, Any?) -> Boolean {
    override fun invoke(position: Int, other: Any?): Boolean {
        // The index removed is the pager's current item, not the position argument.
        activity.cacheList.also { list ->
            list.removeAt(binding.viewPager.currentItem)
            binding.viewPager.adapter = ImagePagerAdapter(list, activity.supportFragmentManager, activity.lifecycle)
            /** 通知删除 */
            EventPoster.post(10050, activity.cacheList)
            /** 删除后没有图片了则返回 */
            if (activity.cacheList.size == 0) {
                activity.finish()
            }
        }
        return true
    }
}
