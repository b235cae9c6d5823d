/*
 * Holds the state of a report dialog: five true/false flags, one per reason row, plus the target
 * id and type. A click on a row flips its flag. A click on the report button collects the label of
 * every flag that is true and joins them into one string. addComplaint then sends that string with
 * id and type through the repository, shows the returned message and closes the dialog. id and
 * type must be set before the report click, because they are read only when the request is sent.
 */
package jr.yaodian.tv.ui.personal.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telbevex.common.base.BaseViewModel
import command.BindingCommand
import command.BindingConsumer
import com.telbevex.common.extension.showToast
import jr.yaodian.tv.R
import jr.yaodian.tv.base.AppApplication
import jr.yaodian.tv.data.repository.CommonRepository
import kotlinx.coroutines.delay

class ReportViewModel constructor(
    context: Application,
    private val commonRepository: CommonRepository
) : BaseViewModel(context) {

    //广告
    val selectedAd = MutableLiveData(false)

    //色情
    val selectedPorn = MutableLiveData(false)

    //辱骂/人身攻击
    val selectedAbuse = MutableLiveData(false)

    //捏造虚假信息
    val selectedRegent = MutableLiveData(false)

    //传播谣言/恐怖/暴力
    val selectedRumor = MutableLiveData(false)

    /**直播间uid或者pid*/
    var id = ""
    /**
     * Sent unchanged to the repository together with id; it is 1 unless a caller changes it.
     */
    var type: Int = 1

    /**
     * Runs inside BaseViewModel's launch, so the dialog closes only after the request returns and
     * the 200 ms pause ends; a null msg shows no toast.
     */
    fun addComplaint(reason: String) {
        launch {
            val response = commonRepository.addComplaint(id, type, reason)
            response.msg?.showToast()
            delay(200)
            dismissDialog()
        }
    }

    /**
     * Dispatches on the clicked view's id; any id not listed here does nothing.
     */
    val clickCommand = BindingCommand(consumer = object : BindingConsumer<View> {
        override fun call(t: View) {
            when (t.id) {
                // A click on the root view closes the dialog without sending anything.
                R.id.root -> {
                    dismissDialog()
                }
                R.id.tv_report -> {
                    val context = getApplication<AppApplication>()
                    // Labels are added in this fixed order (ad, porn, abuse, regent, rumor),
                    // whatever order the rows were clicked in.
                    val reasons = arrayListOf<String>().apply {
                        if (selectedAd.value == true) {
                            add(context.getString(R.string.txt_report_dialog_ad))
                        }
                        if (selectedPorn.value == true) {
                            add(context.getString(R.string.txt_report_dialog_porn))
                        }
                        if (selectedAbuse.value == true) {
                            add(context.getString(R.string.txt_report_dialog_abuse))
                        }
                        if (selectedRegent.value == true) {
                            add(context.getString(R.string.txt_report_dialog_regent))
                        }
                        if (selectedRumor.value == true) {
                            add(context.getString(R.string.txt_report_dialog_rumor))
                        }
                    }

                    // If no flag is set, a prompt is shown and nothing is sent.
                    if (reasons.size == 0) {
                        R.string.txt_report_dialog_choose.showToast()
                        return
                    }

                    // A comma follows every label, so choosing ad and rumor gives
                    // "ad-label,rumor-label," with a trailing comma.
                    StringBuilder().apply {
                        reasons.forEach {
                            append("$it,")
                        }
                    }.toString().apply {
                        addComplaint(this)
                    }
                }

                R.id.const_report_ad -> {
                    // let skips the toggle when the value is null; since each flag starts at
                    // false, the first click sets it to true and the second sets it back to false.
                    selectedAd.value?.let {
                        selectedAd.value = !it
                    }
                }
                R.id.const_report_porn -> {
                    selectedPorn.value?.let {
                        selectedPorn.value = !it
                    }
                }
                R.id.const_report_abuse -> {
                    selectedAbuse.value?.let {
                        selectedAbuse.value = !it
                    }
                }
                R.id.const_report_regent -> {
                    selectedRegent.value?.let {
                        selectedRegent.value = !it
                    }
                }
                R.id.const_report_rumor -> {
                    selectedRumor.value?.let {
                        selectedRumor.value = !it
                    }
                }else -> {

                }
            }
        }
    })
}
