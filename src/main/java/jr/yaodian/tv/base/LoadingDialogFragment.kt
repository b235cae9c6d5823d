/*
 * Shows and hides one loading dialog in the parent fragment manager, found by the tag "loading".
 * showDialog shows the existing tagged DialogFragment again, or creates a LoadingDialog when there
 * is none; dismissDialog dismisses the tagged dialog.
 */
package jr.yaodian.tv.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.telbevex.common.base.BaseFragment
import com.telbevex.common.base.BaseViewModel
import app.dialog2.LoadingDialog

abstract class LoadingDialogFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment<V, VM>() {
    companion object {
        const val FRAGMENT_TAG_LOADING = "loading"
    }

    override fun showDialog() {
        parentFragmentManager.let {
            val dialogFragment = it.findFragmentByTag(FRAGMENT_TAG_LOADING) as? DialogFragment
            if (dialogFragment != null) {
                it.beginTransaction()
                    .show(dialogFragment)
                    .commit()
            } else LoadingDialog().show(it, FRAGMENT_TAG_LOADING)
        }
    }


    override fun dismissDialog() {
        parentFragmentManager.let {
            val dialog = it.findFragmentByTag(FRAGMENT_TAG_LOADING) as? DialogFragment
            // Does nothing when no fragment has the tag or the tagged fragment is not a
            // DialogFragment.
            dialog?.dismiss()
        }
    }

}
