package jr.yaodian.tv.ui.personal.fragment

import event.EventPoster
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.ui.personal.adapter.MyReleaseDynamicAdapter

class LikeUpdateAction(val entity: DynamicEntity, val liked: Int, val adapter: MyReleaseDynamicAdapter, val position: Int): () -> Unit {
    override fun invoke() {
        entity.apply {
            // The count moves by one from its current value, e.g. likeNum 5 with liked 1 gives 6.
            likeNum = if (this@LikeUpdateAction.liked == 1) {
                likeNum + 1
            } else {
                likeNum - 1
            }
            this.liked = this@LikeUpdateAction.liked
        }
        adapter.notifyItemChanged(position)
        // Posts event 26 so that other listeners learn of the change.
        EventPoster.post(26, entity)
    }
}
