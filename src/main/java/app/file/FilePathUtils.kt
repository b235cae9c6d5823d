/*
 * Defines app storage folders, most under the internal files path and temp under the internal data
 * path. It also has helpers that read a file path from a content URI and take a file name from a
 * path.
 */
package app.file

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.PathUtils
import logging.Logs

val internalFilesPath: String = PathUtils.getInternalAppFilesPath()     //构建内置存储目录

val adsPath = "$internalFilesPath/ads"                                  //定义广告资源存储目录
val downloadPath: String = "$internalFilesPath/download"                //定义下载目录路径
val tempPath: String = "${PathUtils.getInternalAppDataPath()}/temp"     //临时缓存路径
val soundPath: String = "$internalFilesPath/sound"
val filesPath: String = "$internalFilesPath/files"                      //页面保存与上传的文件

/**
 * Returns the DATA column of the first matched row. It gives null when nothing matches or the
 * query throws, including when uri is null, since uri!! fails inside the try.
 */
fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val projection = arrayOf(column)

    try {
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        cursor?.let {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(column)
                return it.getString(columnIndex)
            }
        }
    } catch (e: Exception) {
        Logs.error("$e")
    } finally {
        cursor?.close()
    }
    return null
}

/**
 * 解析路径上文件名
 */
fun getFileName(path: String?): String {
    // Keeps the text after the last slash, so "a/b/c.apk" gives "c.apk". A trailing slash or a
    // null path gives "".
    return path?.split("/")?.last() ?: ""
}
