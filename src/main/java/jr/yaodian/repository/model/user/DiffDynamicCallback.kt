/*
 * Tells DiffUtil which posts are the same list item and whether a matched post needs rebinding.
 * Identity is objId, compared with TextUtils.equals, so two null ids also count as a match.
 */
package jr.yaodian.repository.model.user

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffDynamicCallback : DiffUtil.ItemCallback<DynamicEntity>() {

    override fun areContentsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean {
        // Only the counters and state flags are compared, so a change limited to other fields such
        // as content or pics does not count as changed content here.
        return oldItem.collectNum == newItem.collectNum &&
                oldItem.collected == newItem.collected &&
                oldItem.commentNum == newItem.commentNum &&
                oldItem.isMyTop == newItem.isMyTop &&
                oldItem.likeNum == newItem.likeNum &&
                oldItem.liked == newItem.liked &&
                oldItem.shareNum == newItem.shareNum &&
                oldItem.status == newItem.status &&
                oldItem.visible == newItem.visible
    }

    override fun areItemsTheSame(oldItem: DynamicEntity, newItem: DynamicEntity): Boolean {
        return TextUtils.equals(oldItem.objId, newItem.objId)
    }
}
