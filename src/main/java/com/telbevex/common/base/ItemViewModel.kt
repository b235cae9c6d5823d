package com.telbevex.common.base

/**
 * Base for item models that hold a typed BaseViewModel reference.
 */
open class ItemViewModel<VM : BaseViewModel>(val viewModel: VM)
