/*
 * Asks the activity's editor to replay its content.
 */
package jr.yaodian.shortvideo.activity

internal fun replayEditor(activity: EditVideoActivity) {
    EditVideoActivity.defaultIndex
    activity.editor.replay()
}
