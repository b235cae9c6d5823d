package jr.yaodian.shortvideo.player.vm

import android.app.Application
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.R
import app.ui2.showToastRes

@HiltViewModel
class ReportCommentViewModel @Inject constructor(application: Application, val commonRepository: CommonRepository) : BaseViewModel(application) {


    fun reportActionAndComments(contentType: Int, appId: String, refObj: String, refId: String, refUid: String, commentId: String) {
        launch {
            val resp = commonRepository.reportActionAndComments(contentType, appId, refObj, refId, refUid, commentId)
            if (resp.isSuccess()) {
                showToastRes(R.string.txt_report_success)
                hideDialog()
            }
        }
    }
}
