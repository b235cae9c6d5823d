package jr.yaodian.tv.ui.personal.fragment

import androidx.recyclerview.widget.RecyclerView
import event.EventPoster
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.ui.personal.adapter.MyLikeDynamicAdapter
import jr.yaodian.tv.ui.personal.adapter.MyReleaseDynamicAdapter

class LikeUpdateAction private constructor(
    private val entity: DynamicEntity,
    private val liked: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val eventId: Int
) : () -> Unit {

    /** A row of the liked posts; the change is posted as event 27. */
    constructor(entity: DynamicEntity, liked: Int, adapter: MyLikeDynamicAdapter, position: Int) :
            this(entity, liked, adapter, position, 27)

    /** A row of my own posts; the change is posted as event 26, so that other listeners learn of it. */
    constructor(entity: DynamicEntity, liked: Int, adapter: MyReleaseDynamicAdapter, position: Int) :
            this(entity, liked, adapter, position, 26)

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
        // Posted after the row is redrawn.
        EventPoster.post(eventId, entity)
    }
}
