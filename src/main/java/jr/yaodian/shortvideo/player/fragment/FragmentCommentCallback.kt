/*
 * Forwards each comment input change to the fragment by storing the typed text and the selected
 * comment on it.
 */
package jr.yaodian.shortvideo.player.fragment

import app.dialogs.CommentCallback
import jr.yaodian.repository.model.video.Comment

class FragmentCommentCallback(val fragment: AliVideoPlayFragment) :
    CommentCallback {
    override fun onInputChanged(text: String, selected: Comment?) {
        fragment.inputText = text
        fragment.comment = selected
    }
}
