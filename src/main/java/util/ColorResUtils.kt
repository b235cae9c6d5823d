package util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colour resources resolved against the given context's theme. */
object ColorResUtils {
    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
