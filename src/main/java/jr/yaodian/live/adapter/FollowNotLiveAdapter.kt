/*
 * Binds followed anchors who are not live into list rows, with a rounded avatar, the name and an
 * end-time label built from the entity's stopTime. The label is computed against the current clock
 * at bind time, so it only changes when a row is rebound. Diff-based list updates compare items
 * through DiffLiveCallback.
 */
package jr.yaodian.live.adapter

import android.text.TextUtils
import app.ui2.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding.ViewerItemBinding
import jr.yaodian.live.R
import jr.yaodian.repository.model.live.DiffLiveCallback
import jr.yaodian.repository.model.live.LiveEntity
import java.util.Calendar

class FollowNotLiveAdapter(list: MutableList<LiveEntity>) :
    BaseQuickAdapter<LiveEntity, BaseDataBindingHolder<ViewerItemBinding>>(R.layout.item_follow_not_live, list) {
    init {
        // Lets diff-based updates rebind only the LiveEntity items that DiffLiveCallback reports
        // as changed.
        setDiffCallback(DiffLiveCallback())
    }

    override fun convert(holder: BaseDataBindingHolder<ViewerItemBinding>, item: LiveEntity) {
        holder.dataBinding?.let {
            it.avatarView.loadImage(
                item.anchorAvatar,
                cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.dp_19)
            )
            it.nameView.text = item.anchorName

            // With an empty stopTime, timeView is cleared.
            if (!TextUtils.isEmpty(item.stopTime)) {
                // stopTime must match the local pattern "yyyy-MM-dd HH:mm:ss" to be parsed into
                // epoch milliseconds.
                val stopMillis = com.blankj.utilcode.util.TimeUtils.string2Millis(item.stopTime, "yyyy-MM-dd HH:mm:ss")
                val stopTimeText = buildString {
                    append("结束时间:")
                    // 按距今时长显示：刚刚、几分钟前、今天/昨天的时间或日期
                    val stopSeconds = stopMillis / 1000
                    val currentTimeMillis = System.currentTimeMillis()
                    // Integer seconds decide the bucket: 250 s ago shows "刚刚", 1,500 s ago shows
                    // 1500/60 = "25分钟前", and an hour or more falls through to the calendar
                    // comparison.
                    val elapsedSeconds = currentTimeMillis / 1000 - stopSeconds
                    append(
                        if (elapsedSeconds < 300L) {
                            "刚刚"
                        } else if (elapsedSeconds < 3600L) {
                            "${elapsedSeconds / 60}分钟前"
                        } else {
                            // Drops the sub-second part of the stop instant before it is
                            // formatted.
                            val time = stopSeconds * 1000
                            val calendar = Calendar.getInstance()
                            // The same Calendar is reused: it is read for now first, then reset to
                            // the stop instant, so the two reads must stay in this order.
                            calendar.timeInMillis = currentTimeMillis
                            val nowYear = calendar.get(Calendar.YEAR)
                            val nowDay = calendar.get(Calendar.DAY_OF_YEAR)
                            calendar.timeInMillis = time
                            val year = calendar.get(Calendar.YEAR)
                            val day = calendar.get(Calendar.DAY_OF_YEAR)
                            // Compares year and day-of-year in the default time zone. The same day
                            // shows "HH:mm", the previous day of the same year shows "昨天 HH:mm",
                            // and other days of that year show "MM-dd HH:mm". A stop on Dec 31
                            // seen on Jan 1 fails the year check and shows only "yyyy-MM-dd".
                            if (nowYear == year) {
                                if (nowDay == day) {
                                    TimeUtils.getFormatTime(time, "HH:mm")
                                } else if (nowDay - day == 1) {
                                    "昨天 ${TimeUtils.getFormatTime(time, "HH:mm")}"
                                } else {
                                    TimeUtils.getFormatTime(time, "MM-dd HH:mm")
                                }
                            } else {
                                TimeUtils.getFormatTime(time, "yyyy-MM-dd")
                            }
                        }
                    )
                }
                it.timeView.text = stopTimeText
            } else {
                it.timeView.text = ""
            }
        }
    }
}
