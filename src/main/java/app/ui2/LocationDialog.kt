package app.ui2

import android.app.Activity
import android.app.AlertDialog

/** Asks about the location permission with [message]: the answer is true on OK, false on cancel. */
fun Activity.showLocationDailog(message: String, callback: (Boolean) -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> callback(true) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
        .show()
}
