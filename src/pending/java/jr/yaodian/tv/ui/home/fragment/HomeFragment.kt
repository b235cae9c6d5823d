package jr.yaodian.tv.ui.home.fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telbevex.common.event.EventEntity
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.BannerEntity
import jr.yaodian.tv.data.model.video.EventVideoEntityList
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.databinding.ViewHomeFragHeaderBinding
import jr.yaodian.tv.ui.home.adapter.HomeBannerAdapter
import jr.yaodian.tv.ui.home.adapter.HomeHotRuralAdapter
import jr.yaodian.tv.ui.home.vm.HomeViewModel
import jr.yaodian.tv.ui.home.vm.MainViewModel
import jr.yaodian.tv.ui.personal.adapter.ShortVideoAdapter
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity
import jr.yaodian.tv.ui.video.activity.SingleVideoPlayActivity
import jr.yaodian.tv.ui.web.BaseWebActivity
import jr.yaodian.tv.ui.widget.recycle.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class HomeFragment : BaseSmartRefreshFragment<LayoutSmartRefreshBinding, HomeViewModel, VideoEntity>() {

    /**
     * Inflated with no parent because the adapter attaches it as the list header. Lazy, so one
     * instance lasts for the life of this fragment.
     */
    val headerBinding: ViewHomeFragHeaderBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_home_frag_header,
            null,
            false
        )
    }


    override fun enableRefresh() = true


    override fun initRecyclerView() {
        //注册eventBus
        EventBus.getDefault().register(this)
        binding.also {
            val statusBarHeight = requireContext().getStatusBarHeight()
            (headerBinding.ivMessage.layoutParams as ConstraintLayout.LayoutParams).also { css ->
                css.topMargin += statusBarHeight
                headerBinding.ivMessage.layoutParams = css
            }
            // A lifecycle owner is needed for LiveData expressions in the header layout to update.
            headerBinding.lifecycleOwner = this
            val homeVideoAdapter = ShortVideoAdapter(arrayListOf(), "21")
            (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
            homeVideoAdapter.setHeaderView(headerBinding.root)
            // Keeps the header (banner, hot list) on screen when the video list is empty.
            homeVideoAdapter.headerWithEmptyEnable = true
            headerBinding.homeViewModel = viewModel
            with(binding.recyclerView) {
                layoutManager =
                    GridLayoutManager(requireContext(), 2)
                adapter = homeVideoAdapter
                val space5 = resources.getDimensionPixelOffset(R.dimen.dp_5)
                val space19 = resources.getDimensionPixelOffset(R.dimen.dp_19)
                addItemDecoration(
                    SpacesItemDecoration.newInstance(
                        space5,
                        space5,
                        space19,
                        space19,
                        2
                    )
                )
            }

            setAdapter(homeVideoAdapter)
        }

    }


    override fun initData() {
        super.initData()
        viewModel.initData()
        getDataList(true)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        //Banner
        observe(viewModel.banners) {
            headerBinding.banner.also { hb ->
                it.list?.let { list ->
                    val adapter = HomeBannerAdapter(list, this)
                    adapter.setOnBannerListener { data, _ ->
                        val entity = data as BannerEntity
                        // Other types do nothing on click.
                        when (entity.type) {
                            1 -> {
                                Intent(requireActivity(), BaseWebActivity::class.java).also { intent ->
                                    intent.putExtras(BaseWebActivity.createBundle(entity.relateId))
                                    startActivity(intent)
                                }
                            }
                            2 -> {
                                Intent(requireActivity(), RuralDetailActivity::class.java).also { intent ->
                                    intent.putExtras(RuralDetailActivity.createBundle(entity.relateId))
                                    startActivity(intent)
                                }
                            }
                            3 -> {
                                Intent(requireActivity(), SingleVideoPlayActivity::class.java).also { intent ->
                                    intent.putExtras(SingleVideoPlayActivity.createBundle(entity.relateId))
                                    startActivity(intent)
                                }
                            }

                        }
                    }
                    hb.adapter = adapter
                    // Ties banner playback to this fragment's lifecycle.
                    hb.addBannerLifecycleObserver(this)
                    hb.indicator = CircleIndicator(requireContext())
                }

            }
        }
        //热销乡村
        observe(viewModel.hotRural) {
            it.list?.let { list ->
                with(headerBinding.recyclerHotRural) {

                    HomeHotRuralAdapter(list.toMutableList()).also { hrAdapter ->
                        hrAdapter.setOnItemClickListener { _, _, position ->
                            Intent(requireActivity(), RuralDetailActivity::class.java).also { intent ->
                                intent.putExtras(RuralDetailActivity.createBundle(list[position].ruralId))
                                startActivity(intent)
                            }
                        }
                        adapter = hrAdapter
                    }
                }
            }

        }

        observe(viewModel.dataCode) {
            // Only -2 switches to the no-network view. Other codes are ignored here.
            if (it == -2) {
                setNoNetworkView()
            }
        }
        //视频集合
        observe(viewModel.videoData) {
            setData(it.toMutableList())
        }
        // Activity scope, so the unread count is shared with the host activity rather than kept
        // per fragment.
        ViewModelProvider(requireActivity(), defaultViewModelProviderFactory)[MainViewModel::class.java].also {
            observe(it.allUnreadCount) { count ->
                headerBinding.also { binding ->
                    if (count == 0) {
                        binding.viewRedPoint.isVisible = false
                        binding.tvMsgCount.isVisible = false
                    } else if (count < 99) {
                        binding.viewRedPoint.isVisible = true
                        binding.tvMsgCount.isVisible = false
                    } else {
                        binding.viewRedPoint.isVisible = false
                        binding.tvMsgCount.isVisible = true
                    }
                }

            }
        }

        //需要刷新时重新加载推荐数据
        observe(viewModel.needRefresh) {
            // A false value triggers nothing.
            if (it) getDataList(true)
        }
    }


    //视频播放页请求加载更多视频

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: EventEntity) {
        when (entity.id) {
            18 -> {
                // Only requests tagged "21", the same tag given to ShortVideoAdapter above, are
                // answered here. The cast throws if an id-18 event carries non-String data.
                when (entity.data as String) {
                    "21" -> {
                        if (isHasMoreData()) {
                            // The flag is set before the load-more request starts.
                            viewModel.setVideoPlayerNeedMore(true)
                            getDataList(false)
                        } else {
                            //无更多数据
                            EventBus.getDefault().post(EventVideoEntityList(19, emptyList()))
                        }
                    }
                }

            }
        }
    }

    fun refreshBanner() {
        viewModel.getBanners_2()
    }


    override fun getDataList(isRefresh: Boolean) {
        super.getDataList(isRefresh)
        viewModel.getRecommendVideoList(isRefresh)
    }


    override fun onDestroyView() {
        //取消注册事件总线
        EventBus.getDefault().unregister(this)
        headerBinding.unbind()
        super.onDestroyView()
    }


}
