/*
 * Reads an image's width and height from a URL without decoding its pixels, on the IO dispatcher.
 */
package com.telbevex.weex

import android.graphics.BitmapFactory
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getPicSize(url: String?): IntArray {
    return withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            val input: InputStream = connection.inputStream
            val wh = IntArray(2)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // Only the header is parsed. If decoding fails, BitmapFactory leaves outWidth and
            // outHeight at -1, and any thrown exception also yields [-1, -1].
            BitmapFactory.decodeStream(input, null, options)
            wh[0] = options.outWidth
            wh[1] = options.outHeight
            input.close()
            wh
        } catch (e: Exception) {
            e.printStackTrace()
            intArrayOf(-1, -1)
        }
    }
}
