/*
 * A DrawerLayout that always measures itself at exactly the size its parent offers, whatever mode
 * that parent asked for.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

class CustomDrawerLayout: DrawerLayout {
    constructor(context: Context) : super(context)

    /**
     * DrawerLayout rejects measure specs that are not EXACTLY. Rewriting AT_MOST or UNSPECIFIED
     * specs with the same size lets it sit in wrap_content parents, though an UNSPECIFIED spec may
     * give size 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.EXACTLY
            )
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
