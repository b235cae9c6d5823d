/*
 * Shows a picture and waits for one shake read from the accelerometer. Setting data parses its
 * JSON with Moshi and loads the picture into the full-size image. Attaching to a window registers
 * for sensor readings, and detaching unregisters and frees the sound player. The first reading
 * over the threshold unregisters, plays the sound if one is given and passes "1" to the completion
 * listener, so a shake reports once until resume is called again.
 */
package jr.yaodian.tv.weex

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.squareup.moshi.Moshi
import kotlin.math.sqrt

/**
 * "Shake to edit" over a mini-app page: shows the page's shake picture and, when the phone is
 * shaken, plays the page's sound and reports "1" to the page.
 */
class ShakeView(context: Context) : FrameLayout(context), SensorEventListener {

    private val image = ImageView(context).also { addView(it, LayoutParams(-1, -1)) }
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private var onCompletion: ((String) -> Unit)? = null
    private var entity: ShakeEntity? = null
    private var player: MediaPlayer? = null

    /** The page's JSON: {"shakeImg": url, "sound": url}. */
    var data: String? = null
        set(value) {
            field = value
            // If the JSON is null or fails to parse, entity becomes null and no picture is loaded,
            // so the image keeps whatever it showed before.
            entity = value?.let { runCatching { Moshi.Builder().build().adapter(ShakeEntity::class.java).fromJson(it) }.getOrNull() }
            entity?.shakeImg?.let { Glide.with(this).load(it).into(image) }
        }

    fun setOnCompletionListener(listener: (String) -> Unit) {
        onCompletion = listener
    }

    fun resume() {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
    }

    fun pause() {
        sensorManager.unregisterListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        resume()
    }

    override fun onDetachedFromWindow() {
        pause()
        player?.release()
        player = null
        super.onDetachedFromWindow()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // The magnitude includes gravity, so a phone at rest reads about 1: with x 0, y 9.8 and z
        // 24, it is about 25.9 / 9.81 ≈ 2.64, which counts as a shake.
        if (sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH < SHAKE_G) return
        // Unregistering first stops the later readings of the same shake from firing again.
        pause()
        entity?.sound?.takeIf { it.isNotEmpty() }?.let { url ->
            player?.release()
            // If setting up the player throws, player stays null and the shake is still reported
            // below.
            player = runCatching { MediaPlayer().apply { setDataSource(url); prepareAsync(); setOnPreparedListener { it.start() } } }.getOrNull()
        }
        onCompletion?.invoke("1")
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        /** A shake is a pull of more than this many times gravity. */
        const val SHAKE_G = 2.5f
    }
}
