/*
 * Wraps an id and an optional payload in EventEntity and posts it on EventBus's default bus.
 */
package event

import org.greenrobot.eventbus.EventBus

object EventPoster {

    fun post(id: Int, data: Any? = null) {
        val event = EventEntity(id, data)
        EventBus.getDefault().post(event)
    }

}
