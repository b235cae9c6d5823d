package app.chat

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import jr.yaodian.message.R

// True when targetId is none of the reserved conversation ids
fun isNotSystemTarget(targetId: String): Boolean {
    return (!TextUtils.equals(targetId, "2700198")
            && !TextUtils.equals(targetId, "2700200")
            && !TextUtils.equals(targetId, "2700201")
            && !TextUtils.equals(targetId, "2700202")
            && !TextUtils.equals(targetId, "3372693")
            && !TextUtils.equals(targetId, "3372694"))
}

/**
 * @param count Int 未读数
 * @param isHome Boolean 是否为首页 主要区分样式
 */
fun TextView.setBadgeCount(count: Int, isHome: Boolean = false) {
    // isHome selects the home drawables with 3dp padding. Otherwise the regular drawables with 5dp
    // padding are used.
    if (isHome) {
        // A count of zero or below hides the badge entirely.
        if (count > 0) {
            visibility = View.VISIBLE
            var paddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.dp_3)
            // Counts above 99 are capped as "99+" on the wide shape with padding, e.g. 150 shows
            // "99+".
            if (count > 99) {
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                setBackgroundResource(R.drawable.shape_home_message_count)
                text = "99+"
            } else {
                // Two-digit counts (10 to 99) keep the wide shape and padding. Single digits use
                // the small shape with zero padding, e.g. 7 is small and 42 is wide.
                setBackgroundResource(if (count.toString().length == 2) R.drawable.shape_home_message_count else R.drawable.shape_home_message_count_small)
                paddingHorizontal = if (count.toString().length == 2) paddingHorizontal else 0
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                text = count.toString()
            }
        } else {
            visibility = View.GONE
        }
    } else {
        if (count > 0) {
            visibility = View.VISIBLE
            var paddingHorizontal = context.resources.getDimensionPixelOffset(R.dimen.dp_5)
            if (count > 99) {
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                setBackgroundResource(R.drawable.shape_message_count)
                text = "99+"
            } else {
                setBackgroundResource(if (count.toString().length == 2) R.drawable.shape_message_count else R.drawable.shape_message_count_small)
                paddingHorizontal = if (count.toString().length == 2) paddingHorizontal else 0
                setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                text = count.toString()
            }
        } else {
            visibility = View.GONE
        }
    }
}
