/*
 * Lets DiffUtil match TaskEntity rows by dealId and rebind a row when any compared field changes,
 * from ids and text to counts and status.
 */
package jr.yaodian.repository.model.home

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil

class DiffGoodsCallback : DiffUtil.ItemCallback<TaskEntity>() {

    /**
     * Fields not listed here can change without triggering a rebind.
     */
    override fun areContentsTheSame(oldItem: TaskEntity, newItem: TaskEntity): Boolean {
        return TextUtils.equals(oldItem.dealId, newItem.dealId)
                && TextUtils.equals(oldItem.productId, newItem.productId)
                && TextUtils.equals(oldItem.cover, newItem.cover)
                && TextUtils.equals(oldItem.title, newItem.title)

                && oldItem.category == newItem.category
                && oldItem.referNum == newItem.referNum
                && oldItem.loveValue == newItem.loveValue

                && oldItem.type == newItem.type
                && oldItem.taskType == newItem.taskType
                && oldItem.status == newItem.status
                && oldItem.joinNum == newItem.joinNum
                && oldItem.compNum == newItem.compNum
    }

    /**
     * Two entries with null dealId count as the same item, because TextUtils.equals returns true
     * for two nulls.
     */
    override fun areItemsTheSame(oldItem: TaskEntity, newItem: TaskEntity): Boolean {
        return TextUtils.equals(oldItem.dealId, newItem.dealId)
    }
}
