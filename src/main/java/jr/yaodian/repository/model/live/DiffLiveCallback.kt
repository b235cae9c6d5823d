/*
 * Compares LiveEntity rows for DiffUtil: identity by id, content by the listed fields only, so a
 * change in any other field is not seen as a content change.
 */
package jr.yaodian.repository.model.live

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffLiveCallback : DiffUtil.ItemCallback<LiveEntity>() {
    override fun areItemsTheSame(oldItem: LiveEntity, newItem: LiveEntity): Boolean {
        // TextUtils.equals treats two null ids as equal, so items without an id match each other.
        return TextUtils.equals(oldItem.id, newItem.id)
    }

    override fun areContentsTheSame(oldItem: LiveEntity, newItem: LiveEntity): Boolean {
        return oldItem.title == newItem.title
                && oldItem.createTime == newItem.createTime
                && oldItem.image == newItem.image
                && oldItem.anchor == newItem.anchor
                && oldItem.anchorName == newItem.anchorName
                && oldItem.anchorAvatar == newItem.anchorAvatar
                && oldItem.stat?.onLines == newItem.stat?.onLines
    }
}
