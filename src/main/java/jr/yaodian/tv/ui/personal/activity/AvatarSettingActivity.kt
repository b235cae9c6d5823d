/*
 * Lets the user pick a preset avatar from a four-column grid, or open a picker dialog once camera
 * and storage permissions are granted, and previews the result. initView builds the grid and shows
 * the current avatar from UserInfoManager, and initData asks the view model to load the list.
 * initViewObservable follows three view model streams: the avatar list fills the adapter, the
 * picker flag opens the dialog, and the selected path updates the preview and clears any grid
 * selection. onStop dismisses an open picker dialog.
 */
package jr.yaodian.tv.ui.personal.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.common.extension.loadImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.AvatarSettingBinding
import app.dialog.ViewClickDispatcher
import app.dispatch.CallbackDispatcher
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.AvatarSettingAdapter
import jr.yaodian.tv.ui.personal.vm.AvatarSettingViewModel
import app.dialog.inject.AvatarPickerFragment
import app.recycler.GridSpacingItemDecoration
import app.tracking.TrackingSource
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.requestPermissions
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class AvatarSettingActivity : Hilt_AvatarSettingActivity<AvatarSettingBinding, AvatarSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_avatar_setting
    override fun getVariableId(): Int = 8
    override val pageName: String get() = "K_MINE_EDIT_AVATAR"
    fun getPageType(): Int = 8

    var selectedAvatar: String = ""

    /**
     * Lazy, so the adapter and its click wiring are built on first use in initView. Clicks on an
     * item's main_layout go to a CallbackDispatcher that holds both this activity and the adapter.
     */
    private val adapter = lazy {
        AvatarSettingAdapter(arrayListOf()).apply {
            addChildClickViewIds(R.id.main_layout)
            setOnItemChildClickListener(CallbackDispatcher(this@AvatarSettingActivity, this))
        }
    }

    override fun initData() {
        // If viewModel is null, loading is skipped and the grid stays empty.
        viewModel?.getData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        val model = viewModel ?: return
        observe(model.avatarList){
            adapter.value.run {
                // Each emission is appended to the current data rather than replacing it, and then
                // the whole grid redraws.
                data.addAll(it)
                notifyDataSetChanged()
            }
        }

        observe(model.pickerVisible){
            if (it){
                // The picker opens only on a true value and only when both permissions are
                // granted. A false value or a denied permission does nothing here.
                requestPermissions(listOf(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE)){ allGranted, _, _ ->
                    if (allGranted) {
                        val picker = AvatarPickerFragment()
                        picker.arguments = Bundle().apply {
                            putString("key_page", "1")
                        }
                        // show can throw, for example IllegalStateException once the activity
                        // state is saved. The exception is printed and no dialog appears.
                        try {
                            picker.show(supportFragmentManager, AvatarPickerFragment::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        observe(model.selectedAvatarPath){

            // A non-empty path means a picked image. Each selected grid item is unselected and
            // redrawn on its own, the preview loads, and the edit icon and tip text turn on. An
            // empty path hides the icon and disables the tip.
            if (it != ""){
                adapter.value.data.run {
                    forEachIndexed { index, item ->
                        if (item.isSelected){
                            item.isSelected = false
                            adapter.value.notifyItemChanged(index)
                        }
                    }
                }
                // The 55 dp corner radius is turned into pixels for the display density. initView
                // uses the same radius.
                binding.avatarImage.loadImage(it,cornerRadius = DeviceUtils.dpToPx(this,55))
                binding.editIcon.visibility = View.VISIBLE
                binding.tipText.isEnabled = true
                binding.tipText.isClickable = true
            }else{
                binding.editIcon.visibility = View.GONE
                binding.tipText.isEnabled = false
                binding.tipText.isClickable = false
            }
        }
    }

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.ivBack.setOnClickListener(ViewClickDispatcher(this))

        binding.avatarList.apply {
            adapter = this@AvatarSettingActivity.adapter.value
            // With four columns, 10 avatars fill rows of 4, 4 and 2.
            layoutManager = GridLayoutManager(this@AvatarSettingActivity, 4)
            val horizontalSpace = DeviceUtils.dpToPx(this@AvatarSettingActivity,29)
            val verticalSpace = DeviceUtils.dpToPx(this@AvatarSettingActivity,36)
            val topEdge = DeviceUtils.dpToPx(this@AvatarSettingActivity,39)
            val bottomEdge = DeviceUtils.dpToPx(this@AvatarSettingActivity,26)
            // startOffset is 0 for any horizontalSpace. The decoration therefore gets half of
            // horizontalSpace, 0, and the full horizontalSpace. For example, if dpToPx gives 58
            // for 29 dp, these are 29, 0 and 58.
            val startOffset = 0 * horizontalSpace / 1
            addItemDecoration(
                GridSpacingItemDecoration(
                    (horizontalSpace * 0.5f).toInt(), startOffset, horizontalSpace - startOffset,
                    verticalSpace, topEdge, bottomEdge))
        }

        // A null or empty avatar hides the edit icon. tipText keeps its layout state until
        // selectedAvatarPath emits.
        val avatar = UserInfoManager.getUserInfo()?.avatar
        if (avatar != null && avatar.isNotEmpty()){
            binding.avatarImage.loadImage(avatar,cornerRadius = DeviceUtils.dpToPx(this,55))
            binding.editIcon.visibility = View.VISIBLE
        }else{
            binding.editIcon.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        reportPageView()
    }

    /**
     * Finds the picker by its class-name tag and closes it with dismissAllowingStateLoss, since
     * state may already be saved at stop. A fragment under that tag that is not a DialogFragment
     * is left open.
     */
    override fun onStop() {
        super.onStop()
        supportFragmentManager.findFragmentByTag(AvatarPickerFragment::class.java.simpleName)?.let {
            (it as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
    companion object {
        const val defaultMode = 0
    }
}
