/*
 * Routes two kinds of input for video editing into observable fields and adds no logic beyond that
 * routing. Button clicks arrive through clickHandler, which maps each view id to a one-shot
 * Boolean EventData such as saveEvent or cropEvent. Event-bus messages arrive through onBusEvent,
 * which maps numeric type codes to LiveData fields carrying brightness, contrast, saturation,
 * sharpness, vignette, reset and effect payloads, or to musicUpdated. Screens observe these fields
 * rather than calling back into the view model.
 */
package jr.yaodian.tv.ui.video.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import command.ClickHandler
import command.ClickListener
import dagger.hilt.android.lifecycle.HiltViewModel
import event.BusEvent
import event.EventData
import javax.inject.Inject
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.BrightnessProgressMsg
import jr.yaodian.tv.data.model.video.ContrastProgressMsg
import jr.yaodian.tv.data.model.video.MusicEntity
import jr.yaodian.tv.data.model.video.SaturationProgressMsg
import jr.yaodian.tv.data.model.video.SharpProgressMsg
import jr.yaodian.tv.data.model.video.VideoEqResetAllMsg
import jr.yaodian.tv.data.model.video.VignetteMsg
import jr.yaodian.tv.ui.video.fragment.TabEffectFragment

@HiltViewModel
class EditVideoViewModel @Inject constructor(
    context: Application
) : BaseViewModel(context) {

    /**
     * Each of these is set to true by clickHandler when its button is pressed; the value itself
     * carries nothing beyond the signal.
     */
    val resetEvent = EventData<Boolean>()
    val cancelEvent = EventData<Boolean>()
    val saveEvent = EventData<Boolean>()
    val cropEvent = EventData<Boolean>()
    val filterEvent = EventData<Boolean>()
    val soundEvent = EventData<Boolean>()
    val stickerEvent = EventData<Boolean>()
    val textEvent = EventData<Boolean>()

    val musicSelected = EventData<MusicEntity>()
    val musicUpdated = EventData<MusicEntity>()
    val enabledFlag = EventData<Boolean>()
    val positionEvent = EventData<Int>()

    /**
     * As LiveData, these keep the latest payload for each bus type, so an observer that attaches
     * later still receives the most recent value.
     */
    var brightnessData = MutableLiveData<BrightnessProgressMsg>()
    var vignetteData = MutableLiveData<VignetteMsg>()
    var sharpData = MutableLiveData<SharpProgressMsg>()
    var saturationData = MutableLiveData<SaturationProgressMsg>()
    var contrastData = MutableLiveData<ContrastProgressMsg>()
    var eqResetData = MutableLiveData<VideoEqResetAllMsg>()
    var brightnessValue = MutableLiveData<Int>()
    var contrastValue = MutableLiveData<Int>()
    var effectEntityData = MutableLiveData<TabEffectFragment.EditMusicEffectEntity>()

    var indexEvent = EventData<Int>()
    val readyEvent = EventData<Boolean>()

    override fun useEventBus(): Boolean = true

    override fun onBusEvent(entity: BusEvent) {
        // The base handling runs first, and only then is the message routed by type here.
        super.onBusEvent(entity)
        // Each type code expects one payload class, and the cast throws ClassCastException if the
        // data has another type. Codes not listed, such as 40, fall through and are ignored.
        when (entity.type) {
            31 ->
                brightnessData.value = entity.data as BrightnessProgressMsg
            32 ->
                contrastData.value = entity.data as ContrastProgressMsg
            33 ->
                saturationData.value = entity.data as SaturationProgressMsg
            34 ->
                sharpData.value = entity.data as SharpProgressMsg
            35 ->
                vignetteData.value = entity.data as VignetteMsg
            36 ->
                eqResetData.value = entity.data as VideoEqResetAllMsg
            37 ->
                brightnessValue.value = entity.data as Int
            38 ->
                contrastValue.value = entity.data as Int
            39 ->
                effectEntityData.value = entity.data as TabEffectFragment.EditMusicEffectEntity
            41 -> {
                val musicEntity = entity.data as MusicEntity
                // Only music entities flagged for the edit page are forwarded. Others on the same
                // bus type are dropped, and musicSelected is not touched here.
                if (musicEntity.editPage) {
                    // Posting a copy() makes the observed value a separate instance from the bus
                    // payload object.
                    musicUpdated.value = musicEntity.copy()
                }
            }
        }
    }

    /**
     * Maps each clicked view id to a single action. Ids with no branch do nothing.
     */
    var clickHandler = ClickHandler(object : ClickListener<View> {
        override fun onClick(v: View) {
            when (v.id) {
                // Cancel closes through the base class directly instead of posting an event,
                // unlike every other branch.
                R.id.cancel -> close()
                R.id.rotate_image -> cropEvent.value = true
                R.id.reset -> resetEvent.value = true
                R.id.effect -> filterEvent.value = true
                R.id.sound -> soundEvent.value = true
                R.id.sticker -> stickerEvent.value = true
                R.id.edit_text -> textEvent.value = true
                R.id.save -> saveEvent.value = true
                2131362814 -> cancelEvent.value = true
            }
        }
    })
}
