package com.telbevex.common.binding.command

/** What a BindingCommand runs, with the value the view hands it (for a click, the view). */
fun interface BindingConsumer<T> {
    fun call(t: T)
}
