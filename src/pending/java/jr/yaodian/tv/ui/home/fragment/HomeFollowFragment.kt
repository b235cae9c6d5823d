/*
 * Shows a follow feed: a grid of short videos with a header of recommended users shown one group
 * at a time, and a footer with two always-expanded lists of hot users and hot towns. loadData
 * starts the view-model requests, and the observers in initViewObservable copy each LiveData
 * result into its adapter and decide whether the header and footer are visible. tabIndex,
 * userIdGroups, selectedUser, userList and townList are shared between click handlers and
 * observers. setupRecyclerView registers with EventBus and onDestroyView unregisters, so the two
 * must stay paired.
 */
package jr.yaodian.tv.ui.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import fa.ActionEvent

import ia.HomeFollowFooterBinding
import ia.HomeFollowHeaderBinding
import ia.HomeFollowLayoutBinding

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.home.HotFollowEntity
import jr.yaodian.tv.data.model.home.RecommendUserInfoEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.extension.setupStaggeredGrid
import jr.yaodian.tv.ui.home.adapter.HomeFollowHeaderAdapter
import jr.yaodian.tv.ui.home.vm.HomeFollowViewModel
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.personal.adapter.ShortVideoNewAdapter
import jr.yaodian.tv.ui.rural.activity.RuralDetailNewActivity

import ka.needLogin

import oa.FollowGroupAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import p6.BusEvent

import com.telbevex.common.extension.observe
import q6.toast

import qa.BaseListFragment2

@AndroidEntryPoint
class HomeFollowFragment : BaseListFragment2<HomeFollowViewModel, HomeFollowLayoutBinding>() {
    companion object {
        fun newInstance(): HomeFollowFragment {
            return HomeFollowFragment()
        }
    }

    /**
     * Index into userIdGroups of the group now shown in the header. The tab button wraps it
     * around, and it goes back to 0 when a new id list yields fewer groups.
     */
    private var tabIndex = 0
    /**
     * The user whose follow area was last tapped. The followResult observer flips its relMod and
     * redraws its row, so only the most recent tap is tracked.
     */
    private var selectedUser: RecommendUserInfoEntity? = null
    /**
     * The same list instances are passed to the two footer adapters, and the observers clear and
     * refill them in place before notifying those adapters.
     */
    private var userList: MutableList<HotFollowEntity> = arrayListOf()
    private var townList: MutableList<HotFollowEntity> = arrayListOf()

    /**
     * Inflated with no parent and kept for the fragment's lifetime. setupRecyclerView detaches it
     * from any earlier parent before reuse.
     */
    private val headerBinding: HomeFollowHeaderBinding by lazy {
        DataBindingUtil.inflate<HomeFollowHeaderBinding>(
            layoutInflater,
            R.layout.home_follow_header,
            null,
            false
        )
    }

    private val footerBinding: HomeFollowFooterBinding by lazy {
        DataBindingUtil.inflate<HomeFollowFooterBinding>(
            layoutInflater,
            R.layout.home_follow_footer,
            null,
            false
        )
    }

