/*
 * Sends the release request from the view model's LiveData values and the joined URLs. Missing
 * values fall back to count 1, unit type -1, status and type 0, and coordinates "0". The address
 * joins city and area with no separator and becomes empty when there is no location.
 */
package jr.yaodian.tv.ui.home.vm

import jr.yaodian.repository.model.home.Location
import app.ui2.showToast
import jr.yaodian.repository.releaseProduct

/**
 * 异步发布产品请求
 */
class ReleaseProductSubmit(
    private val viewModel: ReleaseViewModel,
    private val location: Location?,
    private val title: String,
    private val urls: StringBuilder
) {
    /**
     * 发布产品
     */
    suspend operator fun invoke() {
        // 调用发布接口
        val baseResp = viewModel.homeRepository.releaseProduct(
            viewModel.countLiveData.value ?: 1,
            1,
            0,
            viewModel.locationLiveData.value?.let { "${it.city.orEmpty()}${it.area.orEmpty()}" } ?: "",
            viewModel.unitTypeLiveData.value ?: -1,
            location?.lng ?: "0",
            location?.lat ?: "0",
            viewModel.statusLiveData.value ?: 0,
            viewModel.typeLiveData.value ?: 0,
            title,
            urls.toString()
        )

        if (baseResp.isSuccess()) {
            // A success with null data posts nothing.
            baseResp.data?.let {
                viewModel.releaseResultLiveData.postValue(it)
            }
        } else {
            baseResp.msg?.let {
                it.showToast()
            }
        }

        // Runs after both branches and closes the dialog opened by ReleaseProductImageLoad.
        viewModel.hideDialog()
    }
}
