package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import databinding.ViewEmptyBinding
import jr.yaodian.tv.R

/**
 * The older version's list empty view: an image over a line of text (layout view_empty, whose binding
 * the common module's mapper builds).
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding: ViewEmptyBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty, this, true)

    fun setData(@DrawableRes image: Int, text: String?) {
        binding.emptyImg.setImageResource(image)
        binding.emptyText.text = text
    }

    /** The line of text alone (the legacy lists' name for it). */
    fun setContents(text: String?) {
        binding.emptyText.text = text
    }
}
