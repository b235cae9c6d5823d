package jr.yaodian.tv.ui.home.vm

class UploadImageSuccessLambda(private val onUploadSuccess: (String?) -> Unit) : (String) -> Unit {
    /**
     * The received url is dropped, and onUploadSuccess always gets null.
     */
    override fun invoke(url: String) {
        onUploadSuccess.invoke(null)
    }
}
