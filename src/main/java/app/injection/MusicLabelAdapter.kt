/*
 * Builds the tab strip for music labels on the choose-music screen. It makes one tab per label, a
 * red rounded line indicator, and title views whose clicks go to MusicTabClickListener with the
 * tab index. The labels list is read when each call runs, so it must hold at least index + 1 items
 * whenever a title is built.
 */
package app.injection

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui2.DeviceUtils
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.ChooseMusicActivity
import jr.yaodian.shortvideo.widget.MusicPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MusicLabelAdapter(
    val labels: MutableList<LabelList>,
    val activity: ChooseMusicActivity,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return labels.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 2
            lineWidth = DeviceUtils.dpToPx(context, 32).toFloat()
            lineHeight = DeviceUtils.dpToPx(context, 3).toFloat()
            roundRadius = DeviceUtils.dpToPx(context, 2).toFloat()
            setColors(ContextCompat.getColor(context, R.color.color_FF0000))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return MusicPagerTitleView(context).apply {
            normalColor = ContextCompat.getColor(context, R.color.color_333333)
            // Normal and selected colors are the same, so the selected tab is not marked by text
            // color here.
            selectedColor = ContextCompat.getColor(context, R.color.color_333333)
            var leftPadding = DeviceUtils.dpToPx(activity, 16)
            val rightPadding = DeviceUtils.dpToPx(activity, 14)
            // The first tab gets 16dp of left padding and every later tab uses 14dp on both sides;
            // for example, tab 0 is padded 16/14 and tab 3 is padded 14/14.
            if (index != 0) {
                leftPadding = rightPadding
            }
            setPadding(leftPadding, 0, rightPadding, 0)
            text = labels[index].labelName
            setOnClickListener(MusicTabClickListener(activity, index))
        }
    }
}
