/*
 * Shows a web page in an AgentWeb WebView inside a fragment and turns events from BaseWebViewModel
 * into native actions such as dialogs, permission requests, new activities, audio recording and
 * JSON replies to the page. newInstance packs the url and two flags into arguments, and initView
 * reads them back, sets the title bar, stores the url and asks for a location. initView then hands
 * the lazily built AgentWeb to the view model, which starts loading the page, and resets the
 * model's data. initViewObservable subscribes to each event field of the view model. The stored
 * url is read when AgentWeb is created, for path, and for every share entity built here; pause,
 * resume and view destruction are forwarded to AgentWeb's lifecycle.
 */
package jr.yaodian.tv.ui.web

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.blankj.utilcode.util.FileUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.FragmentWebBinding
import app.dialog2.HomeVideoPermissionDialog
import helper.FilePaths
import app.file.LoginRedirectUtils
import app.file.UrlRouter
import jr.yaodian.message.base.MessageManager
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.repository.model.video.ReleaseParamsEntity
import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity
import jr.yaodian.shortvideo.activity.ReleaseAllActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.MainActivity
import kotlinx.coroutines.delay
import logging.Logs
import app.share.ShareOldDialog
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import app.dialog.UpdateFragment
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import app.ui2.PermissionHelper
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import app.ui2.setFragmentImmersionBar
import app.ui2.showToast
import app.ui2.showToastRes
import app.web.bridge.HiltWebFragment
import app.web.bridge.WebLocationListener
import app.web.bridge.MediaPickerFragment
import app.web.bridge.WebContainerView
import app.web.bridge.WebViewClientConfig
import java.io.File

/**
 * 基础WebFragment
 *
 * 基于AgentWeb的WebView容器封装：
 *   initView() → 创建 AgentWeb → 加载页面 → 监听 ViewModel 事件分发
 */
@AndroidEntryPoint
class BaseWebFragment : HiltWebFragment<FragmentWebBinding, BaseWebViewModel>() {

    /**
     * 是否是底部Tab上的WebView
     */
    var isTabBar = false

