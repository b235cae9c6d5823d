/*
 * Full-screen page that shows the current user's avatar, with a back view and an edit button whose
 * visibility depends on how the page was launched. Callers build the launch extras with
 * createArguments, initView reads them to hide or show the edit button, and onResume loads the
 * avatar from UserInfoManager.
 */
package jr.yaodian.tv.ui.personal.activity

import android.os.Bundle
import android.view.View
import com.common.base.BaseActivity
import com.common.base.BaseViewModel
import com.common.extension.loadImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ActivityPersonalAvatarBinding
import app.dialog.ViewClickDispatcher
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.tv.R
import app.ui2.setImmersionBar

@AndroidEntryPoint
class PersonalAvatarActivity : Hilt_PersonalAvatarActivity<ActivityPersonalAvatarBinding, BaseViewModel>() {
    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun createArguments(lookBigImage: Boolean): Bundle = Bundle().apply {
            putBoolean("look_big_image", lookBigImage)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_avatar

    override fun initView() {
        setImmersionBar(true) {
            transparentBar()
            fullScreen(true)
        }

        binding.apply {
            val extras = intent.extras
            // With no extras, or with the flag absent (it defaults to true), the page stays
            // view-only.
            if (extras == null) {
                editButton.visibility = View.GONE
            } else {
                val lookBigImage = extras.getBoolean("look_big_image", true)
                editButton.visibility = if (lookBigImage) View.GONE else View.VISIBLE
            }

            backView.setOnClickListener {
                onBackPressed()
            }
            editButton.setOnClickListener(ViewClickDispatcher(this@PersonalAvatarActivity))
        }
    }


    /**
     * Reloads the avatar on each resume, so it reflects the stored user info whenever the page
     * comes back into view.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoManager.getUserInfo()
        binding.avatarImage.loadImage(userInfo?.avatar)
    }
}
