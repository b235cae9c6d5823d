/*
 * Shows another user's dynamics as a refreshable, paged list, taking the user id from the
 * "other_uid" argument, and keeps row counters in step with events from elsewhere. The fragment
 * subscribes to EventBus while alive and updates rows in place on share events and player counter
 * events. Row child clicks go to a CallbackDispatcher, and data flows in through the view model's
 * statusCode, dynamicList and loading values.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding2.ExpandableDetailBinding
import app.dispatch.CallbackDispatcher
import app.dialog.inject.PersonalDialogFragment
import app.hilt.fragment.HiltOtherReleaseDynamicFragment
import app.list.EmptyNormalEntity
import com.telbevex.common.extension.observe
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import event.EventEntity
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.repository.model.video.PullPlayDataEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.OtherReleaseDynamicAdapter
import jr.yaodian.tv.ui.personal.vm.OtherReleaseDynamicViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 他人动态
 *
 */
@AndroidEntryPoint
class OtherReleaseDynamicFragment :
    HiltOtherReleaseDynamicFragment<DynamicEntity, OtherReleaseDynamicViewModel, BaseDataBindingHolder<ExpandableDetailBinding>>() {
    companion object {

        /**
         * 定义默认常量
         */
        const val DEFAULT_VALUE = 0

    }

    override fun isRefreshEnabled(): Boolean = true

    override fun bindRecyclerView(view: RecyclerView) {
        // Paired with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so registration is skipped when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        (view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        adapter = OtherReleaseDynamicAdapter(ArrayList()).also {
            view.adapter = it
            view.layoutManager = LinearLayoutManager(requireContext())
            it.addChildClickViewIds(R.id.ivDynamicAvatar, R.id.tvDynamicMore, R.id.tvDynamicContext, R.id.tvDynamicFollow, R.id.item_like_icon)
            it.setOnItemClickListener { _, _, _ -> }
            it.setOnItemChildClickListener(CallbackDispatcher(this, it))
        }
    }

    override fun setupRefreshLayout() {
        super.setupRefreshLayout()
        binding.refreshLayout.setFooterTriggerRate(0.6f)
    }

    override fun initData() {

        // This runs before loadData, so keyword is already set when the first request starts; a
        // missing argument stores null.
        viewModel?.keyword?.value = arguments?.getString("other_uid")

        loadData(true)
    }

    /**
     * 加载数据
     */
    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel?.let {
            // There is no cursor check here, unlike the own-release list; every refresh or
            // load-more goes straight to the view model.
            it.getSocialMyList(isRefresh)
        }
    }

    override fun onViewReady() {

        viewModel?.also { vModel ->

            observe(vModel.statusCode) {
                when (it) {
                    -100 -> { finishLoading(); toggleNoMoreData(true) }
                    -2 -> showLoadError()
                    else -> Unit
                }
            }

            observe(vModel.dynamicList) {
                // Any empty view left by the loading branch is removed before the new rows are
                // set.
                adapter?.removeEmptyView()
                setListData(it.toList())
            }

            observe(vModel.loading) {
                // When loading turns true, the list is cleared, the empty state is shown and a
                // PersonalDialogFragment is opened on the activity's fragment manager.
                if (it) {
                    adapter?.setNewInstance(ArrayList())
                    showEmptyView(
                        EmptyNormalEntity(
                            R.string.empty_tip_content,
                            R.string.empty_tip_please_try_again,
                            R.drawable.ic_empty_default,
                            false,
                            7)
                    )
                    val supportFragmentManager = requireActivity().supportFragmentManager
                    val dialog = PersonalDialogFragment()
                    // show() throws IllegalStateException if the activity has already saved its
                    // state; that case is caught and printed so the observer keeps running.
                    try {
                        dialog.show(
                            supportFragmentManager,
                            PersonalDialogFragment::class.java.simpleName
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: EventEntity) {
        when (entity.id) {
            // a dynamic was shared: bump its share count
            28 -> {
                // The hard cast throws if event 28 carries anything else; indexOf matches by
                // equals, and -1 means the dynamic is not in this list, so nothing changes.
                val dynamic = entity.data as DynamicEntity
                adapter?.let { d ->
                    d.data.indexOf(dynamic).takeIf { it != -1 }?.apply {
                        d.data[this].shareNum += 1
                        d.notifyItemChanged(this)
                    }
                }
            }

            // sync counters of a video dynamic from the player
            10044 -> {

                // This is a soft cast, so a payload of another type is ignored.
                val favorite = entity.data as? PullPlayDataEntity

                if (favorite != null) {
                    // Every matching row is updated, not just the first, and each is redrawn at
                    // its own index; six counters and flags are copied from the player data.
                    adapter?.data?.withIndex()?.forEach { item ->
                        (item.value as DynamicEntity).takeIf { it.isVideoDynamic && TextUtils.equals(it.appId, favorite.appId) && TextUtils.equals(it.objId, favorite.objId) }
                            ?.apply {
                                shareNum = favorite.shareNum
                                commentNum = favorite.commentNum
                                likeNum = favorite.likeNum
                                liked = favorite.liked
                                collectNum = favorite.collectNum
                                collected = favorite.collected
                                adapter?.notifyItemChanged(item.index)
                            }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
