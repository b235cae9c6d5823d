package jr.yaodian.shortvideo.editor

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dispatch.ForwardingListener
import app.ui2.showToast
import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideo.media.MutiMediaView
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode
import com.aliyun.svideosdk.common.struct.common.VideoQuality
import com.aliyun.svideosdk.common.struct.encoder.VideoCodecs
import crop.AlivcCropInputParam
import java.io.File
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.activity.EditVideoActivity
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity

/**
 * The editor's album step, opened by the recorder's album button with the recording's settings as
 * extras: the device's videos and images (MutiMediaView); each tap adds one (ForwardingListener
 * gives an image or a one-frame GIF imageDuration ms and saves a very large rotated photo
 * upright). Next hands the picks to EditVideoActivity; a single video longer than max_duration
 * seconds goes to AliVideoCropActivity first, which opens the editor when it is cut. Picks shorter
 * than min_duration seconds in all are refused.
 */
class EditorMediaActivity : AppCompatActivity() {

    /** The media picked so far, in the order they were tapped. */
    class MediaHolder {
        val mediaList = ArrayList<MediaInfo>()
    }

    val mediaHolder = MediaHolder()

    lateinit var mediaView: MutiMediaView

    /** How long an image lasts in the video, in ms. */
    val imageDuration by lazy { intent.getIntExtra("imageDuration", 3000) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaView = MutiMediaView(this)
        setContentView(mediaView)
        mediaView.setOnMediaClickListener(ForwardingListener(this))
        mediaView.setOnActionListener(object : MutiMediaView.OnActionListener {
            override fun onNext() = next()

            override fun onBack() = finish()
        })
        mediaView.loadMedia()
    }

    private fun next() {
        val list = mediaHolder.mediaList
        val total = list.sumOf { it.duration.toLong() }
        val minDuration = intent.getIntExtra("min_duration", 0)
        val maxMillis = intent.getIntExtra("max_duration", Int.MAX_VALUE / 1000) * 1000L
        val video = list.singleOrNull()?.takeIf { it.mimeType.startsWith("video") }
        when {
            total < minDuration * 1000L -> getString(R.string.txt_video_short_time).format(minDuration).showToast()
            video != null && total > maxMillis -> AliVideoCropActivity.start(this, cropParam(video.filePath), 0, false)
            total > maxMillis -> getString(R.string.alivc_media_message_max_duration_import).format(maxMillis).showToast()
            else -> EditVideoActivity.launch(this, ArrayList(list), null)
        }
    }

    private fun cropParam(path: String) = AlivcCropInputParam().apply {
        sourcePath = path
        type = intent.getIntExtra("mRatioMode", type)
        resolutionMode = intent.getIntExtra("mResolutionMode", resolutionMode)
        gop = intent.getIntExtra("mGop", gop)
        frameRate = intent.getIntExtra("mFrame", frameRate)
        (intent.getSerializableExtra("mScaleMode") as? VideoDisplayMode)?.let { displayMode = it }
        (intent.getSerializableExtra("mVideoQuality") as? VideoQuality)?.let { videoQuality = it }
        (intent.getSerializableExtra("mVideoCodec") as? VideoCodecs)?.let { videoCodec = it }
    }

    /** Writes bitmap as a JPEG in the cache and returns its path. */
    fun saveBitmap(context: Context, bitmap: Bitmap): String {
        val file = File(context.cacheDir, "media_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
