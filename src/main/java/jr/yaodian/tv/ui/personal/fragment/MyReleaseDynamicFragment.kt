/*
 * Shows the user's own released dynamics in a refreshable, paged list and keeps each row in step
 * with app-wide EventBus events. The view model drives the list through two observed values:
 * responseCode signals load errors and the end of paging, and dynamicList delivers each page.
 * bindRecyclerView builds the adapter and registers the fragment with EventBus, and onDestroyView
 * unregisters it. Like taps go to the view model. Share taps open a ShareAndSettingDialog whose
 * callback is a ShareSettingHandler.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ProfileListBinding
import app.dispatch.CallbackRouter
import app.databinding2.SingleTextBinding
import event.EventEntity
import app.hilt.fragment.HiltMyReleaseDynamicFragment
import java.util.ArrayList
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.user.sortDynamic
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.MyReleaseDynamicAdapter
import jr.yaodian.tv.ui.personal.vm.MyReleaseDynamicViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import com.telbevex.common.extension.observe
import app.ui2.showToastRes

@AndroidEntryPoint
class MyReleaseDynamicFragment : HiltMyReleaseDynamicFragment<DynamicEntity, MyReleaseDynamicViewModel, BaseDataBindingHolder<ProfileListBinding>>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on first use with no parent. bindRecyclerView makes its text view reload the list
     * on tap, and it becomes the adapter's empty view when a refresh returns nothing.
     */
    val emptyBinding by lazy {
        DataBindingUtil.inflate<SingleTextBinding>(layoutInflater, R.layout.view_my_release_dynamic_empty, null, false)
    }

    override fun initData() {
        loadData(true)
    }

    override fun onViewReady() {
        viewModel?.apply {
            // Code -2 shows the load error. Code -100 is also set by loadData itself when there is
            // no further page; it stops the loading indicator and marks that there is no more
            // data. Any other code is ignored here.
            this@MyReleaseDynamicFragment.observe(responseCode) {
                when (it) {
                    -2 -> {
                        showLoadError()
                    }
                    -100 -> {
                        finishLoading()
                        toggleNoMoreData(true)
                    }
                }
            }
            this@MyReleaseDynamicFragment.observe(dynamicList) {
                // An empty result on refresh ends the refresh, clears the list and shows the empty
                // view instead of calling setData. An empty load-more page still goes to setData.
                if (isRefreshMode && it.isEmpty()) {
                    finishLoading()
                    adapter?.apply {
                        setNewInstance(it.toMutableList())
                        setEmptyView(emptyBinding.root)
                    }
                } else {
                    // Non-empty pages, and empty load-more pages, go to setListData as a copy of
                    // the emitted list.
                    setListData(it.toList(), false)
                }
            }
        }
    }

    /**
     * A refresh always requests the first page, while a load-more only requests when nextCursor is
     * not "0". For example, once a page comes back with nextCursor "0", pulling up again posts
     * -100 instead of calling getSocialMyList.
     */
    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel?.apply {
            if (isRefresh || !TextUtils.equals(nextCursor, "0")) {
                getSocialMyList(isRefresh)
            } else {
                // no further page to load
                responseCode.setValue(-100)
            }
        }
    }

    override fun setupRefreshLayout() {
        super.setupRefreshLayout()
        // Sets the footer trigger rate to 0.6, which changes how far the footer must be pulled
        // before load-more starts.
        binding.refreshLayout.setFooterTriggerRate(0.6f)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicEvent(entity: EventEntity) {
        // The event id selects the handler and the payload type. Ids 30, 31, 27 and 28 cast data
        // to DynamicEntity and 10035 casts it to VideoEntity with hard casts. Ids 10044 and 37 use
        // safe casts and do nothing on another type. Any other id is ignored.
        when (entity.id) {
            // top state of a dynamic changed
            30 -> {
                (entity.data as DynamicEntity).let { dynamic ->
                    adapter?.apply {
                        // Rows are matched with DynamicEntity equality, so the event's copy finds
                        // the row even when it is a different object. Because sortDynamic may move
                        // rows, the whole list is redrawn rather than one item.
                        data.forEach {
                            if (it == dynamic) {
                                it.isMyTop = dynamic.isMyTop
                            }
                        }
                        data.sortDynamic()
                        notifyDataSetChanged()
                    }
                }
            }
            // dynamic deleted
            31 -> {
                (entity.data as DynamicEntity).apply {
                    // Removal uses the same equality to locate the row.
                    adapter?.remove(this)
                }
            }
            // like state of a dynamic changed
            27 -> {
                (entity.data as DynamicEntity).let { dynamic ->
                    adapter?.apply {
                        // indexOf gives -1 when the dynamic is not in the loaded data, and then
                        // nothing changes. Otherwise only that row's like fields are copied and
                        // redrawn.
                        val index = data.indexOf(dynamic)
                        if (index != -1) {
                            data[index].apply {
                                this.liked = dynamic.liked
                                this.likeNum = dynamic.likeNum
                            }
                            notifyItemChanged(index)
                        }
                    }
                }
            }
            // dynamic was shared
            28 -> {
                (entity.data as DynamicEntity).let { dynamic ->
                    adapter?.apply {
                        val index = data.indexOf(dynamic)
                        if (index != -1) {
                            data[index].apply {
                                // The count is raised by one locally rather than read from the
                                // event. For example, 4 shares becomes 5.
                                this.shareNum = this.shareNum + 1
                            }
                            notifyItemChanged(index)
                        }
                    }
                }
            }

            // remove the entry whose "appId_objId" key matches
            34 -> {
                try {
                    // first throws NoSuchElementException when no row matches, and the catch only
                    // prints it, so an unknown key leaves the list unchanged. For example, appId
                    // "a" with objId "7" builds the key "a_7".
                    adapter?.data?.first {
                        TextUtils.equals("${it.appId}_${it.objId}", entity.data as? String)
                    }?.apply {
                        adapter?.remove(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // remove the entry of a deleted video
            10035 -> {
                (entity.data as VideoEntity).apply {
                    try {
                        // Matches by appId and videoId. As with id 34, a missing row ends in the
                        // caught exception.
                        adapter?.data?.first {
                            TextUtils.equals(it.appId, appId) && TextUtils.equals(
                                it.videoId,
                                videoId
                            )
                        }?.apply {
                            adapter?.remove(this)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // counters of a played video changed
            10044 -> {
                (entity.data as? PullPlayDataEntity)?.let { playData ->
                    adapter?.data?.forEachIndexed { index, dynamicEntity ->
                        dynamicEntity.apply {
                            // Only video dynamics whose appId and objId match take the new
                            // counters. Each matching row is redrawn at its own index.
                            if (isVideoDynamic) {
                                if (TextUtils.equals(this.appId, playData.appId) && TextUtils.equals(
                                        this.objId,
                                        playData.objId
                                    )
                                ) {
                                    this.shareNum = playData.shareNum
                                    this.commentNum = playData.commentNum
                                    this.likeNum = playData.likeNum
                                    this.liked = playData.liked

                                    this.collectNum = playData.collectNum
                                    this.collected = playData.collected
                                    adapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
            // top state of a short video changed
            37 -> {
                (entity.data as? JSEntity)?.let { jsEntity ->
                    adapter?.apply {
                        data.forEach {
                            if (TextUtils.equals(it.appId, jsEntity.app_id) && TextUtils.equals(
                                    it.objId,
                                    jsEntity.bizId
                                )
                            ) {
                                // A null isMyTop in the payload is stored as 0. After that the
                                // list is resorted and fully redrawn, as for id 30.
                                it.isMyTop = jsEntity.isMyTop ?: 0
                            }
                        }
                        data.sortDynamic()
                        notifyDataSetChanged()
                    }

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in bindRecyclerView, so events stop reaching the adapter
        // once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun bindRecyclerView(view: RecyclerView) {
        EventBus.getDefault().register(this)
        (view.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, the notifyItemChanged calls made for likes and counters
            // redraw a row without a crossfade.
            supportsChangeAnimations = false
        }
        val dynamicAdapter = MyReleaseDynamicAdapter(ArrayList())
        emptyBinding.textView.setOnClickListener {
            loadData(true)
        }
        view.adapter = dynamicAdapter
        view.layoutManager = LinearLayoutManager(requireContext())
        dynamicAdapter.apply {
            addChildClickViewIds(R.id.tv_dynamic_share, R.id.iv_data_store, R.id.iconImageView, R.id.tv_praise)
            setOnItemClickListener(CallbackRouter(this@MyReleaseDynamicFragment))
            // Only tv_praise and tv_dynamic_share are handled here. Taps on the other registered
            // child ids fall through without action.
            setOnItemChildClickListener(OnItemChildClickListener { baseQuickAdapter, view, i ->
                val item = baseQuickAdapter.getItemOrNull(i)
                if (view.id == R.id.tv_praise) {
                    if (item is DynamicEntity) {
                        // Toggles the state: liked 1 becomes 0, and any other value, including 0,
                        // becomes 1. LikeUpdateAction gets the item, the new state, the adapter
                        // and the position for the result.
                        val liked = if (item.liked == 1) {
                            0
                        } else {
                            1
                        }
                        viewModel?.giveOrCancelLike(item.appId, item.objId, liked, LikeUpdateAction(item, liked, dynamicAdapter, i))
                    }
                } else if (view.id == R.id.tv_dynamic_share) {
                    val dynamicEntity = item as? DynamicEntity ?: return@OnItemChildClickListener
                    // A dynamic with status 2 cannot be shared, so a toast is shown and no dialog
                    // opens. ShareSettingHandler repeats this check for each share target.
                    if (dynamicEntity.status == 2) {
                        showToastRes(R.string.txt_can_not_share)
                        return@OnItemChildClickListener
                    }
                    ShareAndSettingDialog.newInstance(dynamicEntity.createShareAndSettingEntity(null)).apply {
                        callback = ShareSettingHandler(dynamicEntity, this@MyReleaseDynamicFragment, this)
                    }.show(childFragmentManager, "shareSettingDialog")
                }
            })
        }
        // The base class's adapter is set only after the listeners are in place.
        adapter = dynamicAdapter
    }

    override fun isRefreshEnabled(): Boolean = true
}
