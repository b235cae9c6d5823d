/*
 * Shows two tab pages in a ViewPager2 and keeps two header text views' selected state matched to
 * the visible page. The view model's selectedTab calls selectTab and moves the pager. A swipe
 * calls selectTab without moving it, so the page callback does not set the pager again. initData
 * resets the view model's data, and each pause reports a page view under pageName.
 */
package jr.yaodian.tv.ui.home.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import click.BackClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ServiceCenterBaseBinding
import app.ui2.setImmersionBar
import com.telbevex.common.extension.observe
import jr.yaodian.tv.BR
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.vm.ServiceCenterViewModel
import pager.TabPagerAdapter

@AndroidEntryPoint
class ServiceCenterActivity :
    Hilt_ServiceCenterActivity<ServiceCenterBaseBinding, ServiceCenterViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_center
    }

    override val pageName: String get() = "K_CUSTOMER_SERVICE_CENTER"

    override fun getVariableId(): Int {
        return BR.vm
    }

    /**
     * Tab 0 marks secondText and tab 1 marks firstText as selected. Any other value changes
     * neither view but still moves the pager when scrollPager is true.
     */
    private fun selectTab(tab: Int, scrollPager: Boolean) {
        when (tab) {
            0 -> {
                binding.secondText.isSelected = true
                binding.firstText.isSelected = false
            }
            1 -> {
                binding.secondText.isSelected = false
                binding.firstText.isSelected = true
            }
        }
        if (scrollPager) {
            binding.pager.currentItem = tab
        }
    }

    override fun initData() {
        viewModel?.onDataReset()
    }

    override fun initView() {
        setImmersionBar(statusBarAlpha = true)
        binding.includedBar.tvTitle.setText(R.string.customer_service_center)
        binding.includedBar.ivBack.setOnClickListener(BackClickListener(this))
        binding.pager.run {
            // With two pages, a limit of 1 keeps the neighbouring page built, so both fragments
            // stay alive.
            offscreenPageLimit = 1
            val pages = listOf(0, 1)
            adapter = TabPagerAdapter(
                pages,
                supportFragmentManager,
                lifecycle
            ).also {
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        selectTab(position, false)
                    }
                })
            }
            (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    override fun onPause() {
        // Called before super.onPause, so a page view is reported each time the screen leaves the
        // foreground.
        reportPageView()
        super.onPause()
    }

    override fun initViewObservable() {
        viewModel?.let { vm ->
            observe(vm.selectedTab) {
                selectTab(it, true)
            }
        }
    }
}
