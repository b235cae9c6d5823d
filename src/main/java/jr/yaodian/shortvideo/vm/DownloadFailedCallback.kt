/*
 * Download failure callback that ignores the exception and posts a copy of the entity as event
 * 10021.
 */
package jr.yaodian.shortvideo.vm

import event.EventPoster
import jr.yaodian.repository.model.video.MusicEntity

internal class DownloadFailedCallback(private val entity: MusicEntity) : (Exception?) -> Unit {

    override fun invoke(exception: Exception?) {
        EventPoster.post(10021, entity.copy())
    }

}
