/*
 * A FrameLayout that inflates its data-bound layout lazily and starts or stops a loading animation
 * as the refresh state changes. The init block calls applyHeaderHeight, which first touches the
 * binding, so the layout exists before any state callback. Pull-down starts the animation only
 * when idle, and a finished or cancelled refresh stops it only when running. Other states leave it
 * unchanged, and most remaining overrides are empty or return fixed values.
 */
package jr.yaodian.tv.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.scwang.smart.refresh.layout.constant.RefreshState
import databinding.CircleRefreshHeaderBinding
import jr.yaodian.tv.R
import o7.d_2
import o7.e_2
import o7.f_2
import p7.b_2

@Suppress("unused")
class CircleRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes), d_2 {

    /**
     * Inflating with attachToRoot true makes the inflated layout a child of this view on first
     * access.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<CircleRefreshHeaderBinding>(
            LayoutInflater.from(context),
            R.layout.circle_refresh_header,
            this,
            true
        )
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun n(kernel: e_2, height: Int, maxDragHeight: Int) {
    }

    override fun m(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun a(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun g(refreshLayout: f_2, height: Int, maxDragHeight: Int) {
    }

    override fun b(refreshLayout: f_2, success: Boolean): Int {
        return 200
    }

    override fun getSpinnerStyle(): b_2 {
        return b_2.d
    }

    override fun getView(): View {
        return this
    }

    override fun c(refreshLayout: f_2, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                if (!binding.loadingView.isRunning()) {
                    binding.loadingView.startAnimation()
                }
            }

            RefreshState.RefreshFinish,
            RefreshState.PullDownCanceled -> {
                if (binding.loadingView.isRunning()) {
                    binding.loadingView.stopAnimation()
                }
            }

            else -> {
            }
        }
    }

    init {
        applyHeaderHeight()
    }

    // Sizes the header content to the refresh height and resets the loading animation.
    fun applyHeaderHeight() {
        // The cast fails at runtime unless headerContainer's parent gives it
        // FrameLayout-compatible LayoutParams.
        val layoutParams = binding.headerContainer.layoutParams as LayoutParams
        layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.x88)
        // Assigning the params back triggers a new layout pass, which changing the object alone
        // does not.
        binding.headerContainer.layoutParams = layoutParams
        binding.loadingView.reset()
    }

    override fun e(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun f(): Boolean {
        return false
    }
}
