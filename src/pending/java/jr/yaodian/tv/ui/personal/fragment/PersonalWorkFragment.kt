/*
 * Shows a user's videos as a paged, swipe-enabled three-column grid, with the data coming from
 * PersonalWorkViewModel. initRecyclerView reads status and uid from the arguments, builds the
 * adapter and then adds the header. lazyLoad starts the first load. The status string selects the
 * empty-state title, icon and text, the list type sent to the player and to code-18 matching, and
 * which view-model loader runs. Observers show results, show the no-permission state on -2, and
 * reload or remove items depending on the status.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import emptyview.EmptyViewConfig
import base.BaseSwipeListFragment
import dagger.hilt.android.AndroidEntryPoint
import event.ActionEvent
import databinding.PersonalHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.adapter.MyWorkVideoAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalWorkViewModel
import jr.yaodian.tv.ui.video.activity.AliYunListPlayerActivity
import jr.yaodian.tv.ui.widget.recycle.WrapContentGridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import bus.BusEvent
import com.telbevex.common.extension.LifecycleExt
import util.ScreenUtils
import decoration.SpacingDecoration

@AndroidEntryPoint
class PersonalWorkFragment : BaseSwipeListFragment() {
    private val headerBinding: PersonalHeaderBinding by lazy {
        DataBindingUtil.inflate<PersonalHeaderBinding>(layoutInflater, R.layout.personal_header, null, false)
    }
    private var status: String = ""
    private var uid: String = ""
    /**
     * "0" and "1" each have their own title, and any other status, including "2", shares the
     * third.
     */
    private val titleRes: Int
        get() = when (status) {
            "0" -> R.string.txt_title_empty_public
            "1" -> R.string.txt_title_empty_friend
            else -> R.string.txt_title_empty_other
        }
    /**
     * Status "1" gets the friend icon and text; every other status shares the other pair.
     */
    private val emptyIconRes: Int
        get() = if (status == "1") R.drawable.ic_friend_empty else R.drawable.ic_not_single_work
    private val emptyTextRes: Int
        get() = if (status == "1") R.string.txt_empty_friend_video else R.string.txt_empty_public
    /**
     * "0" gives "20", "1" gives "27" and "2" gives "3". Any unknown status falls back to "20", the
     * same as "0".
     */
    private val listType: String
        get() = when (status) {
            "0" -> "20"
            "1" -> "27"
            "2" -> "3"
            else -> "20"
        }


    // Event 18 carries the list type whose content changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(entity: BusEvent) {
        if (entity.code == 18) {
            val currentRequestType = entity.data as String
            // The match uses listType, so the status decides which code-18 events this page reacts
            // to.
            if (currentRequestType == listType) {
                if (isPageVisible()) {
                    (viewModel as PersonalWorkViewModel).setEventPending(true)
                    loadData(false)
                } else {
                    EventBus.getDefault().l(ActionEvent(19, emptyList<Any>()))
                }
            }
        }
    }

    /**
     * Here the first load happens in lazyLoad, not in initData.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        loadData(true)
    }

    override fun loadData(isFirst: Boolean) {
        super.loadData(isFirst)

        // Status "2" loads by uid; every other status loads by status, and uid is not passed.
        if (status == "2") (viewModel as PersonalWorkViewModel).loadOtherWorks(uid, isFirst)
        else (viewModel as PersonalWorkViewModel).loadWorks(isFirst, status)
    }

    private fun setupHeader() {
        // Only status "1" gets a header.
        if (status == "1") {
            headerBinding.setLifecycleOwner(this)
            getListAdapter()?.apply {
                (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
                setHeaderView(headerBinding.root)
                setHeaderWithEmptyEnable(false)
                headerBinding.tvTitle.text = getText(R.string.txt_friend_header_title)
                // Sets a bottom padding of 9dp, converted to pixels.
                headerBinding.tvTitle.setPadding(0,0,0, ScreenUtils.dp2px(requireContext(), 9))
            }
        }
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().p(this)

        status = arguments?.getString("personal_status") ?: "0"
        uid = arguments?.getString("personal_uid") ?: ""

        val adapter = MyWorkVideoAdapter(requireContext(), mutableListOf(), status).apply {
            setOnItemClickListener { _, _, position ->
                UserInfoManager.startListPlayer(requireActivity(), position, data, listType, uid)
            }
        }
        recyclerView.apply {
            layoutManager = WrapContentGridLayoutManager(requireContext())
            this.adapter = adapter
        }
        resources.getDimensionPixelOffset(R.dimen.dp_16).apply {
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(SpacingDecoration.create(this, this, 0, 0, 3))
        }
        setListAdapter(adapter)
        // Must run after setListAdapter, because setupHeader works through getListAdapter() and
        // skips the header if no adapter is set.
        setupHeader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().r(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        LifecycleExt.observe(this, (viewModel as PersonalWorkViewModel).totalCount) {
            if (it != null && it == -2) {
                showNoPermission()
            }
        }

        LifecycleExt.observe(this, (viewModel as PersonalWorkViewModel).videoList) {
            showListData(
                it.toList(), emptyViewConfig = EmptyViewConfig(
                    topTitleRes = titleRes,
                    textRes = emptyTextRes,
                    emptyIconRes = emptyIconRes
                )
            )
        }

        LifecycleExt.observe(this, (viewModel as PersonalWorkViewModel).refreshTrigger) {
            // A true trigger reloads from the first page for every status except "2".
            if (it && !TextUtils.equals(status, "2")) loadData(true)
        }

        LifecycleExt.observe(this, (viewModel as PersonalWorkViewModel).selectedVideo) {
            // Removing selectedVideo is skipped for status "2", so the list shown by uid is left
            // unchanged.
            if (!TextUtils.equals(status, "2")) {
                getListAdapter()?.remove(it)
            }
        }

        LifecycleExt.observe(this, (viewModel as PersonalWorkViewModel).emptyTrigger) {
            // Only status "0" reloads on emptyTrigger, and only on true.
            if (it && TextUtils.equals(status, "0")) {
                loadData(true)
            }
        }
    }

    override fun isInListPlayer(): Boolean {
        return requireActivity() is AliYunListPlayerActivity
    }

    override fun isLoadMoreEnabled(): Boolean = true

    companion object {
        /**
         * Unlike the liked-videos fragment, status has no default here; uid defaults to "".
         */
        fun newInstance(status: String, uid: String = "") = PersonalWorkFragment().apply {
            arguments = Bundle().apply {
                putString("personal_status", status)
                putString("personal_uid", uid)
            }
        }
    }
}
