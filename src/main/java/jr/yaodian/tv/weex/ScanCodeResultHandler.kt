package jr.yaodian.tv.weex

import android.content.Intent
import com.common.base.BaseActivity
import com.telbevex.weex.CaptureQRActivity

private class ScanCodeResultHandler(private val activity: BaseActivity<*, *>) :
    (Boolean, MutableList<String>, MutableList<String>) -> Unit {
    override fun invoke(p1: Boolean, p2: MutableList<String>, p3: MutableList<String>) {
        // Only a true p1 opens the QR capture screen; both lists are ignored.
        if (p1) {
            activity.startActivity(Intent(activity, CaptureQRActivity::class.java))
        }
    }
}
