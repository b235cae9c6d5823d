/*
 * Groups type, rural id and offset strings; equality compares all three.
 */
package jr.yaodian.tv.data.model.video

data class VideoKey(
    var type: String,
    var ruralId: String,
    var offset: String,
)
