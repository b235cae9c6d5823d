/*
 * Filter list item; only isSelected is mutable, starting false.
 */
package app.dialog2

data class FilterEntity(
    val id: Int,
    val name: String,
    val cover: String,
    val path: String,
    var isSelected: Boolean = false
)
