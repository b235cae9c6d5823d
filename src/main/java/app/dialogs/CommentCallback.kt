package app.dialogs

import jr.yaodian.repository.model.video.Comment

/**
 * The comment input's answer: the text typed so far and the comment it replies to (null for a
 * comment on the video itself).
 */
interface CommentCallback {
    fun onInputChanged(text: String, comment: Comment?)
}
