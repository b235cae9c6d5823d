/*
 * Inflates an icon-with-two-texts item and binds a ReleaseDictValue to it. A click on the item
 * goes to ReleaseClickListener, which posts the value's url.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.common.extension.loadImage
import app.databinding2.ImageTextBinding
import jr.yaodian.repository.model.user.ReleaseDictValue
import jr.yaodian.tv.R

class ReleaseView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    lateinit var binding: ImageTextBinding

    init {
        binding = DataBindingUtil.inflate<ImageTextBinding>(LayoutInflater.from(context), R.layout.view_release, this, true)
    }

    /**
     * A fresh ReleaseClickListener replaces any earlier one on each call, so a reused view always
     * posts the latest value's url.
     */
    fun setData(releaseDictValue: ReleaseDictValue) {
        binding.let {
            it.root.setOnClickListener(ReleaseClickListener(releaseDictValue))
            // A non-empty icon URL is loaded remotely. Otherwise iconResource is used as a
            // resource id, and a null iconResource leaves whatever image the view showed before.
            if (TextUtils.isEmpty(releaseDictValue.icon)) {
                releaseDictValue.iconResource?.toInt()?.let { res -> it.imageView.setImageResource(res) }
            } else {
                it.imageView.loadImage(releaseDictValue.icon)
            }
            // The name goes into subtitleText and the title into titleText.
            it.subtitleText.text = releaseDictValue.name
            it.titleText.text = releaseDictValue.title
        }
    }
}
