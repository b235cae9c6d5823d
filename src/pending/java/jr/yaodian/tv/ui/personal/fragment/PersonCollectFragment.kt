/*
 * Shows the user's collected items as a vertical list of CollectEntity groups under a header, and
 * lets the user toggle or open each group. Loading goes through the view model's loadMySaveList,
 * on first data init and again whenever completeEvent reports success. The view model's observed
 * values then feed the adapter. Two observers patch rows in place instead: itemUpdates copies the
 * collect flag into the matching entry, and videoLive removes a video from groups of the same
 * region. Child clicks on the image toggle collection and clicks on the more button navigate, both
 * chosen by the entry's type.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ba.EmptyViewConfig
import cb.BaseListFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ia.PersonCollectHeaderBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.CollectEntity
import jr.yaodian.tv.data.model.video.VideoEntity
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.personal.adapter.PersonalCollectAdapter
import jr.yaodian.tv.ui.personal.vm.PersonalCollectionViewModel
import jr.yaodian.tv.ui.rural.activity.RuralDetailNewActivity
import jr.yaodian.tv.ui.video.activity.AliYunListPlayerActivity
import jr.yaodian.tv.ui.video.activity.TopicActivity
import ka.NavigationUtils
import util.ScreenUtils
import com.telbevex.common.extension.observe
import tb.GridSpaceDecoration

@AndroidEntryPoint
class PersonCollectFragment : BaseListFragment() {
	companion object {
		fun newInstance(): PersonCollectFragment = PersonCollectFragment().also {
			val args = Bundle()
			it.arguments = args
		}
	}

	/**
	 * Inflated once per fragment instance with no parent, so the same header view can be attached
	 * again whenever the list is rebuilt.
	 */
	private val headerBinding: PersonCollectHeaderBinding by lazy {
		DataBindingUtil.inflate<PersonCollectHeaderBinding>(layoutInflater, R.layout.person_collect_header, null, false)
	}

	override fun initData() {
		super.initData()
		refreshData(true)
	}

	override fun initViewObservable() {
		super.initViewObservable()
		mViewModel?.apply {
			this@PersonCollectFragment.observe(statusCode) { code ->
				if (code == -2) {
					showEmptyView()
				}
			}
			this@PersonCollectFragment.observe(collectList) { list ->
				this@PersonCollectFragment.loadItems(list.toMutableList(), emptyViewConfig = EmptyViewConfig(R.string.no_love, R.string.all_empty_tips, R.mipmap.vector_my_collect_empty))
			}
			// When a header is present, the adapter row sits one past the data index, hence
			// position + 1.
			this@PersonCollectFragment.observe(itemUpdates) { entity ->
				listAdapter?.also {
					val position = it.getItemPosition(entity)
					if (position != -1) {
						val item = it.data[position] as CollectEntity
						item.isCollect = entity.isCollect
						if (it.hasHeaderLayout()) {
							it.notifyItemChanged(position + 1)
						}
					}
				}
			}
			this@PersonCollectFragment.observe(completeEvent) { isSuccess ->
				if (isSuccess) {
					refreshData(true)
				}
			}
			// Every group whose regionInfo equals the video's loses that video. The group's list
			// is copied, trimmed and reassigned, and then the row is refreshed with the header
			// offset.
			this@PersonCollectFragment.observe(videoLive) { videoEntity ->
				listAdapter?.also { itAdapter ->
					itAdapter.data.forEachIndexed { index, obj ->
						val it = obj as CollectEntity
						if (videoEntity.regionInfo == it.regionInfo) {
							it.videoList = it.videoList.toMutableList().also { list ->
								list.remove(videoEntity)
							}
							itAdapter.notifyItemChanged(if (itAdapter.hasHeaderLayout()) index + 1 else index)
						}
					}
				}
			}
		}
	}

	override fun refreshData(isUpdateNum: Boolean) {
		super.refreshData(isUpdateNum)
		mViewModel?.loadMySaveList(isUpdateNum)
	}

	override fun initRecyclerView(recyclerView: RecyclerView) {
		headerBinding.lifecycleOwner = this
		val adapter = PersonalCollectAdapter(mutableListOf()).also {
			(headerBinding.root.parent as? ViewGroup)?.removeView(headerBinding.root)
			it.setHeaderView(headerBinding.root)
			// The header stays hidden while the empty view is showing.
			it.setHeaderWithEmptyEnable(false)
			it.addChildClickViewIds(R.id.item_iv, R.id.tv_more)
			it.setOnItemChildClickListener { adapter, view, position ->
				val item = adapter.data[position] as CollectEntity
				when (view.id) {
					R.id.item_iv -> {
						// Types 2, 4 and 5 call the activity, rural and topic toggles; any other
						// type does nothing.
						when (item.type) {
							2 -> {
								mViewModel?.toggleCollectActivity(item)
							}

							4 -> {
								mViewModel?.toggleCollectRural(item)
							}

							5 -> {
								mViewModel?.toggleCollectTopic(item)
							}
						}
					}

					R.id.tv_more -> { //活动，专辑，县城区列表
						when (item.type) {
							2 -> { //活动
								(item.videoList.firstOrNull() as? VideoEntity)?.activityInfo?.also {
									if (it.id != 0) {
										NavigationUtils.openUrl(requireActivity(), it.jumpUrl ?: return@also)
									} else {
										UserInfoManager.jumpToVideo(requireActivity(), 0, item.videoList, "24")
									}
								} ?: UserInfoManager.jumpToVideo(
									requireActivity(),
									0,
									item.videoList,
									"24"
								)
							}

							4 -> { //区县城列表
								openActivity(RuralDetailNewActivity::class.java, RuralDetailNewActivity.newArgs(item.objId.toString(), "0"))
							}

							5 -> { //专辑
								openActivity(TopicActivity::class.java, TopicActivity.newArgs(item.title, item.objId.toString()))
							}
						}
					}
				}
			}
		}
		recyclerView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_collect)
		recyclerView.layoutManager = LinearLayoutManager(requireContext())
		recyclerView.adapter = adapter

		recyclerView.addItemDecoration(GridSpaceDecoration(ScreenUtils.dpToPx(requireContext(), 10), true))
		val margin = ScreenUtils.dpToPx(requireContext(), 16)
		// The parent layout differs by host, so the cast must match it: FrameLayout params under
		// AliYunListPlayerActivity, SmartRefreshLayout params otherwise. A mismatch throws
		// ClassCastException.
		val layoutParams = if (isAliYunPlayerHost()) recyclerView.layoutParams as FrameLayout.LayoutParams
		else recyclerView.layoutParams as SmartRefreshLayout.LayoutParams
		layoutParams.apply {
			marginStart = margin
			marginEnd = margin
		}
		recyclerView.layoutParams = layoutParams
		setupAdapter(adapter)
	}

	override fun isAliYunPlayerHost(): Boolean = requireActivity() is AliYunListPlayerActivity

	/**
	 * Reports to the base list that more pages can be loaded.
	 */
	override fun hasLoadMore(): Boolean = true
}
