/*
 * Empty-state FrameLayout that inflates view_live_list_empty into itself while it is being
 * constructed and keeps the resulting binding in a public field for callers.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ImageItemBaseBinding
import jr.yaodian.live.R

class LiveListEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init, so it is ready as soon as the view is constructed.
     */
    lateinit var binding: ImageItemBaseBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_list_empty, this, true)
    }
}
