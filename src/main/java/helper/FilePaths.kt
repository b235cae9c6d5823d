package helper

import com.blankj.utilcode.util.PathUtils

/** Folders the app writes its own files into. */
object FilePaths {
    /** An H5 page's voice recording (BaseWebFragment keeps one at a time). */
    val RECORD_PATH: String
        get() = PathUtils.getInternalAppCachePath() + "/record"
}
