/*
 * Runs a camera live-stream push screen. When the surface is created, it asks for camera and audio
 * permission, starts the lazily built pusher's preview on the SurfaceView and stores one location
 * fix. ViewModel observers then drive the pusher. When live info arrives, a coroutine swaps the
 * pre-live fragment for a live fragment, shows a three-second countdown and starts pushing to the
 * entity's castUrl. The paused flag pauses the pusher and runs a five-minute countdown that ends
 * in quitLive. isPreviewStarted and isPaused link the permission callback with onPause and
 * onResume, and onDestroy cancels both jobs before destroying the pusher.
 */
package jr.yaodian.live.activity

import android.Manifest
import android.app.Application
import android.location.Location
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import com.alivc.live.pusher.AlivcAudioAACProfileEnum
import com.alivc.live.pusher.AlivcFpsEnum
import com.alivc.live.pusher.AlivcLivePushConfig
import com.alivc.live.pusher.AlivcLivePusher
import com.alivc.live.pusher.AlivcPreviewDisplayMode
import com.alivc.live.pusher.AlivcPreviewOrientationEnum
import com.alivc.live.pusher.AlivcQualityModeEnum
import com.alivc.live.pusher.AlivcResolutionEnum
import com.common.base.BaseActivity
import com.gyf.immersionbar.BarHide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PushLiveBaseBinding
import app.live.dialog.EndTipDialog
import app.live.dialog.PermissionDialog
import app.ui.helper.LoginGuard
import jr.yaodian.live.R
import jr.yaodian.live.fragment.LiveFragment
import jr.yaodian.live.fragment.PreLiveFragment
import jr.yaodian.live.vm.PushLiveViewModel
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocationEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.Logs
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import app.ui2.PermissionHelper
import app.ui2.TimeUtils
import com.telbevex.common.extension.observe
import app.ui2.setActivityImmersionBar

/**
 * 直播推流Activity
 * 负责处理视频预览、推流、摄像头控制等功能
 */
