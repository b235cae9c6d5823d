/*
 * Opens RuralDetailActivity for a clicked row. It reads the RuralEntity from the view's tag and
 * passes its ruralId in the activity's bundle.
 */
package jr.yaodian.tv.ui.home.adapter

import android.content.Intent
import android.view.View
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity

internal object SearchRuralAdapterListener : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        // Any view using this listener must carry a RuralEntity tag, or this cast fails.
        val entity = v.tag as RuralEntity
        val intent = Intent(context, RuralDetailActivity::class.java)
        val bundle = RuralDetailActivity.createBundle(entity.ruralId)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }
}
