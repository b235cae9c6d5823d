/*
 * Pages through repository.getAdminList with the shared loading from AbLiveListViewModel, keyed by
 * the room id in entityData. setAdmin sends one member's uid to repository.setAdmin. On success it
 * posts that same entity to adminData; on failure it toasts the server message if there is one.
 * backClick calls hideDialog for iv_back.
 */
package jr.yaodian.live.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import command.BindingCommand
import command.ClickCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import jr.yaodian.live.R
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.LiveListResp
import app.ui2.showToast
import javax.inject.Inject

@HiltViewModel
class LiveAdminViewModel @Inject constructor(
    application: Application,
    val repository: LiveRepository
) : AbLiveListViewModel<LiveAudienceEntity>(application) {

    val adminData = MutableLiveData<LiveAudienceEntity>()

    override suspend fun fetchPage(
        id: String,
        page: Int,
        pageSize: Int
        ): BaseResp<LiveListResp<LiveAudienceEntity>> {
        return repository.getAdminList(id, page, pageSize)
    }

    fun setAdmin(audienceEntity: LiveAudienceEntity) {
        launch {
            val resp = repository.setAdmin(entityData.value?.id ?: "", audienceEntity.uid, 0)
            if (resp.isSuccess()) {
                // The argument entity is posted, not anything taken from the response body.
                adminData.value = audienceEntity
            } else {
                resp.msg?.let { it.showToast() }
            }
        }
    }

    val backClick : BindingCommand<View> = BindingCommand(object :ClickCallback<View>{
        override fun call(t: View) {
            when(t.id) {
                // Clicks on views with any other id do nothing.
                R.id.iv_back -> hideDialog()
            }
        }
    })
}
