/*
 * Pairs an integer event id with a payload of any type.
 */
package com.telbevex.common.event

data class EventEntity<out T>(val id: Int, val data: T)
