/*
 * Answers the ShareAndSettingDialog callback for one dynamic, choosing the action from the event
 * string in the payload. Share targets return false only for a status-2 dynamic, after a toast.
 * "delete" opens a DeleteDynamicDialog for the entity, and the top events go to the fragment's
 * view model.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.os.Bundle
import dialog.DeleteDynamicDialog
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.tv.R
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import app.ui2.showToastRes

class ShareSettingHandler(val entity: DynamicEntity, val fragment: MyReleaseDynamicFragment, val dialog: ShareAndSettingDialog): (Int, Any?) -> Boolean {
    override fun invoke(p1: Int, p2: Any?) : Boolean {
        // The payload must be a ShareSettingCallbackEntity, and p1 is unused.
        return when((p2 as ShareSettingCallbackEntity).event) {
            "wechat", "circle_friends", "good_friends" -> {
                return if (entity.status == 2) {
                    showToastRes(R.string.txt_can_not_share)
                    false
                } else {
                    true
                }
            }
            "delete" -> {
                DeleteDynamicDialog().apply {
                    val bundle = Bundle()
                    bundle.putParcelable("dynamic_info", entity)
                    arguments = bundle
                }.apply {
                    try {
                        // Shown on the share dialog's parent fragment manager. If showing fails,
                        // the exception is printed and true is still returned.
                        show(this@ShareSettingHandler.dialog.parentFragmentManager, DeleteDynamicDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                true
            }
            "top", "cancel_top" -> { //top
                fragment.viewModel?.apply {
                    // Both "top" and "cancel_top" make this same call with the entity.
                    setMyTop(entity)
                }
                true
            }

            else -> true
        }
    }
}
