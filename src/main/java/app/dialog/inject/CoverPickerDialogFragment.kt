/*
 * A bottom sheet over dialog_choose_background with two wired rows: firstText goes to a
 * DialogClickListener and secondText to a ClickDispatcher, both built on this sheet.
 * launchActivity starts any given activity class from the sheet with a ready Bundle of extras.
 */
package app.dialog.inject

import android.content.Intent
import android.os.Bundle
import app.click.CommonBottomDialog
import app.databinding2.BaseTextBinding
import app.dialog.DialogClickListener
import app.hilt.tab.ClickDispatcher
import com.common.base.BaseViewModel
import jr.yaodian.tv.R

/**
 * The background sheet of the personal page ("cover_id", "cover_img"): choosing opens the
 * background list (SmartRefreshNewActivity); cancel closes the sheet.
 */
class CoverPickerDialogFragment : CommonBottomDialog<BaseTextBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_choose_background

    override fun initView() {
        super.initView()
        childBinding.firstText.setOnClickListener(DialogClickListener(this))
        childBinding.secondText.setOnClickListener(ClickDispatcher(this))
    }

    fun launchActivity(activityClass: Class<*>, extras: Bundle) {
        // requireContext throws if the sheet is no longer attached; the extras are put into an
        // explicit Intent for activityClass.
        startActivity(Intent(requireContext(), activityClass).putExtras(extras))
    }

    companion object {
        const val dialogCode = 0
    }
}
