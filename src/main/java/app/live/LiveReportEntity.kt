/*
 * A report option's text, plus a mutable selection flag that starts out false.
 */
package app.live

data class LiveReportEntity(
    val content: String,
    var isSelected: Boolean = false
)
