/*
 * A horizontal row item that inflates view_admin_item into itself as soon as it is built. Callers
 * can then set the title text, make it bold, and hide the adminLin child. Its adminLay child is
 * sized to a fifth of the screen width.
 */
package jr.yaodian.tv.ui.personal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.telbevex.common.extension.dp2px
import com.telbevex.common.extension.getScreenWidth
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ViewAdminItemBinding

class AdministrativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in init through initView, so binding is ready before any setter can run.
     */
    lateinit var binding: ViewAdminItemBinding
    lateinit var onClickLisenter: OnClickLisenter
    init {
        initView(context)
    }



    fun setName(name: String) {
        binding.adminTitle.text = name
    }

    fun setNameStyle(bool: Boolean){
        binding.adminTitle.paint.isFakeBoldText = bool
    }

    fun setVisiLin() {
        // INVISIBLE keeps the line's space in the layout, so hiding it does not shift the rest of
        // the row.
        binding.adminLin.visibility = View.INVISIBLE
    }

    fun initView(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_admin_item, this, true)
        val width = context.getScreenWidth()
        // For a 1080px-wide screen this gives 216px, so five items fill one screen width. The
        // height is fixed at 40dp.
        binding.adminLay.layoutParams = LinearLayout.LayoutParams(width / 5, context.dp2px(40))
    }

    fun setClickLisenter(onclicklisenter: OnClickLisenter){
        this.onClickLisenter = onclicklisenter
    }

    interface OnClickLisenter {
        fun click()
    }



}
