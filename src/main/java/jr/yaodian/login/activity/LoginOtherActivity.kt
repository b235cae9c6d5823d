/*
 * Runs a login screen: it gives the view model this activity, focuses the phone input, and shows a
 * terms line with two colored, tappable titles that open web pages. Activity results are passed on
 * to the view model's current platform, so a platform that started another activity gets its
 * result back. When agreementTip fires, the terms container shakes, the logo shows for two
 * seconds, and then the shake's cleanup runs. A true loginSuccess opens the main screen and
 * finishes this one.
 */
package jr.yaodian.login.activity

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.common.base.BaseDataBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.login.databinding.LoginPhoneBinding
import com.telbevex.common.extension.observe
import jr.yaodian.login.R
import jr.yaodian.login.ext.termsAnimate
import jr.yaodian.login.vm.LoginOtherViewModel
import kotlinx.coroutines.delay
import app.login.LoginOtherClickSink
import app.chat.openMainActivity
import app.routing.openWebPage

@AndroidEntryPoint(BaseDataBindingActivity::class)
class LoginOtherActivity : Hilt_LoginOtherActivity<LoginPhoneBinding, LoginOtherViewModel>() {

    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_login_other

    override fun getViewModelVariableId(): Int = 35

    override fun initData() {
        // Gives the view model a reference to this activity; if viewModel is null, the safe call
        // skips the assignment.
        viewModel?.activity = this@LoginOtherActivity
        // Both focusable flags are set before requestFocus, because requestFocus returns false on
        // a view that cannot take focus.
        binding.phoneInput.getEdit().apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        binding.rootLayout.setOnClickListener(LoginOtherClickSink.INSTANCE)
        //《用户协议》和《隐私政策》连同书名号一起着色并可点击打开网页
        val string = "已阅读并同意《用户协议》和《隐私政策》"
        val spannableStringBuilder = SpannableStringBuilder(string)
        val text1 = "《用户协议》"
        val color1 = ContextCompat.getColor(this, R.color.color_236FFF)
        // Both titles are literals inside string, so indexOf never returns -1 here; the six
        // leading characters give start1 = 6 and end1 = 12, and likewise start2 = 13 and end2 =
        // 19, the full length.
        val start1 = string.indexOf(text1)
        val end1 = start1 + text1.length
        val colorSpan1 = ForegroundColorSpan(color1)
        spannableStringBuilder.setSpan(colorSpan1, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) = openWebPage("https://web.company.example/app/userAgreement")

            // Overriding without calling super drops ClickableSpan's default link color and
            // underline, so the ForegroundColorSpan color stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(clickableSpan1, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val text2 = "《隐私政策》"
        val color2 = ContextCompat.getColor(this, R.color.color_236FFF)
        val start2 = string.indexOf(text2)
        val end2 = start2 + text2.length
        val colorSpan2 = ForegroundColorSpan(color2)
        spannableStringBuilder.setSpan(colorSpan2, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) = openWebPage("https://web.company.example/app/zhPrivacy/privacy.html")

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        spannableStringBuilder.setSpan(clickableSpan2, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView never sends taps to the ClickableSpans.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        // The pressed span's highlight uses this resource color instead of the theme default.
        binding.titleText.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        binding.titleText.text = spannableStringBuilder
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the base handling happens first.
        viewModel?.currentPlatform?.onActivityResult(requestCode, resultCode, data)
    }

    override fun initEvent() {
        viewModel?.run {
            observe(agreementTip) {
                // termsAnimate hands over it, which clears the shake animator's listeners; it is
                // called only after the logo has been shown for 2000 ms.
                termsAnimate(binding.constLay) {
                    launch(this@LoginOtherActivity) {
                        binding.logoImage.visibility = View.VISIBLE
                        delay(2000)
                        binding.logoImage.visibility = View.GONE
                        it()
                    }
                }
            }
            observe(loginSuccess) {
                if (it) {
                    openMainActivity("")
                    // Closes the login screen once the main screen has been opened.
                    finish()
                }
            }
        }
    }
}
