package jr.yaodian.tv.ui.video.activity.camera

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0

) : TextureView(context, attrs, defStyle) {

    /**
     * Ratio of the preview i.e. {@code width / height}
     */
    private var ratioWidth = 0

    private var ratioHeight = 0

    /**
     * Sets the aspect ratio for this view. The size of the view will be measured based on the ratio
     * calculated from the parameters. Note that the actual sizes of {@code width} and {@code height}
     * don't affect the calculation of the view size.
     *
     * @param width  Relative width.
     * @param height Relative height.
     */
    fun setAspectRatio(width: Int, height: Int) {
        if (width < 0 || height < 0) {
            throw IllegalArgumentException("Size cannot be negative.")
        }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // A zero in either ratio part, which setAspectRatio permits, means the view simply fills
        // the spec.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Example: a 1080x1920 spec with ratio 3:4 wants a width of 1920*3/4 = 1440, which
            // exceeds 1080, so the view measures 1080 x 1080*4/3 = 1440. Integer division
            // truncates.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }

}
