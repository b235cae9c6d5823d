/*
 * Runs when a material download finishes. Inside the view model's coroutine scope, it unzips the
 * file into the overly directory and records the result on the entity. It then puts the entity
 * back into its item, saves that item to the database and notifies the listener.
 */
package jr.yaodian.shortvideo.vm

import app.image.matrix.VideoFiles
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.OverlyMaterialEntity

class DownloadOverlyCompleteCallback(
    private val viewModel: AddMoreOverlyViewModel,
    private val entity: AudioMaterialEntity,
    private val item: OverlyMaterialEntity,
    private val position: Int,
    private val index: Int,
) : (String) -> Unit {
    override fun invoke(path: String) {
        viewModel.launch {
            // A .mat package maps to the overly directory itself, other files to a subfolder named after the material
            val outPath =
                if (path.endsWith(".mat")) {
                    VideoFiles.unzipToDirectory(path, VideoFiles.overlyPath)
                } else {
                    VideoFiles.unzipToDirectory(path, VideoFiles.overlyPath) + "/${entity.name}"
                }
            entity.localPath = outPath
            // The list is copied before the replacement. If materialList is null it stays null,
            // and an index outside the list throws.
            item.materialList = item.materialList?.toMutableList()?.apply { set(index, entity) }
            // The whole item is saved, so the stored copy carries the new localPath.
            viewModel.videoRepository.database.overlyMaterialDao().insertAll(listOf(item))
            viewModel.listener?.onDownloaded(position, outPath, index)
        }
    }
}
