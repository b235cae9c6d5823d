/*
 * Shows the phone-binding screen: initData copies the user info and user type from the launching
 * intent into the shared view model and builds a tappable agreement line. initEvent reacts to the
 * view model's agreementTip signal with an animation. Each clickable range in the agreement text
 * opens a web page, and the ranges are fixed character offsets into the literal string.
 */
package jr.yaodian.login.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.common.base.BaseDataBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.login.databinding.LoginOtherBinding
import jr.yaodian.login.R
import jr.yaodian.login.ext.termsAnimate
import jr.yaodian.login.vm.LoginOtherViewModel
import jr.yaodian.repository.model.user.UserInfoEntity
import kotlinx.coroutines.delay
import app.routing.openWebPage
import com.telbevex.common.extension.observe

@AndroidEntryPoint(BaseDataBindingActivity::class)
class BindPhoneNumActivity : Hilt_BindPhoneNumActivity<LoginOtherBinding, LoginOtherViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    override fun initData() {
        viewModel?.apply {
            bindPhonePage = true
            userInfo = intent.extras?.getParcelable<UserInfoEntity>("user_info")
            // Falls back to -1 only when the intent has no extras; if extras exist but lack the
            // key, Bundle.getInt yields 0.
            userType = intent.extras?.getInt("user_type") ?: -1

        }
        binding.rootLayout.setOnClickListener { }
        val builder = SpannableStringBuilder("已阅读并同意《用户协议》和《隐私政策》")
        val red = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_236FFF))
        val red1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_236FFF))
        //设置富文本文字
        builder.setSpan(red, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置富文本响应事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //响应事件操作
                openWebPage("https://web.example/app/userAgreement")
            }

            // Overrides without calling super, so the link colour is not applied and the text
            // keeps the colour from the ForegroundColorSpan, with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //设置富文本文字
        builder.setSpan(red1, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置富文本响应事件
        val clickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //响应事件操作
                openWebPage("https://web.example/app/zhPrivacy/privacy.html")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        builder.setSpan(clickableSpan1, 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //设置富文本响应
        binding.bindPhoneText.movementMethod = LinkMovementMethod.getInstance()
        binding.bindPhoneText.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        binding.bindPhoneText.text = builder

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone_num
    }

    override fun initEvent() {
        viewModel?.apply {
            observe(agreementTip) {
                termsAnimate(binding.constLay) {
                    // Shows logoImage for 2000 ms, then hides it and calls the function
                    // termsAnimate passed to this block, so that call happens only after the
                    // delay.
                    launch(this@BindPhoneNumActivity) {
                        binding.logoImage.visibility = View.VISIBLE
                        delay(2000)
                        binding.logoImage.visibility = View.GONE
                        it.invoke()
                    }
                }
            }
        }
    }

    override fun getViewModelVariableId(): Int {
        return 10
    }

}
