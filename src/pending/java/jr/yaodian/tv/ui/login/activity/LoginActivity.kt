/*
 * Reacts to LoginViewModel events on the login screen. A shaking event makes two views shake
 * sideways, then shows a hint image and hides it two seconds later. A permission event asks for
 * storage and network access and then continues with key login. A login failure opens a dialog
 * showing the phone number from the stored app config.
 */
package jr.yaodian.tv.ui.login.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.login.AppConfigEntity
import jr.yaodian.tv.databinding.ActivityLoginBinding
import jr.yaodian.tv.base.TitleCommonDialog
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.extension.requestPermissionX
import jr.yaodian.tv.ui.login.vm.LoginViewModel

@AndroidEntryPoint
class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Bound to the looper of the thread that builds the activity; the !! throws if that thread has
     * none. Only a message with what == 1 does anything, and it hides constImg.
     */
    val handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                binding.constImg.isGone = true
            }
        }
    }

    override fun initContentView(): Int = R.layout.activity_login

    override fun initViewModelId(): Int = 17

    override fun initData() {
        viewModel.initData()
        observe(viewModel.shaking) {
            anm()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(viewModel.permission) {
            // The callback ignores allGranted and both lists, so handleKeyLogin runs whether or
            // not the permissions were granted.
            requestPermissionX(
                listOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_NETWORK_STATE")
            ) { allGranted, grantedList, deniedList ->
                viewModel.handleKeyLogin()
            }
        }

        observe(viewModel.loginFail) {
            if (it) {
                DataStore.store {
                    // When no app_config is stored, no dialog appears; otherwise config.phone
                    // fills the format slot in the failure text.
                    decodeParcelable("app_config", AppConfigEntity::class.java)?.let { config ->
                        var supportStr = getString(R.string.txt_dialog_login_fail)
                        supportStr = String.format(supportStr, config.phone)
                        val dialog = TitleCommonDialog(supportStr)
                        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
                    }
                }
            }
        }
    }

    fun anm() {
        //设置动画（start，end表示起始位置在view自身左边的偏移量，褒数向左偏移）
        val start = 0f
        val x: Float = 10f
        val end2 = -10f
        val y: Float = 0f
        // The keyframes go 0, 10, 0, -10, 0 three times and end at 0, so the view comes back to
        // where it started. The 13 values give 12 steps over 500 ms, about 42 ms each.
        val keyValuesOfPropertyValuesHolder = ObjectAnimator.ofFloat(
            binding.constLay, "translationX", start, x, y, end2, y, x, y, end2, y, x, y, end2, y
        )
        keyValuesOfPropertyValuesHolder.duration = 500
        keyValuesOfPropertyValuesHolder.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                binding.constImg.isVisible = true
                // The two-second wait sleeps on its own thread so the UI thread is not blocked,
                // and the view is hidden through the handler on the activity's looper.
                Thread {
                    Thread.sleep(2000)
                    val message = Message()
                    message.what = 1
                    handler.sendMessage(message)
                }.start()

            }
        })
        keyValuesOfPropertyValuesHolder.start()


        //设置动画（start，end表示起始位置在view自身左边的偏移量，褒数向左偏移）
        val start2 = 0f
        val x2: Float = 10f
        val end3 = -10f
        val y3: Float = 0f
        // Uses the same keyframes and duration as the first shake and starts right after it, so
        // both views move together; only the first shake has an end listener.
        val keyValuesOfPropertyValuesHolder2 = ObjectAnimator.ofFloat(
            binding.llServiceTerms, "translationX", start2, x2, y3, end3, y3, x2, y3, end3, y3, x2, y3, end3, y3
        )
        keyValuesOfPropertyValuesHolder2.duration = 500
        keyValuesOfPropertyValuesHolder2.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any queued hide message, so handleMessage does not run against this activity's
        // binding after it is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
