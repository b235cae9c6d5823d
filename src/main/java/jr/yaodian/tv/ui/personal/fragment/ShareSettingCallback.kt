/*
 * Handles the option picked in a ShareAndSettingDialog for one dynamic shown by
 * MyLikeDynamicFragment. Pinning and unpinning both call the view model's setMyTop, and delete
 * opens a DeleteDynamicDialog that carries the entity under dynamic_info. The three share targets
 * are refused with a toast for entities with status 2, which is the only case that returns false;
 * every other event returns true.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.os.Bundle
import dialog.DeleteDynamicDialog
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.tv.R
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import app.ui2.showToastRes

class ShareSettingCallback(
    private val entity: DynamicEntity,
    private val fragment: MyLikeDynamicFragment,
    private val dialog: ShareAndSettingDialog
) : (Int, Any?) -> Boolean {
    override fun invoke(position: Int, any: Any?): Boolean {
        (any as ShareSettingCallbackEntity).run {
            when (event) {
                "top", "cancel_top" -> {
                    fragment.viewModel?.setMyTop(entity)
                    return true
                }
                "delete" -> {
                    dialog.parentFragmentManager.let {

                        // This local shadows the fragment property, so inside this block fragment
                        // means the new dialog.
                        val fragment = DeleteDynamicDialog()
                        val bundle = Bundle().apply {
                            putParcelable("dynamic_info", entity)
                        }
                        fragment.arguments = bundle
                        // A failure from show is printed and swallowed, and true is returned
                        // either way.
                        try {
                            fragment.show(it, DeleteDynamicDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    return true
                }
                "good_friends", "wechat", "circle_friends" -> {
                    // dynamics with status 2 may not be shared
                    if (entity.status == 2) {
                        showToastRes(R.string.str_not_public_text)
                        return false
                    }
                    return true
                }
                else -> return true
            }
        }

    }
}
