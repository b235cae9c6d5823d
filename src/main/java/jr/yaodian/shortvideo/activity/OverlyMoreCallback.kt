/*
 * When the selection changes, opens AddMoreOverlyActivity from the dialog, passing the selected
 * ids as an integer list extra.
 */
package jr.yaodian.shortvideo.activity

import android.content.Intent
import android.os.Bundle
import jr.yaodian.shortvideo.dialog.EditOverlyDialog

class OverlyMoreCallback(
    val dialog: EditOverlyDialog,
    val activity: EditVideoActivity
) : EditOverlyDialog.SelectionListener{
    override fun onSelectionChanged(mids: ArrayList<Int>) {
        dialog.startActivity(
            Intent(activity, AddMoreOverlyActivity::class.java).putExtras(
                Bundle().apply {
                    // The receiving activity must read this same key to get the ids; an empty list
                    // is still sent.
                    putIntegerArrayList("more_overly", mids)
                }
            )
        )
    }
}
