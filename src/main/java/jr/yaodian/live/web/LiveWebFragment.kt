/*
 * Hosts a web page in an AgentWeb WebView inside a fragment and turns the view model's events into
 * native actions. initView reads the title flag, action flag and url from the arguments, closes
 * the screen on an empty url, starts a location request, and then hands the lazily built AgentWeb
 * to the view model; that first read builds the WebView and loads the url, so url must already be
 * set. initViewObservable connects events to sharing, the settings page, permission prompts, audio
 * recording, the camera recorder, routing, back interception and the status bar. The lifecycle
 * methods pause and resume the WebView, destroy it and stop location updates with the view, and
 * release the recorder with the fragment.
 */
package jr.yaodian.live.web

import android.Manifest
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.tencent.mmkv.MMKV
import app.ui2.DeviceUtils
import app.ui2.LocationHelper
import com.telbevex.common.extension.observe
import app.ui2.requestPermissions
import app.ui2.setFragmentImmersionBar
import app.ui2.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import app.databinding.IncludeBindingBase
import app.ui.helper.UriRouter
import jr.yaodian.live.R
import jr.yaodian.repository.model.home.JSEntity
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.home.PreShareEntity
import app.web.bridge.WebContainerView
import app.web.bridge.WebViewClientConfig
import mc.LiveWebFragmentBase
import mc.LocationCallback
import android.media.MediaRecorder
import helper.FilePaths
import java.io.File
import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity
import jr.yaodian.shortvideo.ext.UploadVideoManager
import logging.Logs

@AndroidEntryPoint
class LiveWebFragment : LiveWebFragmentBase<IncludeBindingBase, LiveWebViewModel>() {

    var url: String = ""

    companion object

