/*
 * Shows a refreshable, paged list of TaskEntity cards backed by HomeViewModel. loadData either
 * requests a page from the view model or, when loading more after the cursor reached "0", sets
 * resultCode to -100. The resultCode observer then ends loading and marks no more data. Each
 * taskList update replaces the adapter's list, -2 shows a load error, and a true loadingState
 * triggers a refresh. bindRecyclerView installs a HomeGoodsAdapter and routes item and child
 * clicks to this fragment.
 */
package jr.yaodian.tv.ui.home.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCallback
import app.callback.MultiCallbackListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AbstractVideoCardBinding
import app.home.hilt.HiltSmartRefreshFragment
import jr.yaodian.repository.model.home.TaskEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.adapter.HomeGoodsAdapter
import jr.yaodian.tv.ui.home.vm.HomeViewModel
import com.telbevex.common.extension.observe
import app.ui2.initVideoRecyclerView

@AndroidEntryPoint
class HomeNewFragment : HiltSmartRefreshFragment<TaskEntity, HomeViewModel, BaseDataBindingHolder<AbstractVideoCardBinding>>() {

	companion object {
		const val defaultIndex = 0
	}

	override fun initData() {
		// The first load is a refresh, so it always calls getHomePageList and skips the
		// end-of-list check.
		loadData(true)
	}

	@SuppressLint("SetTextI18n")
	override fun onViewReady() {
		viewModel?.run {
			observe(resultCode) {
				// Loading with no further pages sets -100, which ends the load here and marks the
				// end of the list.
				when(it) {
					-2 -> showLoadError()
					-100 -> {
						finishLoading()
						toggleNoMoreData(true)
					}
				}
			}
			observe(taskList) {
				// Passing a copy of the list means the adapter never holds the view model's own
				// collection.
				setListData(it.toList())
			}
			observe(loadingState) {
				if (it) loadData(true)
			}
		}
	}

	override fun loadData(isRefresh: Boolean) {
		super.loadData(isRefresh)
		viewModel?.run {
			// A cursor of "0" means there are no further pages to load
			if (!isRefresh && TextUtils.equals(this.pageCursor, "0")) {
				// This result is handled by the resultCode observer in onViewReady, not here.
				resultCode.value = -100
			} else {
				getHomePageList(isRefresh)
			}
		}
	}

	override fun bindRecyclerView(view: RecyclerView) {
		view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_f8));
		// The adapter starts empty and is filled only through setListData when taskList emits.
		adapter = HomeGoodsAdapter(ArrayList())
		view.let {
			it.adapter = adapter
			initVideoRecyclerView(it)
			with(adapter!!) {
				setOnItemClickListener(MultiCallback(this@HomeNewFragment))
				setOnItemChildClickListener(MultiCallbackListener(this@HomeNewFragment))
			}
		}
	}
}
