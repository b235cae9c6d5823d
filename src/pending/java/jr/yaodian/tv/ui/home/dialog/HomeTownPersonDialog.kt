/*
 * Shows a bottom-anchored, paged list of one rural's members and lets the user follow them or open
 * their profile. requestPage records whether the call is a refresh in refreshing and asks
 * RuralDetailDialogViewModel for members. The getMemberList observer hands each result to
 * showList, which reads that flag to replace or append rows and then ends the indicator through
 * updateEmptyState and finishRefresh. A follow tap stores its row in selectedEntity, and the
 * followResult observer later flips that row's flag.
 */
package jr.yaodian.tv.ui.home.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint
import ia.DialogHomeTownPersonBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.ui.home.adapter.DialogHomeTownPersonAdapter
import jr.yaodian.tv.ui.home.vm.RuralDetailDialogViewModel
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel
import jr.yaodian.tv.ui.widget.EmptyView
import ka.needLogin
import kotlinx.coroutines.delay
import pa.BaseListDialog
import com.telbevex.common.extension.observe
import app.ui2.showToast

@AndroidEntryPoint
class HomeTownPersonDialog : BaseListDialog() {

    private val adapter: DialogHomeTownPersonAdapter by lazy { createAdapter() }

    /**
     * Holds the row whose follow button was tapped last and is read when followResult arrives, so
     * a second tap before the first result replaces it.
     */
    var selectedEntity: UserInfoEntity? = null
    /**
     * Holds the kind of the most recent requestPage call; a response is treated as a refresh or a
     * load-more by this flag, not by the request that produced it.
     */
    private var refreshing = true

    override fun loadData() {
        super.loadData()
        requestPage(true)
    }

    override fun configureWindow(dialog: Dialog) {
        val params = dialog.window?.attributes
        params?.dimAmount = 0.2f
        params?.let { it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog.window?.attributes = params
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).transparentNavigationBar()
            .statusBarDarkFont(true).init()
        (binding as DialogHomeTownPersonBinding).ivClose.setOnClickListener { dismissAllowingStateLoss() }
        (binding as DialogHomeTownPersonBinding).refreshLayout.apply {
            L(true)
            J(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) = requestPage(true)
                override fun onLoadMore(refreshLayout: RefreshLayout) = requestPage(false)
            })
        }
        (binding as DialogHomeTownPersonBinding).tvCancel.setOnClickListener { dismissAllowingStateLoss() }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewDataBinding() {
        super.initViewDataBinding()
        observe((viewModel as RuralDetailDialogViewModel).getMemberList()) { list ->
            showList(list.toMutableList())
        }
        observe((viewModel as RuralDetailDialogViewModel).followResult) { res ->
            if (res.isSuccess()) {
                // The position is found before the flag flips. For example, false or null becomes
                // true and true becomes false, and then only that row is redrawn.
                val pos = adapter.getItemPosition(selectedEntity)
                selectedEntity?.let { it.isFollow = !(selectedEntity?.isFollow == true) }
                adapter.notifyItemChanged(pos)
            } else {
                res.msg?.showToast()
            }
        }
        // Scoped to the activity, so this dialog shares the RuralDetailViewModel instance with the
        // activity, and a true refreshMembers reloads from page one.
        val ruralDetailViewModel = ViewModelProvider(requireActivity(), defaultViewModelProviderFactory)
            .get(RuralDetailViewModel::class.java)
        observe(ruralDetailViewModel.refreshMembers) { if (it) requestPage(true) }
    }

    private fun createAdapter(): DialogHomeTownPersonAdapter {
        val listAdapter = DialogHomeTownPersonAdapter(arrayListOf()).also {
            (binding as DialogHomeTownPersonBinding).rvList.adapter = it
            it.addChildClickViewIds(R.id.tvIsFollow, R.id.ivHeadPortrait)
            it.setOnItemChildClickListener { adapter, view, pos ->
                val item = adapter.getItem(pos) as UserInfoEntity
                when (view.id) {
                    R.id.tvIsFollow -> if (!requireActivity().needLogin()) {
                        selectedEntity = item
                        // Sends the opposite of the current state: null or false asks to follow
                        // and true asks to unfollow. A null userId is sent as 0, and nothing is
                        // sent while needLogin returns true.
                        val follow = item.isFollow != true
                        (viewModel as RuralDetailDialogViewModel)
                            .followUser(item.userId?.toInt() ?: 0, follow)
                    }
                    R.id.ivHeadPortrait -> {
                        val i = Intent(requireActivity(), OtherInfoActivity::class.java)
                        // Without a userId the profile screen still starts, only without the
                        // bundle from createBundle.
                        val extras = item.userId?.let { userId -> OtherInfoActivity.createBundle(userId) }
                        if (extras != null) i.putExtras(extras)
                        startActivity(i)
                    }
                }
            }
        }
        return listAdapter
    }

    fun requestPage(refresh: Boolean) {
        refreshing = refresh
        if (refresh) {
            (binding as DialogHomeTownPersonBinding).refreshLayout.M(false)
            launch {
                delay(200)
                (binding as DialogHomeTownPersonBinding).rvList.smoothScrollToPosition(0)
            }
        }
        val arguments = arguments
        // These keys must match the ones written in newInstance. With no rural id nothing is
        // requested, yet the ten-second check below is still scheduled.
        val ruralId = arguments?.getString("rural_id")
        val range = arguments?.getString("RANGE")
        if (ruralId != null) {
            (viewModel as RuralDetailDialogViewModel).loadRuralMembers(refresh, ruralId, range!!)
        }
        // Stop the refresh or load-more indicator if it is still running after ten seconds.
        launch {
            delay(10000)
            val layout = (binding as DialogHomeTownPersonBinding).refreshLayout
            if (layout.F() || layout.E()) {
                finishRefresh()
            }
        }
    }

    fun showList(list: MutableList<UserInfoEntity>) {
        // For example, a refresh returning three members shows exactly those three, and a
        // following load-more returning two makes five.
        if (refreshing) {
            adapter.setNewInstance(list)
        } else {
            adapter.addData(list)
        }
        updateEmptyState()
        if (list.isEmpty()) {
            (binding as DialogHomeTownPersonBinding).refreshLayout.M(true)
        }
    }

    fun updateEmptyState() {
        // The indicator is finished before the empty check, so it stops for empty and non-empty
        // results alike.
        finishRefresh()
        // When no data rows remain, a new EmptyView is built on every call, and tapping it starts
        // a fresh refresh.
        if (adapter.defItemCount == 0) {
            EmptyView(requireContext()).apply {
                setOnClickListener { requestPage(true) }
                setEmptyData(R.drawable.ic_select, getString(R.string.empty_data))
            }.apply { adapter.setEmptyView(this) }
        }
    }

    private fun finishRefresh() {
        with((binding as DialogHomeTownPersonBinding).refreshLayout) {
            // Chooses w() or r() by refreshing, so it must run while that flag still matches the
            // request being finished.
            if (refreshing) w() else r()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogTheme)
    }

    companion object {
        /**
         * Both values may be null; a null rural id makes requestPage skip loading.
         */
        fun newInstance(ruralId: String?, range: String?): HomeTownPersonDialog {
            return HomeTownPersonDialog().apply {
                arguments = Bundle().apply {
                    putString("rural_id", ruralId)
                    putString("RANGE", range)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_home_town_person
}
