/*
 * Applies a like or unlike result to a dynamic: adjusts its like count, stores the new flag,
 * redraws the row and posts event 29 carrying the entity.
 */
package jr.yaodian.tv.ui.personal.fragment

import event.EventPoster
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.ui.personal.adapter.OtherReleaseDynamicAdapter

class LikeAction(
    private val entity: DynamicEntity,
    private val liked: Int,
    private val adapter: OtherReleaseDynamicAdapter,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        entity.apply {
            // Only liked == 1 counts as a like and any other value unlikes, so 5 likes become 6
            // for 1 and 4 for 0.
            likeNum = if (this@LikeAction.liked == 1) {
                likeNum + 1
            } else {
                likeNum - 1
            }
            this.liked = this@LikeAction.liked
        }
        adapter.notifyItemChanged(position)
        EventPoster.post(29, entity)
    }
}
