/*
 * Splash screen that runs app startup only once the personal agreement is accepted. If the stored
 * "agreement" flag is true, initData calls init directly; otherwise it shows
 * PersonalAgreementDialog, and init runs when an EventBus event with id 5 arrives. init sets up
 * three startup components, adds a log tree that prints nothing, waits 200 ms, then opens
 * LiveListActivity unless LoginGuard.requireLogin returns true. EventBus registration in initView
 * is paired with unregistration in onDestroy.
 */
package jr.yaodian.live.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.startup.AppInitializer
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SimpleBaseBinding
import app.live.dialog.PersonalAgreementDialog
import event.EventEntity
import app.ui.helper.LoginGuard
import jr.yaodian.live.R
import jr.yaodian.live.startup.AliLiveInitializer
import jr.yaodian.live.startup.LiveOpenInstallInitializer
import jr.yaodian.login.jverification.JVerificationInitializer
import jr.yaodian.repository.UserInfoManager
import kotlinx.coroutines.delay
import logging.ConfiguredLogTree
import logging.DefaultFormatter
import logging.DelegatingLogTree
import logging.Logs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui2.MmkvHelper
import app.ui2.setFullScreen

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class LiveSplashActivity : Hilt_LiveSplashActivity<SimpleBaseBinding, BaseViewModel>() {
    /**
     * Delivered on the main thread; events with any id other than 5 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: EventEntity) {
        //自定义的Event
        if (entity.id == 5) {
            init()
        }
    }

    private fun init() {
        launch {
            AppInitializer.getInstance(applicationContext)
                .initializeComponent(AliLiveInitializer::class.java)
            AppInitializer.getInstance(applicationContext)
                .initializeComponent(LiveOpenInstallInitializer::class.java)
            AppInitializer.getInstance(applicationContext)
                .initializeComponent(JVerificationInitializer::class.java)
            val builder = ConfiguredLogTree.Builder()
            builder.showThreadInfo = true
            builder.methodCount = 1
            builder.methodOffset = 0
            builder.tag = "onLive"
            // A default formatter is set only when the builder has none.
            if (builder.formatter == null) {
                builder.formatter = DefaultFormatter()
            }
            // 注册一个不输出任何日志的适配器
            Logs.dispatcher.trees.add(
                object : DelegatingLogTree(ConfiguredLogTree(builder)) {
                    // Returns false for every priority and tag, so this tree drops all messages.
                    override fun isLoggable(priority: Int, tag: String?): Boolean = false
                }
            )
            // delay suspends, so this block runs as a coroutine and the 200 ms pause does not
            // block the main thread.
            delay(200)
            // Only when requireLogin returns false is the list opened and the splash finished;
            // when it returns true, this activity is not finished here.
            if (!LoginGuard.requireLogin(this@LiveSplashActivity, null)) {
                startActivity(Intent(this@LiveSplashActivity, LiveListActivity::class.java))
                finish()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launcher MAIN intent that lands on a task where this is not the root activity finishes
        // this copy, leaving the existing task as it was.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
            finish()
        }
    }
    override fun getLayoutId(): Int = R.layout.activity_live_splash

    override fun initData() {
        MmkvHelper.store {
            // The flag defaults to false, so a first launch shows the dialog.
            if (!getBoolean("agreement", false)) {
                val dialog = PersonalAgreementDialog()
                try {
                    dialog.show(
                        supportFragmentManager,
                        PersonalAgreementDialog::class.java.simpleName
                    )
                } catch (e: Exception) {
                    // If showing the dialog fails, init is never called and the splash stays open.
                    e.printStackTrace()
                }
            } else {
                init()
            }
        }
    }

    override fun initView() {
        setFullScreen()
        // Registration lets the dialog's event reach onMessageEvent.
        EventBus.getDefault().register(this)
        UserInfoManager.initialized = true
        viewModel?.onDataReset()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
