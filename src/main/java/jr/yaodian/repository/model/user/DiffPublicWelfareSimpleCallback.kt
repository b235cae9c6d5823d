/*
 * Gives DiffUtil its identity and content checks for public welfare entries. Two entries are one
 * item only when feedId, appId, objId and projId all match, and a matched item is rebound when any
 * of the eight displayed fields differs.
 */
package jr.yaodian.repository.model.user

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffPublicWelfareSimpleCallback : DiffUtil.ItemCallback<PublicWelfareSimpleEntity>() {
  override fun areItemsTheSame(
    oldItem: PublicWelfareSimpleEntity,
    newItem: PublicWelfareSimpleEntity
  ): Boolean {
    // TextUtils.equals treats two null ids as equal, so entries that both lack an id still match
    // on it; the swapped argument order for projId does not change the result.
    return TextUtils.equals(oldItem.feedId, newItem.feedId) &&
        TextUtils.equals(oldItem.appId, newItem.appId) && TextUtils.equals(
        oldItem.objId,
        newItem.objId
    ) && TextUtils.equals(newItem.projId, oldItem.projId)
  }

  override fun areContentsTheSame(
    oldItem: PublicWelfareSimpleEntity,
    newItem: PublicWelfareSimpleEntity
  ): Boolean {
    return oldItem.title == newItem.title && oldItem.simple == newItem.simple && oldItem.orgName == newItem.orgName
        && oldItem.orgImg == newItem.orgImg && oldItem.pic == newItem.pic && oldItem.detailUrl == newItem.detailUrl
        && oldItem.liked == newItem.liked && oldItem.likeNum == newItem.likeNum
  }
}
