/*
 * Passes images chosen in MediaPickerFragment on to a ReleaseCoverView's listener; onDismiss does
 * nothing.
 */
package link

import android.net.Uri
import app.web.bridge.MediaPickerFragment
import jr.yaodian.tv.ui.widget.ReleaseCoverView

class ReleaseDialogListener(private val view: ReleaseCoverView) :
    MediaPickerFragment.OnFilesSelectedListener {

    override fun onFilesSelected(picker: MediaPickerFragment, fs: MutableList<Uri>) {
        // An empty selection is not passed on, but the picker is dismissed either way.
        if (fs.isNotEmpty()) {
            view.listener?.onImagesSelected(view, fs)
        }
        picker.dismissAllowingStateLoss()
    }

    override fun onDismiss() {

    }
}
