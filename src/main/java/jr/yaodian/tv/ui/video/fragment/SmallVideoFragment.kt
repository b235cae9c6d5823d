/*
 * Shows a two-column grid of short videos for one type and ruralId, which are kept in the fragment
 * arguments. initData decides whether to load, based on type, login and rural membership. Results
 * from the view model reach the adapter through setData. A detail screen asks for more items over
 * EventBus, and this fragment answers either with another page load or with an empty list. The
 * EventBus subscription lasts from initRecyclerView until onDestroyView.
 */
package jr.yaodian.tv.ui.video.fragment

import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.telbevex.common.event.EventEntity
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.EventVideoEntityList
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.databinding.LayoutSmartRefreshBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.EVENT_BUS_VIDEO_DETAIL_LIST_ADD_DATA
import jr.yaodian.tv.extension.EVENT_BUS_VIDEO_DETAIL_LIST_LOAD_MORE
import jr.yaodian.tv.extension.routeToLogin
import jr.yaodian.tv.ui.personal.adapter.ShortVideoAdapter
import jr.yaodian.tv.ui.video.vm.SmallVideoViewModel
import jr.yaodian.tv.ui.widget.recycle.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小视频 视频列表fragment
 */
@AndroidEntryPoint
class SmallVideoFragment(type: String = "0", ruralId: String = "0") : Hilt_SmallVideoFragment() {
    /**
     * The constructor values are stored in the arguments bundle, and the type and ruralId getters
     * read them back from there instead of from fields.
     */
    init {
        arguments = bundleOf("type" to type, "rural_id" to ruralId)
    }

    /**
     * Each access reads the bundle again and falls back to "0" when the key is absent.
     */
    val type: String get() = requireArguments().getString("type", "0")
    val ruralId: String get() = requireArguments().getString("rural_id", "0")

    override fun enableRefresh(): Boolean = true

    override fun initRecyclerView() {
        EventBus.getDefault().register(this)
        val adapter = ShortVideoAdapter(mutableListOf(), type)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            this.adapter = adapter
            val padding5 = resources.getDimensionPixelOffset(R.dimen.dp_5)
            val padding19 = resources.getDimensionPixelOffset(R.dimen.dp_19)
            // Five-unit gaps on two sides and nineteen-unit gaps on the other two; the last value,
            // 2, matches the grid's span count.
            addItemDecoration(SpacesItemDecoration.newInstance(padding5, padding5, padding19, padding19, 2))
        }
        setAdapter(adapter)
    }

    override fun initData() {
        super.initData()
        // The view model's type is set before any load starts.
        viewModel.type = type
        // Type "1" loads only for a logged-in user whose joinRural flag is true. Type "2" needs
        // login only. Any other type always loads. When routeToLogin(false) returns true, nothing
        // is loaded.
        when(type){
            "1" -> {
                if (requireActivity().routeToLogin(false)) return
                val userInfo = UserInfoManager.getUserInfo()
                if (userInfo != null && userInfo.joinRural) {
                    getDataList(true)
                }
            }
            "2" -> {
                if (requireActivity().routeToLogin(false)) return
                getDataList(true)
            }
            else -> {
                getDataList(isRefresh = true)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only code -2 is handled, by showing the no-network view; other codes change nothing
        // here.
        viewModel.dataCode.observe(this) {
            when (it) {
                -2 -> {
                    //数据请求失败
                    setNoNetworkView()
                }
            }
        }
        viewModel.videoData.observe(this){
            setData(it.toMutableList())
        }
        // A true value reloads from the first page; false is ignored.
        viewModel.needRefresh.observe(this){
            if (it){
                getDataList(true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventEntity: EventEntity<*>) {
        //请求更多视频数据
        if (eventEntity.id == EVENT_BUS_VIDEO_DETAIL_LIST_LOAD_MORE) {
            // This cast throws if the event data is not a String. Events whose type differs from
            // this fragment's type are ignored.
            val mType = eventEntity.data as String
            if (TextUtils.equals(mType, type)) {
                if (isHasMoreData()){
                    // The flag is set before the non-refresh load starts.
                    viewModel.videoPlayerNeedMore = true
                    getDataList(false)
                }else{
                    // When there are no more pages, an empty list is posted so the listener still
                    // gets a reply.
                    EventBus.getDefault().post(EventVideoEntityList(EVENT_BUS_VIDEO_DETAIL_LIST_ADD_DATA, emptyList()))
                }
            }
        }
    }

    override fun getDataList(isRefresh: Boolean) {
        // The base class handles its refresh or paging state first, then the request goes out with
        // the same isRefresh value.
        super.getDataList(isRefresh)
        viewModel.getVideoList(type, ruralId, isRefresh)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
