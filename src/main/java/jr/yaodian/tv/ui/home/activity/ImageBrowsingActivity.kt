/*
 * Shows a swipeable pager of images whose URLs arrive in the launching intent's "url_list",
 * opening on the page given by "url_position". Tapping tvTitle sends the index of the page on
 * screen back to the caller with RESULT_OK and closes, so that caller can map it into its own URL
 * list. ivIcon is moved down by the status-bar height.
 */
package jr.yaodian.tv.ui.home.activity

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity.RESULT_OK
import android.content.Intent
import app.list.ClickListener
import com.common.base.BaseViewModel
import app.databinding2.PagerBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.base.LoadingDialogActivity
import app.pager.ImagePagerAdapter
import app.ui2.DeviceUtils
import app.ui2.setActivityImmersionBar

class ImageBrowsingActivity : LoadingDialogActivity<PagerBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_image_browsing
    }

    override fun initView() {
        setActivityImmersionBar {
            statusBarColor(android.R.color.transparent)
        }
        // Push the view below the status bar
        binding.ivIcon.layoutParams = (binding.ivIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            // += adds to whatever top margin the layout already gives, so the icon keeps its
            // spacing below the status bar.
            topMargin += DeviceUtils.getStatusBarHeight(this@ImageBrowsingActivity)
        }
        binding.ivIcon.setOnClickListener(ClickListener(this))
        // The shown picture becomes the cover: its position goes back to the release page.
        binding.tvTitle.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("url_position", binding.vpUi.currentItem))
            finish()
        }
        val pager = binding.vpUi
        // Keeps two pages on each side of the current one loaded.
        pager.offscreenPageLimit = 2
        intent.extras?.getStringArrayList("url_list")?.let { urlList ->
            pager.adapter = ImagePagerAdapter(urlList, supportFragmentManager, lifecycle)
        }
        // The adapter must be set first, or there are no pages to jump to. getInt yields 0 when
        // the key is missing, so the first image opens. The let is skipped only when the intent
        // has no extras.
        intent.extras?.getInt("url_position")?.let { urlPosition ->
            pager.setCurrentItem(urlPosition, false)
        }
        (pager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    companion object{
        const val defaultIndex = 0
    }
}