    /**
     * Holds the factory; its argument keys must match the ones initView reads.
     */
    companion object {
        /**
         * 创建WebFragment实例
         *
         * @param url        加载的URL
         * @param showTitle   是否显示标题栏
         * @param isTabBar   是否为底部Tab内的WebView
         */
        fun newInstance(url: String?, showTitle: Boolean, isTabBar: Boolean): BaseWebFragment {
            // The isTabBar flag is stored under "web_is_action", and initView reads it back from
            // that key.
            val args = Bundle()
            args.putString("web_url", url)
            args.putBoolean("web_show_title", showTitle)
            args.putBoolean("web_is_action", isTabBar)
            val fragment = BaseWebFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    // Until initView reads the tab flag, this is "K_H5_WEBVIEW".
    override val pageName: String
        get() = if (isTabBar) "K_TABBAR_H5" else "K_H5_WEBVIEW"

    /**
     * Needs its arguments set; if the url argument is missing or empty, a toast is shown, the
     * activity is finished and no page is loaded.
     */
    override fun initView() {
        binding.titleBar.also {
            // 是否显示标题栏
            val showTitle = arguments?.getBoolean("web_show_title") ?: true
            // The true default applies only when arguments is null; a bundle without this key
            // gives false and hides the title bar.
            if (showTitle) {
                // 在首页中不显示返回按钮
                if (requireActivity() is MainActivity)
                    // The title stays visible and only the back arrow is hidden.
                    it.ivBack.visibility = View.GONE
                it.titleLayout.visibility = View.VISIBLE
                // 设置顶部padding（适配状态栏高度）
                binding.webContainer.setPadding(0, requireContext().getStatusBarHeight(), 0, 0)
                it.ivBack.setOnClickListener {
                    requireActivity().finish()
                }
            } else {
                it.titleLayout.visibility = View.GONE
            }
        }
        // Set after the title bar is configured, so pageName returns "K_H5_WEBVIEW" until this
        // line has run.
        isTabBar = arguments?.getBoolean("web_is_action") ?: false
        val url = arguments?.getString("web_url") ?: ""
        if (TextUtils.isEmpty(url)) {
            "url is empty".showToast()
            // 让 Activity 关闭
            requireActivity().finish()
            return
        }
        // 打印 url
        Logs.debug(url)
        // Must be set before agentWeb is first read below, because creating agentWeb calls go(url)
        // with this field's value.
        this.url = url
        // 在请求网页之前初始化位置
        LocationHelper.requestLocation(requireContext(), 0L, 0L, WebLocationListener(this, false))
        // 数据重置
        viewModel?.also {
            // Reading agentWeb here is what first builds the WebView and starts loading the page.
            it.agentWeb = agentWeb
            it.onDataReset()
        }
    }

    /**
     * Stays "" when initView returns early; onDestroyView then skips destroying the WebView.
     */
    var url: String = ""

    override val path: String
        get() = url

    /**
     * Time in milliseconds of the last camera event that got past the one-second repeat check.
     */
    private var lastClickTime = 0L

    /**
     * Each handler gets its value from the view model and returns early on null or false where the
     * event calls for that.
     */
    override fun initViewObservable() {
        viewModel?.also {
            // A null menu entity is ignored; otherwise the share dialog opens with it.
            observe(it.shareMenuEntity) { shareMenuEntity ->
                shareMenuEntity ?: return@observe
                showShareDialog(shareMenuEntity)
            }
            // The share icon is only ever made visible here; a later false value leaves it as it
            // is.
            observe(it.webDataEntity) { webDataEntity ->
                if (webDataEntity.needShare == true) {
                    binding.titleBar.ivRight.apply {
                        visibility = View.VISIBLE
                        setImageResource(R.mipmap.icon_web_share)
                        setOnClickListener { showShareDialog(webDataEntity) }
                    }
                }
            }
            // show is wrapped in try because a FragmentManager transaction can throw once the
            // state has been saved.
            observe(it.appUpdateEntity) { appUpdateEntity ->
                appUpdateEntity ?: return@observe
                UpdateFragment.newInstance(appUpdateEntity).let { dialog ->
                    try { dialog.show(childFragmentManager, UpdateFragment::class.java.simpleName) } catch (e: Exception) { e.printStackTrace() }
                }
            }
            // 打开应用详情设置页
            observe(it.loadingState) { isOpenSettings ->
                if (isOpenSettings) {
                    // A true value opens this app's details page in system settings.
                    launchIntentForResult(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null)
                        )
                    )
                }
            }
            // Inside MainActivity the status bar style is left unchanged.
            observe(it.statusBarDarkFont) { dark ->
                if (activity !is MainActivity) {
                    setFragmentImmersionBar(dark)
                }
            }
            // 开启聊天
            observe(it.chatEntity) { chatEntity ->
                chatEntity ?: return@observe
                // A chat event without a uid is dropped.
                val uid = chatEntity.uid ?: return@observe
                // When this returns true, no conversation is opened.
                if (LoginRedirectUtils.redirectIfLoggedIn(requireActivity())) return@observe
                MessageManager.openConversation(requireActivity(), uid)
            }
            // Share type 0 is passed for this event and 1 for the next; both build the share
            // entity with this fragment's url as path.
            observe(it.shareWechatEntity) { shareWechatEntity -> it.shareWithPreInfo(0, shareWechatEntity.toPreShareEntity()) }
            observe(it.shareFriendEntity) { shareFriendEntity -> it.shareWithPreInfo(1, shareFriendEntity.toPreShareEntity()) }

            // 拦截back键
            observe(it.interceptBackPressed) { interceptBackPressed ->
                if (interceptBackPressed) {
                    // The callback is tied to viewLifecycleOwner, so it is also removed when the
                    // view is destroyed.
                    backPressedCallback.isEnabled = true
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
                } else {
                    backPressedCallback.isEnabled = false
                    backPressedCallback.remove()
                }
            }
            // 刷新定位
            observe(it.refreshState) { isRefresh ->
                if (!isRefresh) return@observe
                // The second lambda shows a reason dialog for the denied permissions; the last one
                // runs with the final result.
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    { scope, deniedList ->
                        scope.showRequestReasonDialog(
                            deniedList,
                            getString(R.string.hint_permission_location),
                            getString(com.base.common.R.string.confirm),
                            getString(com.base.common.R.string.cancel)
                        )
                    }
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        // Passes true to WebLocationListener, where initView passes false.
                        LocationHelper.requestLocation(requireContext(), 0L, 0L, WebLocationListener(this@BaseWebFragment, true))
                        // initLocation runs 500 ms after the new location request is made.
                        launch {
                            delay(500L)
                            it.initLocation()
                        }
                    }
                }
            }
            // 详情页 (AppToDetailsWeb), routed as LiveWebFragment does
            observe(it.detailsUrl) { detailsUrl ->
                UrlRouter.openUrl(requireActivity(), detailsUrl)
            }
            // 录音
            observe(it.finishState) { isRecording ->
                if (!isRecording) return@observe
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        try {
                            // 如果正在录音，则停止之前的录音
                            if (it.recording) {
                                // A recording still running is stopped before the directory is
                                // cleared, so no recorder keeps writing to a deleted file.
                                it.stopRecording(null)
                            }
                            // Set before setup; if setup throws, the exception is only logged.
                            it.recording = true
                            val recordPath = FilePaths.RECORD_PATH
                            // Removes every earlier recording, so the directory holds at most the
                            // current file.
                            FileUtils.deleteAllInDir(recordPath)
                            FileUtils.createOrExistsDir(recordPath)
                            // 创建录音文件
                            it.recordFile = File("$recordPath/${System.currentTimeMillis()}.mp3")
                            // The file is named by the current time in milliseconds, for example
                            // 1700000000000.mp3.
                            FileUtils.createOrExistsFile(it.recordFile)
                            Logs.error("${it.recordFile?.absolutePath}")
                            // 设置录音文件路径
                            val mediaRecorder: MediaRecorder
                            // On API 31 and above the recorder is built with the application
                            // context; older versions use the no-argument constructor.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                // Android 12(API 31)及以上
                                mediaRecorder = MediaRecorder(it.getApplication<Application>())
                            } else {
                                // Android 11(API 30)及以下
                                @Suppress("DEPRECATION")
                                mediaRecorder = MediaRecorder()
                            }
                            // MediaRecorder requires this order: audio source, then output format,
                            // then encoder settings and output file, then prepare, then start.
                            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            mediaRecorder.setAudioSamplingRate(44100)
                            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            mediaRecorder.setAudioEncodingBitRate(96000)
                            // Writes an MPEG-4 container with AAC audio at 44100 Hz and 96000 bits
                            // per second.
                            mediaRecorder.setOutputFile(it.recordFile?.absolutePath)
                            // Stored on the view model before prepare so its stopRecording can
                            // reach the same recorder.
                            it.mediaRecorder = mediaRecorder
                            mediaRecorder.prepare()
                            it.mediaRecorder?.start()
                        } catch (e: Exception) {
                            Logs.error("${e}")
                        }
                    } else {
                        // 提示未授予录音所需权限
                        showToastRes(2131887252)
                    }
                }
            }
            // 视频拍摄前检查权限，无权限时弹出权限说明弹窗
            observe(it.gameCameraEntity) { callBack ->
                callBack ?: return@observe
                // A null callback entity is ignored.
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        // 1秒内重复触发不处理
                        val currentTimeMillis = System.currentTimeMillis()
                        val isFastClick: Boolean
                        // Example: an event at 1000 ms sets lastClickTime to 1000; one at 1800 is
                        // only 800 ms later and is ignored without updating it; one at 2100 is
                        // 1100 ms later and goes through.
                        if (currentTimeMillis - lastClickTime < 1000L) {
                            isFastClick = true
                        } else {
                            lastClickTime = currentTimeMillis
                            isFastClick = false
                        }
                        if (!isFastClick) {
                            // 跳转到视频拍摄页面
                            if (!LoginRedirectUtils.redirectIfLoggedInByModel(it)) {
                                // The callback info is saved before the record screen starts.
                                UploadVideoManager.saveUploadJsInfo(callBack)
                                it.startActivity(AliShortVideoRecordActivity::class.java, Bundle())
                            }
                        }
                    } else {
                        // Shown when any of the three permissions is denied.
                        val dialog = HomeVideoPermissionDialog()
                        try { dialog.show(childFragmentManager, HomeVideoPermissionDialog::class.java.simpleName) } catch (e: Exception) { e.printStackTrace() }
                    }
                }
            }
            // 获取认证信息
            observe(it.authState) { resume ->
                if (!resume) return@observe
                it.getAuthInfo(requireActivity())
            }
            // 发起分享设置
            observe(it.pendingData) { shareInfo ->
                val dialog = ShareAndSettingDialog.newInstanceFromJson(shareInfo)
                // Casting data throws ClassCastException if it is not a
                // ShareSettingCallbackEntity; returning true reports the result as handled.
                dialog.setOnResultListener { _, data ->
                    val shareCallback = data as ShareSettingCallbackEntity
                    // With no callback on the view model, the result is dropped.
                    it.callback?.let { callback ->
                        val adapter = Moshi.Builder().build().adapter(ShareSettingCallbackEntity::class.java)
                        callback.onCallBack(adapter.toJson(shareCallback))
                    }
                    true
                }
                try { dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName) } catch (e: Exception) { e.printStackTrace() }
            }
            // 视频拍摄
            observe(it.errorMessage) { releaseParams ->
                PermissionHelper.requestPermissionsSilently(
                    requireActivity(),
                    listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        // 清空值
                        UploadVideoManager.releaseParams = null
                        try {
                            // A null value is parsed as "", which Moshi rejects; the exception is
                            // only logged.
                            val releaseParamsEntity = Moshi.Builder()
                                .build()
                                .adapter(ReleaseParamsEntity::class.java)
                                .fromJson(releaseParams ?: "")
                            // releaseParams stays null when parsing fails or yields null, and
                            // ReleaseAllActivity is still started.
                            if (releaseParamsEntity != null) {
                                UploadVideoManager.releaseParams = releaseParamsEntity
                            }
                        } catch (e: Exception) {
                            Logs.error("${e}")
                        }
                        startActivity(Intent(requireActivity(), ReleaseAllActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Created on first read, which initView makes once url is set. It inserts a full-size WebView
     * into webContainer, adds a 2 px progress bar and wires in both clients below.
     */
    val agentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(ContextCompat.getColor(requireContext(), com.base.common.R.color.colorNormal), 2)
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .setAgentWebWebSettings(WebViewClientConfig(requireContext().applicationContext))
            // 设置自定义错误页及重试按钮
            .setMainFrameErrorView(R.layout.page_web_error, R.id.tv_retry)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebContainerView(requireContext()))
            // 打开第三方应用前询问用户
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * The cast throws ClassCastException if the WebView created by AgentWeb is not a
     * BridgeWebView.
     */
    val bridgeWebViewClient: BridgeWebViewClient by lazy {
        BridgeWebViewClient(agentWeb.webCreator.webView as BridgeWebView)
    }

    /**
     * Reading agentWeb here would build a new WebView, hence the check that a url was loaded.
     */
    override fun onDestroyView() {
        // The WebView is destroyed only while a binding still exists and a url was loaded. Location
        // updates stop before the view is torn down.
        if (view != null && url.isNotEmpty()) {
            agentWeb.webLifeCycle.onDestroy()
        }
        LocationHelper.stopLocationUpdates()
        super.onDestroyView()
    }

    /**
     * Pause and resume go to AgentWeb first, then to the base class.
     */
    override fun onPause() {
        agentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    private val webViewClient: FragmentWebViewClient by lazy { FragmentWebViewClient(this) }

    /**
     * Non-lazy, so it already exists when agentWeb reads it.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.titleBar.tvTitle.text = title
        }

        // Returning true tells WebView that filePathCallback will be answered later, here through
        // FileChooserCallback.
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // The picker opens whatever the permission result is; the grant flag is ignored.
            PermissionHelper.requestPermissions(
                requireActivity(),
                listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) { _, _, _ ->
                // 选择类型：0 图片，1 视频，2 全部
                var type = 2
                var isImage = false
                var isVideo = false
                // Null params leave both flags false, which selects type 2.
                fileChooserParams?.run {
                    acceptTypes.forEach { type ->
                        if (type.contains("image")) isImage = true
                        if (type.contains("video")) isVideo = true
                    }
                }
                if ((isImage && isVideo) || (!isImage && !isVideo)) {
                    type = 2
                } else if (isImage) {
                    type = 0
                } else if (isVideo) {
                    type = 1
                }
                val fragmentManager = childFragmentManager
                val picker = MediaPickerFragment()
                val bundle = Bundle()
                bundle.putInt("accept_type", type)
                picker.arguments = bundle
                // The picker gets the WebView's callback wrapped together with this fragment.
                picker.listener = FileChooserCallback(filePathCallback, this@BaseWebFragment)
                try {
                    picker.show(fragmentManager, MediaPickerFragment::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }
    }

    /**
     * Lazy, so it is created on the first interceptBackPressed event.
     */
    private val backPressedCallback: WebBackCallback by lazy { WebBackCallback(this) }

    /**
     * Used for the menu event and the title bar share icon; the entity is passed as a Parcelable
     * under "share_info".
     */
    private fun showShareDialog(data: JSEntity) {
        val fragmentManager = childFragmentManager
        val preShareEntity = data.toPreShareEntity()
        val dialog = ShareOldDialog()
        val bundle = Bundle()
        bundle.putParcelable("share_info", preShareEntity)
        dialog.arguments = bundle
        try {
            dialog.show(fragmentManager, ShareOldDialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存定位信息到本地
     */
    fun saveLocation(location: Location) {
        // Latitude and longitude are stored as strings in one LocationEntity under the key
        // "location", replacing any earlier value.
        MmkvHelper.store {
            encode("location", LocationEntity(location.latitude.toString(), location.longitude.toString()))
        }
    }

    /**
     * Every field comes from the JS entity except path, which is always this fragment's current
     * url.
     */
    private fun JSEntity.toPreShareEntity(): PreShareEntity {
        return PreShareEntity(
            type = shareType,
            activityId = activityId,
            channelCode = channelCode,
            cCode = cCode,
            scene = scene,
            path = this@BaseWebFragment.url,
            extends = extends,
            title = shareTitle, desc = shareMsg, link = shareUrl, cover = shareCover,
            templateId = templateId,
            contentType = contentType,
            shareImageUrl = shareImageUrl
        )
    }
}
