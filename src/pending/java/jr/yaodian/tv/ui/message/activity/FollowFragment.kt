/*
 * Shows the new-fans list. On first visibility it requests a refreshed page of category 3 and
 * feeds each messages update to the base list. Error code -2 goes to onSessionExpired. Its
 * FollowTAdapter starts empty and is given the view model. The back button finishes the host
 * activity, and a linear layout stacks the rows.
 */
package jr.yaodian.tv.ui.message.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.message.adapter.FollowTAdapter
import com.telbevex.common.extension.observe
import base.FollowBaseFragment

@AndroidEntryPoint
class FollowFragment : FollowBaseFragment() {

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadMessages(true)
    }

    override fun getPageTag(): String {
        return "K_MESSAGEVC_FANS"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.errorCode) {
            // A null code, or any code other than -2, is ignored.
            if (it != null && it == -2) {
                onSessionExpired()
            }
        }
        observe(viewModel.messages) {
            loadItems(it.B0())
        }
    }

    override fun isPagingEnabled(): Boolean {
        return true
    }

    override fun loadMessages(refresh: Boolean) {
        super.loadMessages(refresh)
        // Category 3 selects fans, while the sibling pages use 0, 1 and 2. The base call runs
        // first.
        viewModel.requestMessages(3, refresh)
    }

    override fun onPause() {
        super.onPause()
        dismissDialog()
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        binding?.apply {
            backButton.setOnClickListener { activity?.finish() }
            titleView.setText(R.string.new_fans)
        }
        // Unlike the other message pages, this adapter receives the view model itself.
        listAdapter = FollowTAdapter(mutableListOf(), viewModel)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter
    }
}