    // 设置 AgentWeb 的配置
    val agentWeb by lazy {
        // The first access builds the WebView inside binding.listLayout at MATCH_PARENT size (-1,
        // -1), with a red progress indicator 2 high, and loads the current url at once. It also
        // reads chromeClient and webViewClient, so an empty url at that moment would load nothing
        // useful.
        AgentWeb.with(this)
            .setAgentWebParent(binding.listLayout, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ContextCompat.getColor(requireContext(), R.color.color_FF0000),
                2
            )
            .setWebChromeClient(chromeClient)
            .setWebViewClient(webViewClient)
            .setAgentWebWebSettings(WebViewClientConfig(requireContext().applicationContext))
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebContainerView(requireContext()))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl() // 拦截找不到相关页面的Scheme
            .createAgentWeb()
            .ready()
            .go(url)
    }

    // 使用 lazy 延迟初始化 bridgeWebViewClient
    val bridgeWebViewClient: BridgeWebViewClient by lazy {
        // Reading this also builds agentWeb; the cast throws ClassCastException if the created
        // WebView is not a BridgeWebView.
        BridgeWebViewClient(agentWeb.webCreator.webView as BridgeWebView)
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            return true
        }

        // Copies each page title into the native title bar; a null title leaves the bar empty.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            binding.titleBar.tvTitle.text = title
        }
    }

    /**
     * A function object over MMKV that stores the location under the key "location" as a
     * LocationEntity of latitude and longitude strings, and returns the boolean from encode.
     */
    class SaveLocationStore(
        private val location: Location
    ) : (MMKV) -> Boolean {
        override fun invoke(store: MMKV): Boolean =
            store.encode(
                "location",
                LocationEntity(
                    location.latitude.toString(),
                    location.longitude.toString(),
                )
            )
    }

    /**
     * Built once on first use and then enabled and added or disabled and removed by
     * interceptBackPressedEvent, so the same instance is reused each time.
     */
    val backPressedCallback by lazy {
        LiveWebBackCallback(this)
    }

    // 使用 lazy 延迟初始化 webViewClient
    private val webViewClient by lazy {
        // Lazy, but agentWeb reads it while building, so it is created together with the WebView.
        LiveWebViewClient(this)
    }


    override fun initView() {
        val titleBar = binding.titleBar
        // Bundle.getBoolean with no default gives false for a missing key, so the ?: true fallback
        // only applies when there is no arguments bundle at all.
        if (arguments?.getBoolean("web_show_title") ?: true) {
            titleBar.titleLayout.visibility = View.VISIBLE
            // Top padding equal to the status bar height keeps the web content below the status
            // bar while the title bar is shown.
            binding.listLayout.setPadding(0, DeviceUtils.getStatusBarHeight(requireContext()), 0, 0)
            titleBar.ivBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
        } else {
            titleBar.titleLayout.visibility = View.GONE
        }
        isAction = arguments?.getBoolean("web_is_action", false) ?: false
        url = arguments?.getString("web_url", "") ?: ""
        // Returning here, before agentWeb is read, means no WebView is built or loaded for an
        // empty url.
        if (TextUtils.isEmpty(url)) {
            "url is empty".showToast()
            requireActivity().finish()
            return
        }
        Logs.debug(url)
        LocationHelper.requestLocation(requireContext(), 0L, 0L, LocationCallback(this, false))
        // viewModel may be null, and then agentWeb is not built here. Otherwise this read of
        // agentWeb is what creates the WebView and loads url, before onDataReset runs.
        viewModel?.apply {
            this.agentWeb = this@LiveWebFragment.agentWeb
            this.onDataReset()
        }


    }

    var isAction: Boolean = false

    /**
     * Time in milliseconds of the last accepted camera launch, used for a 1000 ms debounce.
     */
    private var lastClickTime = 0L

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    /**
     * The url check keeps the lazy agentWeb from being built only to be destroyed when initView
     * returned early on an empty url.
     */
    override fun onDestroyView() {
        // Release only while the binding still exists and a url was loaded, and do it before
        // super.onDestroyView.
        if (view != null && url.isNotEmpty()) {
            // 使用 WebView 的封装方法释放资源
            agentWeb.webLifeCycle.onDestroy()
        }
        // 停止定位更新
        LocationHelper.stopLocationUpdates()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases a recorder left running by getMediaLocal; setting it to null prevents a second
        // release.
        mediaRecorder?.release()
        mediaRecorder = null
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb.webCreator.webView?.let {
            it.onPause() // 暂停 WebView
            // pauseTimers is process-wide, so JavaScript timers in every WebView stop until
            // resumeTimers runs in onResume.
            it.pauseTimers() // 全局暂停 JavaScript 定时器
        }
        super.onPause()
    }

    override fun onResume() {
        agentWeb.webCreator.webView?.run {
            onResume() // 恢复 WebView
            resumeTimers() // 全局恢复 JavaScript 定时器
        }
        super.onResume()
    }

    override fun initViewObservable() {
        viewModel?.apply {
            observe(shareMenuEvent) {
            }
            observe(webDataEvent) {
                // Compared with true because needShare is nullable, so null counts as no share.
                if (it.needShare == true) {
                    // 需要分享
                }
            }
            observe(appUpdateEvent) {
            }
            // 打开应用详情设置页
            observe(refreshEvent) {
                // Only a true event opens the system app-details page for this app's own package.
                if (it) {
                    startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.fromParts("package", requireActivity().packageName, null)
                        )
                    )
                }
            }
            observe(statusBarDarkFontEvent) {
                this@LiveWebFragment.setFragmentImmersionBar(it)
            }
            observe(orderResultEvent) {
            }

            // H5 页面请求分享操作-微信
            observe(shareWechatEvent) {
                // Both share observers build the same PreShareEntity; they differ only in the
                // first argument, 0 here and 1 for the moments share.
                buildPreShareEntity(it).also {
                    shareWebPage(0, it.link, it.title, it.desc, it.cover)
                }
            }

            // H5 页面请求分享操作-朋友圈
            observe(shareFriendEvent) {
                buildPreShareEntity(it).also {
                    shareWebPage(1, it.link, it.title, it.desc, it.cover)
                }
            }

            // 拦截返回
            observe(interceptBackPressedEvent) {
                // A true event enables the callback and registers it with the view lifecycle; a
                // false event disables it and removes it at once.
                if (it) {
                    backPressedCallback.isEnabled = true
                    // The callback is registered on the activity's dispatcher with the view's
                    // lifecycle, so it is removed on a false event or when the view is destroyed.
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
                } else {
                    backPressedCallback.isEnabled = false
                    backPressedCallback.remove()
                }
            }

            // 请求定位权限，授权后重新定位
            observe(toastEvent) {
                // Despite its name, this event asks for fine and coarse location, and only on
                // grant repeats the location request with its flag set to true.
                if (it) {
                    requireActivity().requestPermissions(
                        listOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        action = { granted, _, _ ->
                            if (granted) {
                                LocationHelper.requestLocation(
                                    requireContext(),
                                    0L,
                                    0L,
                                    LocationCallback(this@LiveWebFragment, true)
                                )
                            }
                        }
                    )
                }
            }

            // > 详情url
            observe(detailsUrlEvent) {
                UriRouter.routeUri(requireActivity(), it)
            }

            // > 需要媒体权限
            observe(startRecordEvent) {
                // Recording starts only when all three permissions are granted; a partial grant
                // does nothing.
                if (it) {
                    requireActivity().requestPermissions(
                        listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO),
                        action = { allGranted, _, _ ->
                            if (allGranted) {
                                getMediaLocal()
                            }
                        }
                    )
                }
            }

            // > 拍摄权限
            observe(gameAtCameraEvent) {
                // A null entity is ignored. Example: accepted at 5000 ms; a tap at 5600 is
                // rejected because 600 < 1000, and lastClickTime stays 5000; a tap at 6200 is
                // accepted because 1200 ≥ 1000. Rejected taps do not extend the window.
                it?.let {
                    requireActivity().requestPermissions(
                        listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO),
                        action = { allGranted, _, _ ->
                            if (allGranted) {
                                // 防止重复点击
                                val currentTimeMillis = System.currentTimeMillis()
                                val isFastClick = if (currentTimeMillis - lastClickTime < 1000L) {
                                    true
                                } else {
                                    lastClickTime = currentTimeMillis
                                    false
                                }
                                if (!isFastClick) {
                                    checkCameraPermissionsAndLaunch(it)
                                }
                            }
                        }
                    )
                }
            }

            // > 获取授权信息
            observe(authEvent) {
                if (it) {
                    getAuthInfo(requireActivity())
                }
            }

        }
    }

    /**
     * The only recorder for this fragment; it is replaced by each new recording and released in
     * onDestroy.
     */
    private var mediaRecorder: MediaRecorder? = null

    /** startRecord: records the microphone into FilePaths.RECORD_PATH, as BaseWebFragment does. */
    private fun getMediaLocal() {
        // Any earlier recorder is released first so that only one holds the microphone. The
        // setters run in the order MediaRecorder requires (source, format, encoder, output file,
        // prepare, start); a different order throws IllegalStateException. The file name is the
        // current time in milliseconds inside FilePaths.RECORD_PATH, which mkdirs creates if it is
        // missing. Once started, recording runs until the recorder is replaced or released.
        try {
            mediaRecorder?.release()
            File(FilePaths.RECORD_PATH).mkdirs()
            mediaRecorder = MediaRecorder()
            mediaRecorder?.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile("${FilePaths.RECORD_PATH}/${System.currentTimeMillis()}.mp3")
                prepare()
                start()
            }
        } catch (e: Exception) {
            // On any failure the half-set-up recorder is released and cleared, so onDestroy never
            // touches it.
            Logs.error("$e")
            mediaRecorder?.release()
            mediaRecorder = null
        }
    }

    /** AppGameAtCamera: opens the recorder with the page's upload info, as BaseWebFragment does. */
    private fun checkCameraPermissionsAndLaunch(entity: JSEntity) {
        // The page's upload info is saved before the recorder activity starts, so it is already
        // stored when AliShortVideoRecordActivity opens.
        UploadVideoManager.saveUploadJsInfo(entity)
        startActivity(Intent(requireActivity(), AliShortVideoRecordActivity::class.java))
    }

    /**
     * Copies the page's share fields one to one, with renames: shareUrl becomes link, shareCover
     * becomes cover, shareTitle becomes title and shareMsg becomes desc. path is always an empty
     * string.
     */
    private fun buildPreShareEntity(entity: JSEntity): PreShareEntity {
        val params = PreShareEntity(
            type = entity.shareType,
            activityId = entity.activityId,
            channelCode = entity.channelCode,
            cCode = entity.cCode,
            scene = entity.scene,
            path = "",
            templateId = entity.templateId,
            link = entity.shareUrl,
            cover = entity.shareCover,
            title = entity.shareTitle,
            desc = entity.shareMsg,
            extends = entity.extends,
            contentType = entity.contentType,
            shareImageUrl = entity.shareImageUrl
        )
        return params
    }
}
