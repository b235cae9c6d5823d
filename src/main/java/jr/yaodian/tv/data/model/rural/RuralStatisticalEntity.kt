/*
 * Holds a label, a count text defaulting to "0", and an image Int.
 */
package jr.yaodian.tv.data.model.rural

data class RuralStatisticalEntity(
    val name: String,
    val count: String = "0",
    val image: Int
)
