/*
 * Lets the user pick a location from a nearby list filled by locationList, or from a search list
 * filled by searchResults, or reuse the one passed in under "selected_location". Each change of
 * queryText cancels any pending search, waits 500 ms, then calls searchNearLocation, so only the
 * last change in a quick burst is searched. An empty query hides and clears the search list and
 * shows rootLayout again. Tapping the passed-in location returns it with RESULT_OK.
 */
package jr.yaodian.shortvideo.activity

import android.text.TextUtils
import android.view.View
import app.databinding3.NearLocationBinding
import app.dispatch.ForwardingListener
import app.dispatch.ListenerDispatcher
import app.injection.NearLocationClickListener
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar
import android.content.Intent
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.home.NearLocationEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.NearLocationAdapter
import jr.yaodian.shortvideo.vm.NearLocationViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@AndroidEntryPoint(BaseActivity::class)
class NearLocationActivity :
    Hilt_NearLocationActivity<NearLocationBinding, NearLocationViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Pending debounced search; it is cancelled before every new query, so at most one waits at a
     * time.
     */
    var searchJob: Job? = null

    override fun initView() {

        setActivityImmersionBar(true)

        binding.apply {
            /** 搜索区域 */
            addressText.setOnClickListener(NearLocationClickListener(this@NearLocationActivity, this, 0))
            /** 附近位置 */
            nearbyList.apply {
                adapter = NearLocationAdapter(arrayListOf()).apply {
                    setOnItemClickListener(ForwardingListener(this@NearLocationActivity))
                }
            }
            /** 搜索结果 */
            searchList.apply {
                // Built with the extra true flag, unlike the nearby list; its keyword follows the
                // search input when results arrive.
                adapter = NearLocationAdapter(arrayListOf(), true).apply {
                    setOnItemClickListener(ListenerDispatcher(this@NearLocationActivity))
                }
            }
            intent.extras?.let { bundle ->
                bundle.getParcelable<NearLocationEntity>("selected_location")?.let { model ->
                    /** 有选择的位置 */
                    locationText.text = model.name
                    noShowText.text = model.address
                    // A location with no address hides the second line instead of leaving a blank
                    // row.
                    noShowText.visibility = if (TextUtils.isEmpty(model.address)) View.GONE else View.VISIBLE
                    locationLayout.setOnClickListener {
                        // The result goes under the same key it was read from.
                        setResult(RESULT_OK, Intent().putExtra("selected_location", model))
                        finish()
                    }
                }
            }
            /** 不显示位置 */
            emptyText.setOnClickListener(NearLocationClickListener(this@NearLocationActivity, this, 1))
        }
    }

    override fun initData() {
        viewModel?.onDataReset()
    }

    override fun initViewObservable() {
        viewModel?.apply {
            observe(locationList) {
                // An empty nearby list leaves the current items in place rather than clearing
                // them.
                if (it.isNotEmpty()) {
                    (binding.nearbyList.adapter as NearLocationAdapter).setNewInstance(it.toMutableList())
                }
            }
            observe(queryText) {
                binding.apply {
                    /** 查询文本为空时显示 rootLayout，隐藏搜索结果 */
                    val isEmpty = TextUtils.isEmpty(it)
                    rootLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                    searchList.visibility = if (!isEmpty) View.VISIBLE else View.GONE
                    /** 取消上次的搜索请求 */
                    searchJob?.cancel()
                    // Resets keyword and items so the hidden list holds nothing stale when it is
                    // shown again.
                    if (isEmpty) {
                        (searchList.adapter as NearLocationAdapter).apply {
                            keyword = ""
                        }.setNewInstance(arrayListOf())
                    } else {
                        searchJob = launch(this@NearLocationActivity) {
                            // Example: three keystrokes 200 ms apart cancel the first two jobs,
                            // and only the last text is searched, 500 ms after the final
                            // keystroke.
                            delay(500L)
                            viewModel?.searchNearLocation(it)
                        }
                    }
                }
            }
            observe(searchResults) {
                // An empty search result clears the list, so no matches from an earlier query remain.
                (binding.searchList.adapter as NearLocationAdapter).apply {
                    // The keyword is read from the input box at arrival time, not taken from the
                    // query that produced these results.
                    keyword = binding.searchInput.text.toString()
                }.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_near_location

    override fun getVariableId(): Int = 33
}
