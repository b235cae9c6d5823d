/*
 * Resumes playback of the activity's shared editor.
 */
package jr.yaodian.shortvideo.activity

internal fun resumeEditor(activity: EditVideoActivity) {
    EditVideoActivity.defaultIndex
    activity.editor.resume()
}
