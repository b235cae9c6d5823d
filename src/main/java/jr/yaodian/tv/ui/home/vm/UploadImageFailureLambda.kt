package jr.yaodian.tv.ui.home.vm

class UploadImageFailureLambda(private val onUploadSuccess: (String?) -> Unit) : (String) -> Unit {
    /**
     * The received error message is dropped, and onUploadSuccess always gets null.
     */
    override fun invoke(error: String) {
        onUploadSuccess.invoke(null)
    }
}
