package com.common.base

import androidx.databinding.ViewDataBinding

/**
 * A loading activity whose screens name the binding variable of their view model through
 * getViewModelVariableId and reach the model as viewModel.
 */
abstract class BaseDataBindingActivity<V : ViewDataBinding, VM : BaseViewModel> : LoadingActivity<V, VM>() {

    /** The binding variable id (BR) that receives the view model. */
    abstract fun getViewModelVariableId(): Int

    override fun getVariableId(): Int = getViewModelVariableId()
}
