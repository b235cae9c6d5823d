/*
 * Shows the user's liked dynamics in a paged, pull-to-refresh list and keeps the rows in step with
 * changes made elsewhere. loadData either asks the view model for the next page or, when the
 * cursor is "0", posts -100 to total so that the observer ends paging. The dynamicList observer
 * shows an empty view for an empty refresh and otherwise passes the page to setListData.
 * onMessageEvent receives EventBus events on the main thread and edits, inserts or removes rows in
 * place according to the event id. The register call in bindRecyclerView must be matched by the
 * unregister call in onDestroyView.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.dispatch.CallbackDispatcher
import app.dispatch.ForwardingListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ExpandableCardBinding
import app.databinding2.TitleTextBinding
import event.EventEntity
import app.hilt.fragment.HiltMyLikeDynamicFragment
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.MyLikeDynamicAdapter
import jr.yaodian.tv.ui.personal.vm.MyLikeDynamicViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class MyLikeDynamicFragment :
    HiltMyLikeDynamicFragment<DynamicEntity, MyLikeDynamicViewModel, BaseDataBindingHolder<ExpandableCardBinding>>() {
    override fun isRefreshEnabled(): Boolean = true

    override fun initData() {
        loadData(true)
    }

    private val empty: TitleTextBinding by lazy {
        DataBindingUtil.inflate<TitleTextBinding>(
            layoutInflater,
            R.layout.view_publice_welfare_empty,
            null,
            false
        )
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.total) { code ->
                if (code == -2) {
                    showLoadError()
                } else if (code == -100) {
                    finishLoading()
                    toggleNoMoreData(true)
                }
            }
            observe(model.dynamicList) {
                // An empty page clears the list and shows the empty view only on refresh; an empty
                // load-more page goes to setListData like any other page.
                if (isRefreshMode && it.isEmpty()) {
                    adapter?.setNewInstance(it.toMutableList())
                    empty.tvTitle.setText(R.string.str_not_empty_tips)
                    adapter?.setEmptyView(empty.root)
                } else {
                    setListData(it.toMutableList(), false)
                }
            }
        }
    }

    override fun setupRefreshLayout() {
        super.setupRefreshLayout()
        binding.refreshLayout.setDragRate(0.6f)
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        // a cursor of "0" means there is nothing more to load
        if (!isRefresh && TextUtils.equals(viewModel?.cursor, "0")) {
            viewModel?.total?.postValue(-100)
        } else {
            viewModel?.getSocialMyLike(isRefresh)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventEntity: EventEntity) {
        when (eventEntity.id) {
            // LikeUpdateAction posts 26 from rows of the user's own posts. The row is found with
            // indexOf, so this relies on DynamicEntity equality. A matching row takes the liked
            // flag and likeNum, while an entity not in the list is inserted at index DEFAULT_TYPE,
            // which is 0, the top of the list.
            26, 29 -> (eventEntity.data as DynamicEntity).let { entity ->
                adapter?.let {
                    val i = it.data.indexOf(entity)
                    if (i!=-1){
                        it.data[i].apply {
                            liked = entity.liked
                            likeNum = entity.likeNum
                        }
                        it.notifyItemChanged(i)
                    } else {
                        it.addData(DEFAULT_TYPE,entity)
                    }

                }
            }
            31 -> (eventEntity.data as DynamicEntity).let {
                adapter?.remove(it)
            }
            // first throws NoSuchElementException when no row has the same appId and videoId; the
            // catch absorbs it, so the list is then left unchanged.
            10035 -> (eventEntity.data as VideoEntity).let { entity ->
                try {
                    adapter?.data?.first { it.appId == entity.appId && it.videoId == entity.videoId }
                        ?.let {
                            adapter?.remove(it)
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Data of another type is skipped by the safe cast. Only video dynamics that match on
            // both appId and objId take all six counters and flags, and each match is redrawn.
            10044 -> (eventEntity.data as? PullPlayDataEntity)?.let { entity ->
                adapter?.data?.forEachIndexed { i, dynamicEntity ->
                    if (dynamicEntity.isVideoDynamic) {
                        if (TextUtils.equals(
                                dynamicEntity.appId,
                                entity.appId
                            ) && TextUtils.equals(dynamicEntity.objId, entity.objId)
                        ) {
                            dynamicEntity.apply {
                                shareNum = entity.shareNum
                                commentNum = entity.commentNum
                                likeNum = entity.likeNum
                                liked = entity.liked
                                collectNum = entity.collectNum
                                collected = entity.collected
                            }
                            adapter?.notifyItemChanged(i)
                        }

                    }
                }
            }
            // Each event adds exactly one share to the matching row; an entity not in the list is
            // ignored.
            28 -> (eventEntity.data as DynamicEntity).let { entity ->
                adapter?.let {
                    val i = it.data.indexOf(entity)
                    if (i != -1) {
                        it.data[i].apply {
                            shareNum += 1
                        }
                        it.notifyItemChanged(i)
                    }
                }
            }
            34 -> adapter?.run {
                try {
                    // Rows are matched by the key appId_objId, so appId a1 and objId 9 give a1_9,
                    // which is compared with the event's string data; when nothing matches, first
                    // throws and the catch absorbs it.
                    data.first { dynamicEntity ->
                        TextUtils.equals(
                            "${dynamicEntity.appId}_${dynamicEntity.objId}",
                            eventEntity.data as? String
                        )
                    }?.let { dynamicEntity ->
                        remove(dynamicEntity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun bindRecyclerView(view: RecyclerView) {
        EventBus.getDefault().register(this)
        (view.itemAnimator as? SimpleItemAnimator)?.run { supportsChangeAnimations = false }
        val adapter = MyLikeDynamicAdapter(mutableListOf())
        view.adapter = adapter
        view.layoutManager = LinearLayoutManager(requireContext())
        adapter.run {
            addChildClickViewIds(
                R.id.item_header_imageIcon,
                R.id.tv_dynamic_share,
                R.id.ll_comment,
                R.id.item_like_icon,
                R.id.iv_more,
                R.id.ll_impression
            )
            setOnItemClickListener(ForwardingListener(this@MyLikeDynamicFragment))
            // Clicks on the listed child views go to CallbackDispatcher together with this
            // adapter; clicks elsewhere on a row go through ForwardingListener.
            setOnItemChildClickListener(
                CallbackDispatcher(
                    this@MyLikeDynamicFragment,
                    adapter
                )
            )

        }
        this.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
