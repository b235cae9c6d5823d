/*
 * Supplies MagicIndicator's CommonNavigator with one tab title per label, plus a line indicator,
 * for an EditOverlyDialog. Each title view receives the dialog and its own index through
 * MusicTabClickListener, so a tab click reaches the dialog knowing which tab it was. Colors and dp
 * sizes are resolved with the context the navigator passes in.
 */
package app.dialog2

import android.content.Context
import app.ui2.DeviceUtils
import compat.ColorResUtils
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.dialog.EditOverlyDialog
import jr.yaodian.shortvideo.widget.OverlyPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.injection.MusicTabClickListener

class OverlyNavigatorAdapter(
    private val labels: List<String>,
    private val dialog: EditOverlyDialog
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = labels.size
    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY draws the line at lineWidth. Both line sizes here are 0 dp, with a 2 dp
            // corner radius.
            mode = LinePagerIndicator.MODE_EXACTLY
            lineWidth = DeviceUtils.dpToPx(context, 0).toFloat()
            lineHeight = DeviceUtils.dpToPx(context, 0).toFloat()
            roundRadius = DeviceUtils.dpToPx(context, 2).toFloat()
            setColors(ColorResUtils.getColor(context, R.color.color_FF0000))
        }
    }
    /**
     * The navigator asks for i from 0 up to getCount, so labels[i] stays in range. Titles get 8 dp
     * of padding on each side.
     */
    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val pagerTitleView = OverlyPagerTitleView(context)
        pagerTitleView.normalColor = ColorResUtils.getColor(context, R.color.color_333333)
        pagerTitleView.selectedColor = ColorResUtils.getColor(context, R.color.color_FFFFFF)
        val padding = DeviceUtils.dpToPx(context, 8)
        pagerTitleView.setPadding(padding, 0, padding, 0)
        pagerTitleView.text = labels[i]
        pagerTitleView.setOnClickListener(MusicTabClickListener(dialog, i))
        return pagerTitleView
    }
}
