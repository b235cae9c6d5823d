/*
 * Agreement dialog built directly on CommonDialog. The agree and disagree buttons get separate
 * listeners, and a sentence containing two bracketed titles becomes two colored links. Each link
 * routes its URL through UrlClickableSpan, and all the spans are built during initView.
 */
package app.live.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.click.DispatchClickListener
import app.click.ViewClickListener
import app.databinding.AgreementBindingBase
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import jr.yaodian.live.R

class PersonalAgreementDialog : CommonDialog<AgreementBindingBase, BaseViewModel>() {
    override fun getChildLayoutId(): Int {
        return R.layout.dialog_live_personal_agreement
    }

    /**
     * This colors and links exactly "《隐私政策》".length characters from start, so start must be the
     * index of a title of that length. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start joins
     * the span but text inserted at the end does not.
     */
    fun addLinkSpan(builder: SpannableStringBuilder, start: Int, url: String) {
        val color = ContextCompat.getColor(requireContext(), R.color.color_236FFF)
        val colorSpan = ForegroundColorSpan(color)
        builder.setSpan(
            colorSpan,
            start,
            start + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val clickableSpan = UrlClickableSpan(requireActivity(), url)
        builder.setSpan(
            clickableSpan,
            start,
            start + "《隐私政策》".length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    override fun initView() {
        super.initView()
        childBinding.agreeButton.setOnClickListener(ViewClickListener(this@PersonalAgreementDialog))
        childBinding.unAgreeButton.setOnClickListener(
            DispatchClickListener(
                this@PersonalAgreementDialog
            )
        )
        val text = "请充分阅读并理解《用户协议》和《隐私政策》"
        // In this text the privacy title starts at index 15 and the agreement title at 8. Both
        // titles are six characters long, so the spans cover 15 until 21 and 8 until 14.
        val privacyStart = text.indexOf("《隐私政策》")
        val agreementStart = text.lastIndexOf("《用户协议》")

        val spannableStringBuilder = SpannableStringBuilder(text)
        addLinkSpan(
            spannableStringBuilder,
            privacyStart,
            "https://web.app.example/app/zhPrivacy/privacy.html"
        )
        addLinkSpan(
            spannableStringBuilder,
            agreementStart,
            "https://web.app.example/app/userAgreement"
        )
        // Without LinkMovementMethod the ClickableSpans would be drawn but their onClick would
        // never run.
        childBinding.readText.movementMethod = LinkMovementMethod.getInstance()
        childBinding.readText.highlightColor =
            ContextCompat.getColor(requireContext(), R.color.color_00000000)
        childBinding.readText.text = spannableStringBuilder
    }
}
