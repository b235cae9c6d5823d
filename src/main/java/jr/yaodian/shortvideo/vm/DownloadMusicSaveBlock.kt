/*
 * Records a finished download: it stores the path on the entity, inserts the entity through the
 * music DAO, and only then posts a copy as event 10020.
 */
package jr.yaodian.shortvideo.vm

import event.EventPoster
import jr.yaodian.repository.model.video.MusicEntity

/**
 * 音乐保存
 */
internal class DownloadMusicSaveBlock(
    private val entity: MusicEntity,
    private val path: String,
    private val viewModel: RecordMusicListViewModel
) {

    suspend operator fun invoke() {
        entity.localPath = path
        viewModel.videoRepository.database.musicDao().insert(entity)
        EventPoster.post(10020, entity.copy())
    }

}
