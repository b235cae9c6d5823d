/*
 * Backs a music-picking screen by previewing tracks through one shared looping MediaPlayer and
 * keeping screen state in LiveData. Clicks arrive through clickCommand and list-row events through
 * onMessageEvent, and both paths converge on playMusic. playMusic resets the player and prepares
 * it asynchronously, and the prepared listener then starts playback, seeking first to pendingSeek
 * when it is set. Lifecycle callbacks pause, resume and finally release the same player.
 * Collection toggles go through the repository, and other listeners are told about changes with
 * numbered EventPoster events.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.EventPoster
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.LabelList
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import javax.inject.Inject

@HiltViewModel
class ChooseMusicViewModel @Inject constructor(
    application: Application,
    val repository: VideoRepository
) : BaseViewModel(application) {
    val playingMusic = MutableLiveData<MusicEntity>()
    val selectedMusic = MutableLiveData<MusicEntity>()
    /**
     * 0 means paused or idle and 1 means playing, which is how the click handler decides between
     * start and pause.
     */
    val playState = MutableLiveData(0)
    val labelList = MutableLiveData<List<LabelList>>()
    val clipVisible = MutableLiveData<Boolean>()
    val lastPosition = MutableLiveData<Long>()
    val editPage = MutableLiveData<Boolean>()
    /** The length the picked music is cut to, from the screen's "music_clip_duration" extra. */
    val maxDurationMs = MutableLiveData<Long>()
    /**
     * Stays -1 until set from outside, and is compared with an incoming entity's currentLabelId
     * when event 10008 is handled.
     */
    var selectedLabelId = -1;

    val clickCommand: BindingCommand<View> = BindingCommand(object : ClickCallback<View> {
        override fun call(parameter: View) {
            // Each branch reads or writes shared state on the main-thread LiveData, so the
            // branches assume they are called from UI clicks.
            when (parameter.id) {
                R.id.const_item -> {
                    launch {
                        // With no selected music the play toggle does nothing.
                        var musicEntity = selectedMusic.value ?: return@launch
                        if (playState.value == 0) {
                            playingMusic.value?.let {
                                EventPoster.post(10007, it)
                            }
                        }
                        playState.run {
                            if (this@ChooseMusicViewModel.playingMusic.value?.audioId == musicEntity.audioId) {
                                if (playState.value != 1) {
                                    // A position of 0 is treated as a player that was never
                                    // prepared for this track, so it is prepared from scratch
                                    // instead of resumed.
                                    if (mediaPlayer.currentPosition == 0) {
                                        playMusic(musicEntity)
                                        // Seeks and starts once prepareAsync has finished.
                                        pendingSeek = musicEntity.cutStartTime.toInt()
                                        value = 1
                                    } else {
                                        mediaPlayer.start()
                                        value = 1
                                    }
                                } else {
                                    pausePlayer()
                                    value = 0
                                }
                            } else {
                                playMusic(musicEntity)
                                pendingSeek = musicEntity.cutStartTime.toInt()
                                value = 1
                            }
                        }
                    }
                }
                R.id.tv_cancel_use -> {
                    selectedMusic.value?.let {
                        // Before the entity is posted, it is tagged with the screen's editPage
                        // flag, where null counts as false.
                        it.editPage = editPage.value ?: false
                        EventPoster.post(10001, it)
                    }
                    selectedMusic.value = null
                    if (playState.value == 1) {
                        pausePlayer()
                    }
                    playState.value = 0
                }
                R.id.iv_collection -> {
                    selectedMusic.value?.let {
                        launch {
                            // Toggles the flag: a status of 1 sends type 0, and any other status
                            // sends type 1.
                            val type = if (it.collectionStatus == 1) 0 else 1
                            val saveMusic =
                                repository.getSaveMusic(
                                    mapOf(
                                        "audio_id" to it.audioId,
                                        "type" to type
                                    )
                                )
                            if (saveMusic.isSuccess()) {
                                // The local status changes and 10002 is posted only when the call
                                // succeeds and the response reports isCollection true. Otherwise
                                // the icon keeps its old state.
                                if (saveMusic.data?.isCollection == true) {
                                    it.collectionStatus = type
                                    EventPoster.post(10002, it)
                                }
                            }
                        }
                    }
                }
                R.id.iv_clip -> {
                    // Opening the clip panel always stops the preview and marks it paused.
                    pausePlayer()
                    playState.value = 0
                    clipVisible.value = true
                }
            }
        }
    })

    /** The cut start to seek to once the player is prepared; -1 starts from where it is. */
    private var pendingSeek = -1

    /**
     * Created on first access. Looping keeps a preview repeating until paused.
     */
    val mediaPlayer: MediaPlayer by lazy {
        MediaPlayer().apply {
            isLooping = true
            setOnPreparedListener {
                // The seek target is used once and then reset, so a later prepare without a target
                // starts at 0.
                if (pendingSeek >= 0) seekAndStart(pendingSeek) else start()
                pendingSeek = -1
            }
        }
    }

    private fun playMusic(musicEntity: MusicEntity) {
        playingMusic.value = musicEntity
        // Clears any seek left over from an earlier track before the new prepare can complete.
        pendingSeek = -1
        // reset returns the player to its idle state, which setDataSource requires even while
        // another track is playing.
        mediaPlayer.reset()
        // A non-empty localPath is preferred, and otherwise the remote audioUrl is streamed.
        mediaPlayer.setDataSource(if (TextUtils.isEmpty(musicEntity.localPath)) musicEntity.audioUrl else musicEntity.localPath)
        mediaPlayer.prepareAsync()
    }

    private fun seekAndStart(position: Int) {
        mediaPlayer.seekTo(position)
        mediaPlayer.start()
    }

    override fun onMessageEvent(event: EventEntity) {
        super.onMessageEvent(event)
        when (event.id) {
            10002 -> {
                val musicEntity = event.data as MusicEntity
                // Updates only the selected entity with the same audioId. Reassigning the same
                // object makes LiveData notify observers.
                selectedMusic.value?.run {
                    if (musicEntity.audioId == audioId) {
                        collectionStatus = musicEntity.collectionStatus
                        selectedMusic.value = this
                    }
                }
            }
            10008 -> {
                launch {
                    var musicEntity = event.data as MusicEntity
                    // Before the preview switches to another label, the previously playing entity
                    // is posted as 10007.
                    if (playingMusic.value != null && musicEntity.currentLabelId != playingMusic.value?.currentLabelId) {
                        playingMusic.value?.run {
                            EventPoster.post(10007, this)
                        }
                    }
                    playState.run {
                        value = 0
                        // A row event for the same label and audio toggles the current preview:
                        // uiStatus 1 pauses, and uiStatus 0 resumes or restarts it.
                        if (playingMusic.value != null && selectedLabelId == musicEntity.currentLabelId && playingMusic.value?.audioId == musicEntity.audioId) {
                            if (musicEntity.uiStatus == 1) {
                                pausePlayer()
                            } else if (musicEntity.uiStatus == 0) {
                                if (mediaPlayer.currentPosition == 0) {
                                    playMusic(musicEntity)
                                    // Playback seeks to cutStartTime only when the row is the
                                    // selected music. Any other track plays from 0.
                                    if (selectedMusic.value != null && musicEntity.audioId == selectedMusic.value?.audioId) {
                                        pendingSeek = selectedMusic.value?.cutStartTime?.toInt() ?: 0
                                    }
                                } else {
                                    mediaPlayer.start()
                                }
                            }
                        } else {
                            // For a different track or label, the player is always reprepared with
                            // the new source.
                            playMusic(musicEntity)
                            if (selectedMusic.value != null && musicEntity.audioId == selectedMusic.value?.audioId) {
                                pendingSeek = selectedMusic.value?.cutStartTime?.toInt() ?: 0
                            }
                        }
                    }
                }
            }
            10009 ->{
                pausePlayer()
            }
        }
    }

    fun pausePlayer() {
        // Guarded so that pause is only called on a player that is playing.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
    }

    /**
     * Records across onPause and onResume whether the preview should continue.
     */
    private var wasPlayingAtPause = false

    override fun onResume(owner: LifecycleOwner) {
        // Resumes only when it was playing at pause; a fresh or reset player stays idle.
        if (wasPlayingAtPause && mediaPlayer.currentPosition > 0) {
            mediaPlayer.start()
        }
        wasPlayingAtPause = false
    }

    override fun onPause(owner: LifecycleOwner) {
        // This must be captured before pausePlayer, which makes isPlaying false.
        wasPlayingAtPause = mediaPlayer.isPlaying
        pausePlayer()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // stop is called only while playing. release then frees the player, and the lazy property
        // keeps returning that released instance. If the player was never used, the access here
        // creates it just to release it.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        mediaPlayer.release()
        super.onDestroy(owner)
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    fun getMusicLabelList() {
        launch {
            // The label list is replaced only when the response carries a non-null list, so a
            // failed call leaves the previous labels.
            repository.getMusicLabelList("0", 50).data?.list?.let {
                this@ChooseMusicViewModel.labelList.value = it
            }
        }
    }
}
