/*
 * Shows a paged list of fans, either for the current user or, when a fid argument is given, for
 * another user. setupRecyclerView reads fid and builds the adapter, and onVisibleFirst then loads
 * the first page. The view model reports the end of paging through count = -2, which shows the
 * no-more-data footer, and delivers rows through userList. The page name and the adapter's third
 * argument both depend on whether fid is empty.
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
import za.BaseUserListFragment

@AndroidEntryPoint
class MyFansFragment :
    BaseUserListFragment<FragmentListLayoutBinding, MyFansAdapter, PersonalCountViewModel>() {

    companion object {
        fun createArguments(fid: String): Bundle {
            return Bundle().apply {
                putString("fid", fid)
            }
        }
    }

    /**
     * An empty value means the current user's own fans. It is filled in setupRecyclerView, which
     * has to run before loadData so the request carries it.
     */
    var fid = ""

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }

    override fun getPageName(): String =
        if (TextUtils.isEmpty(fid)) "K_MINE_FANS" else "K_OTHER_INFO_FANS"

    override fun isLoadMoreEnabled(): Boolean = true

    override fun initViewObservable() {
        super.initViewObservable()
        observe(this, viewModel.count) {
            // -2: no more pages to load
            if (it == -2) {
                showNoMoreData()
            }
        }
        observe(this, viewModel.userList) {
            showListData(it.toMutableList())
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        // Passes isRefresh on so the view model can either start over or fetch the next page for
        // this fid.
        viewModel.getMyFans(isRefresh, fid)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        binding()?.apply {
            btnBack.setOnClickListener { onBackClick(it) }
            tvTitle.setText(2131886603)
        }
        fid = arguments?.getString("fid").orEmpty()

        // The third argument is true only when showing the current user's own fans.
        val adapter = MyFansAdapter(arrayListOf(), viewModel, TextUtils.isEmpty(fid))
        setListAdapter(adapter)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = getListAdapter()
    }

    override fun onPause() {
        super.onPause()
        // Closes page tracking on every pause.
        trackPageEnd()
    }

    override fun isImmersiveEnabled(): Boolean = true
}
