/*
 * Binds Apps entries into icon-and-label cells and spreads them in one row over the screen width
 * by setting each cell's start and end margins. spanCount picks one of two dimension sets, and
 * each cell's spacing also reads the next item's label width.
 */
package jr.yaodian.tv.ui.home.adapter

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.IconLabelBinding
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.tv.R
import metrics.DimenUtils
import app.ui2.DeviceUtils

class HomeAppAdapter : BaseQuickAdapter<Apps, BaseDataBindingHolder<IconLabelBinding>>(
    R.layout.item_home_app
) {

    /**
     * Columns per screen; 4 picks the larger icon set, any other value the smaller one. It is read
     * only during binding.
     */
    var spanCount: Int = 4

    override fun convert(holder: BaseDataBindingHolder<IconLabelBinding>, item: Apps) {
        val binding = holder.dataBinding
        binding?.let {
            val context = context
            val isFourSpan = spanCount == 4
            val coverSize = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_19_875 else R.dimen.margin_dimens_13_625)
            val labelTopMargin = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_57_25 else R.dimen.margin_dimens_73_25)

            val iconParameter = binding.iconView.layoutParams as ConstraintLayout.LayoutParams
            iconParameter.width = coverSize
            iconParameter.height = coverSize
            binding.iconView.layoutParams = iconParameter
            binding.iconView.loadImage(item.image)

            val labelParameter = binding.labelView.layoutParams as ConstraintLayout.LayoutParams
            labelParameter.topMargin = labelTopMargin
            binding.labelView.layoutParams = labelParameter
            binding.labelView.text = item.name

            // Spread the covers evenly over the screen width; labels wider than the cover take from the gaps
            val parameter = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
            val position = holder.layoutPosition
            val textWidth = binding.labelView.paint.measureText(item.name).toInt()
            val nextTextWidth = if (position == itemCount - 1) 0 else binding.labelView.paint.measureText(getItem(position + 1).name).toInt()
            val leftAndRightPadding = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_42 else R.dimen.margin_dimens_24)
            // Free space per column after paddings and icons; e.g. screen 1920, padding 100, icon
            // 200, 4 columns gives (1920 - 200 - 800) / 4 = 230, so min = 115.
            val arrayWidth = (DeviceUtils.getScreenWidth(context) - leftAndRightPadding * 2 - coverSize * spanCount) / spanCount
            val min = arrayWidth / 2
            val fixWidth = if (coverSize >= nextTextWidth) coverSize else nextTextWidth
            // Half of how far this label is wider than the icon; labels 260 and 180 over a 200
            // icon give marginStart 30 and marginEnd 0.
            val marginStart = ((if (coverSize >= textWidth) coverSize else textWidth) - coverSize) / 2
            val marginEnd = (fixWidth - coverSize) / 2
            // Continuing, 30 < 215 gives 185, used as the first cell's start margin and the last
            // cell's end margin; middle cells end at 230 - 30 - 0 = 200.
            val finalMarginStart = if (marginStart < leftAndRightPadding + min) leftAndRightPadding + min - marginStart else 0
            val first = position == 0
            parameter.marginStart = if (first) finalMarginStart else 0
            val last = position == itemCount - 1
            parameter.marginEnd = if (last) finalMarginStart else arrayWidth - marginStart - marginEnd
            binding.rootLayout.layoutParams = parameter
        }
    }
}
