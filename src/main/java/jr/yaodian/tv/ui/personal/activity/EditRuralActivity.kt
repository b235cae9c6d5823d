/*
 * Shows the user's current rural name in a read-only field and opens SearchRuralActivity so the
 * user can pick another one. initView sets up the title bar, reads ruralName from UserInfoManager
 * into the name LiveData and binds this activity to the layout as editRural. onResume reads
 * ruralName again each time the screen returns, so a name chosen on the search screen shows up
 * here.
 */
package jr.yaodian.tv.ui.personal.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import com.telbevex.common.base.BaseViewModel
import jr.yaodian.tv.databinding.ActivityEditRuralBinding
import jr.yaodian.tv.extension.UserInfoManager
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity

@AndroidEntryPoint
class EditRuralActivity : Hilt_EditRuralActivity<ActivityEditRuralBinding, BaseViewModel>() {

    /**
     * Gets ruralName only when the user info and its ruralName are both non-null; otherwise it
     * stays null.
     */
    var name = MutableLiveData<String>()

    override fun initContentView(): Int = R.layout.activity_edit_rural


    override fun initView() {
        super.initView()
        binding.titleBar.run {
            ivBack.setOnClickListener { finish() }
            tvTitle.setText(R.string.txt_personal_edit_my_rural)
        }
        UserInfoManager.getUserInfo()?.ruralName?.let { name.value = it }

        // The layout reads name through this activity, so it has to be bound after name has a
        // value.
        binding.editRural = this
        binding.itemName.apply {
            editContent.isEnabled = false
            editContent.isFocusableInTouchMode = false
            itemImage.visibility = View.GONE

        }
        // The search screen is started without asking for a result; the new name is read in
        // onResume instead.
        binding.tvChangeRural.setOnClickListener {
            Intent(this, SearchRuralActivity::class.java).run {
                startActivity(this)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // If the user info or ruralName is null, the item keeps the text it already had.
        UserInfoManager.getUserInfo()?.ruralName?.let {
            binding.itemName.apply {
                setInitializer(false)
                setInputText(it)
            }
        }
        // The read-only settings are set again after the text is set, so the field stays locked on
        // every resume.
        binding.itemName.apply {
            editContent.isEnabled = false
            editContent.isFocusableInTouchMode = false
            itemImage.visibility = View.GONE

        }

    }
}
