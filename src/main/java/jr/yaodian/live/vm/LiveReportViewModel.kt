/*
 * Submits a live report made of a title, a description and cover images. A commit click copies
 * coverList into cacheList, and uploadImage works through that queue one image at a time, adding
 * each returned picture string to pics. Only when the queue is empty does the report call run. The
 * loading flag is set before the uploads start and cleared after the report call returns.
 */
package jr.yaodian.live.vm

import jr.yaodian.repository.reportCall
import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.live.LiveReportEntity
import app.ui2.showToast
import app.ui2.showToastRes
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.UploadRepository
import command.BindingCommand
import command.ClickCallback

@HiltViewModel
class LiveReportViewModel @Inject constructor(
    application: Application, val repository: LiveRepository, val uploadRepository: UploadRepository
) : BaseViewModel(application) {

    val coverInfo = MutableLiveData<LiveReportEntity?>()
    val title = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    /**
     * Images chosen for the report; a commit leaves this list intact because the uploads consume
     * the cacheList copy.
     */
    val coverList by lazy { mutableListOf<String>() }

    val cacheList by lazy { mutableListOf<String>() }

    val pics by lazy { mutableListOf<String>() }

    val loading = MutableLiveData<Boolean>()

    val clickCommand = BindingCommand(ClickCallback<View> {
        when (it.id) {
            R.id.tv_commit -> {
                // Both lists are cleared so that a repeated commit does not resend pictures from
                // an earlier attempt.
                cacheList.clear()
                pics.clear()
                cacheList.addAll(coverList)
                loading.value = true
                uploadImage {
                    launch {
                        val type = title.value ?: ""
                        // The report body is the cover info's content, two spaces, then the
                        // description; any missing part becomes an empty string.
                        val content = StringBuilder().append(coverInfo.value?.content ?: "").append("  ")
                            .append(description.value ?: "").toString()
                        val result = repository.reportCall(0, 3, "600", type, "", type, mutableMapOf(), content, pics)
                        loading.value = false
                        if (result.isSuccess()) {
                            showToastRes(R.string.txt_live_report_success)
                            hideDialog()
                        } else {
                            result.msg?.let { msg -> msg.showToast() }
                        }
                    }
                }
            }
        }
    })

    /**
     * 图片上传
     */
    fun uploadImage(action: () -> Unit) {
        if (cacheList.isNotEmpty()) {
            // Images are taken from the end, so for covers [a, b] the upload order is b then a,
            // and pics ends up reversed.
            val value = cacheList.removeAt(cacheList.lastIndex)
            launch {
                uploadRepository.uploadImage(value) { pic ->
                    pics.add(pic)
                    // The next step runs only from the upload callback, so uploads happen strictly
                    // one after another.
                    uploadImage(action)
                }
            }
        } else {
            action()
        }
    }
}
