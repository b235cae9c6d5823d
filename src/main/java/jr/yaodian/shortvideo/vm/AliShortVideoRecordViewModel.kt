/*
 * View model for the video recording screen. It turns clicks on known views into one-shot events,
 * keeps the preferred camera in MMKV storage, and handles bus messages that update the selected
 * music, forward an integer setting or close the screen. The screen observes the event fields and
 * performs the actions itself.
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.view.View
import command.BindingCommand
import command.ClickCallback
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import event.SingleLiveEvent
import javax.inject.Inject
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import app.ui2.MmkvHelper

@HiltViewModel
class AliShortVideoRecordViewModel @Inject constructor(
    application: Application,
    private val repository: VideoRepository
) : BaseViewModel(application) {
    val music = SingleLiveEvent<MusicEntity>()
    val closeClicks = SingleLiveEvent<Boolean>()
    val switchCameraClicks = SingleLiveEvent<Boolean>()
    val flashClicks = SingleLiveEvent<Boolean>()
    val aspectRatioClicks = SingleLiveEvent<Boolean>()
    val recordSpeedClicks = SingleLiveEvent<Boolean>()
    val countdownClicks = SingleLiveEvent<Boolean>()
    val recordClicks = SingleLiveEvent<Boolean>()
    val pauseClicks = SingleLiveEvent<Boolean>()
    val undoClicks = SingleLiveEvent<Boolean>()
    val nextClicks = SingleLiveEvent<Boolean>()
    val filterClicks = SingleLiveEvent<Boolean>()
    val faceClicks = SingleLiveEvent<Boolean>()
    val propsClicks = SingleLiveEvent<Boolean>()
    val chooseMusicClicks = SingleLiveEvent<Boolean>()
    val albumClicks = SingleLiveEvent<Boolean>()
    val intSetting = SingleLiveEvent<Int>()
    /**
     * Picks the event by the clicked view's id and sets it to true, so each click fires its
     * observer once. Ids not listed here are ignored.
     */
    val clickDispatcher = BindingCommand(object : ClickCallback<View> {
        override fun call(t: View) {
            when (t.id) {
                R.id.iv_close -> closeClicks.value = true
                R.id.ll_choose_music -> chooseMusicClicks.value = true
                R.id.tv_switch_camera -> switchCameraClicks.value = true
                R.id.tv_record_speed -> recordSpeedClicks.value = true
                R.id.tv_record_filter -> filterClicks.value = true
                R.id.tv_record_face -> faceClicks.value = true
                R.id.tv_record_aspect_ratio -> aspectRatioClicks.value = true
                R.id.tv_record_countdown -> countdownClicks.value = true
                R.id.tv_record_flash -> flashClicks.value = true
                R.id.view_record -> recordClicks.value = true
                R.id.tv_record_props -> propsClicks.value = true
                R.id.tv_record_album -> albumClicks.value = true
                R.id.fl_record_pause -> pauseClicks.value = true
                R.id.tv_record_undo -> undoClicks.value = true
                R.id.tv_record_next -> nextClicks.value = true
            }
        }
    })

    // Camera last chosen for recording, -1 when none was saved
    val defaultCamera: Int by lazy {
        // Falls back to -1 both when the key is missing and when the store block yields null.
        // Because of lazy, only the first read hits storage.
        MmkvHelper.store { decodeInt("video_default_camera", -1) } ?: -1
    }

    /**
     * Writes the key that defaultCamera reads. An already-initialised defaultCamera in this
     * instance keeps its old value.
     */
    fun saveDefaultCamera(cameraId: Int) {
        MmkvHelper.store { encode("video_default_camera", cameraId) }
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            // Music messages flagged editPage are ignored. Any other message clears the selection
            // to an empty MusicEntity instead of using the payload.
            10001 -> {
                val data = entity.data as MusicEntity
                if (data.editPage) {
                    return
                } else {
                    music.value = MusicEntity()
                }

            }
            10040 -> {
                finish()
            }
            // Changes the current music in place, and only when the audioIds match. Nothing is
            // reassigned, so observers are not notified.
            10002 -> {
                val data = entity.data as MusicEntity
                val current = music.value
                if (current != null && data.audioId == current.audioId) {
                    current.collectionStatus = data.collectionStatus
                }
            }
            10004 -> {
                val data = entity.data as MusicEntity
                if (data.editPage) {
                    return
                } else {
                    // uiStatus is set on the result of copy() before it is published, and the
                    // result replaces the current selection.
                    music.value = data.copy().apply {
                        uiStatus = -1
                    }
                }
            }
            10003 -> {
                // The payload must be an Int, or the cast throws.
                intSetting.value = entity.data as Int
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onDataReset() {
        launch {
            repository.getPropsList(1, "0", 100)
        }
    }
}
