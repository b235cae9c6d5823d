/*
 * Declares the getValue/setValue operator pair that a Kotlin read-write `by` delegate needs.
 */
package app.delegates

import kotlin.reflect.KProperty

public interface ReadWriteProperty<in T, V> {
    public operator fun getValue(thisRef: T, property: KProperty<*>): V

    public operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
