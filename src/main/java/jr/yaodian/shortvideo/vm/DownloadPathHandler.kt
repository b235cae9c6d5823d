/*
 * Download success callback that receives the saved file path. Because this invoke cannot suspend,
 * it launches DownloadMusicSaveBlock in the view model's coroutine scope.
 */
package jr.yaodian.shortvideo.vm

import jr.yaodian.repository.model.video.MusicEntity

internal class DownloadPathHandler(
    private val viewModel: RecordMusicListViewModel,
    private val entity: MusicEntity
) : (String) -> Unit {

    override fun invoke(path: String) {
        viewModel.launch {
            DownloadMusicSaveBlock(entity, path, viewModel).invoke()
        }
    }

}
