package jr.yaodian.tv.weex

import android.content.Intent
import com.common.base.BaseActivity
import com.telbevex.weex.CaptureQRActivity

private class ScanCodeResultHandler(private val activity: BaseActivity<*, *>) :
    (Boolean, MutableList<String>, MutableList<String>) -> Unit {
    override fun invoke(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // Only a true allGranted opens the QR capture screen; both lists are ignored.
        if (allGranted) {
            activity.startActivity(Intent(activity, CaptureQRActivity::class.java))
        }
    }
}
