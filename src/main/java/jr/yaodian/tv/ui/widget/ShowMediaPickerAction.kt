/*
 * Runs after the storage permission request and opens a MediaPickerFragment with accept_type 0.
 * The picker's result goes to a ReleaseDialogListener that wraps the cover view.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.os.Bundle
import app.web.bridge.MediaPickerFragment
import jr.yaodian.tv.ui.home.activity.ReleaseActivity
import link.ReleaseDialogListener

class ShowMediaPickerAction constructor(
    private val context: Context,
    private val view: ReleaseCoverView
) : (Boolean, List<String>, List<String>) -> Unit {

    /**
     * allGranted and both lists are ignored, so the picker opens even when permission was denied.
     */
    override fun invoke(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // The cast requires the cover to be hosted in ReleaseActivity. Any other host throws
        // ClassCastException.
        val fragmentManager = (context as ReleaseActivity).supportFragmentManager
        val mediaPickerFragment: MediaPickerFragment = MediaPickerFragment()
        val bundle = Bundle()
        bundle.putInt(
            "accept_type", 0
        )
        mediaPickerFragment.arguments = bundle
        mediaPickerFragment.listener = ReleaseDialogListener(view)
        // Exceptions from show, such as showing after the activity state is saved, are printed
        // instead of propagated.
        try {
            mediaPickerFragment.show(
                fragmentManager,
                MediaPickerFragment::class.java.getSimpleName()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
