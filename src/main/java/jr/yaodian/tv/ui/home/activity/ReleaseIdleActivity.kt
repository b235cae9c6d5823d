/*
 * Shows a paged goods list under a collapsing header and drives paging through the view model.
 * initData requests the first page with loadData(true). Later pages come from loadData(false),
 * called by the scroll prefetch listener or by the refresh layout's load-more gesture.
 * initViewObservable maps the view model's resultCode, taskList, refreshState and toastMessage
 * streams to several actions: ending the refresh or load-more spinner, replacing or appending
 * rows, showing a no-network empty view, or opening a URL or dialog. canLoadMore is shared by
 * these paths and is cleared once resultCode reports -100.
 */
package jr.yaodian.tv.ui.home.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import le.AppBarOffsetListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import list.EmptyLayoutRunnable
import callback.GoodsItemChildClickListener
import callback.GoodsItemClickListener
import com.common.smartRefresh.EmptyView
import com.google.android.material.appbar.CollapsingToolbarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ReleaseLayoutBinding
import app.list.EmptyNoNetworkEntity
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import app.ui2.addLoadMoreListener
import app.ui2.initVideoRecyclerView
import com.telbevex.common.extension.observe
import app.ui2.setImmersionBar
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.ReleaseDictItem
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.HomeGoodsAdapter
import jr.yaodian.tv.ui.home.dialog.ReleaseDialog
import jr.yaodian.tv.ui.home.vm.ReleaseIdleViewModel
import kotlinx.coroutines.delay
import logging.Logs
import app.file.UrlRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@AndroidEntryPoint
class ReleaseIdleActivity :
    Hilt_ReleaseIdleActivity<ReleaseLayoutBinding, ReleaseIdleViewModel>() {

    companion object {
        const val FIRST_PAGE = 0
    }

    private val appBarListener = AppBarOffsetListener(this)
    /**
     * Gates only the scroll prefetch listener. A refresh load sets it back to true, and resultCode
     * -100 clears it.
     */
    private var canLoadMore = true

    override fun getLayoutId(): Int {
        return R.layout.activity_release_idle
    }

    override fun getVariableId(): Int {
        return 54
    }

    /**
     * Nothing runs while viewModel is null. A non-refresh request whose cursor equals the string
     * "0" makes no request; it posts -100 so the observer ends the load-more spinner and stops
     * prefetching. Every other case calls getHomePageList with the same flag.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            canLoadMore = true
        }
        viewModel?.let {
            if (!isRefresh && TextUtils.equals(it.cursor, "0")) {
                it.resultCode.postValue(-100)
            } else {
                it.getHomePageList(isRefresh)
            }
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun initView() {
        setImmersionBar(darkFont = false) {
            transparentBar()
        }
        // header image spans the screen width at a 375:222 ratio
        (binding.thirdImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = DeviceUtils.getScreenWidth(this@ReleaseIdleActivity)
            // Integer arithmetic: on a 1080 px wide screen the height is 1080 * 222 / 375 = 639.
            height = width * 222 / 375
        }.also {
            binding.thirdImage.layoutParams = it
        }
        (binding.firstLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The bar set above is transparent, so this margin moves the layout below the status
            // bar. Using += keeps any margin set in the layout XML.
            topMargin += DeviceUtils.getStatusBarHeight(this@ReleaseIdleActivity)
        }.also {
            binding.firstLayout.layoutParams = it
        }

        (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
            // The toolbar covers the status bar height plus the fixed dimension, so the collapsed
            // header still clears the transparent status bar.
            height =
                DeviceUtils.getStatusBarHeight(this@ReleaseIdleActivity) + resources.getDimensionPixelOffset(
                    R.dimen.common_dimen_61px
                )
        }.also {
            binding.toolbar.layoutParams = it
        }

        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)

        binding.recyclerView.run {
            addLoadMoreListener {
                // Skips the prefetch while a load-more is already running, so it does not request
                // the same page as the gesture. Also skips it after paging was closed by -100.
                if (!binding.refreshLayout.isLoading && canLoadMore) {
                    Logs.error("preLoadRemoteData")
                    loadData(false)
                }
            }
            val adapter = HomeGoodsAdapter(arrayListOf()).apply {
                headerWithEmptyEnable = true
            }
            this.adapter = adapter
            initVideoRecyclerView(binding.recyclerView)
            adapter.setOnItemClickListener(GoodsItemClickListener(this@ReleaseIdleActivity))
            adapter.setOnItemChildClickListener(
                GoodsItemChildClickListener(this@ReleaseIdleActivity)
            )
        }.also {
            binding.refreshLayout.apply {
                // With refresh disabled, a pull gesture does not reach onRefresh below. Content
                // input is blocked while either a refresh or a load-more is in progress.
                setEnableRefresh(false)
                setEnableLoadMore(true)
                setDisableContentWhenRefresh(true)
                setDisableContentWhenLoading(true)
                setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        Logs.error("onLoadMore")
                        loadData(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        loadData(true)
                    }
                })
            }
        }
        // Both text views show the same value; it is null when no user info is stored.
        val loveCont = UserInfoManager.getUserInfo()?.loveCont
        binding.thirdText.text = loveCont
        binding.fifthText.text = loveCont
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.resultCode) {
                when (it) {
                    -2 -> {
                        // Code -2 ends the refresh spinner and replaces the list area with the
                        // no-network empty view built from EmptyNoNetworkEntity. The runnable is
                        // posted so it runs on the empty layout's message queue after this change.
                        binding.refreshLayout.finishRefresh()
                        val adapter = (binding.recyclerView.adapter as HomeGoodsAdapter)
                        val emptyDataBean = EmptyNoNetworkEntity()
                        adapter.setEmptyView(
                            EmptyView(this@ReleaseIdleActivity).apply {
                                layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT
                                )
                                showEmpty(
                                    emptyDataBean.imageRes,
                                    getString(emptyDataBean.emptyStr),
                                    getString(emptyDataBean.totalStr),
                                    emptyDataBean.isShowButton
                                )
                            }
                        )
                        adapter.emptyLayout?.let { emptyLayout ->
                            emptyLayout.post(EmptyLayoutRunnable(emptyDataBean, emptyLayout))
                        }
                    }
                    -100 -> {
                        binding.refreshLayout.finishLoadMore()
                        canLoadMore = false
                    }
                }
            }

            observe(viewModel.taskList) {
                val adapter = binding.recyclerView.adapter as HomeGoodsAdapter
                // initialLoad selects the mode. In the first case the page replaces the list
                // through a diff and the refresh spinner ends. In the second the page is appended
                // and the load-more spinner ends.
                if (viewModel.initialLoad) {
                    binding.refreshLayout.finishRefresh()
                    adapter.setDiffNewData(it.toMutableList())
                } else {
                    binding.refreshLayout.finishLoadMore()
                    adapter.addData(it.toMutableList())
                }
            }
            observe(viewModel.refreshState) {
                if (it) {
                    MmkvHelper.store {
                        val item = decodeParcelable("dict_release", ReleaseDictItem::class.java)
                        val values = (item?.value)
                        // An item with exactly one value opens that value's URL directly. A
                        // missing item, a null value list, or any other count shows ReleaseDialog
                        // instead.
                        if (values != null && values.size == 1) {
                            val value = values[0]
                            UrlRouter.openUrl(this@ReleaseIdleActivity, value.url)
                        } else {
                            val fragmentManager = supportFragmentManager
                            val dialog = ReleaseDialog()
                            // Showing a dialog fragment can throw IllegalStateException after the
                            // activity has saved its state. The exception is only printed, so the
                            // screen carries on without the dialog.
                            try {
                                dialog.show(
                                    fragmentManager,
                                    ReleaseDialog::class.java.simpleName
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            observe(viewModel.toastMessage) {
                // Runs in a coroutine launched through the view model. It opens the received
                // string as a URL, waits one second, then dismisses a ReleaseDialog still found
                // under its class-name tag. State loss is allowed so the dismissal does not throw
                // after state is saved.
                viewModel.launch {
                    UrlRouter.openUrl(this@ReleaseIdleActivity, it)
                    delay(1000)
                    supportFragmentManager.findFragmentByTag(
                        ReleaseDialog::class.java.simpleName
                    )?.let { fragment ->
                        (fragment as? DialogFragment)?.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