    /**
     * First access creates the adapter and attaches it to the header's own RecyclerView. A tap on
     * head_bg_layout sends a follow request, and a tap on user_header opens that user's profile.
     */
    private val homeFollowHeaderAdapter: HomeFollowHeaderAdapter by lazy {
        HomeFollowHeaderAdapter(arrayListOf()).apply {
            headerBinding.recyclerView.adapter = this
            addChildClickViewIds(R.id.head_bg_layout, R.id.user_header)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as RecommendUserInfoEntity
                when (view.id) {
                    R.id.head_bg_layout -> {
                        selectedUser = item
                        // The second argument is true unless relMod is 1 or 3. For example, relMod
                        // 2 sends true and relMod 3 sends false.
                        viewModel.followUser(item.uid, item.relMod != 1 && item.relMod != 3)
                    }

                    R.id.user_header -> {
                        val intent = Intent(
                            requireActivity(),
                            OtherInfoActivity::class.java
                        )
                        intent.putExtras(OtherInfoActivity.createArguments(item.uid.toString()))
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * A single titled group over userList. Every group is expanded, and group clicks are consumed
     * so the list can never be collapsed.
     */
    private val homeFollowBottomUserAdapter: FollowGroupAdapter by lazy {
        val group = mutableListOf(
            getString(R.string.txt_home_follow_group_user)
        )
        FollowGroupAdapter(group, userList).apply {
            footerBinding.userListView.run {
                setGroupIndicator(null)
                setAdapter(this@apply)
                this@apply.groupList.forEachIndexed { index, _ -> expandGroup(index) }
                setOnGroupClickListener { _, _, _, _ ->
                    true
                }
            }
            setOnItemClickListener(object : FollowGroupAdapter.OnGroupItemClickListener {
                override fun onFollowClick(position: Int, entity: HotFollowEntity) {
                    // The result comes back through userFollowResult, which redraws this whole
                    // adapter.
                    viewModel.toggleUserFollow(entity)
                }

                override fun onItemClick(position: Int, entity: HotFollowEntity) {
                    val intent = Intent(
                        activity,
                        OtherInfoActivity::class.java
                    )
                    intent.putExtras(OtherInfoActivity.createArguments(entity.uid.toString()))
                    startActivity(intent)
                }
            })
        }
    }

    /**
     * Same layout as the user list, but over townList with the extra flag set. Follow taps toggle
     * a collect, and item taps open the town detail using townRegion.
     */
    private val homeFollowBottomTownAdapter: FollowGroupAdapter by lazy {
        val group = mutableListOf(
            getString(R.string.txt_home_follow_group_town)
        )
        FollowGroupAdapter(group, townList, true).apply {
            footerBinding.townListView.run {
                setGroupIndicator(null)
                setAdapter(this@apply)
                this@apply.groupList.forEachIndexed { index, _ -> expandGroup(index) }
                setOnGroupClickListener { _, _, _, _ ->
                    true
                }
            }
            setOnItemClickListener(object : FollowGroupAdapter.OnGroupItemClickListener {
                override fun onFollowClick(position: Int, entity: HotFollowEntity) {
                    viewModel.toggleCollect(entity)
                }

                override fun onItemClick(position: Int, entity: HotFollowEntity) {
                    val intent = Intent(
                        activity,
                        RuralDetailNewActivity::class.java
                    )
                    intent.putExtras(
                        RuralDetailNewActivity.createArguments(
                            entity.townRegion
                        )
                    )
                    startActivity(intent)
                }

            })
        }
    }

    /**
     * Splits [list] into chunks of [chunkSize]. Returns empty list for empty/invalid input.
     */
    fun <T> splitIntoChunks(list: List<T>?, chunkSize: Int = 10): List<List<T>> {
        // For example, 25 items in chunks of 10 give the ranges [0,10), [10,20) and [20,25). The
        // chunks are subList views of the input rather than copies, and a list that fits in one
        // chunk is added as it is.
        val result = mutableListOf<List<T>>()
        if (list.isNullOrEmpty() || chunkSize <= 0) return result

        if (list.size <= chunkSize) {
            // only one chunk
            result.add(list)
            return result
        }

        // Ceiling division: 20 items give 2 chunks, and 21 give 3.
        val chunks = if (list.size % chunkSize == 0) {
            list.size / chunkSize
        } else {
            list.size / chunkSize + 1
        }

        for (i in 0 until chunks) {
            val start = i * chunkSize
            // Only the last chunk is cut short to the list end, so subList never goes out of
            // range.
            val end = if (i == chunks - 1) list.size else start + chunkSize
            result.add(list.subList(start, end))
        }
        return result
    }

    override fun initData() {
        super.initData()
        loadData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        super.initViewObservable()
        // On result code -2, the header is hidden when there are no recommended ids and the footer
        // when both hot lists are empty. Loading then finishes.
        observe(this, viewModel.resultCode) {
            if (it == -2) {
                val userVideos = (viewModel.hotUserVideoList.value)
                val townVideos = (viewModel.hotTownVideoList.value)
                val ids: List<Int>? = viewModel.recommendFollowIds.value
                if (ids == null || ids.isEmpty()) {
                    headerBinding.root.visibility = View.GONE
                }
                if (userVideos.isNullOrEmpty() && townVideos.isNullOrEmpty()) {
                    footerBinding.root.visibility = View.GONE
                }

                finishLoading()
            }
        }
        // New video data replaces the list and removes the empty view. With 20 or more videos the
        // footer stays hidden. With fewer, say 15, the footer is shown and refreshLayout.M is
        // called with false, then with true 200 ms later.
        observe(this, viewModel.videoList) {
            setListData(it.toMutableList(), false)

            this@HomeFollowFragment.listAdapter?.run {
                removeEmptyView()
            }

            if (it.isNotEmpty() && (it.size >= 20)) {
                footerBinding.root.visibility = View.GONE
            } else {
                binding.refreshLayout.M(false)
                footerBinding.root.visibility = View.VISIBLE
                binding.refreshLayout.postDelayed({
                    binding.refreshLayout.M(true)
                }, 200)
            }
        }
        // A login change triggers a full reload only once user info is present.
        observe(
            this, viewModel.loginChanged,
            { isLogin: Boolean ->
                if (isLogin && UserInfoManager.userInfo != null) {
                    loadData(true)
                }
            })
        // Ids are split into groups of 10, and only the current group's user info is requested.
        // For example, with tabIndex 2, a drop from 25 ids (3 groups) to 15 ids (2 groups) resets
        // tabIndex to 0.
        observe(this, viewModel.recommendFollowIds, {
            if (it.isEmpty()) {
                headerBinding.tabContainer.visibility = View.GONE
                homeFollowHeaderAdapter.data.clear()
                homeFollowHeaderAdapter.notifyDataSetChanged()
            } else {
                headerBinding.tabContainer.visibility = View.VISIBLE
                if (userIdGroups.size > 0) {
                    userIdGroups.clear()
                }
                userIdGroups = splitIntoChunks(it).toMutableList()
                if (tabIndex >= userIdGroups.size) tabIndex = 0
                if (userIdGroups.isNotEmpty()) {
                    viewModel.loadRecommendUserInfo(userIdGroups[tabIndex])
                }
            }
        })
        observe(this, viewModel.recommendUserList, {
            // An empty result is ignored, so the header keeps showing the previous users.
            if (it.isNotEmpty()) {
                if (homeFollowHeaderAdapter.data.size > 0) {
                    homeFollowHeaderAdapter.data.clear()
                }
                homeFollowHeaderAdapter.data.addAll(it)
                homeFollowHeaderAdapter.notifyDataSetChanged()
            }
        })
        observe(
            this, viewModel.followResult,
            { result ->
                if (result.isSuccess) {
                    // The position is looked up before relMod changes. Then 0 and 1 swap, as do 2
                    // and 3, and any other value is left as is while the row is still redrawn.
                    val position = homeFollowHeaderAdapter.getItemPosition(selectedUser)
                    when (selectedUser?.relMod) {
                        0 -> selectedUser?.relMod = 1
                        1 -> selectedUser?.relMod = 0
                        2 -> selectedUser?.relMod = 3
                        3 -> selectedUser?.relMod = 2
                    }
                    homeFollowHeaderAdapter.notifyItemChanged(position)
                } else {
                    // A failure shows the server message only when one is present.
                    result.msg?.let {
                        it.toast()
                    }
                }
            })

        observe(this, viewModel.userFollowResult,
            { homeFollowBottomUserAdapter.notifyDataSetChanged() })
        observe(this, viewModel.collectResult,
            { homeFollowBottomTownAdapter.notifyDataSetChanged() })
        // The list is refilled in place so the footer adapter sees the new items.
        observe(this, viewModel.hotUserVideoList,
            {
                if (userList.size > 0) {
                    userList.clear()
                }
                userList.addAll(it)
                homeFollowBottomUserAdapter.notifyDataSetChanged()
            })
        observe(this, viewModel.hotTownVideoList,
            {
                if (townList.size > 0) {
                    townList.clear()
                }
                townList.addAll(it)
                homeFollowBottomTownAdapter.notifyDataSetChanged()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: BusEvent) {
        // Only type-18 events whose data is the string "2" act. A shown page refreshes without a
        // reset, and otherwise ActionEvent 19 is posted with an empty list.
        if (entity.type == 18) {
            val isVip = entity.data as String
            if (TextUtils.equals(isVip, "2")) {
                if (isPageShown()) {
                    viewModel.setRefreshing(true)
                    loadData(false)
                } else {
                    EventBus.getDefault()
                        .post(ActionEvent(19, emptyList()))
                }
            }
        }
    }

    /**
     * Nothing loads when needLogin(false) returns true. A reset also reloads the recommended ids
     * and both hot lists, while a non-reset call only requests the video list.
     */
    override fun loadData(reset: Boolean) {
        super.loadData(reset)
        if (viewModel.needLogin(false)) return
        if (reset) {
            viewModel.loadRecommendFollow()
            viewModel.loadHotUserVideos()
            viewModel.loadHotTownVideos()
        }
        viewModel.loadVideoList(feedType, reset)
    }

    /**
     * Registers with EventBus, and onDestroyView unregisters. Because the header and footer
     * bindings outlive the view, their roots are removed from any old parent before being attached
     * again, since a view can only have one parent.
     */
    override fun setupRecyclerView(recyclerView: RecyclerView) {
        EventBus.getDefault().register(this)
        headerBinding.lifecycleOwner = this
        footerBinding.lifecycleOwner = this
        ShortVideoNewAdapter(arrayListOf()).run {
            // These flags are set before the header and footer are attached so that they stay with
            // the empty view.
            headerWithEmptyEnable = true
            (headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
            setHeaderView(headerBinding.root)
            footerWithEmptyEnable = true
            (footerBinding.root.parent as? ViewGroup)?.removeView(footerBinding.root)
            setFooterView(footerBinding.root)
            // The footer stays hidden until the video list observer decides to show it.
            footerBinding.root.visibility = View.GONE
            recyclerView.adapter = this

            recyclerView.setupStaggeredGrid(
                1, 1, resources.getDimensionPixelOffset(
                    R.dimen.dp_12
                )
            )
            // Opens the detail screen with the adapter's full data list and the tapped position,
            // tagged "2".
            setOnItemClickListener { adapter, _, position ->
                UserInfoManager.openVideoDetail(
                    requireActivity(),
                    position,
                    (adapter as ShortVideoNewAdapter).data,
                    "2"
                )
            }
            bindListAdapter(this)
        }
        // Cycles through the header groups. For example, with 3 groups, index 2 wraps to 0 and
        // that group's user info is requested.
        headerBinding.tabButton.setOnClickListener {
            tabIndex = (tabIndex + 1) % userIdGroups.size
            viewModel.loadRecommendUserInfo(userIdGroups[tabIndex])
        }
    }

    override fun getPageKey(): String {
        return "K_HOME_FOLLOW"
    }

    override fun isRefreshable(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts with one empty group, so the tab button's modulo has a non-zero divisor before any
     * ids arrive.
     */
    private var userIdGroups: MutableList<List<Int>> =
        mutableListOf<List<Int>>(arrayListOf<Int>())
    /**
     * Passed to every loadVideoList call, and no code in this class changes it.
     */
    private var feedType: String = "0"
}
