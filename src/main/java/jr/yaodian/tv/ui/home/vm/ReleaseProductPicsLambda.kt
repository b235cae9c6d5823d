/*
 * Runs after the uploads finish: it joins the uploaded URLs and launches the submit with the
 * current location and description.
 */
package jr.yaodian.tv.ui.home.vm

// 所有图片上传完成后的回调
class ReleaseProductPicsLambda(private val viewModel: ReleaseViewModel) : () -> Unit {
    override fun invoke() {
        val location = viewModel.locationLiveData.value?.location
        val title = viewModel.descriptionLiveData.value ?: ""
        val url = StringBuilder()
        // 构建上传的图片URL
        viewModel.uploadedUrls.forEach { uploadedUrl ->
            url.append("$uploadedUrl,")
        }

        // 发布产品
        viewModel.launch {
            ReleaseProductSubmit(viewModel, location, title, url).invoke()
        }
    }
}
