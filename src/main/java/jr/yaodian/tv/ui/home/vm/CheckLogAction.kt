/*
 * Suspending action that has the view model's upload repository delete transactions by time.
 */
package jr.yaodian.tv.ui.home.vm

internal class CheckLogAction(
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke() {
        viewModel.uploadRepository.deleteTransactionByTime()
    }
}
