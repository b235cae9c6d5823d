package command

/** What a layout binds to a view's click (or to a value change): the binding adapters hand it the view or value. */
class BindingCommand<T>(private val consumer: BindingConsumer<T>) {
    fun execute(parameter: T) = consumer.call(parameter)
}

/** Receives what a [BindingCommand] is executed with. */
fun interface BindingConsumer<T> {
    fun call(t: T)
}

/** A [BindingConsumer] for clicks and text changes. */
fun interface ClickCallback<T> : BindingConsumer<T>
