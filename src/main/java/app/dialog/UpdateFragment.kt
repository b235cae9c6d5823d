/*
 * Shows an app-update dialog filled from an AppUpdateEntity carried in its arguments. newInstance
 * stores the entity under the update_info key, and initView reads it back from that key, binds it
 * to the layout and attaches listeners to the content and version views. The key string must match
 * in both places. If the argument is missing, nothing is bound and no click handlers are set.
 */
package app.dialog

import android.os.Bundle
import app.databinding2.AppUpdateBaseBinding
import app.ui2.setBaseImmersionBar
import com.common.base.BaseViewModel
import jr.yaodian.tv.R
import com.common.base.CommonDialog
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.AppUpdateEntity

@AndroidEntryPoint(CommonDialog::class)
class UpdateFragment : HiltPersonalDialog<AppUpdateBaseBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_checked_new_version

    override fun initView() {
        super.initView()
        setBaseImmersionBar()
        val updateInfo = arguments?.getParcelable<AppUpdateEntity>("update_info")
        if (updateInfo != null) {
            childBinding.appUpdate = updateInfo
            childBinding.titleText.text =
                updateInfo.description.replace("\\n", "\n")
            childBinding.contentText.setOnClickListener(UpdateNowClickListener(updateInfo, this))
            childBinding.versionText.setOnClickListener(DialogClickListener(this))
        }
    }


    companion object {

        @JvmStatic
        fun newInstance(update: AppUpdateEntity): UpdateFragment {
            val dialog = UpdateFragment()
            val bundle = Bundle()
            bundle.putParcelable("update_info", update)
            dialog.arguments = bundle
            return dialog
        }
    }
}
