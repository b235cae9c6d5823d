package jr.yaodian.tv.ui.web

import android.net.Uri
import android.webkit.ValueCallback
import app.web.bridge.MediaPickerFragment
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class FileChooserCallback(val callback: ValueCallback<Array<Uri>>?, val fragment: BaseWebFragment) : MediaPickerFragment.OnFilesSelectedListener {

    private var delivered = false

    override fun onFilesSelected(mediaPicker: MediaPickerFragment, files: MutableList<Uri>) {
        if (callback != null) {
            callback.onReceiveValue(files.toTypedArray<Uri>())
            delivered = true
        }
        // Allowing state loss lets the picker close even after the host has saved its state.
        mediaPicker.dismissAllowingStateLoss()
    }


    /**
     * Re-hides the navigation bar when the picker closes and reports null to the WebView chooser if no files were delivered.
     */
    override fun onDismiss() {
        ImmersionBar.with(fragment).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        if (!delivered) callback?.onReceiveValue(null)
    }
}
