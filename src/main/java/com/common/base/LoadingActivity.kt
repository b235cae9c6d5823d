/*
 * Base class for activities that shows a LoadingDialog as a fragment tagged with the dialog's
 * simple class name. It finds the dialog by that same tag to report whether it is showing and to
 * dismiss it. getResources also runs DensityUtils.adapt on every call.
 */
package com.common.base

import android.content.res.Resources
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.util.DensityUtils
import app.click.LoadingDialog

abstract class LoadingActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity<V, VM>() {

    fun isLoadingShowing() =
        supportFragmentManager.findFragmentByTag(LoadingDialog::class.java.simpleName) != null

    override fun showLoading() {
        // Showing a dialog fragment on a finishing or destroyed activity would fail, so the call
        // is skipped; other failures are caught below.
        if (isFinishing || isDestroyed) return
        val dialog = LoadingDialog()
        try {
            dialog.show(supportFragmentManager, dialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismissDialog() {
        if (isFinishing || isDestroyed) return
        val df = supportFragmentManager
            .findFragmentByTag(LoadingDialog::class.java.simpleName)
        if (df is DialogFragment) {
            // Unlike dismiss, this does not throw after the activity's state has been saved.
            df.dismissAllowingStateLoss()
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        try {
            DensityUtils.adapt(resources, 375f, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If adaptation throws, the resources are returned unadapted.
        return resources
    }

}
