/*
 * Tests BaseViewModel.launch: a subclass records what reaches handleException, and a throwing
 * coroutine is started with a handler of the caller's own. The failure must end up only in the
 * view model's list. A second launch on the same instance must still run, so the failure did not
 * cancel the scope.
 */
package com.common.base

import android.os.Looper
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.CoroutineContext

/** The view models' launch: a failing coroutine reaches the view model, whatever handler the caller passed. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    @Test
    fun failureGoesToTheViewModelAndItsScopeLives() {
        val failures = mutableListOf<Throwable>()
        val callerHandled = mutableListOf<Throwable>()
        val vm = object : BaseViewModel(RuntimeEnvironment.getApplication()) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                failures += exception
            }
        }
        vm.launch(CoroutineExceptionHandler { _, e -> callerHandled += e }) {
            throw IllegalStateException("load failed")
        }
        // The coroutine has not run until the main looper is idled, so the assertions only hold
        // after this.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("load failed", failures.single().message)
        assertTrue(callerHandled.isEmpty())

        var ran = false
        vm.launch { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ran)
    }
}
