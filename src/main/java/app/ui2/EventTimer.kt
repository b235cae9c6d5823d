/*
 * Holds one shared, mutable timestamp that starts at 0.
 */
package app.ui2

object EventTimer {
    var lastEventTime: Long =0
}
