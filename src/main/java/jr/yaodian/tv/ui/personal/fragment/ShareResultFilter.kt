/*
 * Gatekeeps sharing of a dynamic: for the good_friends, circle_friends and wechat targets, a
 * dynamic with status 2 is blocked with the reviewing toast and a false result; every other case
 * returns true.
 */
package jr.yaodian.tv.ui.personal.fragment

import app.ui2.showToastRes
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.tv.R

class ShareResultFilter(
    private val entity: DynamicEntity
) : (Int, Any?) -> Boolean {

    override fun invoke(p1: Int, p2: Any?): Boolean {
        // Casting p2 throws if it is not a ShareSettingCallbackEntity.
        return when ((p2 as ShareSettingCallbackEntity).event) {

            "good_friends",
            "circle_friends",
            "wechat" -> {
                if (entity.status == 2) {
                    showToastRes(R.string.reviewing)
                    false
                } else true
            }
            else -> true
        }
    }
}
