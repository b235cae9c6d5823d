package jr.yaodian.tv.ui.personal.fragment

import event.EventPoster
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.ui.personal.adapter.MyLikeDynamicAdapter

class LikeUpdateAction(
    private val entity: DynamicEntity,
    private val liked: Int,
    private val adapter: MyLikeDynamicAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        entity.run {
            // liked 1 adds one and any other value subtracts one, so likeNum 10 becomes 11 or 9.
            likeNum = if (this@LikeUpdateAction.liked == 1) {
                likeNum + 1
            } else {
                likeNum - 1
            }
            this.liked = this@LikeUpdateAction.liked
        }
        adapter.notifyItemChanged(position)
        // Posted with event id 27 after the row is redrawn.
        EventPoster.post(27, entity)
    }
}
