/*
 * Pairs an integer id with a list of VideoEntity items.
 */
package jr.yaodian.tv.data.model.video

data class EventVideoEntityList(
    val id: Int,
    val list: List<VideoEntity>
)
