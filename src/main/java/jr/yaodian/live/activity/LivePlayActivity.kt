package jr.yaodian.live.activity

import android.view.SurfaceHolder
import app.callback.MultiCallbackListener
import app.databinding.SurfaceBinding
import app.dispatch.TaskRunnable
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.vm.LivePlayViewModel

/**
 * 播放测试页
 * Plays a stream on a SurfaceView with the Aliyun player: TaskRunnable sets the source and
 * prepares, MultiCallbackListener shows an error and reloads. Playback starts once prepared.
 */
@AndroidEntryPoint
class LivePlayActivity : Hilt_LivePlayActivity<SurfaceBinding, LivePlayViewModel>(), SurfaceHolder.Callback {

    @JvmField
    var aliPlayer: AliPlayer? = null

    /** The same player; the error callback reloads it under this name. */
    val mAliyunVodPlayer: AliPlayer?
        get() = aliPlayer

    @JvmField
    var prepared = false

    override fun getLayoutId(): Int = R.layout.activity_live_play

    override fun initView() {
        aliPlayer = AliPlayerFactory.createAliPlayer(applicationContext).apply {
            isAutoPlay = true
            setOnErrorListener(MultiCallbackListener(this@LivePlayActivity))
        }
        binding.surfaceView.holder.addCallback(this)
        binding.surfaceView.post(TaskRunnable(this))
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        aliPlayer?.setSurface(holder.surface)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        aliPlayer?.surfaceChanged()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        aliPlayer?.setSurface(null)
    }

    override fun onDestroy() {
        aliPlayer?.release()
        aliPlayer = null
        super.onDestroy()
    }
}
