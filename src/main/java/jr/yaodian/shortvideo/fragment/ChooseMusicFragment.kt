/*
 * Shows a paged list of music entities for one label and keeps its rows in step with view-model
 * events. initData reads the label from the arguments and starts the first load, and loadData
 * calls the base implementation before asking the list view model to fetch. Observers on that view
 * model edit the adapter's rows in place and then redraw the whole list: new pages, status resets,
 * collect changes, finished downloads and failed downloads. The ChooseMusicViewModel is scoped to
 * the activity and created lazily, so every fragment of that activity that asks for it gets the
 * same instance.
 */
package jr.yaodian.shortvideo.fragment

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.MusicCutDialog
import app.dispatch.CallbackRouter
import app.list.EmptyNoNetworkEntity
import app.hilt.tab.HiltChooseMusicFragmentBase
import com.telbevex.common.extension.observe
import app.ui2.showToastRes
import com.base.common.R as CommonR
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.MusicDetailBinding
import event.EventPoster
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.MusicItemAdapter
import jr.yaodian.shortvideo.vm.ChooseMusicViewModel
import jr.yaodian.shortvideo.vm.RecordMusicListViewModel

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class ChooseMusicFragment : HiltChooseMusicFragmentBase<MusicEntity, RecordMusicListViewModel, BaseDataBindingHolder<MusicDetailBinding>>() {
    /**
     * Lazy creation puts off requireActivity until first use, after the fragment is attached,
     * because requireActivity throws before that.
     */
    private val musicViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), defaultViewModelProviderFactory).get(ChooseMusicViewModel::class.java)
    }
    override fun initData() {
        // The label must be set before loadData, because the fetch and the row tagging in the
        // musicList observer both read currentLabel. If the argument is absent, the view model
        // keeps whatever label it already holds.
        arguments?.getParcelable<LabelList>("label_entity")?.let {
            viewModel?.currentLabel = it
        }
        loadData(true)
    }

    override fun initViewObservable() {
        viewModel?.apply model@{
            observe(statusCode) { code ->
                if (code == -2) {
                    finishRefresh()
                    setNoMoreData(false, false)
                    showEmptyView(EmptyNoNetworkEntity())
                    showToastRes(CommonR.string.txt_network_exception_tips)
                }
            }
            observe(musicList) {
                // Every row is reset to status 0 and stamped with the label it was loaded under.
                // Later events compare that stamp with currentLabel to decide whether the row
                // belongs to this list.
                val list = it.toMutableList()
                list.forEach { music ->
                    music.uiStatus = 0
                    music.currentLabelId = this.currentLabel?.labelId

                }
                setListData(list)
            }
            observe(musicStatusChanged) {
                adapter?.apply {
                    // indexOf relies on MusicEntity's equals to find the row. The list is redrawn
                    // even when no row matches.
                    val index = this.data.indexOf(it)
                    if (index != -1) {
                        this.data[index].uiStatus = 0
                    }
                    this.notifyDataSetChanged()
                }
            }
            observe(collectEvent) { music ->
                adapter?.apply {
                    // Working on a copy means the edits to uiStatus and currentLabelId below never
                    // touch the emitted object.
                    val newEntity = music.copy()
                    val labelId = this@model.currentLabel?.labelId
                    // label -1 lists collected music only: uncollected entries leave it, newly collected ones join it
                    if (newEntity.currentLabelId == labelId) {
                        // Example: with labelId -1 and collectionStatus 0, the else branch runs
                        // and the row is removed. Every other combination updates the matching row
                        // in place.
                        if (labelId == null || (labelId != -1) || newEntity.collectionStatus != 0) {
                            val index = this.data.indexOf(newEntity)
                            if (index != -1) {
                                this.data[index].apply {
                                    // An incoming uiStatus of -1 leaves the row's own status as it
                                    // is.
                                    if (newEntity.uiStatus != -1) {
                                        this.uiStatus = newEntity.uiStatus
                                    }
                                    this.collectionStatus = newEntity.collectionStatus
                                }
                            }
                        } else {
                            val vm = getChooseMusicViewModel()
                            val playingMusic = vm.playingMusic.value
                            // If the removed row is the track now playing, playback is paused
                            // before the row disappears, and then the list reloads.
                            if (newEntity.audioId == playingMusic?.audioId) {
                                vm.pausePlayer()
                            }
                            this.data.remove(newEntity)
                            this@ChooseMusicFragment.loadData(true)
                        }
                    } else {
                        // The event came from another label's list. On any label other than -1,
                        // only the collection flag is copied onto a matching row.
                        if (labelId == null || (labelId != -1)) {
                            val index = this.data.indexOf(newEntity)
                            if (index != -1) {
                                this.data[index].apply { this.collectionStatus = newEntity.collectionStatus }
                            }
                        } else {
                            // On label -1, a newly collected track is appended if it is absent and
                            // tagged with this label, so later events match it here. An
                            // uncollected track is removed and the list reloads.
                            if (newEntity.collectionStatus == 1) {
                                if (!this.data.contains(newEntity)) {
                                    newEntity.apply {
                                        this.uiStatus = 0
                                        this.currentLabelId = labelId
                                    }
                                    this.data.add(newEntity)
                                }
                            } else {
                                this.data.remove(newEntity)
                                this@ChooseMusicFragment.loadData(true)
                            }
                        }
                    }
                    this.notifyDataSetChanged()
                }
            }

            observe(downloadedMusic) {
                adapter?.apply {
                    val index = this.data.indexOf(it)
                    if (index != -1) {
                        val music = this.data[index]
                        music.uiStatus = 0
                        music.localPath = it.localPath
                        // A download from another label's list only updates the row. For this
                        // label, the row is also selected unless a MusicCutDialog is found in the
                        // parent fragment manager.
                        if (it.currentLabelId != this@model.currentLabel?.labelId) {
                            this.notifyDataSetChanged()
                        } else {
                            val isLocalFragmentVisible = (parentFragmentManager.findFragmentByTag(
                                MusicCutDialog::class.java.simpleName) as? MusicCutDialog) != null
                            if (!isLocalFragmentVisible) {
                                EventPoster.post(10008, music)
                                // uiStatus was just set to 0, so selectItem always selects this
                                // row and clears every other row.
                                selectItem(index)
                            } else {
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            observe(downloadFailedMusic) {
                adapter?.apply {
                    // Only failures for rows loaded under the current label reset the row's status
                    // to 0.
                    if (it.currentLabelId == this@model.currentLabel?.labelId) {
                        val index = this.data.indexOf(it)
                        if (index != -1) {
                            this.data[index].uiStatus = 0
                            this.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        viewModel?.apply {
            getMusicList(refresh)
        }
    }

    fun getChooseMusicViewModel() = musicViewModelLazy.value

    /**
     * Toggles the row's status. A row whose status is not 1 becomes the only row with status 1,
     * and a row already at 1 drops to 0. Example: [0,1,0] with index 2 gives [0,0,1], and with
     * index 1 it gives [0,0,0]. The index must lie inside data.
     */
    fun selectItem(index: Int) {
        adapter?.apply {
            if (this.data[index].uiStatus != 1) {
                this.data.forEachIndexed { i, e -> e.uiStatus = if (i == index) 1 else 0 }
            } else {
                this.data[index].uiStatus = 0
            }
            this.notifyDataSetChanged()
        }
    }

    override fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty and receives rows through setListData. Only the four listed
        // child views report clicks, and those go to the CallbackRouter bound to this fragment.
        adapter = MusicItemAdapter(arrayListOf()).apply {
            this.addChildClickViewIds(R.id.iv_clip, R.id.iv_collection, R.id.tv_use, R.id.root)
            this.setOnItemChildClickListener(CallbackRouter(this@ChooseMusicFragment))
        }
        recyclerView.adapter = adapter
    }
}
