/*
 * Shows a paged list of the current user's likes. onVisibleFirst triggers loadData, which asks the
 * view model for a page. The userList observer shows the rows, and a count of -2 marks the end of
 * paging. Unlike the fans list, it takes no id argument and always reports the same page name.
 */
package jr.yaodian.tv.ui.personal.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import ia.FragmentListLayoutBinding
import jr.yaodian.tv.ui.personal.adapter.MyLikeAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalCountViewModel
import com.telbevex.common.extension.observe
import za.BaseLikeListFragment

@AndroidEntryPoint
class MyLikeFragment :
    BaseLikeListFragment<FragmentListLayoutBinding, MyLikeAdapter, PersonalCountViewModel>() {

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }

    override fun getPageName(): String = "K_MINE_LIKES"

    override fun isLoadMoreEnabled(): Boolean = true

    override fun isImmersiveEnabled(): Boolean = true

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
        // isRefresh tells the view model whether to restart paging or continue from the last page.
        viewModel.getMyLikes(isRefresh)
    }

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        binding()?.apply {
            btnBack.setOnClickListener { onBackClick(it) }
            tvTitle.setText(2131886646)
        }

        // Starts with an empty list that the userList observer fills.
        val adapter = MyLikeAdapter(arrayListOf())
        setListAdapter(adapter)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = getListAdapter()

    }

    override fun onPause() {
        super.onPause()
        // Ends page tracking each time the fragment pauses.
        trackPageEnd()
    }
}
