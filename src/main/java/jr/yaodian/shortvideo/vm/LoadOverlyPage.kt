/*
 * Loads a page of overly materials. On success it replaces overlyList instead of appending and
 * saves the returned cursor; on failure it changes nothing.
 */
package jr.yaodian.shortvideo.vm

suspend fun AddMoreOverlyViewModel.loadOverlyPage(isRefresh: Boolean) {
    val pageCursor = if (isRefresh) "0" else this.pageCursor
    val response = videoRepository.getOverlyMaterialList(2, pageCursor, 100)
    if (response.isSuccess) {
        // LiveData.setValue must run on the main thread.
        this.overlyList.setValue(response.data?.list!!)
        this.pageCursor = response.data?.page!!.cursor
    }
}
