/*
 * Shows the login screen: initData resets the view model, then builds an agreement line whose two
 * fixed titles open web pages. When the view model holds extra terms text, that text is appended
 * as a third link to its own URL. initEvent plays a delayed animation when agreement is required
 * and, after a successful login, opens the main screen and notifies the view model. The text is
 * built once, so terms that arrive later in entityLiveData are not shown until initData runs
 * again.
 */
package jr.yaodian.login.activity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.common.base.BaseDataBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import app.login.databinding.LoginBinding
import jr.yaodian.login.R
import jr.yaodian.login.ext.termsAnimate
import jr.yaodian.login.vm.LoginViewModel
import kotlinx.coroutines.delay
import app.chat.openMainActivity
import app.routing.openWebPage
import com.telbevex.common.extension.observe

@AndroidEntryPoint(BaseDataBindingActivity::class)
class LoginActivity : Hilt_LoginActivity<LoginBinding, LoginViewModel>() {

    override fun initData() {
        val model = viewModel
        // Reset runs before terms are read, so the value read below is whatever entityLiveData
        // holds after the reset, or an empty string when it or its terms are null.
        model?.onDataReset()
        val terms = model?.entityLiveData?.value?.terms ?: ""
        val read = "已阅读并同意《用户协议》和《隐私政策》"
        val spanStr = if (!TextUtils.isEmpty(terms)) {
            // With terms "X", the text becomes the 19-character read string, the two characters 以及
            // at offsets 19 and 20, then X from offset 21.
            String.format("%s以及%s", read, terms)
        } else {
            String.format("%s", read)
        }
        val builder = SpannableStringBuilder(spanStr)
        val red = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_236FFF))
        val red1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_236FFF))
        val red2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_236FFF))
        //设置富文本文字
        builder.setSpan(red, 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        //设置富文本响应事件
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //响应事件操作
                openWebPage("https://web.example/app/userAgreement")
            }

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

        // The same check as above keeps offset 21 inside the string; without terms the text is
        // only 19 characters long.
        if (!TextUtils.isEmpty(terms)) {
            //设置富文本文字
            builder.setSpan(red2, 21, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            //设置富文本响应事件
            val clickableSpan1: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) { //响应事件操作
                    // Reads termsUrl at tap time, not when the span is built, and passes an empty
                    // string when it is missing.
                    openWebPage(model?.entityLiveData?.value?.termsUrl ?: "")
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            builder.setSpan(clickableSpan1, 21, spanStr.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        //设置富文本响应
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.agreementText.highlightColor = ContextCompat.getColor(this, R.color.color_00000000)
        binding.agreementText.text = builder
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initEvent() {
        viewModel?.apply {
            observe(agreementRequired) {
                termsAnimate(binding.constLay) {
                    launch(this@LoginActivity) {
                        // Shows loadingView for 2000 ms, then hides it and calls the function
                        // termsAnimate passed to this block.
                        binding.loadingView.visibility = View.VISIBLE
                        delay(2000)
                        binding.loadingView.visibility = View.GONE
                        it.invoke()
                    }
                }
            }

            observe(loginSuccess) {
                // Only a true value acts; the main screen is opened before onLoginSuccess is
                // called.
                if (it) {
                    openMainActivity("")
                    onLoginSuccess()
                }
            }
        }
    }

    override fun getViewModelVariableId(): Int {
        return 36
    }

}
