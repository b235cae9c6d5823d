package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import jr.yaodian.tv.databinding.ViewEmptyBinding

/**
 * The older version's list empty view: an image over a line of text (layout view_empty).
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(@DrawableRes image: Int, text: String?) {
        binding.emptyImg.setImageResource(image)
        binding.emptyText.text = text
    }

    /** The line of text alone (the legacy lists' name for it). */
    fun setContents(text: String?) {
        binding.emptyText.text = text
    }
}
