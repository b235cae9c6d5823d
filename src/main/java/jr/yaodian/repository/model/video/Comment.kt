/*
 * Sealed Parcelable marker that CommentEntity implements; its implementors must sit in this
 * module.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable

sealed interface Comment:Parcelable
