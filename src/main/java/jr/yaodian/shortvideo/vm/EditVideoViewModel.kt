/*
 * Acts as the shared hub of the video edit screen. clickHandler turns taps on the toolbar views
 * into Boolean events, and onMessageEvent routes event-bus messages, keyed by numeric id, into
 * typed LiveData fields. Neither path acts on the data itself: both only set values for observers
 * to handle. The one exception is closing the page, which both paths do by calling finish().
 */
package jr.yaodian.shortvideo.vm

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import command.BindingCommand

import com.common.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import event.EventEntity
import event.SingleLiveEvent

import javax.inject.Inject

import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.fragment.TabEffectFragment

import app.video.edit.BrightnessProgressMsg
import app.video.edit.ContrastProgressMsg
import app.video.edit.SaturationProgressMsg
import app.video.edit.SharpProgressMsg
import app.video.edit.VideoEqResetAllMsg
import app.video.edit.VignetteMsg

@HiltViewModel
class EditVideoViewModel @Inject constructor(context: Application) : BaseViewModel(context) {


    /**
     * transitionEvent through nextEvent are set only by clickHandler, and only ever to true, so
     * the value carries nothing beyond the fact that the view was tapped.
     */
    val transitionEvent = SingleLiveEvent<Boolean>()
    val filterEvent = SingleLiveEvent<Boolean>()
    val cutEvent = SingleLiveEvent<Boolean>()
    val musicEvent =
        SingleLiveEvent<Boolean>()
    val overlyEvent = SingleLiveEvent<Boolean>()
    val adjustEvent = SingleLiveEvent<Boolean>()
    val rootViewEvent = SingleLiveEvent<Boolean>()
    val nextEvent = SingleLiveEvent<Boolean>()
    val selectedMusic = SingleLiveEvent<MusicEntity>()
    /**
     * Fed only by the 10010 branch of onMessageEvent.
     */
    val musicUpdate = SingleLiveEvent<MusicEntity>()
    val flagEvent = SingleLiveEvent<Boolean>()
    val selectedIndex = SingleLiveEvent<Int>()

    /**
     * Each of these adjustment fields is written by exactly one id branch of onMessageEvent. As
     * plain MutableLiveData, each keeps its latest message, so an observer that attaches later
     * still receives the last value.
     */
    var brightnessMsg = MutableLiveData<BrightnessProgressMsg>()

    var vignetteMsg = MutableLiveData<VignetteMsg>()

    var sharpMsg = MutableLiveData<SharpProgressMsg>()

    var saturationMsg = MutableLiveData<SaturationProgressMsg>()

    var contrastMsg = MutableLiveData<ContrastProgressMsg>()

    var eqResetMsg = MutableLiveData<VideoEqResetAllMsg>()

    /**
     * firstIntValue and secondIntValue receive raw Int payloads from ids 10017 and 10018; this
     * class gives them no further meaning.
     */
    var firstIntValue = MutableLiveData<Int>()

    var secondIntValue = MutableLiveData<Int>()

    /**
     * Set only from id 10019, with the payload cast to TabEffectFragment.EditMusicEffectEntity.
     */
    var editMusicEffect = MutableLiveData<TabEffectFragment.EditMusicEffectEntity>()

    val launchedWithMusic = SingleLiveEvent<Boolean>()

    var pageIndex = SingleLiveEvent<Int>()


    /**
     * Dispatches on the clicked view's id, and ids not listed fall through with no effect. Only
     * iv_close acts directly, by calling finish(); every other branch just raises its event.
     */
    var clickHandler = BindingCommand<View> {
        when (it.id) {
            R.id.tv_transition //转场
            -> {
                transitionEvent.setValue(true)
            }
            R.id.tv_edit_cut   //编辑
            -> {
                cutEvent.setValue(true)
            }
            R.id.tv_edit_music  //编辑
            -> {
                musicEvent.setValue(true)
            }
            R.id.tv_edit_overly //编辑叠加
            -> {
                overlyEvent.setValue(true)
            }
            R.id.tv_edit_adjust
            -> {
                adjustEvent.setValue(true)
            }
            R.id.tv_edit_filter
            -> {
                filterEvent.setValue(true)
            }
            R.id.rootView
            -> {
                rootViewEvent.setValue(true)
            }
            R.id.iv_close -> {
                finish()
            }
            R.id.tv_next   //下一步
            -> {
                nextEvent.setValue(true)
            }
        }
    }

    /**
     * Calls super first, then routes by entity.id, and unknown ids are ignored. Each branch casts
     * entity.data with as to the type its field expects, so a payload of another type, or a null
     * one, for that id throws ClassCastException or NullPointerException.
     */
    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id){
           10010->{
               val musicEntity = entity.data as MusicEntity
               // Only music flagged editPage reaches musicUpdate; other 10010 messages are dropped
               // here.
               if(musicEntity.editPage) {
                   musicUpdate.setValue(musicEntity.copy())
               }
           }
            10011->{
                brightnessMsg.setValue(entity.data as BrightnessProgressMsg)
            }
            10012->{
                vignetteMsg.setValue(entity.data as VignetteMsg)
            }
            10013->{
                sharpMsg.setValue(entity.data as SharpProgressMsg)
            }
            10014->{
                saturationMsg.setValue(entity.data as SaturationProgressMsg)
            }
            10015->{
                contrastMsg.setValue(entity.data as ContrastProgressMsg)
            }
            10016->{
                eqResetMsg.setValue(entity.data as VideoEqResetAllMsg)
            }
            10017->{
                firstIntValue.setValue(entity.data as Int)
            }
            10018->{
                secondIntValue.setValue(entity.data as Int)
            }
            10019->{
                editMusicEffect.setValue(entity.data as TabEffectFragment.EditMusicEffectEntity)
            }
            10040->{//关闭剪辑页面
                finish()
            }
        }
    }

    /**
     * Returns true unconditionally; this is the override that sits alongside onMessageEvent above.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
