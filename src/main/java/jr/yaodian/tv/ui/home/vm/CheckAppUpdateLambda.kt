/*
 * Function object whose invocation simply calls checkTips on the given view model.
 */
package jr.yaodian.tv.ui.home.vm

internal class CheckAppUpdateLambda(
    private val viewModel: MainViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.checkTips()
    }
}
