/*
 * Binds a MagicIndicator tab strip to a ViewPager2. A CommonNavigator builds one size-changing
 * title per entry of titleList and a fixed-width line indicator, and spacing between titles comes
 * from a divider. A FragmentContainerHelper moves the indicator when the pager selects a page.
 * Tapping a title only sets the pager's current item, and the pager's page callback then moves the
 * indicator, so both directions go through the pager. Each call registers another page-change
 * callback on the pager.
 */
package jr.yaodian.tv.extension

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.telbevex.common.extension.dp2px
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.widget.SizeTransitionPagerTitleView
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 文字大小会变化的 滑动指示器
 *
 * @param normalSize 默认文字大小设置
 * @param selectedSize 选中文字大小设置
 *
 */
fun MagicIndicator.initViewPager(
    viewPager: ViewPager2,
    titleList: List<String>,
    viewPagerAdapter: FragmentStateAdapter,
    normalSize: Float = 18f,
    selectedSize: Float = 19f,
    normalColor: Int = R.color.color_000000,
    selectedColor: Int = R.color.color_000000,
    lineWidth: Int = 14,
    lineHeight: Int = 3,
    roundRadius: Int = 1,
    intrinsicWidth: Int = 23,
    isBold: Boolean = false,
    lineColor: Int = R.color.color_FF0000
) {
    val navigator = CommonNavigator(context)
    navigator.adapter = object : CommonNavigatorAdapter() {
        // The title count comes from titleList while the page count comes from viewPagerAdapter,
        // so the two must line up index for index.
        override fun getCount() = titleList.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return SizeTransitionPagerTitleView(context, normalSize, selectedSize).apply {
                // The color parameters are resource ids and are turned into color ints here for
                // each title.
                this.normalColor = ContextCompat.getColor(context, normalColor)
                this.selectedColor = ContextCompat.getColor(context, selectedColor)
                if (isBold) {
                    typeface = Typeface.DEFAULT_BOLD
                }
                text = titleList[index]
                setOnClickListener {
                    viewPager.currentItem = index
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // MODE_EXACTLY keeps the line at lineWidth rather than the title width. All size
                // parameters are dp values converted to pixels.
                mode = LinePagerIndicator.MODE_EXACTLY
                setLineWidth(context.dp2px(lineWidth).toFloat())
                setLineHeight(context.dp2px(lineHeight).toFloat())
                setRoundRadius(context.dp2px(roundRadius).toFloat())
                setColors(ContextCompat.getColor(context, lineColor))
            }
        }
    }
    setNavigator(navigator)
    navigator.titleContainer.apply {
        showDividers =
            LinearLayout.SHOW_DIVIDER_MIDDLE
        // The divider appears only between titles. A plain ColorDrawable has no color, so only its
        // intrinsic width counts, giving intrinsicWidth dp of empty space.
        dividerDrawable =
            object : ColorDrawable() {
                override fun getIntrinsicWidth()
                        = context.dp2px(intrinsicWidth)
            }
    }
    // The helper animates the indicator linearly over 200 ms when handlePageSelected is called.
    val fragmentContainerHelper = FragmentContainerHelper(this)
    fragmentContainerHelper.setInterpolator(LinearInterpolator())
    fragmentContainerHelper.setDuration(200)
    // The pager adapter is set here, after the navigator is attached.
    viewPager.adapter = viewPagerAdapter
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            fragmentContainerHelper.handlePageSelected(position)
        }
    })
    (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
}
