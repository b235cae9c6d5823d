/*
 * Shows a centered horizontal row of dot views, one per page. The constructors read dot images,
 * size and margin from styled attributes; setPageCount rebuilds the dots and highlights the first,
 * and setSelectedPage moves the highlight. setPageCount needs mContext, which only init sets, and
 * each constructor chains into the one that calls init.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import jr.yaodian.tv.R

/**
 * 页面指示器
 */
class PageIndicatorView : LinearLayout {
    var selectedResId = android.R.drawable.presence_online//选中显示的资源id
    var unselectedResId = android.R.drawable.presence_invisible//未选中显示的资源id
    var dotMargin = 0
    var dotSize = 0
    private var pageViews: MutableList<View>? = null
    var mContext: Context? = null
        private set

    constructor(context: Context) : this(context, null)
    /**
     * This body runs after the three-argument constructor it delegates to, so its attribute reads
     * win: without a size attribute the dots are 6 px, not 4.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        try {
            selectedResId = a.getResourceId(3, android.R.drawable.presence_online)
            unselectedResId = a.getResourceId(2, android.R.drawable.presence_invisible)
            dotMargin = a.getDimensionPixelSize(1, 5)
            dotSize = a.getDimensionPixelSize(0, 6)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        try {
            selectedResId = a.getResourceId(3, android.R.drawable.presence_online)
            unselectedResId = a.getResourceId(2, android.R.drawable.presence_invisible)
            dotMargin = a.getDimensionPixelSize(1, 5)
            dotSize = a.getDimensionPixelSize(0, 4)
        } finally {
            a.recycle()
        }
        init(context)
    }

    //根据属性初始化视图
    private fun init(context: Context) {
        this.mContext = context
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        dotSize = dotSize
        dotMargin = dotMargin
    }

    /**
     * 设置页面数量，根据页面数量动态添加子控件
     */
    fun setPageCount(pageCount: Int) {
        if (pageViews == null) {
            pageViews = ArrayList<View>()
        } else {
            pageViews?.clear()
            removeAllViews()
        }
        // One params object serves every dot: with dotSize 4 and dotMargin 5, each dot takes 4 px
        // plus 10 px of margin, 14 px across.
        val params = LinearLayout.LayoutParams(dotSize, dotSize)
        params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
        if (pageCount > 0) {
            for (i in 0 until pageCount) {
                val pointView = View(mContext!!)
                pointView.setBackgroundResource(unselectedResId)
                addView(pointView, params)
                pageViews?.add(pointView)
            }
        }
        // For a zero or negative count the list stays empty and no dot is highlighted.
        if (pageViews!!.size > 0) {
            pageViews?.get(0)!!.setBackgroundResource(selectedResId)
        }
    }

    /**
     * 设置选中的页面索引
     */
    fun setSelectedPage(pageIndex: Int) {
        // Does nothing until setPageCount has run; an index outside 0 until size leaves every dot
        // unselected, e.g. index 5 with 3 dots.
        if (pageViews == null) {
            return
        }
        val count = pageViews!!.size
        var i = 0
        while (i <= count - 1) {
            if (i == pageIndex) {
                pageViews?.get(i)!!.setBackgroundResource(selectedResId)
            } else {
                pageViews?.get(i)!!.setBackgroundResource(unselectedResId)
            }
            i++
        }
    }
}
