/*
 * Runs the verification-code screen: createBundle packs the bind-phone flag, mobile number and
 * optional user info, and initView copies them into the view model. Each shaking event shakes the
 * card layout, then shows an image that is hidden again two seconds later through the handler. A
 * true loginFail value opens a dialog showing the phone number from the stored app config.
 */
package jr.yaodian.tv.ui.login.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.telbevex.common.base.BaseActivity
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.base.TitleCommonDialog
import jr.yaodian.tv.data.model.login.AppConfigEntity
import jr.yaodian.tv.data.model.login.UserInfoEntity
import jr.yaodian.tv.databinding.ActivityVerificationCodeBinding
import jr.yaodian.tv.extension.DataStore
import jr.yaodian.tv.ui.login.vm.VerificationCodeViewModel

@AndroidEntryPoint(BaseActivity::class)
class VerificationCodeActivity : Hilt_VerificationCodeActivity<ActivityVerificationCodeBinding, VerificationCodeViewModel>() {

    companion object {
        private const val INTENT_KEY_BIND_PHONE_PAGE = "bind_phone_page"
        private const val INTENT_KEY_BIND_PHONE_NUM = "phone_num"
        const val INTENT_KEY_BIND_UER_INFO = "user_info"
        /**
         * The keys are private, so callers build these extras through this method; a null userInfo
         * is stored as a null parcelable.
         */
        fun createBundle(isBindPhonePage: Boolean = false, mobile: String, userInfo: UserInfoEntity? = null) =
            Bundle().apply {
                putBoolean(INTENT_KEY_BIND_PHONE_PAGE, isBindPhonePage)
                putString(INTENT_KEY_BIND_PHONE_NUM, mobile)
                putParcelable(INTENT_KEY_BIND_UER_INFO, userInfo)
            }
    }

    override fun initContentView(): Int = R.layout.activity_verification_code

    override fun initViewModelId() = 4


    override fun initView() {
        super.initView()
        val bundle = intent.extras
        bundle?.let {
            with(viewModel) {
                isBindPhonePage.value = it.getBoolean(INTENT_KEY_BIND_PHONE_PAGE)
                phoneNum.value = it.getString(INTENT_KEY_BIND_PHONE_NUM)
                userInfo = it.getParcelable(INTENT_KEY_BIND_UER_INFO)
            }
        }
    }

    override fun initData() {
        super.initData()
        observe(viewModel.shaking) {
            anm()
        }
    }

    fun anm() {
        val relativeLayout = binding.constLay
        // Thirteen keyframes swing the layout from 0 to +10 and -10 pixels three times and settle
        // back at 0; over 500 ms each of the 12 steps takes about 42 ms.
        val animator = ObjectAnimator.ofFloat(
            relativeLayout,
            "translationX",
            0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f, 10f, 0f, -10f, 0f
        )
        animator.duration = 500
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.constImg.visibility = View.VISIBLE
                // Hide the image again after two seconds
                Thread {

                    // The two-second wait runs on a separate thread so the UI thread is not
                    // blocked; the view change is passed to the handler so it runs on the
                    // handler's looper.
                    Thread.sleep(2000)
                    val message = Message()
                    message.what = 1

                    handler.sendMessage(message)
                }.start()

            }
        })

        animator.start()
    }

    /**
     * Bound to the looper of the thread that constructs the activity; on a thread without a looper
     * myLooper() returns null and the !! throws.
     */
    val handler: Handler = object : Handler(Looper.myLooper()!!) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    binding.constImg.visibility = View.GONE
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes a pending hide message so it is not handled after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The dialog appears only when the emitted value is true; false does nothing.
        observe(viewModel.loginFail) { isSuccess ->
            if (isSuccess) {
                DataStore.store {
                    // If no app_config has been stored, the null result skips the dialog.
                    val repository = decodeParcelable("app_config", AppConfigEntity::class.java)
                    repository?.let {
                        TitleCommonDialog(String.format(getString(R.string.txt_dialog_login_fail), it.phone))
                            .apply {
                                show(this@VerificationCodeActivity.supportFragmentManager, this.javaClass.simpleName)
                            }
                    }
                }
            }
        }
    }

}
