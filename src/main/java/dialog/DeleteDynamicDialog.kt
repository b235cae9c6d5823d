package dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding2.AbstractDeleteDynamicBinding
import com.common.base.CommonDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import jr.yaodian.repository.model.user.DynamicEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.vm.DeleteDynamicViewModel

/**
 * Asks before a post of mine is deleted; the post comes as "dynamic_info". Its view model deletes
 * it, posts event 31 and closes the dialog. The view model comes from the host's Hilt graph.
 */
class DeleteDynamicDialog : CommonDialog<AbstractDeleteDynamicBinding, DeleteDynamicViewModel>(),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun getChildLayoutId(): Int = R.layout.dialog_delete_dynamic

    override fun getVariableId(): Int = 18

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.selectedDynamic?.value = arguments?.getParcelable<DynamicEntity>("dynamic_info")
    }
}
