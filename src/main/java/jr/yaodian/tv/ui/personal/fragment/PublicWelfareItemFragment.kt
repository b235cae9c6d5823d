/*
 * Shows one tab of a user's public-welfare list as a paged list with pull-to-refresh and
 * load-more. The "position" argument chooses the tab: donations, likes or collections. initData
 * copies the uid and tab index into the shared view model and starts a refresh. loadData picks the
 * fetch call for that tab. The view model's LiveData streams then drive the adapter: resultCode
 * sets error and end-of-list states, simpleList fills or appends rows, pullPlayList removes
 * matching rows, and tipState forces a reload.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.annotation.SuppressLint

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.hilt.fragment.HiltPublicWelfareBaseFragment
import app.callback.MultiCallback
import app.databinding2.CardThreeTextBaseBinding
import app.databinding2.TitleTextBinding
import app.ui2.StaggeredGridSpacingDecoration
import com.telbevex.common.extension.observe

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.extension.PublicWelfareRecyclerLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import jr.yaodian.repository.model.user.PublicWelfareSimpleEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.PublicWelfareAdapter
import jr.yaodian.tv.ui.personal.vm.PublicWelfareViewModel

@AndroidEntryPoint
class PublicWelfareItemFragment : HiltPublicWelfareBaseFragment<PublicWelfareSimpleEntity, PublicWelfareViewModel, BaseDataBindingHolder<CardThreeTextBaseBinding>>() {


    /**
     * Inflated once with no parent and reused as the adapter's empty view whenever a refresh
     * returns no rows.
     */
    val emptyBinding: TitleTextBinding by lazy {
        DataBindingUtil.inflate<TitleTextBinding>(layoutInflater,R.layout.view_publice_welfare_empty, null, false)
    }

    /**
     * 标签的序号
     */
    private val positionArg by lazy{
        // A missing bundle or key gives 0, which selects the donation branch in loadData.
        arguments?.getInt("position") ?: 0
    }

    /**
     * 用户id
     */
    val uidArg by lazy {
        // A missing uid becomes an empty string and is still passed to the view model as keyword.
        arguments?.getString("uid") ?: ""
    }

    override fun initData() {
        // Set before the first loadData so the view model holds the uid and tab when the request
        // starts.
        viewModel?.keyword = uidArg
        viewModel?.tabType = getPosition()
        loadData(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewReady() {
        viewModel?.apply {
            // -2 shows the error state; -100, which loadData posts when there is no further page,
            // stops loading and marks no more data; any other code is ignored.
            observe(resultCode) {
                when (it) {
                    -2 ->  showLoadError()
                    -100 -> { finishLoading(); toggleNoMoreData(true) }
                }
            }

            observe(simpleList) {
                if (isRefreshMode && it.isEmpty()) {//刷新的时候，并且数据源为空的时候，放置空页面
                    // Replacing the rows with the empty list clears old rows before the empty view
                    // is shown.
                    adapter?.setNewInstance(it.toMutableList())
                    adapter?.setEmptyView(emptyBinding.root)
                } else //加载更多或者不为空的数据源
                    setListData(it.toMutableList(), false)
            }

            // For each emitted entry, the first adapter row whose appId and objId both match is
            // collected, and all collected rows are removed in one call. For example, rows A(1,5)
            // and B(1,6) with an emitted (1,6) leave only A.
            observe(pullPlayList){ pullPlayEntityList ->
                adapter?.also { pubAdapter ->
                    ArrayList<PublicWelfareSimpleEntity>().apply {
                        pullPlayEntityList.forEach { pullPlayEntity ->
                            pubAdapter.data.firstOrNull {//找到对应的条目则删除，否则跳过
                                val publicWelfare = (it as PublicWelfareSimpleEntity)
                                publicWelfare.appId == pullPlayEntity.appId && publicWelfare.objId == pullPlayEntity.objId
                            }?.also { findWelfareItem ->
                                add(findWelfareItem)
                            }
                        }

                    }.let { delSimpleEntityList ->
                        pubAdapter.data.removeAll(delSimpleEntityList)
                    }
                    // The backing list was changed directly, so the whole list is redrawn; this is
                    // why the lint warning is suppressed on onViewReady.
                    pubAdapter.notifyDataSetChanged()
                }
            }

            // Only a true value reloads, and it reloads from the first page.
            observe(tipState) {
                if (it) loadData(true)
            }
        }
    }

    override fun loadData(isRefresh :Boolean) {
        super.loadData(isRefresh)
        viewModel?.apply {
            // A refresh always fetches, while load-more fetches only when nextCursor is not "0";
            // otherwise -100 ends paging. For example, tab 1, load-more, nextCursor "0" sends no
            // request and the footer shows no more data. An index outside 0..2 fetches nothing.
            when(getPosition()) {
                0 -> {
                // 查看捐款
                    if (isRefresh || nextCursor != "0") getMyDonateSimpleList(isRefresh) else {
                        resultCode.value = -100
                    }
                }

                1 -> {
                // 查看喜欢
                    if (isRefresh || nextCursor != "0") getMyLikeSimpleList(isRefresh) else {
                        resultCode.value = -100
                    }
                }
                2 -> {
                // 查看收藏
                    if (isRefresh || nextCursor != "0") getMyCollectSimpleList(isRefresh) else {
                        resultCode.value = -100
                    }
                }
            }
        }
    }
    override fun isRefreshEnabled(): Boolean = true
    override fun setupRefreshLayout() {
        super.setupRefreshLayout()
        binding.refreshLayout.setFooterTriggerRate(0.6f)
    }

    fun getPosition (): Int = positionArg

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false  // 关闭change动画
        }
        // 初始化数据适配器，设置空数据集合
        adapter = PublicWelfareAdapter(ArrayList(), getPosition()).apply {
            // The adapter also receives the tab index, so its rows can depend on the tab.
            recyclerView.adapter = this
            // 设置列表数据布局的管理器
            recyclerView.layoutManager = PublicWelfareRecyclerLayoutManager(recyclerView)
            // 为RecyclerView添加边距装饰器
            val spacingEdge = recyclerView.resources.getDimensionPixelOffset(com.base.common.R.dimen.dp_4)
            val verticalSpacing = recyclerView.resources.getDimensionPixelOffset(com.base.common.R.dimen.dp_12)
            val additionalBottomMargin = recyclerView.resources.getDimensionPixelOffset(com.base.common.R.dimen.dp_10)
            // Arguments are passed in the order vertical 12dp, edge 4dp, extra bottom 10dp.
            recyclerView.addItemDecoration(StaggeredGridSpacingDecoration(verticalSpacing, spacingEdge, additionalBottomMargin))
            // 设置item点击事件监听器
            setOnItemClickListener(MultiCallback(this@PublicWelfareItemFragment))
        }
    }
}
