/*
 * Supplies audience pages to the paging logic in AbLiveListViewModel by asking LiveRepository for
 * the audience list of a live id.
 */
package jr.yaodian.live.vm

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jr.yaodian.repository.LiveRepository
import jr.yaodian.repository.model.live.LiveAudienceEntity
import jr.yaodian.repository.network.BaseResp
import jr.yaodian.repository.network.LiveListResp

@HiltViewModel
class LiveWatcherViewModel @Inject constructor(
    application: Application,
    val repository: LiveRepository
) : AbLiveListViewModel<LiveAudienceEntity>(application) {

    /**
     * Passes id, page and pageSize through unchanged and returns the repository response without
     * inspecting it.
     */
    override suspend fun fetchPage(id: String, page: Int, pageSize: Int): BaseResp<LiveListResp<LiveAudienceEntity>> {
        return repository.getAudienceList(id, page, pageSize)
    }
}
