/*
 * Sets up the personal-info editing screen and turns three boolean streams from
 * EditPersonalInfoViewModel into dialogs. A true genderDialogShown asks for camera and storage
 * permissions, then opens AvatarPickerFragment. A true birthDialogShown opens
 * GenderChooseDialogFragment, and the choice goes back through editGender. A true
 * avatarDialogShown opens the date sheet, and its confirmed text goes back through editBirth. A
 * false value opens nothing.
 */
package jr.yaodian.tv.ui.personal.activity

import android.Manifest
import android.os.Bundle
import app.databinding2.ProfileBaseBinding
import app.dialog.ViewClickDispatcher
import app.dialog.inject.AvatarPickerFragment
import app.dialog.inject.GenderChooseDialogFragment
import app.dialog.inject.ReleaseConstants
import com.telbevex.common.extension.observe
import app.ui2.requestPermissions
import app.ui2.setActivityImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.EditPersonalInfoViewModel

@AndroidEntryPoint
class EditPersonalInfoActivity :
    Hilt_EditPersonalInfoActivity<ProfileBaseBinding, EditPersonalInfoViewModel>() {
    override fun getLayoutId(): Int = 2131558443

    override fun getVariableId(): Int = 20

    override fun initView() {
        setActivityImmersionBar(true)
        binding.includedBar.ivBack.setOnClickListener(ViewClickDispatcher(this))
        binding.includedBar.tvTitle.setText(2131887210)
    }

    override val pageName: String
        get() = "K_MINE_EDIT"

    override fun onPause() {
        super.onPause()
        // A page view is reported on every pause, after the base class has handled onPause, under
        // the pageName above.
        reportPageView()
    }

    override fun initViewObservable() {
        // Observers are registered only when the view model exists, so with a null view model no
        // dialog can ever open.
        viewModel?.apply {
            observe(genderDialogShown) {
                if (it) {
                    val temp = listOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // The picker is opened inside the permission callback without checking its
                    // three arguments, so the outcome of the request does not change what happens
                    // here.
                    this@EditPersonalInfoActivity.requestPermissions(temp) { _, _, _ ->
                        val fragment = AvatarPickerFragment().apply {
                            arguments = Bundle().apply { putString("key_page", "-1") }
                        }
                        try {
                            // Any exception from show is printed and swallowed, so the observer
                            // stays alive and nothing is shown this time. The same holds for the
                            // two dialogs below.
                            fragment.show(supportFragmentManager, AvatarPickerFragment::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            observe(birthDialogShown) { show ->
                if (show) {
                    val dialog = GenderChooseDialogFragment()
                    dialog.setOnSelected { id, _ ->
                        val gender = when (id) {
                            R.id.male -> 0
                            R.id.female -> 1
                            else -> 3
                        }
                        viewModel?.editGender(gender)
                        true
                    }
                    try {
                        dialog.show(supportFragmentManager, GenderChooseDialogFragment::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // avatarDialogShown opens the date sheet. Only R.id.title_text (its confirm) with a String value updates
            // the birth date. Other ids or values are ignored.
            observe(avatarDialogShown) { show ->
                if (show) {
                    val dialog = ReleaseConstants()
                    dialog.setOnSelected { id, any ->
                        when (id) {
                            R.id.title_text -> {
                                (any as? String)?.let { viewModel?.editBirth(it) }
                            }
                            else -> Unit
                        }
                        true
                    }
                    try {
                        dialog.show(supportFragmentManager, ReleaseConstants::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
