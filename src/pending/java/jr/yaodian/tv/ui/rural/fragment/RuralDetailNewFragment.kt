/*
 * Shows a refreshable staggered grid of short videos for the rural id in the fragment arguments,
 * fetched through RuralDetailViewModel. initData reads rural_id and range and loads the first
 * page. lazyLoad reloads and also asks the activity-scoped view model to update videos. The
 * putList and refreshStatus streams fill the list and end the refresh. While the view exists the
 * fragment listens on EventBus for code 18 events carrying "4".
 */
package jr.yaodian.tv.ui.rural.fragment

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ba.EmptyViewConfig
import dagger.hilt.android.AndroidEntryPoint
import fa.ActionEvent
import ib.BaseListFragment
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupStaggeredGrid
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p6.BusEvent
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class RuralDetailNewFragment : BaseListFragment() {
    var ruralId: String = ""
    var range: String = ""

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        (mViewModel as RuralDetailViewModel).getList(ruralId, refresh)
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().register(this)
        val itemAdapter = ShortVideoNewAdapter(ArrayList())
        recyclerView.adapter = itemAdapter
        recyclerView.setupStaggeredGrid()
        // Passes the adapter's whole data list and the clicked position, not just the clicked
        // item.
        itemAdapter.setOnItemClickListener { adapter, _, position ->
            UserInfoManager.openVideoList(
                requireContext(),
                position,
                (adapter as ShortVideoNewAdapter).data,
                "4"
            )

        }
        setAdapter(itemAdapter)
    }

    override fun onDestroyView() {
        // Unregisters before the base teardown to match the registration in initRecyclerView;
        // without it the bus would keep delivering events to a fragment whose view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun lazyLoad(): Boolean {
        loadData(true)
        val pagerViewModel =
            ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(
                RuralDetailViewModel::class.java
            )
        pagerViewModel.updateVideo(ruralId, range)
        return true
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: BusEvent) {
        if (entity.code == 18) {
            // The cast throws ClassCastException if a code 18 event carries data that is not a
            // String.
            val way = entity.data as String
            if (TextUtils.equals(way, "4")) {
                // needUpdate is set before loadData(false) so the view model sees it during that
                // load; if nothing has been loaded yet, an ActionEvent with code 19 and an empty
                // list is posted instead.
                if (hasLoadedData()) {
                    (mViewModel as RuralDetailViewModel).also {
                        it.needUpdate = true
                    }
                    loadData(false)
                } else {
                    EventBus.getDefault()
                        .post(ActionEvent(19, emptyList()))
                }
            }
        }
    }

      override fun initViewObservable() {
        super.initViewObservable()
        (mViewModel as RuralDetailViewModel).run {
            observe(refreshStatus) {
                // Only status -2 ends the refresh indicator; other values are ignored here.
                if (it == -2) {
                    finishRefresh()
                }
            }
            observe(putList) { list ->
                val emptyViewConfig = EmptyViewConfig(2131886498, 2131886499)

                // A copy of the emitted list is handed over, with the two resource ids used when
                // the list is empty.
                loadListData(list.toMutableList(), emptyConfig = emptyViewConfig)
            }
        }
    }

    override fun initData() {
        super.initData()
        ruralId = arguments?.getString("rural_id") ?: ""
        range = arguments?.getString("range") ?: ""
        loadData(true)
    }

    override fun isRefreshEnabled(): Boolean {
        return true
    }
}
