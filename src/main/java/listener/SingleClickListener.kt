package listener

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/** A click listener that lets through one click and drops the quick repeats after it. */
abstract class SingleClickListener : ClickUtils.OnDebouncingClickListener() {
    abstract fun onSingleClick(view: View)

    override fun onDebouncingClick(v: View) = onSingleClick(v)
}
