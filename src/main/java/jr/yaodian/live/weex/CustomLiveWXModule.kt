/*
 * Exposes native functions to Weex pages through @JSMethod: logging, toasts, starting the push or
 * pull live screens, showing the share-and-settings dialog, and setting the status bar. Each call
 * reaches its host through mWXSDKInstance.context cast to BaseActivity, so the module has to run
 * inside one. The page fragment is looked up lazily and cached on first use. The view model comes
 * from the activity when it is a LiveWXPageActivity, and from that fragment otherwise.
 */
package jr.yaodian.live.weex

import android.content.Intent
import app.typeutil.TypeUtils
import app.ui2.setImmersionBar
import app.ui2.showToast
import com.common.base.BaseActivity
import com.gyf.immersionbar.BarHide
import com.squareup.moshi.Moshi
import com.taobao.weex.annotation.JSMethod
import com.taobao.weex.bridge.JSCallback
import com.taobao.weex.common.WXModule
import java.io.IOException
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.live.activity.PushLiveActivity
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import logging.Logs
import tv.fenrorix.share.dialog.ShareAndSettingDialog

class CustomLiveWXModule : WXModule() {

    private var wxPageFragment: LiveWXPageFragment? = null

    private fun getActivity(): BaseActivity<*, *> {
        // Unchecked cast: a context that is not a BaseActivity throws ClassCastException.
        return mWXSDKInstance.context as BaseActivity<*, *>
    }

    private fun getWXPageFragment(): LiveWXPageFragment? {
        if (wxPageFragment == null) {
            // first throws NoSuchElementException when no LiveWXPageFragment is attached instead
            // of returning null. Once found, the fragment stays cached even if it is replaced
            // later.
            wxPageFragment = getActivity().supportFragmentManager.fragments.first { it is LiveWXPageFragment }
                    as? LiveWXPageFragment

        }
        return wxPageFragment
    }

    private fun getWxPageViewModel(): LiveWXPageViewModel? {
        val activity = getActivity()
        if (activity is LiveWXPageActivity) {
            return activity.viewModel
        }
        return getWXPageFragment()?.viewModel
    }

    @JSMethod
    fun log(msg: Any) {
        Logs.debug("webLog:$msg")
    }

    @JSMethod
    fun showToast(msg: String) {
        msg.showToast()
    }

    @JSMethod
    fun startPushLive() {
        getActivity().startActivity(
                Intent(getActivity(), PushLiveActivity::class.java)
        )
    }

    @JSMethod
    @Throws(IOException::class)
    fun startPullLive(position: Int, data: String) {
        // data is a JSON array of LiveEntity that is passed on with position to PullLiveActivity.
        // A malformed payload can throw from fromJson, while a JSON null yields null and nothing
        // is started.
        val list = Moshi.Builder().build()
                .adapter<List<LiveEntity>>(
                        TypeUtils.newParameterizedType(List::class.java, LiveEntity::class.java)
                ).fromJson(data)
        list?.let {
            getActivity().startActivity(
                    Intent(getActivity(), PullLiveActivity::class.java)
                            .putExtras(PullLiveActivity.createArgs(position, it))
            )
        }
    }

    @JSMethod
    fun shareLocal(data: String, callback: JSCallback) {
        getActivity().supportFragmentManager.let {
            ShareAndSettingDialog.newInstanceFromJson(data).apply {
                // invokeAndKeepAlive keeps the JS callback usable, so each result the dialog
                // reports can reach the page.
                setOnResultListener { _, entity ->
                    callback.invokeAndKeepAlive(entity as ShareSettingCallbackEntity)
                    true
                }
                // An exception from show is printed and swallowed, so a failing JS call does not
                // crash the app.
                try {
                    show(it, this.javaClass.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    //设置webview页面沉浸式
    //immersion沉浸式
    //needStatusPadding 需要填补状态栏
    //statusBarDarkFont 状态栏字体颜色
    //statusBarColorWhite 状态栏背景颜色
    @JSMethod
    fun setActivityImmersionBar(
            immersion: Boolean,
            statusBarColorWhite: Boolean,
            statusBarDarkFont: Boolean,
            needStatusPadding: Boolean
    ) {
        Logs.debug(
                "immersion: " + immersion +
                        " \n statusBarDarkFont: " + statusBarDarkFont +
                        " \n statusBarColorWhite: " + statusBarColorWhite +
                        "  \n needStatusPadding: " + needStatusPadding

        )
        // needStatusPadding and statusBarDarkFont are passed straight to the extension. The block
        // picks a white or transparent bar, and immersion hides both bars where the non-immersive
        // case hides only the navigation bar.
        getActivity().setImmersionBar(
                needStatusPadding,
                statusBarDarkFont
        ) {
            statusBarColor(if (statusBarColorWhite) android.R.color.white else android.R.color.transparent)
            if (immersion) {
                hideBar(BarHide.FLAG_HIDE_BAR)
            } else {
                hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            }
        }
    }

    @JSMethod
    fun goShareAndSetV2(data: String, callback: JSCallback) {
        // Same dialog flow as shareLocal, written without the scope functions.
        val supportFragmentManager = getActivity().supportFragmentManager
        val dialog = ShareAndSettingDialog.newInstanceFromJson(data)
        dialog.setOnResultListener { _, entity ->
            callback.invokeAndKeepAlive(entity as ShareSettingCallbackEntity)
            true
        }
        try {
            dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
