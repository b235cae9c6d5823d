/*
 * Backs the home tab. After the base class handles a bus event, onEvent turns its code into one of
 * three red-dot flags. clickEvent routes taps on the title icons to the search screen or, once a
 * login check passes, to the message screen.
 */
package jr.yaodian.tv.ui.home.vm

import android.app.Application
import android.view.View

import com.telbevex.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jr.yaodian.tv.R
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity
import jr.yaodian.tv.ui.message.activity.MessageActivity

import ka.LoginHelper

import o6.ClickAction
import o6.ClickListener

import p6.BusEvent
import p6.EventBusUtils
import p6.LiveEvent

@HiltViewModel
class HomeTabViewModel @Inject constructor(context: Application) : BaseViewModel(context) {
    val messageRedDot = LiveEvent<Boolean>()
    val followRedDot = LiveEvent<Boolean>()
    val videoRedDot = LiveEvent<Boolean>()

    override fun isTopLevel() = true

    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.code) {
            47 -> messageRedDot.l(true)
            // Code 7 raises a dot chosen by user type: type 0 gets the follow dot, type 1 the
            // message dot, and any other type gets none.
            7 -> when (UserInfoManager.getUserType()) {
                0 -> followRedDot.l(true)
                1 -> messageRedDot.l(true)
            }
            4 -> videoRedDot.l(true)
        }
    }

    val clickEvent = ClickAction(object : ClickListener<View> {
        override fun onClick(t: View) {
            when (t.id) {
                R.id.home_title_icon_search -> startActivity(HomeSearchActivity::class.java)
                R.id.home_title_icon_admin -> {
                    // When checkLogin returns true the tap ends here; only otherwise is code 12
                    // posted and the message screen opened.
                    if (LoginHelper.checkLogin(this@HomeTabViewModel)) {
                        return
                    }
                    EventBusUtils.post(12)
                    startActivity(MessageActivity::class.java)
                }
            }
        }

    })
}
