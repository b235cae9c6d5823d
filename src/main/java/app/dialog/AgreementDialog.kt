/*
 * Shows the release notice with the 《用户公约》 phrase in the title both colored and clickable, then
 * lets the user close it. initView builds a SpannableStringBuilder from the string resource, lays
 * a color span and a click span over the same character range, and installs LinkMovementMethod so
 * the click span receives taps. The confirm view dismisses the dialog and, when the check box is
 * ticked, first saves a flag through MmkvHelper.
 */
package app.dialog

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import app.databinding2.CheckListBinding
import app.ui.TaggedClickListener
import compat.ColorResUtils
import jr.yaodian.tv.R
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import app.ui2.MmkvHelper
import jr.yaodian.repository.network.Api
import link.UrlClickableSpan

class AgreementDialog : CommonDialog<CheckListBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_release_tip
    }

    override fun initView() {
        super.initView()
        val binding = childBinding

        val fullTitle = getString(R.string.txt_release_tip_agreement)
        val userAgreementText = "《用户公约》"

        // The string resource must contain this exact marker; otherwise indexOf returns -1 and
        // both setSpan calls get a negative start.
        val userAgreementIndex = fullTitle.indexOf(userAgreementText)
        val spanString = SpannableStringBuilder(fullTitle)
        val api = Api

        val userAgreementColor = ColorResUtils.getColor(requireContext(), R.color.commonContent)
        // The marker is 6 characters, so if it starts at index 5 the span covers 5 until 11;
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start join the span but not text inserted
        // at the end.
        spanString.setSpan(
            ForegroundColorSpan(userAgreementColor),
            userAgreementIndex,
            userAgreementIndex + userAgreementText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val spanUserAgreementUrl = "https://web.app.example/h5/srdPublish/#/userPact?immersion=1&statusBarDarkFont=1&from=0"
        // Covers exactly the colored range, so the highlighted words and the tappable area
        // coincide.
        spanString.setSpan(
            UrlClickableSpan(this.requireActivity(), spanUserAgreementUrl),
            userAgreementIndex,
            userAgreementIndex + userAgreementText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Without LinkMovementMethod a TextView does not route touches to ClickableSpans, so the
        // span would never fire.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the default press background drawn behind a tapped span.
        binding.titleView.highlightColor =
            ColorResUtils.getColor(requireContext(), R.color.transparent)
        binding.titleView.text = spanString
        binding.listLayout.setOnClickListener(TaggedClickListener(binding))
        // 知道了: a ticked box keeps the notice from showing again before a release.
        binding.valueView.setOnClickListener {
            // An unticked box writes nothing, so any value stored earlier is left as it is.
            if (binding.checkBox.isChecked) MmkvHelper.store { encode("next_no_tip_release", true) }
            // Unlike dismiss(), this does not throw if the fragment state has already been saved.
            dismissAllowingStateLoss()
        }
    }
}
