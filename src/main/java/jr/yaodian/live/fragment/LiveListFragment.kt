/*
 * Shows a pull-to-refresh grid of followed live rooms: online rooms fill the list and offline
 * rooms go into a footer view. Loading starts in initData and on each pull-down refresh via the
 * view model's onDataReset, and each followLive emission ends the refresh indicator and updates
 * the adapter. The adapter is created on the first non-null emission, using the recycler view's
 * width.
 */
package jr.yaodian.live.fragment

import android.widget.FrameLayout
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.live.callback.HiltLiveListFragment
import app.callback.MultiCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SmartRefreshBinding
import app.recycler.GridSpacingItemDecoration
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveListAdapter
import jr.yaodian.live.vm.LiveListViewModel
import jr.yaodian.live.widget.LiveListEmptyView
import jr.yaodian.live.widget.LiveListFooterView
import jr.yaodian.repository.model.live.LiveEntity
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class LiveListFragment : HiltLiveListFragment<SmartRefreshBinding, LiveListViewModel>() {
    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }

    override fun getVariableId(): Int {
        return 30
    }

    override fun initData() {
        viewModel?.apply {
            onDataReset()
        }
    }

    var liveId = ""

    override fun onViewReady() {
        viewModel?.apply {
            observe(followLive) {
                // The refresh indicator stops on every emission, including null ones.
                binding.smartRefreshLayout.finishRefresh()

                if (it != null) {
                    binding.recyclerView.run {
                        var adapter = adapter
                        if (adapter == null ) {
                            adapter = LiveListAdapter(mutableListOf<LiveEntity>(), width)
                            adapter.setOnItemClickListener(MultiCallbackListener(this@LiveListFragment))
                            this.adapter = adapter
                        }
                        (adapter as LiveListAdapter).run {

                            setDiffNewData(it.online.toMutableList())
                            val offline = it.offline
                            // With no online or offline rooms the footer is removed and an empty
                            // view shown.
                            if (it.online.isEmpty() && offline.isEmpty()) {
                                removeAllFooterView()
                                setEmptyView(LiveListEmptyView(requireContext()))
                            } else {
                                // Offline rooms replace the empty view with a footer listing them;
                                // with online rooms only, the footer is removed.
                                if (!offline.isEmpty()) {
                                    removeEmptyView()
                                    setFooterView(LiveListFooterView(requireContext()).apply {
                                        setData(offline)
                                    })
                                } else {
                                    removeAllFooterView()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        binding.smartRefreshLayout.apply {
            //顶部拉伸距离布局
            val params = layoutParams as FrameLayout.LayoutParams
            // The margin is set, not added, so repeated calls keep the list exactly one status bar
            // height below the top.
            params.topMargin = DeviceUtils.getStatusBarHeight(context)
            layoutParams = params

            setEnableAutoLoadMore(true)
            // Load-more is turned off, so the empty onLoadMore is not expected to be reached; only
            // refresh reloads data.
            setEnableLoadMore(false)
            setEnableOverScrollBounce(true)
            setEnableOverScrollDrag(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The refresh is finished in the followLive observer once new data arrives.
                    viewModel?.onDataReset()
                }
            })
        }
        binding.recyclerView.apply {
            // Change animations are off so rows updated by setDiffNewData are rebound without a
            // cross-fade.
            itemAnimator
                .run {
                    (this as SimpleItemAnimator).supportsChangeAnimations = false
                }
            val spacing =
                this@LiveListFragment.resources.getDimensionPixelOffset(R.dimen.dp_8)
            // The expression reduces to spacing / 2 with integer division; for spacing 25 px,
            // innerSpacing is 12 and spacing - innerSpacing is 13, and the first argument is 12.
            val innerSpacing = (2 - 1) * spacing / 2
            addItemDecoration(
                GridSpacingItemDecoration(
                    (spacing * 0.5f).toInt(),
                    innerSpacing,
                    spacing - innerSpacing,
                    0,
                    this@LiveListFragment.resources.getDimensionPixelOffset(R.dimen.dp_7),
                    this@LiveListFragment.resources.getDimensionPixelOffset(R.dimen.dp_7)
                )
            )
        }
    }
}
