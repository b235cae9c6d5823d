/*
 * Binds AppsDouble entries, each a main app with an optional second app stacked below it, into
 * columns spread over the screen width. Both apps share one icon size and label top offset chosen
 * by spanCount, and the second app's block is hidden when appTwo is null. Each column's margins
 * come from the same spacing formula as the single-app row, using for each column the name with
 * more characters and the next column's such name.
 */
package jr.yaodian.tv.ui.home.adapter

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.loadImage
import app.databinding2.ItemMenuBinding
import jr.yaodian.repository.model.home.AppsDouble
import jr.yaodian.tv.R
import metrics.DimenUtils
import app.ui2.DeviceUtils

class HomeAppDoubleAdapter : BaseQuickAdapter<AppsDouble, BaseDataBindingHolder<ItemMenuBinding>>(
    R.layout.item_home_app_double
) {

    /**
     * Columns per screen; 4 picks the larger icon set, any other value the smaller one, and it is
     * read only during binding.
     */
    var spanCount: Int = 4

    override fun convert(holder: BaseDataBindingHolder<ItemMenuBinding>, item: AppsDouble) {
        val binding = holder.dataBinding
        binding?.let {
            val context = context
            val isFourSpan = spanCount == 4
            val coverSize = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_19_875 else R.dimen.margin_dimens_13_625)
            val matginTop: Int = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_57_25 else R.dimen.margin_dimens_73_25)
            val appOne = item.appOne

            val iconParameter = binding.icon.layoutParams as ConstraintLayout.LayoutParams
            iconParameter.width = coverSize
            iconParameter.height = coverSize
            binding.icon.layoutParams = iconParameter
            binding.icon.loadImage(appOne?.image)

            val titleParameter = binding.titleText.layoutParams as ConstraintLayout.LayoutParams
            titleParameter.topMargin = matginTop
            binding.titleText.layoutParams = titleParameter
            binding.titleText.text = appOne?.name

            val appTwo = item.appTwo
            // A recycled holder may arrive with the block hidden, so the other branch sets it
            // visible again.
            if (appTwo == null) {
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE

                val arrowParameter = binding.arrow.layoutParams as ConstraintLayout.LayoutParams
                arrowParameter.width = coverSize
                arrowParameter.height = coverSize
                binding.arrow.layoutParams = arrowParameter
                binding.arrow.loadImage(appTwo.image)

                val subtitleParameter = binding.subtitleText.layoutParams as ConstraintLayout.LayoutParams
                subtitleParameter.topMargin = matginTop
                binding.subtitleText.layoutParams = subtitleParameter
                binding.subtitleText.text = appTwo.name
            }

            // Spread the columns evenly over the screen width, measured by the longer name of each column
            val parameter = binding.infoRow.layoutParams as RecyclerView.LayoutParams
            val position = holder.layoutPosition

            // Names are compared by character count, not drawn width; on a tie, or when appOne is
            // null, appTwo's name wins, and a missing name counts as empty.
            val currentName = when {
                appOne?.name.orEmpty().length > appTwo?.name.orEmpty().length -> appOne?.name
                else -> appTwo?.name
            }
            val textWidth = when {
                // An empty or null name measures 0, so the column is sized by its icon alone.
                TextUtils.isEmpty(currentName) -> 0
                else -> binding.titleText.paint.measureText(currentName).toInt()
            }
            // The last column has no next item, so nextName is null and its width 0.
            val nextItem = if (position == itemCount - 1) null else getItem(position + 1)
            val nextName = when {
                nextItem?.appOne?.name.orEmpty().length > nextItem?.appTwo?.name.orEmpty().length -> nextItem?.appOne?.name
                else -> nextItem?.appTwo?.name
            }
            val nextTextWidth = when {
                TextUtils.isEmpty(nextName) -> 0
                else -> binding.titleText.paint.measureText(nextName).toInt()
            }
            val leftAndRightPadding = DimenUtils.dimens(context, if (isFourSpan) R.dimen.margin_dimens_42 else R.dimen.margin_dimens_24)
            // Free space per column; e.g. screen 1280, padding 60, icon 150, 4 columns gives (1280
            // - 120 - 600) / 4 = 140, so min = 70.
            val arrayWidth = (DeviceUtils.getScreenWidth(context) - leftAndRightPadding * 2 - coverSize * spanCount) / spanCount
            val min = arrayWidth / 2
            val fixWidth = if (coverSize >= nextTextWidth) coverSize else nextTextWidth
            val marginStart = ((if (coverSize >= textWidth) coverSize else textWidth) - coverSize) / 2
            val marginEnd = (fixWidth - coverSize) / 2
            // Continuing, a 190-wide name over a 150 icon gives marginStart 20; 20 < 60 + 70, so
            // finalMarginStart = 130 - 20 = 110.
            val finalMarginStart = if (marginStart < leftAndRightPadding + min) leftAndRightPadding + min - marginStart else 0

            // Only the first column carries a start margin; later columns are spaced by the
            // previous column's end margin.
            parameter.marginStart = if (position == 0) finalMarginStart else 0
            // With a next name 170 wide, marginEnd is (170 - 150) / 2 = 10, so a middle column
            // ends at 140 - 20 - 10 = 110; the last column ends at finalMarginStart.
            parameter.marginEnd =
                if (position == itemCount - 1) finalMarginStart else arrayWidth - marginStart - marginEnd
            binding.infoRow.layoutParams = parameter
        }
    }
}
