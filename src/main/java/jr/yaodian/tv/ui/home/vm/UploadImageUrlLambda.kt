/*
 * Forwards a non-null URL unchanged to onUploadSuccess.
 */
package jr.yaodian.tv.ui.home.vm

class UploadImageUrlLambda(private val onUploadSuccess: (String?) -> Unit) : (String) -> Unit {
    override fun invoke(url: String) {
        onUploadSuccess.invoke(url)
    }
}
