/*
 * Hosts a two-tab music picker, a hot list and a saved list, each backed by its own
 * MusicSaveAdapter, and keeps the selection, save state and local file path of one song in step
 * across both lists. View-model LiveData streams and EventBus events both lead into the same few
 * update methods. selectMusic, updateCollectionStatus and updateLocalPath mutate adapter data in
 * place, and the resulting selection is posted as an event through EventPoster. tabIndex and
 * selectedMusic are the shared state that switchTab and updateCollectButton read to decide which
 * list is shown and whether the cut and save buttons are visible.
 */
package jr.yaodian.shortvideo.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.MultiCallbackListener
import app.click.CutMusicClickListener
import app.click.HotTabClickListener
import app.collect.SaveMusicClickListener
import app.databinding3.AbstractMusicBinding
import app.databinding3.EmptyMusicBinding
import app.databinding3.SingleTextBinding
import app.dispatch.ListenerDispatcher
import app.hilt.tab.HiltTabMusicFragmentBase
import app.hilt.tab.TabMusicClickListener
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import event.EventEntity
import event.EventPoster
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.ChooseMusicActivity
import jr.yaodian.shortvideo.adapter.MusicSaveAdapter
import jr.yaodian.shortvideo.vm.TabMusicModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class TabMusicFragment : HiltTabMusicFragmentBase<AbstractMusicBinding, TabMusicModel>() {

    companion object {

        const val DEFAULT_TAB = 0

        /**
         * MusicEntity must be Parcelable, since bundleOf accepts it and onViewReady reads it back
         * with getParcelable under the same key.
         */
        fun newInstance(musicEntity: MusicEntity?, clipDuration: Long): TabMusicFragment {

            val bundle = bundleOf(
                "music_entity" to musicEntity,
                "music_clip_duration" to clipDuration
            )
            return TabMusicFragment().apply {
                arguments = bundle
            }
        }


    }

    //热门歌单
    val hotAdapter: MusicSaveAdapter by lazy {

        // The header view is added before any data arrives, and headerWithEmptyEnable is set so
        // that the header still shows while the list is empty.
        MusicSaveAdapter(ArrayList()).apply {
            this.headerWithEmptyEnable = true
            val headBinding: SingleTextBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.view_music_hot_header,
                    null,
                    false
                )
            headBinding.titleText.setOnClickListener(TabMusicClickListener(this@TabMusicFragment, 1))
            this.addHeaderView(headBinding.root, 0, 0)
            // a horizontal header layout fills the list's height; as high as its row, the songs show under it
            headerLayout?.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

            //将点击事件回调到当前Fragment
            setOnItemClickListener(MultiCallbackListener(this@TabMusicFragment))

        }

    }
    //收藏
    val collectionAdapter: MusicSaveAdapter by lazy {

        // The empty view is set here so that the saved list shows it, with the same tab click
        // listener as the hot header, whenever no saved songs are loaded.
        MusicSaveAdapter(ArrayList(), 1).apply {

            val emptyBinding: EmptyMusicBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.view_collection_music_empty,
                    null,
                    false
                )
            emptyBinding.tvEmpty.setOnClickListener(TabMusicClickListener(this@TabMusicFragment, 1))
            setEmptyView(emptyBinding.root)

            //将点击事件回调到当前Fragment
            setOnItemClickListener(ListenerDispatcher(this@TabMusicFragment))

        }
    }

    /**
     * 0 means the hot list and 1 means the saved list, as switchTab and updateCollectButton use
     * it.
     */
    var tabIndex: Int = DEFAULT_TAB


    //选中的音乐
    var selectedMusic: MusicEntity? = null

    //裁剪的时长
    var clipDuration: Long = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_music_tab
    }

    //数据绑定变量 ID
    override fun getVariableId(): Int {
        return 41
    }

    override fun initData() {

        // Falls back to 0 when the fragment was created without arguments, and getLong also yields
        // 0 for a missing key.
        clipDuration = arguments?.getLong("music_clip_duration") ?: 0L

        viewModel?.getMusicData(clipDuration)

    }

    /**
     * Every observer below writes into the adapters' own data lists, so selection and save flags
     * live on the list items themselves.
     */
    override fun onViewReady() {

        viewModel?.run {
            //热门数据
            observe(musicData) {
                hotAdapter.setNewInstance(it.toMutableList())
            }

            //收藏数据
            observe(musicSaveData) {
                // The preselection runs inside this observer, so the saved list is already loaded
                // when selectMusic looks the entity up and can mark it there too.
                collectionAdapter.setNewInstance(it.toMutableList())

                //编辑页传递过来的 MusicEntity
                val musicEntity = arguments?.getParcelable<MusicEntity>("music_entity")

                //编辑页传递过来的音乐不为null & 音乐有效
                if (musicEntity != null && musicEntity.audioId != -1) {
                    selectMusic(musicEntity)
                }
            }

            //下载成功的数据
            observe(downloadedMusic) {

                //更新本地路径并选中该音乐
                updateLocalPath(it, true)

            }

            //下载失败的数据
            observe(failedMusic) {

                // currentLabelId -1 is the mark updateCollectionStatus puts on items it adds to
                // the saved list, so only those are routed to the saved list; null or any other id
                // falls back to the hot list.
                val realTabIndex = if (it.currentLabelId == null) {
                    DEFAULT_TAB
                } else {
                    //歌单属于收藏页
                    if (it.currentLabelId == -1) {
                        1
                    } else {
                        DEFAULT_TAB
                    }
                }

                when (realTabIndex) {
                    1 -> {
                        //判断当前音乐是否是收藏
                        val collectionIndex = collectionAdapter.data.indexOf(it)
                        if (collectionIndex != -1) {
                            // uiStatus 0 clears the item's marked state, the same value the reset
                            // methods give to unselected rows.
                            collectionAdapter.data[collectionIndex].uiStatus = 0
                            collectionAdapter.notifyItemChanged(collectionIndex)
                        }
                    }
                    else -> {
                        //判断当前数据是否是热门歌单
                        val hotIndex = hotAdapter.data.indexOf(it)
                        if (hotIndex != -1) {
                            hotAdapter.data[hotIndex].uiStatus = 0
                            hotAdapter.notifyDataSetChanged()
                        }
                    }

                }

            }

            //收藏
            observe(collectedMusic) { updateCollectionStatus(it) }

            //进入编辑页
            observe(editMusic) { enterEditMode() }

            //剪辑音乐
            observe(clipMusic) { selectMusic(it) }

        }
    }

    /**
     * 更新收藏状态
     */
    fun updateCollectionStatus(musicEntity: MusicEntity) {
        //当前选中歌单存在以及当前音乐就是选中歌单
        selectedMusic?.run {

            // The button reflects the saved state only when the changed song is the one currently
            // selected.
            if (musicEntity.audioId == this.audioId) {
                //记录当前选中歌单的收藏状态
                this.collectionStatus = musicEntity.collectionStatus

                //更新收藏图标
                binding.musicSaveButton.isSelected = this.collectionStatus == 1

            }
        }

        //我的收藏列表添加删除操作
        collectionAdapter.run {
            // A status of 0 removes the song from the saved list; any other value inserts it at
            // the top, so saving the same song twice would add it twice.
            if (musicEntity.collectionStatus == 0) {

                //删除数据前判断是否已经删除了
                if (data.remove(musicEntity)){
                    //当前选中Tab在“我的收藏”
                    if (tabIndex == 1) {
                        //如果删除的数据正是选中数据
                        selectedMusic?.run {
                            if (musicEntity.audioId == this.audioId) {
                                //歌曲被取消收藏，此时存在选中歌曲，则隐藏收藏和裁剪按钮
                                binding.musicSaveButton.visibility = View.GONE
                                binding.musicCutButton.visibility = View.GONE
                            }
                        }
                    }
                }

            } else {
                //收藏的状态是否选中
                musicEntity.uiStatus = if (selectedMusic != null && musicEntity.audioId == selectedMusic?.audioId) {
                    1
                } else {
                    0
                }
                //标记为收藏列表的数据
                musicEntity.currentLabelId = -1
                data.add(0, musicEntity)
            }
            notifyDataSetChanged()
        }

        //更新热门列表的收藏状态
        hotAdapter.run {
            // Only the collectionStatus field of the matching hot item is updated, and the hot
            // adapter is not notified here.
            val hotIndex = data.indexOf(musicEntity)
            if (hotIndex != -1) {
                data[hotIndex].collectionStatus = musicEntity.collectionStatus
            }
        }
    }

    /**
     * 更新音乐的本地路径
     */
    fun updateLocalPath(musicEntity: MusicEntity, isNeedSelect: Boolean) {
        //热门歌单更新
        hotAdapter.run {
            val hotIndex = data.indexOf(musicEntity)
            if (hotIndex != -1) {
                data[hotIndex].localPath = musicEntity.localPath
            }
        }
        //我的收藏列表
        collectionAdapter.run {
            val collectionIndex = data.indexOf(musicEntity)
            if (collectionIndex != -1) {
                data[collectionIndex].localPath = musicEntity.localPath
            }
        }

        if (isNeedSelect) {
            selectMusic(musicEntity)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicEvent(event: EventEntity) {
        when (event.id) {
            10002 -> {
                //收藏音乐
                val addMusic = event.data as MusicEntity

                // A copy is passed because updateCollectionStatus sets uiStatus and currentLabelId
                // and may insert the object itself into the saved list.
                updateCollectionStatus(addMusic.copy())
            }
            10020 -> {
                //音乐下载成功
                val musicEntity = event.data as MusicEntity
                // false keeps the current selection; only the download observer in onViewReady
                // selects the downloaded song.
                updateLocalPath(musicEntity, false)
            }
        }
    }

    /**
     * 清除选中的音乐并通知编辑页
     */
    fun enterEditMode() {
        //reset tab selection
        resetHotSelection(-1)
        // -1 matches no position, so both lists end with every item unmarked.
        resetCollectionSelection(-1)

        selectedMusic = null
        //选择歌单后，无论是否收藏，都要更新收藏状态
        updateCollectButton()

        (selectedMusic ?: MusicEntity()).run {
            editPage = true
            EventPoster.post(10010, this)
        }
    }

    fun openChooseMusic() {
        val bundle = Bundle()
        // selectedMusic may be null here, which puts a null entry under the key.
        bundle.putParcelable("music_entity", selectedMusic)
        bundle.putLong("music_clip_duration", clipDuration)
        bundle.putBoolean("from_edit", true)
        startActivity(Intent(requireContext(), ChooseMusicActivity::class.java).putExtras(bundle))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in initView so the fragment stops receiving events once its
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 重置收藏的选中状态
     */
    fun resetCollectionSelection(index: Int) {
        collectionAdapter.run {
            // step counts the items in list order, so only the item at position index gets
            // uiStatus 1; e.g. index 2 over [A,B,C,D] marks only C.
            var step = 0
            for (item in data) {
                item.uiStatus = if (step++ == index) {
                    1
                } else {
                    0
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 重置热门歌单的选中状态
     */
    fun resetHotSelection(index: Int) {
        hotAdapter.run {
            var step = 0
            for (item in data) {
                item.uiStatus = if (step++ == index) {
                    1
                } else {
                    0
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * 更新收藏按钮状态
     */
    fun updateCollectButton() {
        // The buttons are shown only when the selected song is found in the list of the current
        // tab, e.g. a song selected on the hot tab hides them after switching to the saved tab if
        // it was never saved.
        selectedMusic?.run {
            //当前Tab选中歌单的Index
            val realTabIndex = when(tabIndex){
                0 -> hotAdapter.data.indexOf(this)
                1 -> collectionAdapter.data.indexOf(this)
                else -> -1
            }

            //判断选中歌单是否在当前列表中
            if(realTabIndex == -1){
                binding.musicSaveButton.visibility = View.GONE
                binding.musicCutButton.visibility = View.GONE
            }else{
                binding.musicSaveButton.visibility = View.VISIBLE
                binding.musicCutButton.visibility = View.VISIBLE

                //根据选中歌单的收藏状态，更新收藏按钮的状态
                binding.musicSaveButton.isSelected = this.collectionStatus == 1
            }

        } ?: let {
            //未选中歌单，隐藏裁剪和收藏按钮
            binding.musicSaveButton.visibility = View.GONE
            binding.musicCutButton.visibility = View.GONE
        }
    }


    override fun initView() {

        // Registration comes first so that onMusicEvent can receive events before any tab is
        // built.
        EventBus.getDefault().register(this)

        //默认选中热门歌单
        switchTab(0)

        binding.hotView.setOnClickListener(HotTabClickListener(this))
        binding.collectionView.setOnClickListener(TabMusicClickListener(this, 0))
        binding.musicCutButton.setOnClickListener(CutMusicClickListener(this))
        binding.musicSaveButton.setOnClickListener(SaveMusicClickListener(this))

    }

    /**
     * 切换Tab
     */
    fun switchTab(index: Int) {
        when (index) {
            0 -> {
                //热门tab
                binding.hotView.isSelected = true
                binding.collectionView.isSelected = false
                // The adapter is replaced only when it differs, so calling switchTab again for the
                // current tab does not rebind the list.
                if (binding.recyclerView.adapter != hotAdapter) {
                    binding.recyclerView.adapter = hotAdapter
                }
            }
            1 -> {
                //收藏
                binding.hotView.isSelected = false
                binding.collectionView.isSelected = true
                if (binding.recyclerView.adapter != collectionAdapter) {
                    binding.recyclerView.adapter = collectionAdapter
                }
            }

        }

        tabIndex = index
        // Runs on every switch because the button visibility depends on which list is shown.
        updateCollectButton()
    }


    /**
     * 选中音乐并通知编辑页
     */
    fun selectMusic(musicEntity: MusicEntity) {


        //热门歌单数据中已存在，直接选中
        var hotIndex = hotAdapter.data.indexOf(musicEntity)
        if (hotIndex != -1) {
            // The selection is a copy of the list item, with the cut start and duration taken from
            // the incoming entity, since the list item may lack them.
            selectedMusic = hotAdapter.data[hotIndex].copy().also {
                //数据复制时可能没有裁剪信息，需要将音乐的裁剪开始时间以及时长传递过来
                it.cutStartTime = musicEntity.cutStartTime
                it.cutDuration = musicEntity.cutDuration
            }
        } else {
            //热门歌单中不存在，则需要动态插入
            selectedMusic = musicEntity.copy().also {
                it.currentLabelId = 10000
            }

            //默认从0开始裁剪
            musicEntity.cutStartTime = 0
            musicEntity.cutDuration = clipDuration
            musicEntity.currentLabelId = 10000

            // Inserting at 0 makes the new song the first row, e.g. hot [A,B] with unknown C
            // becomes [C,A,B] and hotIndex 0 marks C.
            hotAdapter.data.add(0, musicEntity)
            hotIndex = 0
        }

        val collectionIndex = collectionAdapter.data.indexOf(musicEntity)

        resetHotSelection(hotIndex)
        // When the song is not in the saved list, collectionIndex is -1 and every saved row is
        // unmarked.
        resetCollectionSelection(collectionIndex)

        // Reapplying the current tab refreshes the cut and save buttons for the new selection
        // without changing tabs.
        switchTab(tabIndex)



        (selectedMusic ?: MusicEntity()).run {
            editPage = true
            EventPoster.post(10010, this)
        }

    }

}
