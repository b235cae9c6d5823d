/*
 * Base for parcelable release modes carrying an integer mode.
 */
package jr.yaodian.repository.model.video

import android.os.Parcelable

sealed class ReleaseMode(open val mode: Int) : Parcelable
