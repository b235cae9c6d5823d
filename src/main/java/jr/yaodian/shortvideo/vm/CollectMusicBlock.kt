/*
 * Toggles a music entry's collection state on the server through the view model's repository. It
 * updates the entity only after the server confirms, then posts event 10002, which the view model
 * forwards as collectEvent.
 */
package jr.yaodian.shortvideo.vm

import event.EventPoster
import jr.yaodian.repository.model.video.MusicEntity

internal class CollectMusicBlock(
    private val entity: MusicEntity,
    private val viewModel: RecordMusicListViewModel
) {
    suspend operator fun invoke() {
        // A status of 1 sends type 0, and any other status sends 1, so a status of 0 becomes a
        // request with type 1.
        val type = if (entity.collectionStatus == 1) {
            0
        } else {
            1
        }
        val params = mapOf(
            "audio_id" to entity.audioId,
            "type" to type
        )
        val resp = viewModel.videoRepository.getSaveMusic(params)
        if (resp.isSuccess()) {
            val saveMusic = resp.data
            if (saveMusic != null && saveMusic.isCollection) {
                entity.collectionStatus = type
                EventPoster.post(10002, entity)
            }
        }
    }
}
