/*
 * Lists the videos of one topic in a staggered grid, loaded through TopicViewModel with the topic
 * id taken from the arguments. Loading is started explicitly because auto load is off. The
 * fragment listens on the greenrobot EventBus for code 18 tagged "22". It then either loads the
 * next page or posts code 19 with an empty list. A status code of -2 shows the error view, and
 * every status change asks a hosting TopicActivity to refresh.
 */
package jr.yaodian.tv.ui.video.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.BaseListFragment
import bus.BusEvent
import dagger.hilt.android.AndroidEntryPoint
import event.ActionEvent
import com.telbevex.common.extension.observe
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupStaggeredGrid
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import jr.yaodian.tv.ui.video.activity.TopicActivity
import jr.yaodian.tv.ui.video.vm.TopicViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 话题视频列表页
 */
@AndroidEntryPoint
class TopicFragment :
    BaseListFragment() {

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        (mViewModel as TopicViewModel).loadTopicVideos(isRefresh)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        val emptyList = arrayListOf<VideoEntity>()
        val adapter = ShortVideoNewAdapter(emptyList)
        recyclerView.adapter = adapter
        recyclerView.setupStaggeredGrid()
        // A click opens the video list at the tapped position with all loaded items and the tag
        // "22", the same tag the bus handler matches.
        adapter.setOnItemClickListener { baseQuickAdapter, _, i ->
            UserInfoManager.openVideoList(
                requireContext(),
                i,
                (baseQuickAdapter as ShortVideoNewAdapter).data,
                "22"
            )
        }
        bindAdapter(adapter)
    }


    override fun isAutoLoadEnabled(): Boolean {
        return false
    }

    /**
     * eventBus 接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: BusEvent) {
        // Only code 18 events whose data is the string "22" are handled.
        if (entity.code == 18 &&
            TextUtils.equals(
                entity.data as String,
                "22"
            )
        ) {
            // If more can be loaded, a pending flag is set and the next page is fetched with
            // isRefresh false.
            if (canRefresh()) {
                (mViewModel as TopicViewModel).setPendingVideoEvent(true)
                loadData(false)
            } else {
                EventBus.getDefault()
                    .post(ActionEvent(19, emptyList<VideoEntity>()))
            }
        }
    }

    override fun onRetry(): Boolean {
        loadData(true)
        // Retry reloads the first page and also the topic itself, through the activity-scoped
        // TopicViewModel.
        ViewModelProvider(requireActivity(),defaultViewModelProviderFactory)[TopicViewModel::class.java].loadTopic()
        return true
    }

    override fun initData() {
        super.initData()
        val viewModel = mViewModel as TopicViewModel
        // A missing topic_id becomes an empty string before the first load.
        viewModel.setTopicId(arguments?.getString("topic_id") ?: "")
        loadData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe((mViewModel as TopicViewModel).statusCode) {
            if (it == -2) {
                showErrorView()
            }
            val topicActivity = activity as? TopicActivity
            topicActivity?.refreshData()
        }
        observe((mViewModel as TopicViewModel).videoList) {
            // The list is copied with toList before it is handed to setListData.
            setListData(it.toList())
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

}
