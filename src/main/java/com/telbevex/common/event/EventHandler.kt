/*
 * Posts EventEntity objects on the default EventBus, plainly or sticky; the bus keeps one sticky
 * event per class, so each sticky post replaces the previous one whatever its id.
 */
package com.telbevex.common.event

import org.greenrobot.eventbus.EventBus

fun EventEntity<*>.sendMessage() {
    EventBus.getDefault().post(this)
}

fun sendMessage(eventId: Int, data: Any? = null) {
    val event = EventEntity(eventId, data)
    event.sendMessage()
}

fun EventEntity<*>.sendStickyMessage() {
    EventBus.getDefault().postSticky(this)
}

fun sendStickyMessage(eventId: Int, data: Any? = null) {
    val event = EventEntity(eventId, data)
    event.sendStickyMessage()
}
