/*
 * Pairs an integer id with a read-only list of VideoEntity items.
 */
package jr.yaodian.repository.model.video

data class EventVideoEntityList(
    val id: Int,
    val list: List<VideoEntity>
)
