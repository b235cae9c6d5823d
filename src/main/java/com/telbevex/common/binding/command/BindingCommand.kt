package com.telbevex.common.binding.command

/**
 * A command that a layout binds to a view event: the binding adapter calls execute with the
 * event's value, which is handed to the consumer.
 */
class BindingCommand<T>(private val consumer: BindingConsumer<T>?) {
    fun execute(parameter: T) {
        consumer?.call(parameter)
    }
}
