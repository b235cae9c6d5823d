/*
 * Holds a delegated property's value and lets subclasses veto writes: setValue asks beforeChange
 * first, which by default accepts every change.
 */
package app.delegates

import kotlin.reflect.KProperty

public abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    // Returning false keeps the old value
    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean = true

    override fun getValue(thisRef: Any?, property: KProperty<*>): V = value

    public override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A veto returns before the assignment, so a later getValue still yields oldValue.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
    }
}
