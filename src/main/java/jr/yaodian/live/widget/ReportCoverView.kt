/*
 * Shows a report cover slot with a tip text, an image and a delete button, and reports taps
 * through one listener. The add area passes true and the delete button passes false, each along
 * with this view itself rather than the tapped child. Setting imageUrl to a non-empty address
 * shows the image and delete button and loads the image with rounded corners.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.common.extension.loadImage
import app.databinding.CoverItemBindingBase
import jr.yaodian.live.R

class ReportCoverView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    lateinit var binding: CoverItemBindingBase

    // 当前图片地址
    var imageUrl: String = ""
        set(value) {
            // An empty value is ignored, so the previous image and visibility remain. The initial
            // empty value is stored without calling this setter, so binding is not read before
            // init.
            if (TextUtils.isEmpty(value)) {
                return
            }
            field = value

            binding.apply {
                coverImageView.isVisible = true
                deleteImage.isVisible = true

                coverImageView.loadImage(
                    value,
                    cornerRadius = context.resources.getDimensionPixelSize(R.dimen.dp_5)
                )
            }
        }

    // 事件监听
    private var actionListener: ((View, Boolean) -> Unit)? = null


    fun setActionListener(listener: (View, Boolean) -> Unit) {
        actionListener = listener
    }

    fun getActionListener(): ((View, Boolean) -> Unit)? = actionListener

    fun setContent(content: String) {
        binding.tipText.text = content
    }

    companion object {

        const val DEFAULT_CODE: Int = 0

    }

    init {

        val view = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_report_cover,
            this, true
        ) as CoverItemBindingBase

        binding = view

        view.constAddCover.setOnClickListener {

            actionListener?.invoke(this, true)
        }

        val deleteImage = view.deleteImage
        deleteImage.setOnClickListener {

            // Nothing is hidden or cleared here; the listener must remove the image if needed.
            actionListener?.invoke(this, false)

        }
    }


}
