/*
 * Shows download progress for an app update and starts the install when the download finishes. The
 * view model's progress fraction drives the progress bar, a percentage label and where the label
 * sits along the bar. Its apkPath installs the file and closes the dialog. initView hands the
 * "update_info" argument to ProgressBarLaidOut through a post on the bar.
 */
package jr.yaodian.tv.ui.home.dialog

import android.annotation.SuppressLint
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ProgressTextBinding
import app.dialog.Hilt_UpdateProgressDialog
import app.file.installApk
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.vm.UpdateProgressViewModel
import com.telbevex.common.extension.observe
import app.ui2.setBaseImmersionBar
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@AndroidEntryPoint
class UpdateProgressDialog : Hilt_UpdateProgressDialog<ProgressTextBinding, UpdateProgressViewModel>() {

	companion object {
		const val defaultIndex = 0
	}

	var progressWidth: Int = 0

	private val decimalFormat = DecimalFormat("#.00", DecimalFormatSymbols(Locale.US))

	@SuppressLint("SetTextI18n")
	override fun initViewObservable() {
		viewModel?.run {
			observe(progress) {
				// Rounding to two decimals with US symbols keeps a '.' separator, so toFloat
				// parses it in any locale. For example, 0.4567 becomes 0.46, which shows as 46%.
				val progress = decimalFormat.format(it).toFloat()
				childBinding.progressBar.progress = (progress * 100).toInt()
				with(childBinding.messageText) {
					text = "${(progress * 100).toInt()}%"
					val params = layoutParams as ConstraintLayout.LayoutParams
					// This slides the label along the bar and keeps its end inside at 100%. At 0.5
					// with progressWidth 600 and a label 100 wide, the margin is 250.
					params.marginStart = (progress * (progressWidth - width)).toInt()
					layoutParams = params
				}
			}
			observe(apkPath) {
				requireActivity().installApk(it)
				// Dismissing with state loss allowed avoids an exception if the host's state was
				// already saved.
				dismissAllowingStateLoss()
			}
		}
	}

	override fun initView() {
		super.initView()
		setBaseImmersionBar()
		arguments?.getParcelable<AppUpdateEntity>("update_info")?.let {
			// With no "update_info" argument, nothing is posted.
			childBinding.progressBar.post(ProgressBarLaidOut(this, childBinding.progressBar, it))
		}
	}

	override fun getChildLayoutId(): Int = R.layout.dialog_update_progress
}
