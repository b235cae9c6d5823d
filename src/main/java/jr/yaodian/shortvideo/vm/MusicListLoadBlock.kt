/*
 * Loads one page of twenty music items for the view model's current label and publishes the status
 * code, the next cursor and the list. A label id of -1 reads the user's saved list by uid, and any
 * other id reads that label's list.
 */
package jr.yaodian.shortvideo.vm

import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.network.BaseListResp

internal class MusicListLoadBlock(
    private val viewModel: RecordMusicListViewModel,
    private val isRefresh: Boolean
) {

    suspend operator fun invoke() {
        // With no current label, or below with no logged-in user, it returns without touching any
        // LiveData.
        val label = viewModel.currentLabel ?: return
        val cursor = if (isRefresh) {
            "0"
        } else {
            viewModel.nextPageCursor
        }
        val resp = if (label.labelId == -1) {
            val uid = UserInfoManager.getUserInfo()?.uid ?: return
            viewModel.videoRepository.getMusicSaveList(
                uid.toInt(),
                cursor,
                20
            )
        } else {
            viewModel.videoRepository.getMusicList(
                label.labelId,
                cursor,
                20
            )
        }
        // The code is published before the success check, so observers also see failure codes.
        viewModel.statusCode.value = resp.code
        if (resp.isSuccess()) {
            val list = resp.data as BaseListResp<MusicEntity>?
            viewModel.nextPageCursor = list?.page?.cursor ?: "0"
            viewModel.musicList.value = list?.list ?: ArrayList()
        }
    }

}
