/*
 * Declares no members; it lets comment entities be handled as one Parcelable kind.
 */
package jr.yaodian.tv.data.model.video

import android.os.Parcelable

interface Comment : Parcelable
