/*
 * Placeholder view showing an image, a title, a description and an optional button for an empty
 * list. Every constructor delegates to the three-argument one, which inflates the layout into this
 * view, so binding is always set once construction ends. Callers then fill it through showEmpty.
 */
package com.common.smartRefresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.base.common.R
import databinding.ViewEmptyBinding

class EmptyView : FrameLayout {
    lateinit var binding: ViewEmptyBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_empty,
            this, true
        )
    }

    /**
     * Text and image are replaced on each call; the button is hidden as GONE, so it takes no space
     * when absent.
     */
    fun showEmpty(
        @DrawableRes imgRes: Int,
        content: String,
        desc: String,
        showButton: Boolean
    ) {
        binding.emptyImg.setImageResource(imgRes)
        binding.emptyText.text = content
        binding.emptyDesc.text = desc
        binding.emptyButton.visibility = if (showButton) View.VISIBLE else View.GONE
    }

}
