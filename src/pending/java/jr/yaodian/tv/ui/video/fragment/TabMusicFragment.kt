/*
 * Shows two switchable music lists, recommended (musicList) and saved (musicSaveList), in one
 * RecyclerView and lets the user pick one track for the clip. A tap either asks the view model to
 * download the track, marking the row 2, or selects it. The selection is kept in selectedEntity,
 * mirrored as uiStatus 1 in both adapters, and broadcast as event 41 each time it changes.
 * View-model results and EventBus events 25 and 29 feed back into updateCollectionEntity,
 * updateEntityInfo and selectEntity. EventBus is registered in initView and unregistered in
 * onDestroyView.
 */
package jr.yaodian.tv.ui.video.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import logging.AppLogger
import ia.EmptyMusicBinding
import ia.FragmentMusicBinding
import ia.HeaderMusicBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.ui.video.activity.ChooseMusicActivity
import jr.yaodian.tv.ui.video.adapter.MusicSaveAdapter
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.tv.ui.video.vm.TabMusicModel
import nb.MusicClipDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p6.BusEvent
import p6.EventPoster
import pb.BaseVmFragment
import com.telbevex.common.extension.LifecycleExt

/**
 * 选择音乐 fragment
 */
@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class TabMusicFragment : BaseVmFragment<FragmentMusicBinding, TabMusicModel>() {

    /**
     * Argument keys, read back in initData and in the musicSaveList observer.
     */
    companion object {
        private const val ARG_MUSIC = "music_entity"
        private const val ARG_CLIP_DURATION = "music_clip_duration"

        /**
         * musicEntity may be null. It is read back with getParcelable and is selected only when
         * its audioId is not -1. clipDuration becomes the default cut length of rows inserted by
         * selectEntity and is also handed to the choose and clip screens.
         */
        fun newInstance(musicEntity: MusicEntity?, clipDuration: Long): TabMusicFragment {

            return TabMusicFragment().apply {
                val args = bundleOf(
                    ARG_MUSIC to musicEntity,
                    ARG_CLIP_DURATION to clipDuration
                )
                arguments = args
            }
        }
    }

    // 当前选中的tab
    private var selectedTab = 0
    // 当前选中的音乐
    private var selectedEntity: MusicEntity? = null
    // 可剪切的时长
    private var clipDuration = 0L

    /** 推荐音乐 */
    private val hotAdapter by lazy {
        // Built lazily on first use, which is switchTab(0) in initView, when layoutInflater is
        // available.
        MusicSaveAdapter(mutableListOf()).apply {
            val header = DataBindingUtil.inflate<HeaderMusicBinding>(
                layoutInflater,
                R.layout.header_music,
                null,
                false
            )
            header.btnChooseMusic.setOnClickListener {
                openChooseMusic()
            }
            // Keeps the header with its choose-music button showing even when the list is empty.
            setHeaderWithEmptyEnable(true)
            addHeaderView(header.root, 0, 0)
            // uiStatus 2 (downloading) has no branch, so tapping a row mid-download does nothing.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as MusicEntity
                // 1：选中，0：默认，2：下载中
                when (item.uiStatus) {
                    1 -> clearSelection()
                    0 -> {
                        // Rows without a local file are downloaded first, and audioId 127 always
                        // takes this path even with a path set. Selection follows later through
                        // downloadedMusic and updateEntityInfo.
                        if (item.localPath.isNullOrEmpty() || item.audioId == 127) {
                            viewModel.downloadMusic(item)
                            item.uiStatus = 2
                            adapter.notifyDataSetChanged()
                        } else {
                            // The copy is what selectEntity may mutate or insert, so this row is
                            // never shared or reset.
                            selectEntity(item.copy())
                        }
                    }
                }
            }
        }
    }

    /** 收藏的音乐 */
    private val collectionAdapter by lazy {
        // Uses the same tap rules as the hot list, without the 127 case. When the list is empty,
        // the empty view supplies the choose-music button.
        MusicSaveAdapter(mutableListOf(), 1).apply {
            val empty = DataBindingUtil.inflate<EmptyMusicBinding>(
                layoutInflater,
                R.layout.empty_music,
                null,
                false
            )
            empty.btnChooseMusic.setOnClickListener {
                openChooseMusic()
            }
            setEmptyView(empty.root)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as MusicEntity
                when (item.uiStatus) {
                    1 -> clearSelection()
                    0 -> {
                        if (item.localPath.isNullOrEmpty()) {
                            viewModel.downloadMusic(item)
                            item.uiStatus = 2
                            adapter.notifyDataSetChanged()
                        } else {
                            selectEntity(item.copy())
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_music
    }

    override fun getVariableId(): Int {
        return 31
    }

    override fun initData() {
        super.initData()
        // Defaults to 0 when the argument is missing.
        clipDuration = arguments?.getLong(ARG_CLIP_DURATION) ?: 0L
        // 更新数据
        viewModel.loadMusicData(clipDuration)
    }

    override fun initView() {
        super.initView()
        // Pairs with the unregister in onDestroyView, so each created view registers exactly once.
        EventBus.getDefault().register(this)
        // Attaches the hot adapter and sets the initial button visibility.
        switchTab(0)
        binding.tabHot.setOnClickListener {
            // A tap on the active tab is ignored, so the adapter is not reset.
            if (it.isSelected) return@setOnClickListener
            switchTab(0)
        }
        binding.tabCollection.setOnClickListener {
            if (it.isSelected) return@setOnClickListener
            switchTab(1)
        }
        binding.btnEdit.setOnClickListener {
            showEditDialog()
        }
        binding.ivCollect.apply {
            setOnClickListener {
                // Does nothing when no track is selected. The result returns through savedMusic.
                selectedEntity?.also {
                    viewModel.saveMusic(it)
                }
            }
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.apply {
            // 推荐音乐
            LifecycleExt.observe(this@TabMusicFragment, musicList) {
                // Replaces the list, so any uiStatus marks on the old rows are lost until the next
                // selectEntity.
                hotAdapter.setNewInstance(it.toMutableList())
            }
            // 收藏的音乐
            LifecycleExt.observe(this@TabMusicFragment, musicSaveList) {
                collectionAdapter.setNewInstance(it.toMutableList())
                // 回调传值进来的音乐，选中
                arguments?.apply {
                    val musicEntity = getParcelable<MusicEntity>(ARG_MUSIC)
                    if (musicEntity != null && musicEntity.audioId != -1) {
                        selectEntity(musicEntity)
                    }
                }
            }
            // 下载完成
            LifecycleExt.observe(this@TabMusicFragment, downloadedMusic) {
                updateEntityInfo(it, true)
            }
            // 下载失败
            LifecycleExt.observe(this@TabMusicFragment, downloadFailedMusic) {
                // Saved rows carry currentLabelId -1 from updateCollectionEntity, and that routes
                // the failure to the right list. The row goes back to 0 so it can be tapped again.
                if (it.currentLabelId == -1) {
                    val index = collectionAdapter.data.indexOf(it)
                    if (index != -1) {
                        collectionAdapter.data[index].uiStatus = 0
                        collectionAdapter.notifyItemChanged(index)
                    }
                } else {
                    val index = hotAdapter.data.indexOf(it)
                    if (index != -1) {
                        hotAdapter.data[index].uiStatus = 0
                        // The hot adapter has a header view ahead of its data, so a data index is
                        // not its adapter position. The whole set is refreshed instead.
                        hotAdapter.notifyDataSetChanged()
                    }
                }
            }
            // 收藏成功
            LifecycleExt.observe(this@TabMusicFragment, savedMusic) {
                updateCollectionEntity(it)
            }
            // 应用成功
            LifecycleExt.observe(this@TabMusicFragment, preparedMusic) {
                // Once the track has been applied, the selection is dropped and an empty event 41
                // is posted.
                clearSelection()
            }
            // 音乐数据刷新后，某一个被选中
            LifecycleExt.observe(this@TabMusicFragment, selectedMusic) {
                selectEntity(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 更新收藏列表
     */
    private fun updateCollectionEntity(entity: MusicEntity) {
        // 如果更新的实体是选中的，则同步收藏状态
        if (entity.audioId == selectedEntity?.audioId) {
            // Keeps the collect icon in step with the selected track when its saved state changes
            // elsewhere.
            selectedEntity?.collectionStatus = entity.collectionStatus
            binding.ivCollect.isSelected = entity.collectionStatus == 1
        }
        // 查找收藏列表，收藏就添加，取消就删除收藏列表中的这一条
        collectionAdapter.apply {
            if (entity.collectionStatus == 0) {
                // The buttons are hidden only if the removed entry is the selected track and the
                // saved tab is showing, because it then vanishes from the visible list.
                if (data.remove(entity) && selectedTab == 1 && entity.audioId == selectedEntity?.audioId) {
                    binding.ivCollect.visibility = View.GONE
                    binding.btnEdit.visibility = View.GONE
                }
            } else {
                // A newly saved track that is currently selected is inserted at the top already
                // marked 1. Any other track is marked 0.
                entity.uiStatus = if (entity.audioId == selectedEntity?.audioId) {
                    1
                } else {
                    0
                }
                // Marks the row as a saved-list entry, which the download-failed observer relies
                // on.
                entity.currentLabelId = -1
                data.add(0, entity)
            }
        }.notifyDataSetChanged()
        // 更新列表的收藏状态
        hotAdapter.apply {
            // Matching uses MusicEntity equality, so the hot row only needs to be equal, not the
            // same object.
            val index = data.indexOf(entity)
            if (index != -1) {
                data[index].collectionStatus = entity.collectionStatus
            }
        }
    }

    /**
     * 更新下载完的实体信息
     */
    private fun updateEntityInfo(entity: MusicEntity, needSelect: Boolean) {
        // 同步更新实体的本地地址
        hotAdapter.apply {
            // Copies the downloaded file path into both lists, so a later tap selects instead of
            // downloading again.
            val index = data.indexOf(entity)
            if (index != -1) {
                data[index].localPath = entity.localPath
            }
        }
        collectionAdapter.apply {
            val index = data.indexOf(entity)
            if (index != -1) {
                data[index].localPath = entity.localPath
            }
        }
        // 下载完成后自动选中
        if (needSelect) {
            selectEntity(entity)
        }
    }

    /**
     * 收藏变化与下载完成事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicEvent(event: BusEvent) {
        when (event.type) {
            25 -> {
                // The event data is copied, so the uiStatus and currentLabelId changes made here
                // never touch the posted object.
                updateCollectionEntity((event.data as MusicEntity).copy())
            }
            29 -> {
                // Event 29 only syncs the path and does not select, unlike the downloadedMusic
                // observer.
                updateEntityInfo(event.data as MusicEntity, false)
            }
        }
    }

    /**
     * 收藏选中框状态更新
     */
    private fun updateCollectionSelection(selectIndex: Int) {
        // An index of -1 matches no row, so every row is cleared to 0.
        collectionAdapter.apply {
            data.forEachIndexed { index, item ->
                item.uiStatus =
                    if (index == selectIndex) 1 else 0
            }
        }.notifyDataSetChanged()
    }

    /**
     * 更新选中框
     */
    private fun updateHotSelection(selectIndex: Int) {
        hotAdapter.apply {
            data.forEachIndexed { index, item ->
                item.uiStatus =
                    if (index == selectIndex) 1 else 0
            }
        }.notifyDataSetChanged()
    }

    /**
     * 发送音乐更新事件
     */
    private fun postSelectedEvent() {
        // Sets editPage on selectedEntity itself. With nothing selected, a blank MusicEntity with
        // editPage set is posted instead.
        EventPoster.post(41, selectedEntity?.apply {
            editPage = true
        } ?: MusicEntity().apply {
            editPage = true
        })
    }

    /**
     * 更新按钮
     */
    private fun updateButtons() {
        selectedEntity?.apply {
            // The buttons show only when the selected track is present in the list currently on
            // screen.
            val indexOf = when (selectedTab) {
                0 -> {
                    hotAdapter.data.indexOf(this)
                }
                1 -> {
                    collectionAdapter.data.indexOf(this)
                }
                else -> -1
            }
            if (indexOf != -1) {
                binding.ivCollect.visibility = View.VISIBLE
                binding.btnEdit.visibility = View.VISIBLE
                binding.ivCollect.isSelected = collectionStatus == 1
            } else {
                binding.ivCollect.visibility = View.GONE
                binding.btnEdit.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.ivCollect.visibility = View.GONE
            binding.btnEdit.visibility = View.GONE
        }
    }

    /**
     * 切换tab
     */
    private fun switchTab(tab: Int) {
        if (tab == 0) {
            binding.tabHot.isSelected = true
            binding.tabCollection.isSelected = false
            // Resetting the same adapter is skipped, so the list is not rebound needlessly.
            if (binding.recyclerView.adapter != hotAdapter) {
                binding.recyclerView.adapter = hotAdapter
            }
        } else if (tab == 1) {
            binding.tabHot.isSelected = false
            binding.tabCollection.isSelected = true
            if (binding.recyclerView.adapter != collectionAdapter) {
                binding.recyclerView.adapter = collectionAdapter
            }
        }
        selectedTab = tab
        updateButtons()
    }

    /**
     * 选择执行实体
     */
    private fun selectEntity(entity: MusicEntity) {
        // If an equal row exists in the hot list, a copy of that row becomes the selection with
        // the caller's cut times.
        val index = hotAdapter.data.indexOf(entity)
        if (index != -1) {
            val target = hotAdapter.data[index].copy()
            selectedEntity = target
            // 保证传过来的时间点一致
            target.cutStartTime = entity.cutStartTime
            target.cutDuration = entity.cutDuration
            updateHotSelection(index)
        } else {
            // For a track not yet in the hot list: selectedEntity keeps the incoming cut times,
            // while the row inserted at the top is reset. For example, with clipDuration 15000,
            // the row gets cutStartTime 0 and cutDuration 15000.
            val target = entity.copy()
            selectedEntity = target
            target.currentLabelId = 10000
            entity.cutStartTime = 0L
            entity.cutDuration = clipDuration
            entity.currentLabelId = 10000

            hotAdapter.data.add(0, entity)
            updateHotSelection(0)
        }
        // 收藏框状态
        updateCollectionSelection(collectionAdapter.data.indexOf(entity))
        // 更新按钮状态
        switchTab(selectedTab)

        postSelectedEvent()
    }

    /**
     * 前往音乐选择页面
     */
    private fun openChooseMusic() {
        // Passes the current selection, which may be null, along with the clip length.
        startActivity(
            ChooseMusicActivity::class.java,
            ChooseMusicActivity.argsBuilder.build(selectedEntity, clipDuration, true)
        )
    }

    /**
     * 显示配置编辑的dialog
     */
    private fun showEditDialog() {
        val fm = requireActivity().supportFragmentManager
        val dialog = MusicClipDialog.newInstance(selectedEntity, clipDuration)
        // The exception from show is only logged, and the code goes on.
        try {
            dialog.show(fm, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            AppLogger.log(e.toString())
        }
        (fm.findFragmentByTag(EditMusicDialog::class.java.simpleName) as? EditMusicDialog)?.dismissAllowingStateLoss()
    }

    /**
     * 取消选中
     */
    private fun clearSelection() {
        // Clears the marks in both lists and hides the buttons.
        updateHotSelection(-1)
        updateCollectionSelection(-1)
        selectedEntity = null
        // 更新按钮状态
        updateButtons()

        // Posts event 41 carrying an empty entity, so listeners see that nothing is selected.
        postSelectedEvent()
    }

}
