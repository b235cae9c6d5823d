/*
 * Reports a failed download to the listener; a null exception arrives as the text "null".
 */
package jr.yaodian.shortvideo.vm

class DownloadOverlyErrorCallback(
    private val viewModel: AddMoreOverlyViewModel,
    private val position: Int,
) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        viewModel.listener?.onError(position, e.toString())
    }
}
