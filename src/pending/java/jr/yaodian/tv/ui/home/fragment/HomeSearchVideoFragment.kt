/*
 * Shows a video list driven by the inherited view model. Each videoList emission replaces the list
 * data, and an emptyEvent value of -2 shows the empty view. setupRecyclerView registers the
 * fragment on the default EventBus and onDestroyView unregisters it, so bus events reach
 * onEventReceived only between those two calls.
 */
package jr.yaodian.tv.ui.home.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fa.ActionEvent
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupLayout
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p6.BusEvent
import com.telbevex.common.extension.observe
import qa.BaseVideoListFragment

@AndroidEntryPoint
class HomeSearchVideoFragment : BaseVideoListFragment() {
    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.videoList) {
            setListData(it.toMutableList())
        }

        observe(viewModel.emptyEvent) {
            if (it == -2) {
                showEmptyView()
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel.loadVideos(getPageInfo(), isRefresh)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().register(this)
        val adapter = ShortVideoNewAdapter(ArrayList())
        recyclerView.adapter = adapter
        recyclerView.setupLayout()
        // The tapped position and the adapter's whole data list go to startVideoPlay, tagged with
        // the same "23" string that onEventReceived matches.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            UserInfoManager.startVideoPlay(requireActivity(), i,
                (baseQuickAdapter as ShortVideoNewAdapter).data, "23")
        }
        bindAdapter(adapter)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventReceived(entity: BusEvent) {
        // A code 18 event is acted on only when its data equals "23". If the user is not logged
        // in, ActionEvent 19 is posted instead of reloading.
        if (entity.code == 18) {
            // The cast throws if a code 18 event carries data that is not a String.
            val from = entity.data as String
            if (TextUtils.equals(from, "23")) {
                if (isLoggedIn) {
                    // The view model is told to refresh first, then loadData(false) requests
                    // videos with the current page info.
                    viewModel.refreshList(true)
                    loadData(false)
                } else {
                    EventBus.getDefault().post(ActionEvent(19, emptyList<Any>()))
                }
            }
        }
    }
}
