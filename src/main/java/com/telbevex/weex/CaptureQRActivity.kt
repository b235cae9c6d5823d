/*
 * Hosts a full-screen camera scanner and routes each decoded QR text by its query parameters. In
 * debuggable builds it can switch the Weex bundle source or attach a remote debugger; in any build
 * it opens Weex pages marked with _wx_tpl, and posts any other text as event 90001. Every handled
 * scan closes the activity, and the lifecycle overrides keep the camera running only between
 * onResume and onPause.
 */
package com.telbevex.weex

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.list.ClickListener
import app.ui2.setActivityImmersionBar
import app.ui2.showToast
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.common.base.BaseViewModel
import com.common.base.LoadingActivity
import com.gyf.immersionbar.BarHide
import com.taobao.weex.WXEnvironment
import com.taobao.weex.WXSDKEngine
import config.ScanConfig
import databinding.ActivityCaptureQrBinding
import event.EventPoster
import jr.yaodian.tv.R
import logging.Logs

class CaptureQRActivity : LoadingActivity<ActivityCaptureQrBinding, BaseViewModel>() {

    override fun initView() {
        setActivityImmersionBar { transparentBar().hideBar(BarHide.FLAG_HIDE_BAR) }
        binding.btnBack.setOnClickListener(ClickListener(this))
        ScanConfig.enabled = false
        binding.qrCodeView.setDelegate(object : QRCodeView.Delegate {

            override fun onScanQRCodeSuccess(result: String?) {
                // Empty or null results are dropped and the activity stays open.
                if (TextUtils.isEmpty(result)) {
                    return
                }
                Logs.debug("handleResult :$result")
                result?.let {
                    val resultUri = Uri.parse(it)
                    // Branch order matters: in a debuggable build, a URI carrying both bundle and
                    // _wx_tpl takes this branch, and in other builds the first two branches are
                    // skipped. The debug flag follows getBooleanQueryParameter, so debug=1 enables
                    // dynamic mode, while debug=0, debug=false or a missing debug parameter
                    // disables it.
                    if (WXEnvironment.isApkDebugable() && resultUri.queryParameterNames.contains("bundle")) {
                        WXEnvironment.sDynamicMode = resultUri.getBooleanQueryParameter("debug", false)
                        WXEnvironment.sDynamicUrl = resultUri.getQueryParameter("bundle")
                        (if (WXEnvironment.sDynamicMode) "Has switched to Dynamic Mode" else "Has switched to Normal Mode").showToast()
                        finish()
                    } else if (WXEnvironment.isApkDebugable() && resultUri.queryParameterNames.contains("_wx_devtool")) {
                        WXEnvironment.sRemoteDebugProxyUrl = resultUri.getQueryParameter("_wx_devtool")
                        WXEnvironment.sDebugServerConnectable = true
                        // Reloads the Weex engine so it picks up the proxy URL and connectable
                        // flag set just above.
                        WXSDKEngine.reload()
                        finish()
                    } else if (resultUri.queryParameterNames.contains("_wx_tpl")) {
                        val intent = Intent()
                        // Launches by implicit action, so the target is whichever activity
                        // declares it; the whole scanned text, not just _wx_tpl, travels as
                        // bundle_url.
                        intent.action = "jr.yaodian.weex.page"
                        val b = Bundle()
                        b.putString("bundle_url", it)
                        intent.putExtras(b)
                        startActivity(intent)
                        finish()
                    } else {
                        EventPoster.post(90001, it)
                        finish()
                    }
                }
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }

            override fun onScanQRCodeOpenCameraError() {

            }
        })
    }

    override fun onDestroy() {
        // stop the camera and drop the delegate
        binding.qrCodeView.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.qrCodeView.stopCamera()
        super.onPause()
    }

    /**
     * The camera starts on every resume and is stopped in both onPause and onStop, so a paused
     * screen does not keep it open.
     */
    override fun onResume() {
        super.onResume()
        binding.qrCodeView.startCamera()
        // start scanning and show the scan box
        binding.qrCodeView.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.qrCodeView.stopCamera()
        super.onStop()
    }

    override fun getLayoutId() = R.layout.activity_capture_qr

    companion object {
        const val DEFAULT_CODE = 0
    }
}
