/*
 * Collects report reasons from five toggle flags and sends them as a complaint about the item set
 * in targetId and targetType. Taps on reason rows flip their flag. A tap on the report button only
 * checks that some reason is picked, then sets submitTrigger. The upload itself runs when event
 * 10034 arrives, which repeats that check first. After the repository call the dialog is hidden,
 * whether or not the call succeeded.
 */
package jr.yaodian.shortvideo.player.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import javax.inject.Inject
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.addComplaint
import jr.yaodian.shortvideo.R
import kotlinx.coroutines.delay
import app.ui2.showToast
import app.ui2.showToastRes

@HiltViewModel
class ReportViewModel @Inject constructor(
    var context: Application,
    val commonRepository: UserInfoRepository
) : BaseViewModel(context) {

    /**
     * Each reason flag starts false, is flipped by clickHandler and is read again when the reason
     * text is built.
     */
    val adChecked = MutableLiveData(false)
    val pornChecked = MutableLiveData(false)
    val abuseChecked = MutableLiveData(false)
    val regentChecked = MutableLiveData(false)
    val rumorChecked = MutableLiveData(false)

    /**
     * 提交举报原因的触发
     */
    val submitTrigger = MutableLiveData(false)

    //举报目标
    var targetId = ""
    /**
     * Passed unchanged to addComplaint together with targetId, so the caller must set both before
     * submitting.
     */
    var targetType = 1

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    val clickHandler = BindingCommand<View> {
        when (it.id) {
            R.id.tv_report -> {
                val application = getApplication<Application>()
                val resultList = mutableListOf<String>()
                if (adChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_ad))
                if (pornChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_porn))
                if (abuseChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_abuse))
                if (regentChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_regent))
                if (rumorChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_rumor))
                // At least one reason is required. With none picked, a prompt toast is shown and
                // submitTrigger is left unchanged.
                if (resultList.size == 0) {
                    showToastRes(R.string.txt_report_dialog_choose)
                    return@BindingCommand
                }
                // This only signals that the user wants to submit. The complaint is sent from
                // onMessageEvent, which rebuilds the reason list from the flags.
                submitTrigger.setValue(true)
            }
            // If a flag is null, the click is ignored. Otherwise it is inverted, so false becomes
            // true and a second tap turns it back to false.
            R.id.const_report_ad -> adChecked.setValue(!(adChecked.value ?: return@BindingCommand))
            R.id.const_report_porn -> pornChecked.setValue(!(pornChecked.value ?: return@BindingCommand))
            R.id.const_report_abuse -> abuseChecked.setValue(!(abuseChecked.value ?: return@BindingCommand))
            R.id.const_report_regent -> regentChecked.setValue(!(regentChecked.value ?: return@BindingCommand))
            R.id.const_report_rumor -> rumorChecked.setValue(!(rumorChecked.value ?: return@BindingCommand))
            R.id.root, R.id.iv_close -> hideDialog()
        }
    }

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            // 提交举报
            10034 -> {
                val application = getApplication<Application>()
                val resultList = mutableListOf<String>()
                if (adChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_ad))
                if (pornChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_porn))
                if (abuseChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_abuse))
                if (regentChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_regent))
                if (rumorChecked.value == true) resultList.add(application.getString(R.string.txt_report_dialog_rumor))
                if (resultList.size == 0) {
                    showToastRes(R.string.txt_report_dialog_choose)
                    return
                }
                val stringBuilder = StringBuilder()
                // Every reason gets a trailing comma, so checking the ad and rumor rows gives "<ad
                // text>,<rumor text>,".
                resultList.forEach { stringBuilder.append("$it,") }
                val reason = stringBuilder.toString()
                launch {
                    val resp = commonRepository.addComplaint(targetId, targetType, reason)
                    // The success toast is shown only when isSuccess() is true. On failure nothing
                    // is shown, but the dialog still closes after the 200 ms delay.
                    if (resp.isSuccess()) {
                        (context.getString(R.string.txt_common_msg)).showToast()
                    }
                    delay(200)
                    hideDialog()
                }
            }
        }
    }
}
