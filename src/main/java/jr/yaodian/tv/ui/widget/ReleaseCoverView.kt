/*
 * Shows one square release-cover cell, sized in init to a quarter of the usable row width. Its
 * empty slot asks for storage permission and then opens a media picker through
 * ShowMediaPickerAction, which reports back to this view. loadCover stores the url and reveals the
 * image. The third image reports that stored url to the ImageSelectedListener.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.common.extension.loadImage
import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.databinding2.FourImageBinding
import app.ui2.requestPermissions
import app.dialog.ViewClickDispatcher
import jr.yaodian.tv.R
import app.ui2.DeviceUtils

/**
 * The shorter constructors chain here, and the two-argument one passes DEFAULT_MODE (0) as the
 * default style attribute.
 */
class ReleaseCoverView(context: Context, attrs: AttributeSet?, defStyleAttr: Int ) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: FourImageBinding

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, DEFAULT_MODE)

    init {
        binding = DataBindingUtil.inflate<FourImageBinding>(
            LayoutInflater.from(context),
            R.layout.view_release_cover,
            this,
            true
        )
        // Four square cells per row: screen width minus side margins and three gaps
        val pading = DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.margin_release_item) * 2
        val padingTen = context.resources.getDimensionPixelOffset(R.dimen.margin_ten)
        val padingSpace = padingTen * 3
        // With a 1080 px screen, 20 px side margins and a 10 px gap, the cell is (1040 - 30) / 4 =
        // 252 px, since integer division drops the remainder.
        val selectSize = (pading - padingSpace) / 4
        val lp = binding.root.layoutParams
        lp.width = selectSize
        lp.height = selectSize
        binding.root.layoutParams = lp
        // The empty slot asks for storage access, then opens the picker; the close mark drops this cover.
        binding.secondImage.setOnClickListener {
            (context as FragmentActivity).requestPermissions(
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE), action = ShowMediaPickerAction(context, this)
            )
        }
        // imageUrl is empty until a loadCover call with a non-empty url, so this can report an
        // empty url.
        binding.thirdImage.setOnClickListener { listener?.onUrlSelected(this, imageUrl) }
        binding.firstImage.setOnClickListener(ViewClickDispatcher(this))
    }

    private var imageUrl = ""

    fun getImageUrl(): String {
        return imageUrl
    }

    /**
     * The field is exposed directly to Java callers, and setImageSelectedListener writes the same
     * field.
     */
    @JvmField
    var listener: ImageSelectedListener? = null

    fun setImageSelectedListener(listener: ImageSelectedListener) {
        this.listener = listener
    }

    /**
     * An empty url returns early, leaving the earlier imageUrl and the visibility unchanged.
     * Otherwise the url is stored, the first and third images are shown, and the fourth image's
     * visibility follows isLoadFourthImage.
     */
    fun loadCover(url: String, isLoadFourthImage: Boolean) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        imageUrl = url
        binding.fourthImage.visibility = if (isLoadFourthImage) View.VISIBLE else View.GONE
        binding.firstImage.visibility = View.VISIBLE
        binding.thirdImage.visibility = View.VISIBLE
        binding.firstImage.loadImage(url, cornerRadius = context.resources.getDimensionPixelSize(2131165354))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }


    interface ImageSelectedListener {
        fun onImagesSelected(view: ReleaseCoverView, images: List<Uri>)

        fun onUrlSelected(view: ReleaseCoverView, url: String)

        fun onCoverCleared(view: ReleaseCoverView)
    }

}
