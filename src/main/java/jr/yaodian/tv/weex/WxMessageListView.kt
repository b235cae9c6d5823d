/*
 * Frame layout that inflates the message-list layout into itself. Once attached, and only when its
 * context is a WXPageActivity, it adds a MessageListFragment with need_title set to false into the
 * R.id.frame container.
 */
package jr.yaodian.tv.weex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import jr.yaodian.tv.R
import app.message.MessageListFragment

@SuppressLint("NotifyDataSetChanged")
class WxMessageListView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.view_message_list,
            this,
            true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 在布局中的消息页面
        val activity = context ?: return
        // Only a WXPageActivity context qualifies; any other context, including one wrapped around
        // that activity, adds nothing.
        if (activity is WXPageActivity) {
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            val fragment = MessageListFragment()
            val bundle = Bundle()
            bundle.putBoolean("need_title", false)
            fragment.arguments = bundle
            transaction.add(R.id.frame, fragment)
            // commit schedules the add to run later rather than running it at once.
            transaction.commit()
        }
    }
}
