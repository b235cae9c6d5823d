package jr.yaodian.tv

import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.managers.ActivityComponentManager
import jr.yaodian.tv.base.AppApplication
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: the manifest's application comes up with the shipped Hilt graph. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun applicationStartsWithItsHiltGraph() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val component = (app as AppApplication).generatedComponent()
        assertTrue(component is app.di.AppComponent)
        // the retained component, parent of every activity's, is built through the graph
        assertNotNull(
            EntryPoints.get(app, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint::class.java)
                .retainedComponentBuilder().build()
        )
    }
}
