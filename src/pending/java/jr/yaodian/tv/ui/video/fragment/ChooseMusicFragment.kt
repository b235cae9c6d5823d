/*
 * Shows a refreshable list of music entries for one label and handles taps on each row's select,
 * cut, play and collect controls. Each tap changes the entry's uiStatus, posts a numbered EventBus
 * event, or calls the RecordMusicListViewModel to download or collect the entry. Observers on that
 * view model's LiveData write list loads, finished and failed downloads, and collection changes
 * back onto the matching adapter items, then redraw the whole list. The activity-scoped
 * ChooseMusicViewModel supplies the progress, selected music and collected state that this
 * fragment shares with others. The label must be stored in the arguments before initData, because
 * initData sets it on the view model and only then triggers the first load.
 */
package jr.yaodian.tv.ui.video.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import logging.AppLogger

import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.LabelList
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.ui.video.adapter.MusicItemAdapter
import jr.yaodian.tv.ui.video.vm.ChooseMusicViewModel
import jr.yaodian.tv.ui.video.vm.RecordMusicListViewModel

import dialog.MusicCutDialogFragment

import event.EventBus

import base.SmartRefreshFragment

import com.telbevex.common.extension.LifecycleExt

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class ChooseMusicFragment : SmartRefreshFragment() {
    /**
     * The view model is scoped to the activity, so the selection, progress and collected state are
     * shared with other fragments of the same activity.
     */
    private val viewModel: ChooseMusicViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            defaultViewModelProviderFactory
        )[ChooseMusicViewModel::class.java]
    }

    companion object {
        /**
         * The label is stored under "label_entity", which is the key initData reads back, so it
         * survives fragment recreation.
         */
        fun newInstance(label: LabelList): ChooseMusicFragment {
            return ChooseMusicFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("label_entity", label)
                arguments = bundle
            }
        }
    }

    /**
     * Only the four ids registered below reach the child-click listener; taps on any other view in
     * a row are ignored.
     */
    fun createAdapter(mutableListOf: MutableList<MusicEntity>): MusicItemAdapter {
        return MusicItemAdapter(mutableListOf).apply {
            addChildClickViewIds(
                R.id.cl_select,
                R.id.iv_collect,
                R.id.tv_cut,
                R.id.iv_play
            )
            setOnItemChildClickListener { adapter, view, position ->
                // 处理子View点击事件
                when (view.id) {
                    // The row is reset to status 0 before the cut dialog opens. If the row has the
                    // same audioId as the shared selected music, it takes that selection's cut
                    // start and duration, so the dialog reopens with the earlier cut rather than
                    // the row's own values.
                    R.id.cl_select -> {
                        (adapter.getItem(position) as MusicEntity).run {
                            uiStatus = 0
                            adapter.notifyDataSetChanged()
                            EventBus.post(28)
                            viewModel.selectedMusic.value?.let { selected ->
                                if (audioId == selected.audioId) {
                                    cutStartTime = selected.cutStartTime
                                    cutDuration = selected.cutDuration
                                }
                            }
                            val fragmentManager = parentFragmentManager
                            // The dialog gets the shared progress, or 0 when it is unset, together
                            // with the constant 1.
                            MusicCutDialogFragment.newInstance(
                                this,
                                viewModel.progress.value ?: 0L,
                                1
                            ).apply {
                                // The tag is the dialog's class simple name, which the
                                // downloadedMusic observer looks up later; an exception from show
                                // is only logged, and the list stays as it is.
                                try {
                                    show(fragmentManager, javaClass.simpleName)
                                } catch (e: Exception) {
                                    AppLogger.error(e.toString())
                                }
                            }
                        }
                    }

                    // The entry is cut from 0 for the shared progress (0 if unset) and carries
                    // collectedState as editPage. It is posted with event 40, then the activity
                    // finishes, so this screen does no further work.
                    R.id.tv_cut -> {
                        (adapter.getItem(position) as MusicEntity).run {
                            cutStartTime = 0L
                            cutDuration = viewModel.progress.value ?: 0L
                            editPage = viewModel.collectedState.value ?: false
                            EventBus.post(40, this)
                            requireActivity().finish()
                        }
                    }

                    // Without a local path the entry is downloaded and shown as loading, and the
                    // downloadedMusic observer starts playback later; with a path it is posted
                    // with 26 and its playing state is toggled at once.
                    R.id.iv_play -> {
                        (adapter.getItem(position) as MusicEntity).apply {
                            // 2: the item is still downloading
                            if (uiStatus != 2) {
                                if (TextUtils.isEmpty(localPath)) {
                                    (baseViewModel as RecordMusicListViewModel).downloadMusic(this)
                                    markItemLoading(position)
                                } else {
                                    EventBus.post(26, this)
                                    toggleSelected(position)
                                }
                            }
                        }
                    }

                    R.id.iv_collect -> {
                        (adapter.getItem(position) as MusicEntity).apply {
                            (baseViewModel as RecordMusicListViewModel).collectMusic(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Status 2 makes further play taps on this row no-ops until the downloadedMusic or failedMusic
     * observer sets it back to 0; nothing happens when no adapter is bound.
     */
    private fun markItemLoading(position: Int) {
        adapter?.let {
            (it.data[position] as MusicEntity).uiStatus = 2
            it.notifyDataSetChanged()
        }
    }

    // Marks the item as playing and all others as stopped; an item that is already playing is stopped.
    private fun toggleSelected(position: Int) {
        adapter?.let {
            (it.data[position] as MusicEntity).run {
                // Example: the statuses [0,1,0] become [0,0,1] after a tap on index 2, and a tap
                // on index 1 gives [0,0,0].
                if (uiStatus != 1) {
                    it.data.forEachIndexed { fIndex, musicEntity ->
                        (musicEntity as MusicEntity).uiStatus = if (fIndex == position) 1 else 0
                    }
                } else {
                    (it.data[position] as MusicEntity).uiStatus = 0
                }
                it.notifyDataSetChanged()
            }
        }
    }

    override fun setupRecyclerView(mRecycler: RecyclerView) {
        mRecycler.layoutManager = LinearLayoutManager(requireContext())
        // The adapter starts empty and receives its items only through the musicList observer.
        val mAdapter = createAdapter(mutableListOf<MusicEntity>())
        bindAdapter(mAdapter)
        mRecycler.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // The label has to be on the view model before onVisibleChanged(true) calls loadMusicList,
        // because the observers below compare entries against labelList.
        arguments?.run {
            (getParcelable("label_entity") as LabelList?)?.run {
                (baseViewModel as RecordMusicListViewModel).setLabelList(this)
            }
        }
        onVisibleChanged(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Only code -2 is handled, and it reports a failed load to the refresh base; all other
        // codes are ignored.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).statusCode) { aCode ->
            aCode?.let { code ->
                when (code) {
                    -2 -> onLoadFailed()
                }
            }
        }
        // Every loaded entry starts stopped and is stamped with the current label id, so later
        // events can tell which list an entry came from.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).musicList) { musicList ->
            val items = musicList.toList()
            items.forEachIndexed { index, musicEntity ->
                (musicEntity as MusicEntity).uiStatus = 0
                musicEntity.currentLabelId = (baseViewModel as RecordMusicListViewModel).labelList?.labelId
            }
            loadItems(items)
        }
        // The matching row, found through indexOf and so through MusicEntity equality, returns to
        // status 0; the list is redrawn even when no row matches.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).updatedMusic) {
            adapter?.let { mAdapter ->
                val index = mAdapter.data.indexOf(it)
                if (index != -1) (mAdapter.data[index] as MusicEntity).uiStatus = 0
                mAdapter.notifyDataSetChanged()
            }
        }

        // The handler works on the result of copy(), so setting uiStatus and currentLabelId on it
        // does not alter the event's own object.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).musicEvent) {
            adapter?.run {
                it.copy().run {
                    val labelIdTmp = (baseViewModel as RecordMusicListViewModel).labelList?.labelId

                    // For an entry from another list, an ordinary label only syncs
                    // collectionStatus. On the collection list (-1), a newly collected entry is
                    // added once; for example, label 5 with collectionStatus 1 is appended with
                    // uiStatus 0 and label -1. An uncollected entry is removed and the list
                    // refreshed.
                    if (currentLabelId != labelIdTmp) {
                        // -1: the collection list
                        if (labelIdTmp != -1) {
                            val index = data.indexOf(this)
                            if (index != -1) {
                                (data[index] as MusicEntity).collectionStatus = collectionStatus
                            }
                        } else {
                            if (collectionStatus == 1) {
                                if (!data.contains(this)) {
                                    uiStatus = 0
                                    currentLabelId = labelIdTmp
                                    data.add(this)
                                }
                            } else {
                                data.remove(this)
                                this@ChooseMusicFragment.refresh()
                            }
                        }
                    } else {
                        // For an entry from this same list, an uncollected entry on the collection
                        // list is paused and removed. Otherwise the matching row takes
                        // collectionStatus, and it takes uiStatus only when that value is not -1.
                        if (labelIdTmp == -1 && collectionStatus == 0) {
                            viewModel.pauseIfPlaying(this)
                            data.remove(this)
                            this@ChooseMusicFragment.refresh()
                        } else {
                            val index = data.indexOf(this)
                            if (index != -1) {
                                val musicEntity = data[index] as MusicEntity
                                if (uiStatus != -1) {
                                    musicEntity.uiStatus = uiStatus
                                }
                                musicEntity.collectionStatus = collectionStatus
                            }
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }

        // The row leaves the loading state and takes the new localPath. It plays automatically
        // only when the download belongs to the current label and no cut dialog is showing under
        // the tag set in the select branch; in every other case the row is only redrawn.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).downloadedMusic) {
            adapter?.run {
                val index = data.indexOf(it)
                if (index != -1) {
                    (data[index] as MusicEntity).run {
                        uiStatus = 0
                        localPath = it.localPath
                        if (it.currentLabelId == (baseViewModel as RecordMusicListViewModel).labelList?.labelId) {
                            if (parentFragmentManager.findFragmentByTag(
                                    MusicCutDialogFragment::class.java.simpleName
                                ) !is MusicCutDialogFragment
                            ) {
                                EventBus.post(26, this)
                                toggleSelected(index)
                            } else notifyDataSetChanged()
                        } else notifyDataSetChanged()
                    }
                }
            }
        }
        // Failures for other labels are ignored, and a matching row returns to 0 so that play can
        // be tried again.
        LifecycleExt.observe(this, (baseViewModel as RecordMusicListViewModel).failedMusic) {
            adapter?.run {
                if (it.currentLabelId == (baseViewModel as RecordMusicListViewModel).labelList?.labelId) {
                    val index = data.indexOf(it)
                    if (index != -1) {
                        (data[index] as MusicEntity).uiStatus = 0
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Every change of visibility passes the flag to loadMusicList; initData makes the first call
     * with true.
     */
    override fun onVisibleChanged(visible: Boolean) {
        super.onVisibleChanged(visible)
        (baseViewModel as RecordMusicListViewModel).loadMusicList(visible)
    }

}
