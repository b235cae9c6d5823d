/*
 * Fetches one page of music labels through the repository API, passing offset and size unchanged.
 */
package jr.yaodian.repository

class MusicLabelListBlock(private val repository: VideoRepository, private val offset: String, private val size: Int) {
    suspend operator fun invoke() = repository.api.getMusicLabels(offset, size)
}
