/*
 * Passes each progress update, with the item's list position, to the listener, if one is set.
 */
package jr.yaodian.shortvideo.vm

class DownloadOverlyProgressCallback(
    private val viewModel: AddMoreOverlyViewModel,
    private val position: Int,
) : (Long, Long) -> Unit {
    override fun invoke(downloaded: Long, total: Long) {
        viewModel.listener?.onProgress(position, downloaded, total)
    }
}
