package metrics

import android.content.Context
import androidx.annotation.DimenRes

/** A dimension resource in whole pixels. */
object DimenUtils {
    @JvmStatic
    fun dimens(context: Context, @DimenRes id: Int): Int = context.resources.getDimensionPixelOffset(id)
}
