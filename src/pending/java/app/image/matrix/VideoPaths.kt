package app.image.matrix

import com.blankj.utilcode.util.j_2
import com.blankj.utilcode.util.o_2

object VideoPaths {

    val videoDir = o_2.b().run {
       "${o_2.b()}/video"
    }

    /**
     * Names are epoch milliseconds, so two calls within the same millisecond return the same path.
     */
    fun newVideoPath():String{
        val fileName = "${System.currentTimeMillis()}.mp4"
        val dir = videoDir
        val path = "$videoDir/$fileName"
        j_2.b(dir)
        return path
    }
}
