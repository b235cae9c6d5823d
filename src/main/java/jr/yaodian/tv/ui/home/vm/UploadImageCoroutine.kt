package jr.yaodian.tv.ui.home.vm

class UploadImageCoroutine(
    private val viewModel: ReleaseViewModel,
    private val imagePath: String,
    private val onUploadSuccess: (String?) -> Unit
) {
    suspend operator fun invoke() {
        // Both callbacks feed the same onUploadSuccess. The URL callback passes its url, and the
        // failure callback passes null.
        viewModel.uploadRepository.uploadDeal(
            imagePath,
            null,
            UploadImageUrlLambda(onUploadSuccess),
            UploadImageFailureLambda(onUploadSuccess)
        )
    }
}
