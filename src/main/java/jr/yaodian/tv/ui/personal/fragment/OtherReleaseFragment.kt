/*
 * Shows another user's published tasks as a paged list. The user id comes from the "other_uid"
 * argument and is stored as the view model's keyword before the first reload. loadData either asks
 * the view model for a page or, when paging further is pointless, posts a result code itself. The
 * view model reports back through resultCode and taskList, which onViewReady turns into error,
 * end-of-list or list updates.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCallbackListener
import app.databinding2.CardInfoBindingBase
import app.dispatch.CallbackRouter
import app.hilt.fragment.HiltOtherReleaseFragment
import app.list.EmptyNormalEntity
import com.telbevex.common.extension.observe
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.OtherReleaseTaskAdapter
import jr.yaodian.tv.ui.personal.vm.OtherReleaseViewModel

@AndroidEntryPoint
class OtherReleaseFragment : HiltOtherReleaseFragment<TaskEntity, OtherReleaseViewModel, BaseDataBindingHolder<CardInfoBindingBase>>() {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun initData() {
        // A missing argument stores null here, and the reload still runs.
        viewModel?.keyword?.setValue(arguments?.getString("other_uid"))
        loadData(true)
    }

    override fun onViewReady() {
        viewModel?.let { vm ->
            observe(vm.resultCode) { code ->
                when (code) {
                    -2 -> showLoadError()
                    -100 -> { finishLoading(); toggleNoMoreData(true) }
                }
            }

            observe(vm.taskList) { items ->
                setListData(items.toMutableList(), entity = EmptyNormalEntity(R.string.isEMPTY, imageRes = R.drawable.ic_empty_publish_default))
            }

        }


    }

    override fun loadData(isReload: Boolean) {
        super.loadData(isReload)
        viewModel?.let { vm ->
            // Loading more while the cursor is still at the first page: nothing further to fetch
            if (!isReload && TextUtils.equals(vm.cursor, DEFAULT_PAGE.toString())) {
                vm.resultCode.setValue(-100)
            } else {
                vm.getMyPublishList(isReload)
            }
        }
    }

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        val adapter = OtherReleaseTaskAdapter(ArrayList()).apply {
            // Only taps on tv_delete inside a row reach the child click listener. Taps on the rest
            // of the row go to the item click listener.
            addChildClickViewIds(R.id.tv_delete)
            setOnItemClickListener(MultiCallbackListener(this@OtherReleaseFragment))
            setOnItemChildClickListener(CallbackRouter(this@OtherReleaseFragment))
        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Also keeps the adapter on the fragment's own property, alongside the RecyclerView.
        this.adapter = adapter
    }
}
