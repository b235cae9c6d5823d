/*
 * Pairs an integer event id with an optional payload of any type.
 */
package event

data class EventEntity(val id: Int, val data: Any?)
