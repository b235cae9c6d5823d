/*
 * Checks that SingleLiveEvent delivers each value to a single observer, once.
 */
package event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {
    private class Owner : LifecycleOwner {
        /**
         * Starting RESUMED makes each observer active the moment it is added.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun eachValueReachesOneObserverOnce() {
        val event = SingleLiveEvent<Int>()
        val seen = mutableListOf<String>()
        val owner = Owner()
        event.observe(owner) { seen += "first $it" }
        event.value = 1
        // A page that starts observing later (e.g. after rotation) does not get the old event.
        event.observe(owner) { seen += "second $it" }
        // The value 2 is seen only by the first observer, and the second observer receives
        // nothing, not even the earlier 1.
        event.value = 2
        assertEquals(listOf("first 1", "first 2"), seen)
    }
}
