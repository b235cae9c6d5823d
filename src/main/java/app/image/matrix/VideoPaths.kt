/*
 * Supplies new output paths for recorded videos in a video folder under the internal cache,
 * creating that folder each time a path is requested.
 */
package app.image.matrix

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils

object VideoPaths {

    val videoDir = PathUtils.getInternalAppCachePath().run {
       "${PathUtils.getInternalAppCachePath()}/video"
    }

    fun newVideoPath():String{
        val fileName = "${System.currentTimeMillis()}.mp4"
        val dir = videoDir
        val path = "$videoDir/$fileName"
        FileUtils.createOrExistsDir(dir)
        return path
    }
}
