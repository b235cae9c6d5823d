package app.dialog2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding3.PermissionTipBinding
import app.list.ClickListener
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.shortvideo.R

/**
 * Tells that the camera, microphone and storage permissions are missing for recording: cancel
 * closes it, next opens the app's system settings (a return with RESULT_OK posts event 10006).
 */
class HomeVideoPermissionDialog : CommonDialog<PermissionTipBinding, BaseViewModel>() {

    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler.INSTANCE.onActivityResult(it) }

    override fun getChildLayoutId(): Int = R.layout.dialog_home_video_permission

    override fun initView() {
        super.initView()
        childBinding.cancelButton.setOnClickListener(ClickListener(this))
        childBinding.nextButton.setOnClickListener {
            settingsLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", requireContext().packageName, null)))
        }
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