@AndroidEntryPoint
class PushLiveActivity : Hilt_PushLiveActivity<PushLiveBaseBinding, PushLiveViewModel>(),
    SurfaceHolder.Callback {

    // 预览是否已开始
    private var isPreviewStarted = false

    // 是否暂停
    private var isPaused = false

    // 暂停倒计时任务
    private var countDownJob: Job? = null

    // 开播切换与倒计时任务
    private var startLiveJob: Job? = null

    // 视频推流器
    private val aliLivePusher: AlivcLivePusher by lazy {
        // Built on first access, so the preview, every observer and onDestroy all act on this one
        // configured instance.
        AlivcLivePusher().apply {
            init(
                applicationContext,
                AlivcLivePushConfig().apply {
                    // 设置推流分辨率
                    setResolution(AlivcResolutionEnum.RESOLUTION_540P)
                    // 设置推流帧率 20
                    setFps(AlivcFpsEnum.FPS_20)
                    // 开启动态调整码率
                    setEnableBitrateControl(true)
                    // 设置竖屏推流
                    setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT)
                    // 设置音频采样格式
                    setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC)
                    // 设置质量模式(流畅优先等)
                    setQualityMode(AlivcQualityModeEnum.QM_FLUENCY_FIRST)
                    // 设置预览显示模式(填充等)
                    setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL)
                }
            )
            // 设置各种监听器
            setLivePushErrorListener(PushErrorLogger())
            // The listeners are attached once, at construction, so they receive events from this
            // instance for its whole life.
            setLivePushInfoListener(PushInfoLogger())
            setLivePushNetworkListener(LivePushNetworkListener())
        }
    }
    /**
     * Lazy, so initView adds the same instance that the liveInfo observer later removes by
     * reference.
     */
    private val preLiveFragment: PreLiveFragment by lazy { PreLiveFragment() }

    /**
     * 安全地执行可能抛出异常的代码
     */
    private fun runSafely(block: () -> Unit) {
        // Any Exception is only logged, so statements after the throwing call inside the block are
        // skipped. For example, if pause() throws in onPause, isPaused stays false, while in
        // surfaceCreated isPreviewStarted is already true before startPreview can throw.
        try {
            block()
        } catch (e: Exception) {
            Logs.error(e.toString())
        }
    }

    /**
     * 显示权限被拒绝的对话框
     */
    private fun showPermissionDialog() {
        val supportFragmentManager = supportFragmentManager
        val permissionDialog = PermissionDialog()
        // Both listener arguments are ignored; any event opens the app settings screen.
        permissionDialog.setOnEventListener { _, _ ->
            PermissionHelper.openAppSettings(permissionDialog)
            return@setOnEventListener true
        }
        // If show throws, for example because the activity state is already saved, the trace is
        // printed and no dialog appears.
        try {
            permissionDialog.show(
                supportFragmentManager,
                PermissionDialog::class.java.simpleName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示结束直播对话框
     */
    private fun showEndLiveDialog() {
        val supportFragmentManager = supportFragmentManager
        val notEndDialog = EndTipDialog()
        // Any event from the dialog asks the ViewModel to quit the live session.
        notEndDialog.setOnEventListener { _, _ ->
            viewModel?.quitLive()
            return@setOnEventListener true
        }
        try {
            notEndDialog.show(
                supportFragmentManager,
                notEndDialog.javaClass.simpleName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取定位并保存
     */
    private fun getLocation() {
        // The first onLocationChanged stores latitude and longitude as strings under "location"
        // and then stops updates, so one request saves one fix.
        LocationHelper.requestLocation(this, 0L, 0L,
            object : LocationHelper.LocationCallback {
                override fun onLocationChanged(location: Location) {
                    MmkvHelper.store {
                        //存储位置
                        encode(
                            "location",
                            LocationEntity(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        )
                    }
                    LocationHelper.stopLocationUpdates()
                }

                // Fixes delivered here are ignored; only onLocationChanged stores a location.
                override fun onLocationFound(location: Location) {
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                }

            })
    }

    override fun initData() {
        viewModel
    }

    override fun initView() {
        // 设置全屏沉浸式
        setActivityImmersionBar(statusBarDarkFont = false) {
            statusBarColor(android.R.color.transparent)
            hideBar(
                BarHide.FLAG_HIDE_BAR
            )
        }
        // 设置SurfaceView回调
        binding.surfaceView.holder.addCallback(this)
        // 默认显示预直播界面
        val supportFragmentManager = supportFragmentManager
        // Every fragment the manager holds, such as ones restored after recreation, is removed in
        // the same transaction, so the container ends up with only the pre-live fragment.
        val beginTransaction = supportFragmentManager.beginTransaction()
        // 清除之前的Fragment
        supportFragmentManager.fragments.forEach {
            beginTransaction.remove(it)
        }
        // 添加预直播Fragment
        beginTransaction.add(R.id.container, preLiveFragment).commit()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_push_live
    }

    override fun onBackPressed() {
        // While liveInfo holds a value, Back opens the end-live confirmation instead of leaving.
        if (viewModel?.liveInfo?.value != null) {
            showEndLiveDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 创建时保持屏幕常亮
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onDestroy() {
        // The jobs are cancelled first, so no countdown or start-push step can touch the binding
        // or the pusher after destruction.
        countDownJob?.cancel(null)
        startLiveJob?.cancel(null)
        // 移除内容视图上登记的全局布局监听
        window.findViewById<View>(android.R.id.content)?.let { rootView ->
            val listenerTag = rootView.getTag(-8)
            // Only a tag that is an OnGlobalLayoutListener is removed; a null tag or any other
            // type is left alone.
            if (listenerTag is ViewTreeObserver.OnGlobalLayoutListener) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listenerTag)
            }
        }
        // The pusher is destroyed before super.onDestroy(). Being lazy, it is created here if
        // nothing used it before; a pusher that refused to start throws here, as its other calls do.
        runSafely { aliLivePusher.destroy() }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The pusher is paused only once: it must not already be paused, the preview must have
        // started, and previewContainer must be GONE. A second onPause without a resume does
        // nothing.
        if (!isPaused && isPreviewStarted && binding.previewContainer.visibility == View.GONE) {
            runSafely {
                aliLivePusher.pause()
                isPaused = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPaused && isPreviewStarted && binding.previewContainer.visibility == View.GONE) {
            // When the ViewModel's paused flag is set, only the local flag is cleared and the
            // pusher stays paused; the paused observer resumes it when that flag turns false.
            if (viewModel?.paused?.value == true) {
                isPaused = false
            } else runSafely {
                aliLivePusher.resume()
                isPaused = false
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Once the preview has started, a recreated surface does not trigger a second permission
        // request.
        if (isPreviewStarted) return

        // 请求相机和录音权限
        PermissionHelper.requestPermissions(this,
            listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            onDenied = { _, _ ->
                showPermissionDialog()
            },
            onPermanentlyDenied = { _, _ ->
                showPermissionDialog()
            },
            onGranted = { _, grantedList, _ ->
                if (grantedList.contains(Manifest.permission.CAMERA) && grantedList.contains(Manifest.permission.RECORD_AUDIO)) {
                    // The preview starts only if both permissions are granted. getLocation runs on
                    // every granted callback, even when only one permission was granted.
                    runSafely {
                        isPreviewStarted = true
                        aliLivePusher.startPreview(binding.surfaceView)
                    }
                }
                // 获取定位
                getLocation()
            })
    }

    override fun initViewObservable() {
        viewModel?.let { vm ->
            // 切换摄像头
            observe(vm.isStarted) {
                // Every emission switches the camera once, whatever the emitted value is.
                runSafely { aliLivePusher.switchCamera() }
            }

            // 推流镜像
            observe(vm.isMuted) { isMuted ->
                runSafely { aliLivePusher.setPushMirror(isMuted) }
            }

            // 预览镜像
            observe(vm.isBeautyOn) { isBeautyOn ->
                runSafely { aliLivePusher.setPreviewMirror(isBeautyOn) }
            }

            // 闪光灯
            observe(vm.isFrontCamera) { isFront ->
                runSafely { aliLivePusher.setFlash(isFront) }
            }

            // 获取到直播信息后开始推流
            observe(vm.liveInfo) { liveEntity ->
                startLiveJob = vm.launch {
                    // Each liveInfo emission launches a new job and overwrites startLiveJob, so
                    // onDestroy can cancel only the latest one.
                    delay(200)
                    // 替换到推流相机界面
                    val supportFragmentManager = supportFragmentManager
                    val beginTransaction = supportFragmentManager.beginTransaction()
                    // 清除之前的Fragment
                    beginTransaction.remove(preLiveFragment)

                    //开始直播
                    val liveFragment = LiveFragment()
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "live_info",
                        liveEntity
                    )
                    liveFragment.arguments = bundle
                    // 添加直播Fragment
                    beginTransaction.add(R.id.container, liveFragment)
                    // Allowing state loss lets the swap run even after state is saved, but the
                    // change may then be missing after a restore.
                    beginTransaction.commitAllowingStateLoss()

                    // 显示倒计时
                    delay(500)
                    // The overlay shows 3, 2 and 1 for one second each, so pushing starts about
                    // 3.7 s after liveInfo (0.2 + 0.5 + 3 s).
                    var countdownTime = 3
                    binding.flCountdown.visibility = View.VISIBLE
                    // 倒计时效果
                    repeat(3) {
                        binding.tvPushCountdown.text = countdownTime.toString()
                        countdownTime--
                        delay(1000)
                    }
                    binding.flCountdown.visibility = View.GONE

                    // 开始推流
                    runSafely { aliLivePusher.startPush(liveEntity.castUrl) }
                }
            }

            //暂停直播
            observe(vm.paused) {
                if (it) {
                    runSafely { aliLivePusher.pause() }
                    binding.surfaceView.visibility = View.GONE
                    //倒计时5分钟
                    var maxTime = 5 * 60 * 1000
                    countDownJob = vm.launch {
                        // 300 ticks starting from 300000 ms display 300, 299 and so on down to 1
                        // second. After the last one-second delay, the session quits.
                        repeat(5 * 60) {
                            binding.tvPauseTime.text = TimeUtils.getFormatTime(maxTime / 1000)
                            maxTime -= 1000
                            delay(1000)
                        }
                        // This line is reached only if the job was not cancelled by paused turning
                        // false.
                        viewModel?.quitLive()
                    }
                } else {
                    binding.surfaceView.visibility = View.VISIBLE
                    // Each true value starts a new job and overwrites countDownJob, so false
                    // cancels only the most recent countdown.
                    countDownJob?.cancel()
                    runSafely { aliLivePusher.resume() }
                }
            }


            //结束直播
            observe(vm.isLiveEnded) {
                if (it) {
                    showEndLiveDialog()
                }
            }

            //登录过期
            observe(vm.isReconnecting) {
                // On true, the stored user info is cleared before login is required, using the
                // application context and the ViewModel.
                if (it) {
                    //删除用户登录信息
                    UserInfoManager.clearUserInfo()
                    //跳转登录
                    LoginGuard.requireLogin(vm.getApplication<Application>(), vm)
                }
            }
        }
    }

    override fun getVariableId(): Int {
        return 51
    }

    /**
     * A size change does nothing here, and destroying the surface leaves isPreviewStarted true, so
     * a recreated surface neither restarts the preview nor asks for permission again.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
