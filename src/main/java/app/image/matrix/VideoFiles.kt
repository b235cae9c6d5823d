/*
 * Manages local video storage: it builds the app's working directory paths once, pulls file names
 * out of paths, finds a media item by file name through the picture selector's loader, publishes a
 * video into MediaStore, and unzips archives. The path helpers feed the other methods; for
 * example, saveVideoToGallery names the gallery entry with lastPathSegment. The paths are computed
 * in init, so they stay fixed for the life of the process, and none of the directories are created
 * here.
 */
package app.image.matrix

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import jr.yaodian.shortvideo.ext.VideoInfo

object VideoFiles {
    val cropPath: String
    val propsPath: String
    val musicPath: String
    val coverPath: String

    val recordVideoPath: String

    val overlyPath: String

    val filterPath: String
    val moviesPath: String

    val gwu8Path:String

    /**
     * Every path except moviesPath before Q is rooted at the PathUtils.getInternalAppFilesPath() prefix.
     */
    init {
        val prefix = PathUtils.getInternalAppFilesPath()
        cropPath = "$prefix/crop"
        val recordPath = "${prefix}/record"
        filterPath = "$recordPath/filter"
        propsPath = "$recordPath/props"
        musicPath = "$recordPath/music"
        recordVideoPath = "$recordPath/video"
        coverPath = "$recordPath/cover"
        overlyPath = "$prefix/edit/overly"
        gwu8Path = "$prefix/gwu8";
        // From Q onward the movies directory stays in app-private storage. Before Q it is the
        // public Movies directory, or an empty string when external storage is not mounted, so
        // callers must handle an empty path.
        moviesPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            prefix + "/edit/video"
        } else Environment.getExternalStorageState().let {
            if (Environment.MEDIA_MOUNTED == it) {
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MOVIES
                ).absolutePath
            } else {
                ""
            }
        }
    }


    /**
     * Returns the text after the last slash, so "a/b/c.mp4" gives "c.mp4"; null gives "", and a
     * trailing slash also yields "".
     */
    fun lastPathSegment(filePath:String?):String{
        return filePath?.split("/")?.last().orEmpty()
    }

    /**
     * Takes the text between the first slash and the first dot, so "a/b.mp4" gives "b"; returns
     * null when either character is absent.
     */
    fun fileBaseName(filePath: String):String?{
       val start =  filePath.indexOf("/")
        val end = filePath.indexOf(".")
        return if(start == -1 || end == -1){
            null
        }else{
            filePath.substring(start + 1 ,end)
        }

    }

    fun loadMediaByName(
        context: Context,
        uri: Uri,
        onResult: (String) -> Unit,
    ) {
        val string = uri.toString()
        val fileName = string.split("/").last()
        // This changes the shared selector config singleton so the loader returns images and
        // videos alike, and the setting stays in place for other users of that config.
        PictureSelectionConfig.getInstance().chooseMode = PictureMimeType.ofAll()

        LocalMediaPageLoader.getInstance(context).loadAllMedia(object : OnQueryDataResultListener<LocalMediaFolder> {
            override fun onComplete(folders: List<LocalMediaFolder>, currentPage: Int, isHasMore: Boolean) {
                // Matches on the last path segment only, so the first item with the same file name
                // in any folder wins; onResult is not called when nothing matches.
                folders.flatMap { it.data }.firstOrNull {
                    lastPathSegment(it.realPath) == fileName
                }?.let { onResult(it.realPath) }
            }
        })
    }


    /**
     * Returns the new MediaStore URI, or null if any step throws, including a null insert result
     * reaching the non-null assertions.
     */
    fun saveVideoToGallery(context: Context, info: VideoInfo): Uri? {
        return try {
            ContentValues().run {
                val fileName = lastPathSegment(info.videoPath)
                put(MediaStore.Video.VideoColumns.TITLE, fileName)
                put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName)
                put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
                put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)

                // On Q and later the row is inserted as pending, the bytes are copied through the
                // content resolver, and then the pending flag is cleared; while pending, the
                // half-written file is hidden from other apps.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Video.VideoColumns.IS_PENDING, 1)
                    val uri = context.contentResolver.insert(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                        this
                    )
                    try {
                        val outputStream = context.contentResolver.openFileDescriptor(uri!!, "w", null)
                        outputStream.use {
                            BufferedInputStream(FileInputStream(info.videoPath)).use { input ->
                                BufferedOutputStream(ParcelFileDescriptor.AutoCloseOutputStream(outputStream)).use { bos ->
                                    val bk = ByteArray(2048)
                                    var len = 0
                                    // apply stores the return value of read in len and passes it
                                    // on for the comparison; read returns -1 at end of stream,
                                    // which ends the loop.
                                    while (input.read(bk).apply { len = this } >= 0) {
                                        bos.write(bk, 0, len)
                                        bos.flush()
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Removes the half-written pending row before rethrowing, so the outer
                        // catch returns null without leaving an empty gallery entry.
                        uri?.let { context.contentResolver.delete(it, null, null) }
                        throw e
                    }
                    // The values are cleared so the update changes only IS_PENDING and leaves the
                    // name, type and date columns as inserted.
                    this.clear()
                    this.put(MediaStore.Video.VideoColumns.IS_PENDING, 0)
                    context.contentResolver.update(uri!!, this, null, null)

                    uri
                } else {
                    // Before Q the row only points at the existing file through DATA and nothing
                    // is copied, so the file must stay at videoPath.
                    this.put(MediaStore.Video.VideoColumns.DATA, info.videoPath)
                    this.put(MediaStore.Video.VideoColumns.DURATION, info.duration)
                    this.put(MediaStore.Video.VideoColumns.SIZE, File(info.videoPath).length())
                    context.contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        this
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Returns the absolute path of the directory holding the first extracted entry, or "" on
     * IOException. The zip is deleted only when extraction succeeded and delete is true, and other
     * exceptions, such as first() on an empty result, propagate.
     */
    fun unzipToDirectory(zipFilePath: String, destDirPath: String, delete: Boolean = true): String {
        return try {
            ZipUtils.unzipFile(zipFilePath, destDirPath).run { (first() as File).parentFile }.also {
                if (delete){
                    FileUtils.delete(zipFilePath)
                }
            }?.absolutePath.orEmpty()
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}
