package app.dialog2

import app.click.ViewClickListener
import app.databinding3.TitleDialogBinding
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.shortvideo.R

/**
 * Asks before an image is deleted from the preview: confirm hands the view id to the base's clickCallback,
 * cancel only closes.
 */
@AndroidEntryPoint
class DeleteImageDialog : HiltBindingFragmentBase<TitleDialogBinding, BaseViewModel>() {
    override fun getChildLayoutId(): Int = R.layout.dialog_delete_image

    override fun initView() {
        super.initView()
        childBinding.copyView.setOnClickListener(ActionClickListener(this))
        childBinding.cancelView.setOnClickListener(ViewClickListener(this))
    }
}
