/*
 * Fragment base that shows and hides a loading dialog in its child fragment manager, finding it
 * again by the LoadingDialog class's simple name used as tag. Both calls return early while the
 * host activity is finishing or destroyed.
 */
package app.click

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.common.base.BaseFragment
import com.common.base.BaseViewModel

/**
 * 描述        : 封装Fragment
 */
abstract class BaseLoadingFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment<V, VM>() {
    override fun hideLoading() {
        // When the fragment has no activity, both checks are false and the call goes on.
        if (activity != null && requireActivity().isFinishing
            || (activity != null && requireActivity().isDestroyed)
        ) {
            return
        }
        val fragment = childFragmentManager
            .findFragmentByTag(LoadingDialog::class.java.simpleName) as? DialogFragment
        // When no dialog carries the tag, nothing happens; allowing state loss keeps a late
        // dismiss from throwing.
        fragment?.dismissAllowingStateLoss()
    }

    override fun showLoading() {
        if (activity != null && requireActivity().isFinishing
            || (activity != null && requireActivity().isDestroyed)
        ) {
            return
        }
        val loading = LoadingDialog()
        // A failure to show is printed and swallowed, and no dialog is added.
        try {
            loading.show(
                childFragmentManager,
                LoadingDialog::class.java.simpleName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True whenever a fragment under the loading tag is registered.
     */
    fun isLoadingShowing(): Boolean {
        val fragment = childFragmentManager
            .findFragmentByTag(LoadingDialog::class.java.simpleName)
        return fragment != null
    }

}
