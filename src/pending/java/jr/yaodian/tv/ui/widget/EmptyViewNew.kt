/*
 * Inflates the view_error layout into itself through data binding and exposes the generated
 * binding so callers can fill it in.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.ViewErrorBinding

import jr.yaodian.tv.R

class EmptyViewNew : FrameLayout {
    lateinit var binding: ViewErrorBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Every constructor chains here, so binding is set before construction ends; calling
        // inflate2 again attaches another copy.
        inflate2(context)
    }

    fun inflate2(context: Context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_error, this, true
        ) as ViewErrorBinding
    }

}
