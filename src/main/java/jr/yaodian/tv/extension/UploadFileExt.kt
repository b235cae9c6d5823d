/*
 * Builds upload file names from the current time in seconds, six random digits and an extension
 * chosen by type. A second copy is prefixed with today's yyyyMMdd folder.
 */
package jr.yaodian.tv.extension

import com.blankj.utilcode.util.TimeUtils
import com.telbevex.common.base.BaseViewModel

import java.text.SimpleDateFormat

import kotlin.random.Random

/**
 * 上传文件类型 视频
 */
const val ADD_UPLOAD_FILE_TYPE_VIDEO = 0

/**
 * 上传文件类型 图片
 */
const val ADD_UPLOAD_FILE_TYPE_PICTURE = 1

/**
 * 上传文件类型 音频
 */
const val ADD_UPLOAD_FILE_TYPE_AUDIO = 2

/**
 * @param uploadFileType 上传文件类型
 */
fun BaseViewModel.getUploadFileName(uploadFileType: Int): UploadFileName {
    // Audio and any unknown type get no extension.
    val type = when(uploadFileType) {
        ADD_UPLOAD_FILE_TYPE_VIDEO -> ".mp4"
        ADD_UPLOAD_FILE_TYPE_PICTURE -> ".jpg"
        else -> {
            ""
        }
    }
    // For example, time 1700000000, digits 042917 and the picture type give 1700000000042917.jpg.
    val fileName = "${(System.currentTimeMillis() / 1000)}$random$type"
    val fileNameOss = TimeUtils.getNowString(
        SimpleDateFormat("yyyyMMdd")) + "/$fileName"
    return UploadFileName(fileName, fileNameOss)
}

/**
 * Each read yields a fresh six-digit string, and leading zeros are kept.
 */
private val random: String get() {
    val charArray: MutableList<Int> = mutableListOf()
    val strBuffer = StringBuilder()
    for (i in 1..6) {
        charArray.add(Random.nextInt(10))
    }

    for (char in charArray) {
        strBuffer.append(char)
    }

    return strBuffer.toString()
}
