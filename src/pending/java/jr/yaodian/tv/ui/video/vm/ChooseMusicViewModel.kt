/*
 * A view model for a music-picking screen. It loads label lists from the repository and holds one
 * looping MediaPlayer, built on first use. It tracks the loaded music (playingMusic) separately
 * from the music being edited (selectedMusic). Play requests come from event bus codes 26 and 28
 * and from the play button; each one pauses, resumes, or resets and prepares asynchronously, with
 * pendingSeek carrying a start offset into the prepared callback. Collection toggles go through
 * the repository and are broadcast as code 25, which updates selectedMusic. Lifecycle callbacks
 * pause on onPause, resume only if audio was playing then, and release the player on onDestroy.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.ClickCallback
import binding.ClickCommand
import bus.BusEvent
import bus.EventBus
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.LabelList
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.repository.VideoRepository

@HiltViewModel
class ChooseMusicViewModel @Inject constructor(context: Application, private val videoRepository: VideoRepository) : BaseViewModel(context) {

    /**
     * The music whose source is currently set on the player, compared by audioId against requests.
     */
    val playingMusic = MutableLiveData<MusicEntity>()
    /**
     * The music the screen acts on; it may differ from playingMusic until its play button is
     * pressed.
     */
    val selectedMusic = MutableLiveData<MusicEntity>()

    // 0: idle, 1: playing
    val playState = MutableLiveData(0)
    val labelList = MutableLiveData<List<LabelList>>()
    val isPaused = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Long>()
    val collectedState = MutableLiveData<Boolean>()
    /**
     * Compared against currentLabelId of a clicked music in event 26 to decide whether the loaded
     * music is being toggled.
     */
    var selectedIndex = -1
    /**
     * Offset passed to seekTo once preparation ends; -1 means start from the beginning instead.
     */
    private var pendingSeek = -1
    /**
     * Set in onPause and consumed in onResume.
     */
    private var resumeAfterPause = false

    /**
     * The prepared listener either seeks and starts through seekPlayer, or starts directly, and
     * clears pendingSeek so a later prepare does not reuse it.
     */
    private val mediaPlayerLazy = lazy {
        MediaPlayer().also { player ->
            player.isLooping = true
            player.setOnPreparedListener {
                if (pendingSeek >= 0) {
                    seekPlayer(pendingSeek)
                    pendingSeek = -1
                } else {
                    player.start()
                }
            }
        }
    }

    fun getMusicLabelList() {
        launch {
            // A null data or list leaves labelList unchanged.
            videoRepository.getMusicLabelList().data?.list?.let {
                labelList.value = it
            }
        }
    }

    private fun pausePlaying() {
        mediaPlayer.run {
            if (isPlaying) {
                pause()
            }
        }
    }

    /**
     * Pauses only when the given music matches the loaded one by audioId; otherwise it does
     * nothing.
     */
    fun pauseIfPlaying(music: MusicEntity) {
        playingMusic.value?.let {
            if (music.audioId == it.audioId) {
                pausePlaying()
            }
        }
    }

    // 载入待播放音乐配置
    private fun prepareMusic(music: MusicEntity) {
        playingMusic.value = music
        // Cleared before reset so an offset from an earlier request is not applied; callers that
        // want a seek assign it right after this call, relying on the prepared callback arriving
        // later.
        pendingSeek = -1
        mediaPlayer.reset()

        // A non-empty localPath is preferred; otherwise audioUrl is streamed.
        mediaPlayer.setDataSource(if (TextUtils.isEmpty(music.localPath)) music.audioUrl else music.localPath)
        mediaPlayer.prepareAsync()
    }

    override fun onDestroy() {
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Captured before pausing, because pausePlaying makes isPlaying false.
        resumeAfterPause = mediaPlayer.isPlaying
        pausePlaying()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if it was playing when the screen paused.
        if (resumeAfterPause) {
            resumeAfterPause = false
            resumePlaying()
        }
    }

    private fun seekPlayer(progress: Int) {
        mediaPlayer.run {
            seekTo(progress)
            start()
        }
    }

    private fun resumePlaying() {
        mediaPlayer.start()
    }

    override fun isPlayerEnabled(): Boolean {
        return true
    }

    override fun onEventMainThread(event: BusEvent) {
        super.onEventMainThread(event)
        // 25 collection changed, 26 music clicked in a label list, 28 pause request.
        when (event.code) {
            // collection state of a music changed
            25 -> {
                val music = event.data as MusicEntity
                selectedMusic.value?.let {
                    if (music.audioId == it.audioId) {
                        // The selected object is updated in place, then reassigned so observers
                        // are notified.
                        it.collectionStatus = music.collectionStatus
                        selectedMusic.value = it
                    }
                }
            }

            // a music of a label was clicked
            26 -> {
                launch {
                    val label = event.data as MusicEntity
                    playingMusic.value?.let {
                        // Clicking music from another label posts 27 with the previously loaded
                        // music.
                        if (label.currentLabelId != it.currentLabelId) {
                            EventBus.post(27, it)
                        }
                    }
                    // Reset to idle on every click, whichever branch follows.
                    playState.value = 0
                    if (playingMusic.value != null && selectedIndex == label.currentLabelId
                        && playingMusic.value?.audioId == label.audioId
                    ) {
                        when (label.uiStatus) {
                            1 -> pausePlaying()
                            // A position of 0 is taken as never started, so the music is prepared
                            // again rather than started.
                            0 -> if (currentPosition2 == 0) {
                                prepareMusic(label)
                                if (label.audioId == selectedMusic.value?.audioId) {
                                    // prepareAsync is asynchronous, so the seek to the clip start
                                    // of the selected music is applied once preparation finishes.
                                    pendingSeek = selectedMusic.value?.cutStartTime?.toInt() ?: 0
                                }
                            } else {
                                resumePlaying()
                            }
                        }
                        return@launch
                    }
                    // A different music is loaded; it seeks to cutStartTime only when it is the
                    // selected music, otherwise it plays from 0.
                    prepareMusic(label)
                    if (label.audioId == selectedMusic.value?.audioId) {
                        pendingSeek = selectedMusic.value?.cutStartTime?.toInt() ?: 0
                    }
                }
            }

            28 -> pausePlaying()
            else -> {}
        }
    }

    private val mediaPlayer: MediaPlayer
        get() = mediaPlayerLazy.value

    private val currentPosition2: Int
        get() = mediaPlayer.currentPosition


    fun collectMusic(music: MusicEntity) {
        launch {
            // Toggles the status: 1 becomes 0, any other value becomes 1.
            val state = if (music.collectionStatus == 1) 0 else 1
            val map = mapOf("audio_id" to music.audioId, "type" to state)
            videoRepository.collectMusic(map).run {
                // The local status and the broadcast change only when the request succeeds and
                // reports isCollection as true.
                if (isSuccess && data?.isCollection == true) {
                    music.collectionStatus = state
                    EventBus.post(25, music)
                }
            }
        }

    }

    val clickCommand = ClickCommand<View>(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.music_play -> {
                    launch {
                        selectedMusic.value?.let { music ->
                            if (playState.value == 0) {
                                playingMusic.value?.run { EventBus.post(27, this) }
                            }
                            // Same music: playing (1) pauses and yields 0; idle resumes or
                            // re-prepares and yields 1. A different music is prepared with its
                            // clip offset and yields 1.
                            playState.value = if (playingMusic.value?.audioId == music.audioId) {
                                if (playState.value == 1) {
                                    pausePlaying()
                                    0
                                } else {
                                    if (currentPosition2 == 0) {
                                        prepareMusic(music)
                                        // Once preparation finishes, seekPlayer jumps to
                                        // cutStartTime and calls start itself.
                                        pendingSeek = music.cutStartTime.toInt()
                                    } else {
                                        resumePlaying()
                                    }
                                    1
                                }
                            } else {
                                prepareMusic(music)
                                pendingSeek = music.cutStartTime.toInt()
                                1
                            }
                        }
                    }

                }

                R.id.music_collect -> selectedMusic.value?.let {
                    collectMusic(it)

                }

                R.id.music_more -> {
                    selectedMusic.value?.apply {
                        // An unset collectedState counts as false.
                        this.editPage = collectedState.value ?: false
                        EventBus.post(24, this)
                    }
                    // Clearing the selection also stops playback and returns the button to idle.
                    selectedMusic.value = null
                    if (playState.value == 1) {
                        pausePlaying()
                    }
                    playState.value = 0
                }

                // Closing pauses without releasing the player and marks the screen as paused.
                R.id.music_close -> {
                    pausePlaying()
                    playState.value = 0
                    isPaused.value = true

                }

                else -> {}
            }
        }
    })


}
