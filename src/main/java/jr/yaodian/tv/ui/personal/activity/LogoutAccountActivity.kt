/*
 * Builds the account logout screen. It wires the back button and title, copies the stored user's
 * mobile into the view model both raw and in a spaced form, and limits the phone input field to
 * 200 characters through MaxLengthFilter.
 */
package jr.yaodian.tv.ui.personal.activity

import android.text.InputFilter
import android.text.Spanned
import app.databinding2.LogoutAccountBinding
import app.ui.TaggedClickListener
import app.ui2.setActivityImmersionBar
import app.ui2.showToastRes
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.tv.ui.personal.vm.LogoutAccountViewModel

@AndroidEntryPoint
class LogoutAccountActivity :
    Hilt_LogoutAccountActivity<LogoutAccountBinding, LogoutAccountViewModel>() {
    override fun getLayoutId(): Int = 2131558460

    override fun getVariableId(): Int = 37

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.ivBack.setOnClickListener(TaggedClickListener(this))
        binding.titleBar.tvTitle.setText(2131887234)
        viewModel?.mobile?.setValue(UserInfoManager.getUserInfo()?.mobile)
        val mobile = UserInfoManager.getUserInfo()?.mobile
        // Splits the mobile as 3-4-rest, for example "12345678901" becomes "123 4567 8901". A
        // mobile shorter than 7 characters is shown unsplit, and a missing one as empty text.
        viewModel?.secondaryText?.setValue(if (mobile != null && mobile.length >= 7) "${mobile.substring(0, 3)} ${mobile.substring(3, 7)} ${mobile.substring(7)}" else mobile ?: "")
        binding.phoneInput.filters = arrayOf<InputFilter>(MaxLengthFilter(200))
    }

    class MaxLengthFilter(private val maxLen: Int) : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // The length after the edit is the old length, minus the replaced span, plus the
            // inserted span. A toast is shown whenever that exceeds maxLen, even though part of
            // the input may still be kept.
            if (dest.length - (dend - dstart) + (end - start) > maxLen) {
                showToastRes(2131887409)
            }

            // keep is the room left once the replaced span is removed. For example, maxLen 200, a
            // 198-character field and 5 typed characters give keep 2, so only the first 2 are
            // inserted. Returning null keeps the input as typed, and an empty string drops it.
            val keep = maxLen - (dest.length - (dend - dstart))
            return when {
                keep <= 0 -> ""
                keep >= end - start -> {
                    null
                }
                else -> {
                    val endIndex = start + keep
                    // Do not cut a surrogate pair in half
                    if (Character.isHighSurrogate(source[endIndex - 1])) {
                        if (endIndex - 1 == start) {
                            ""
                        } else source.subSequence(start, endIndex - 1)
                    } else {
                        source.subSequence(start, endIndex)
                    }
                }
            }
        }
    }
}
