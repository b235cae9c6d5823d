/*
 * Carries a count string, defaulting to "0", together with an integer image value.
 */
package jr.yaodian.tv.data.model.rural

data class EmptyEntity(
    val count: String = "0",
    val image: Int
)
