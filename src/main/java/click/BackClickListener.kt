package click

import android.app.Activity
import android.view.View

/** A title bar's back button: closes its screen. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
