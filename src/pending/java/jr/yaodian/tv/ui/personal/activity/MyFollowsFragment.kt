/*
 * Shows a paged list of the users followed by the signed-in user, or by the user whose fid comes
 * in through the arguments. setupRecyclerView reads fid and installs the adapter. The first
 * visible pass then calls loadData(true), which asks the view model for follows with that fid. The
 * userList feed fills the rows and the count feed marks the end. Because loadData reads fid, any
 * load made before setupRecyclerView asks for the signed-in user's list.
 */
package jr.yaodian.tv.ui.personal.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ia.FragmentListLayoutBinding
import jr.yaodian.tv.ui.personal.adapter.MyFansAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalCountViewModel
import com.telbevex.common.extension.observe
import za.BaseFollowListFragment

@AndroidEntryPoint
class MyFollowsFragment :
    BaseFollowListFragment<FragmentListLayoutBinding, MyFansAdapter, PersonalCountViewModel>() {

    companion object {
        /**
         * The "fid" key is the one setupRecyclerView reads back. An empty or missing value gives
         * the signed-in user's follows.
         */
        fun createArguments(fid: String): Bundle {
            return Bundle().apply {
                putString("fid", fid)
            }
        }
    }

    /**
     * Empty means the signed-in user's own list. It is filled from the arguments in
     * setupRecyclerView, so loadData and getPageName see "" until then.
     */
    var fid = ""

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }

    /**
     * For example, "" gives "K_MINE_FOLLOW" and any other id gives "K_OTHER_INFO_FOLLOW".
     */
    override fun getPageName(): String =
        if (TextUtils.isEmpty(fid)) "K_MINE_FOLLOW" else "K_OTHER_INFO_FOLLOW"

    override fun isLoadMoreEnabled(): Boolean = true

    override fun initViewObservable() {
        super.initViewObservable()
        observe(this, viewModel.count) {
            // -2: no more pages to load
            if (it == -2) {
                showNoMoreData()
            }
        }
        // Each emission is passed to showListData as a new mutable copy.
        observe(this, viewModel.userList) {
            showListData(it.toMutableList())
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel.getMyFollows(isRefresh, fid)
    }


    override fun setupRecyclerView(recyclerView: RecyclerView) {
        binding()?.apply {
            btnBack.setOnClickListener { onBackClick(it) }
            tvTitle.setText(2131886604)
        }
        fid = arguments?.getString("fid").orEmpty()

        // The flag is always false here, even for the user's own follows.
        val adapter = MyFansAdapter(arrayListOf(), viewModel, false)
        setListAdapter(adapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = getListAdapter()
    }

    override fun onPause() {
        super.onPause()
        // Pairs the page-tracking end with every pause.
        trackPageEnd()
    }

    override fun isImmersiveEnabled(): Boolean = true
}
