/*
 * Shows a full-screen dialog that does not darken what lies behind it, with one ReleaseView row
 * per release entry stacked in its bottom bar. initData reads a cached ReleaseDictItem from MMKV.
 * If that item is missing or its value list is empty, three built-in entries are used instead.
 * setDialogWindow sizes the window to fill the screen. initView wires the first image's click and
 * moves the second image below the status bar. The content comes from the dialog_release child
 * layout.
 */
package jr.yaodian.tv.ui.home.dialog

import android.app.Dialog
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.base.BaseViewModel
import com.common.base.CommonDialog
import app.databinding2.BaseImageBinding
import jr.yaodian.repository.model.user.ReleaseDictItem
import jr.yaodian.repository.model.user.ReleaseDictValue
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.widget.ReleaseView
import app.hilt.tab.ClickDispatcher
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper

class ReleaseDialog : CommonDialog<BaseImageBinding, BaseViewModel>() {

	companion object {
		const val defaultIndex = 0
	}

	override fun initData() {
		MmkvHelper.store {
			// A null item gives a null list below, which takes the same fallback as an empty one.
			val releaseItem = decodeParcelable("dict_release", ReleaseDictItem::class.java)
			releaseItem?.value.let { releaseList ->
				// Fall back to the built-in entries when no release dictionary is cached
				val relList = if (releaseList.isNullOrEmpty()) arrayListOf<ReleaseDictValue>().apply {
					add(ReleaseDictValue(getString(R.string.txt_release_name_task), null, null, getString(R.string.txt_release_title_task),
						"https://web.app.example/h5/apptask/#/alltask?immersion=1&statusBarDarkFont=1&from=0", R.mipmap.bg_btn_release_goods))
					add(ReleaseDictValue(getString(R.string.txt_release_name_goods), null, null, getString(R.string.txt_release_title_goods),
						"https://web.app.example/h5/srdPublish/#/publish?immersion=1&statusBarDarkFont=1&from=0", R.mipmap.bg_btn_release_shop))
					add(ReleaseDictValue(getString(R.string.txt_release_name_invite), null, null, getString(R.string.txt_release_title_invite),
						"https://web.app.example/h5/apptask/#/alltask?immersion=1&statusBarDarkFont=1&from=0", R.mipmap.bg_btn_release_keyword))
				} else releaseList
				// Each entry becomes a full-width, wrap-height row added to bottomBar in list
				// order.
				relList.forEachIndexed { index, releaseDictValue ->
					childBinding.bottomBar.addView(ReleaseView(requireActivity()).apply {
						setData(releaseDictValue)
					}, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
						// Only the first row has no top margin, so three entries give two
						// margin_22 gaps between rows.
						if (index != defaultIndex) {
							topMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_22)
						}
					})
				}
			}
		}
	}

	override fun setDialogWindow(dialog: Dialog) {
		dialog.window?.attributes?.run {
			width = ViewGroup.LayoutParams.MATCH_PARENT
			height = ViewGroup.LayoutParams.MATCH_PARENT
			dimAmount = 0f
			// The dim flag is set but the amount is zero, so the content behind is not darkened.
			flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
			// The window applies changed attributes only when they are assigned back, so the edits
			// above need this line.
			dialog.window?.attributes = this
		}
	}

	override fun initView() {
		super.initView()
		childBinding.firstImage.setOnClickListener(ClickDispatcher(this))
		val params = childBinding.secondImage.layoutParams as ConstraintLayout.LayoutParams
		// This adds the status-bar height to the existing top margin so the image clears the
		// status bar in the full-screen window. The params must be reassigned for the new margin
		// to apply.
		params.topMargin += DeviceUtils.getStatusBarHeight(requireActivity())
		childBinding.secondImage.layoutParams = params
	}

	override fun getBackgroundResId(): Int = -1

	override fun getChildLayoutId(): Int = R.layout.dialog_release
}
