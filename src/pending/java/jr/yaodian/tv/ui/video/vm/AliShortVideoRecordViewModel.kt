/*
 * Backs a short-video recording screen. Button clicks become Boolean signals that the screen
 * observes, bus events update the chosen music and the camera id, and a default camera id is
 * stored in MmkvStore. initData starts loading the props list through VideoRepository.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import com.telbevex.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.repository.VideoRepository
import ka.AppPaths
import ka.MmkvStore
import o6.ClickHandler
import o6.ClickListener
import p6.BusEvent
import p6.MutableValue

@HiltViewModel
class AliShortVideoRecordViewModel @Inject constructor(
    context: Application,
    private val videoRepository: VideoRepository
) : BaseViewModel(context) {

    /** 从音乐选择页返回的选中音乐 */
    val selectedMusic = MutableValue<MusicEntity>()

    /**
     * Each of these signals is only ever set to true here, by viewClicks, and nothing resets it to
     * false.
     */
    val filterEvent = MutableValue<Boolean>()
    val flashEvent = MutableValue<Boolean>()
    val switchCameraEvent = MutableValue<Boolean>()
    val musicEvent = MutableValue<Boolean>()

    val beautyEvent = MutableValue<Boolean>()
    val speedEvent = MutableValue<Boolean>()
    val cutEvent = MutableValue<Boolean>()
    val labelEvent = MutableValue<Boolean>()
    val effectEvent = MutableValue<Boolean>()
    val timerEvent = MutableValue<Boolean>()
    val deleteEvent = MutableValue<Boolean>()
    val stickerEvent = MutableValue<Boolean>()
    val countdownEvent = MutableValue<Boolean>()
    val previewEvent = MutableValue<Boolean>()
    val publishEvent = MutableValue<Boolean>()

    /**
     * Fed only by bus code 30 in onEvent.
     */
    val cameraIdEvent = MutableValue<Int>()

    override fun initData() {
        super.initData()
        loadProps()
    }

    /**
     * Dispatches on entity.code and ignores any code not listed; each branch casts entity.data,
     * which throws ClassCastException if the payload has another type.
     */
    override fun onEvent(entity: BusEvent) {
        super.onEvent(entity)
        when (entity.code) {
            // For code 40, a payload with editPage set is ignored; otherwise uiStatus is set to -1
            // on the result of copy(), not on the bus payload.
            40 -> {
                val music = entity.data as MusicEntity
                if (music.editPage) return
                val selected = music.copy()
                selected.uiStatus = -1
                selectedMusic.value = selected

            }
            24 -> {
                val music = entity.data as MusicEntity
                if (music.editPage) return
                // Code 24 stores an empty MusicEntity() instead of null, so readers of
                // selectedMusic.value still get an object.
                selectedMusic.value = MusicEntity()
            }
            25 -> {
                val music = entity.data as MusicEntity
                // Code 25 mutates the stored selection in place when the audioId values match, and
                // does not assign selectedMusic.value again.
                selectedMusic.value?.let { selected ->
                    if (music.audioId == selected.audioId) {
                        selected.collectionStatus = music.collectionStatus
                    }
                }
            }
            30 -> {
                val cameraId = entity.data as Int
                cameraIdEvent.value = cameraId
            }
        }
    }

    /**
     * Maps the clicked view's id to its signal; clicks from any other id do nothing.
     */
    val viewClicks = ClickHandler(object : ClickListener<View> {
        override fun onClick(item: View) {
            when (item.id) {
                R.id.filterClick -> filterEvent.value = true
                R.id.flashClick -> flashEvent.value = true
                R.id.switchCameraView -> switchCameraEvent.value = true
                R.id.musicClick -> musicEvent.value = true

                R.id.beauty_click -> beautyEvent.value = true
                R.id.speed_click -> speedEvent.value = true
                R.id.cut_click -> cutEvent.value = true
                R.id.label_click -> labelEvent.value = true
                R.id.effect_click -> effectEvent.value = true
                R.id.video_timer_click -> timerEvent.value = true
                R.id.delete_click -> deleteEvent.value = true
                R.id.sticker_click -> stickerEvent.value = true
                R.id.countdown_btn -> countdownEvent.value = true
                R.id.preview_layout_btn -> previewEvent.value = true
                R.id.publish_layout_btn -> publishEvent.value = true
            }
        }
    })

    /**
     * The result of loadPropsList(1) is not used inside this class.
     */
    fun loadProps() {
        launch {
            videoRepository.loadPropsList(1)
        }
    }

    /** 默认摄像头，未保存时为 -1 */
    private val defaultCameraLazy = lazy {
        // Falls back to -1 both when the key is missing and when withStore yields null.
        MmkvStore.withStore {
            decodeInt("video_default_camera", -1)
        } ?: -1
    }

    /**
     * Because of lazy, the store is read at most once per ViewModel, so a later saveDefaultCamera
     * does not change this value.
     */
    val defaultCamera: Int get() = defaultCameraLazy.value

    /** 保存默认摄像头选择 */
    fun saveDefaultCamera(cameraId: Int) {
        MmkvStore.withStore {
            encode("video_default_camera", cameraId)
        }
    }

    /**
     * If rootDir() returns "/data/app", the result is "/data/app/model".
     */
    fun getModelPath(): String {
        return AppPaths.rootDir() + "/model"
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
