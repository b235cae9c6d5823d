/*
 * Shows one user's liked videos as a paged three-column grid, with the data coming from
 * PersonalLikeViewModel. initRecyclerView reads status and uid from the arguments that newInstance
 * writes, then builds the adapter and grid. initData then starts the first load. The view-model
 * observers pass results to showListData and show the no-permission state when count is -2. With
 * status "3" they also reload or remove items. A bus event with code 18 whose data equals
 * requestType refreshes the list when the page is visible.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import emptyview.EmptyViewConfig
import base.BaseListFragment
import dagger.hilt.android.AndroidEntryPoint
import event.ActionEvent
import databinding.PersonalHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.adapter.MyLikeVideoAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalLikeViewModel
import jr.yaodian.tv.ui.video.activity.AliYunListPlayerActivity
import jr.yaodian.tv.ui.widget.recycle.WrapContentGridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.BusEvent
import com.telbevex.common.extension.LifecycleExt
import decoration.SpacingDecoration

@AndroidEntryPoint
class PersonalLikeFragment : BaseListFragment() {
    private val headerBinding: PersonalHeaderBinding by lazy {
        DataBindingUtil.inflate<PersonalHeaderBinding>(layoutInflater, R.layout.personal_header, null, false)
    }
    private var status: String = ""
    private var uid: String = ""
    /**
     * Status "4" gives "26", and every other status, including the default "0", gives "25". The
     * same value goes to the list player on item click and is compared against code-18 events.
     */
    private val requestType: String
        get() = if (status == "4") "26" else "25"


    // Event 18 carries the list type whose content changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(entity: BusEvent) {
        if (entity.code == 18) {
            // The payload is cast without a check, so a code-18 event whose data is not a String
            // throws ClassCastException here.
            val currentRequestType = entity.data as String
            if (currentRequestType == requestType) {
                // When the page is visible, the view model is flagged as refresh-pending and
                // loadData(false) runs. When it is hidden, no load happens here; an ActionEvent
                // with code 19 and an empty list goes to the bus instead.
                if (isPageVisible()) {
                    (viewModel as PersonalLikeViewModel).setRefreshPending(true)
                    loadData(false)
                } else {
                    EventBus.getDefault().l(ActionEvent(19, emptyList<Any>()))
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        loadData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        LifecycleExt.observe(this, (viewModel as PersonalLikeViewModel).count) {
            // Only -2 is acted on; null and every other count are ignored.
            if (it != null && it == -2) {
                showNoPermission()
            }
        }

        LifecycleExt.observe(this, (viewModel as PersonalLikeViewModel).videos) {
            // The observed collection is copied with toList before it reaches showListData. An
            // empty result shows the favorites empty state.
            showListData(it.toList(), emptyViewConfig = EmptyViewConfig(
                topTitleRes = R.string.txt_empty, textRes = R.string.txt_empty_favorite, emptyIconRes = R.drawable.ic_empty_favorite
            ))
        }

        LifecycleExt.observe(this, (viewModel as PersonalLikeViewModel).updateSignal) {
            // Only a true signal reloads, and only for status "3".
            if (it && TextUtils.equals(status, "3")) {
                loadData(true)
            }
        }

        LifecycleExt.observe(this, (viewModel as PersonalLikeViewModel).selectedVideo) {
            if (TextUtils.equals(status, "3")) {
                // Does nothing when getListAdapter() returns null or the status is not "3".
                getListAdapter()?.remove(it)
            }
        }
    }

    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)
        (viewModel as PersonalLikeViewModel).getMyLikeList(uid, isFirst)
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().p(this)
        headerBinding.setLifecycleOwner(this)

        // Missing arguments fall back to "0" and "". Until this line runs, uid stays "", so a
        // loadData call made earlier would request with an empty uid.
        status = arguments?.getString("personal_status") ?: "0"
        uid = arguments?.getString("personal_uid") ?: ""

        val adapter = MyLikeVideoAdapter(requireContext(), mutableListOf()).apply {
            // The click passes the adapter's whole data list and the tapped position, together
            // with requestType and uid.
            setOnItemClickListener { _, _, position ->
                UserInfoManager.startListPlayer(requireActivity(), position, data, requestType, uid)
            }
        }
        recyclerView.apply {
            layoutManager = WrapContentGridLayoutManager(requireContext())
            this.adapter = adapter
        }
        resources.getDimensionPixelOffset(R.dimen.dp_16).apply {
            // The count check stops a second spacing decoration from stacking when
            // initRecyclerView runs again on the same RecyclerView. Here 16dp is used for both
            // spacing values and 3 as the last argument.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacingDecoration.create(this, this, 0, 0, 3))
        }
        setListAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().r(this)
    }

    override fun isInListPlayer(): Boolean {
        return requireActivity() is AliYunListPlayerActivity
    }

    override fun isLoadMoreEnabled(): Boolean = true

    companion object {
        /**
         * These defaults match the fallbacks read back in initRecyclerView.
         */
        fun newInstance(status: String = "0", uid: String = "") = PersonalLikeFragment().apply {
            arguments = Bundle().apply {
                putString("personal_status", status)
                putString("personal_uid", uid)
            }
        }
    }
}
