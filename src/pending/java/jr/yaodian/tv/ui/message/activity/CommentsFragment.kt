/*
 * Shows the comment notifications list. On first visibility it requests a refreshed page of
 * category 1 from the view model and feeds each messages update to the base list. Error code -2
 * goes to onSessionExpired. The recycler view gets a linear layout and a CommentsTAdapter that
 * starts empty, and the back button finishes the host activity.
 */
package jr.yaodian.tv.ui.message.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.message.adapter.CommentsTAdapter
import com.telbevex.common.extension.observe
import base.CommentsBaseFragment

@AndroidEntryPoint
class CommentsFragment : CommentsBaseFragment() {

    override fun onFirstVisible() {
        super.onFirstVisible()
        loadMessages(true)
    }

    override fun getPageTag(): String {
        return "K_MESSAGEVC_COMMENT"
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
        // Category 1 selects comments, while the sibling pages use 0, 2 and 3. The base call runs
        // before the request.
        viewModel.requestMessages(1, refresh)
    }

    override fun onPause() {
        super.onPause()
        // Closes any dialog still showing once the page is paused.
        dismissDialog()
    }

    override fun initRecyclerView(recyclerView: RecyclerView) {
        binding?.apply {
            backButton.setOnClickListener { activity?.finish() }
            titleView.setText(R.string.comment)
        }
        listAdapter = CommentsTAdapter(mutableListOf())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = listAdapter
    }
}
