/*
 * Robolectric tests for the nearby-places picker and its link to the release screen. Both tests
 * add two places to the shared in-process ApiServer list, and the @After hook removes them. The
 * first test grants location access and simulates a network fix, then walks ReleaseActivity's
 * notice and location row. That starts NearLocationActivity for a result, whose pick is fed back
 * to the release screen. The second test checks that a search finding nothing empties the search
 * list.
 */
package jr.yaodian.shortvideo.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import app.dialog.AgreementDialog
import app.ui2.MmkvHelper
import jr.yaodian.shortvideo.adapter.NearLocationAdapter
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.activity.ReleaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend

/** The release screen finds the user's place, its location row opens the nearby places, and the one picked comes back to it. */
@RunWith(RobolectricTestRunner::class)
class NearLocationActivityTest {
    /**
     * The simulated fix (30.259, 120.166) is about 0.001° from 湖滨银泰 in each axis but about 0.27°
     * in longitude from the airport, so the nearby list is expected to start with 湖滨银泰.
     */
    private val places = listOf(
        mapOf("name" to "萧山机场", "address" to "杭州市萧山区", "city" to "杭州市", "lng" to "120.434", "lat" to "30.236"),
        mapOf("name" to "湖滨银泰", "address" to "杭州市上城区延安路", "city" to "杭州市", "lng" to "120.165", "lat" to "30.258"))

    @After
    fun forgetPlaces() { ApiServer.local.places.removeAll(places) }

    @Test
    fun thePlacePickedNearTheUserComesBackToTheReleaseScreen() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        ApiServer.local.places += places
        // Both permissions are granted ahead of time, so the location request sent when the notice
        // closes is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The fix is stamped with the current time and comes from the provider enabled just above.
        shadowOf(manager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 30.259; longitude = 120.166; time = System.currentTimeMillis()
        })
        // This flag is set to false, the state in which the test expects the release notice
        // fragment to be present.
        MmkvHelper.store { putBoolean("next_no_tip_release", false) }

        val release = Robolectric.buildActivity(ReleaseActivity::class.java,
            Intent(app, ReleaseActivity::class.java).putExtra("isPersonal", true)).setup().get()
        TestBackend.idle()
        // the release notice's button (it asks for the location when it closes) has a word and a size
        val notice = release.supportFragmentManager.findFragmentByTag(AgreementDialog::class.java.simpleName) as AgreementDialog
        // A width above zero shows the button was laid out, not just inflated.
        assertTrue(notice.childBinding.valueView.width > 0)
        notice.childBinding.valueView.performClick()
        TestBackend.idle()
        // The publish button in the title bar gets room beside the form below it
        assertTrue(release.binding.titleBar2.rightText.width > 0)
        release.findViewById<View>(R.id.ll_find_location).performClick()
        TestBackend.idle()
        // The recorded intent is kept because receiveResult later matches the result to the
        // request by this same intent.
        val pick = shadowOf(release).nextStartedActivityForResult
        assertEquals(NearLocationActivity::class.java.name, pick.intent.component!!.className)

        val near = Robolectric.buildActivity(NearLocationActivity::class.java, pick.intent).setup().get()
        val nearby = near.binding.nearbyList.adapter as NearLocationAdapter
        assertEquals("湖滨银泰", TestBackend.await { nearby.data.firstOrNull() }.name)
        // a row shows the place's name over its address
        val row = TestBackend.await { near.binding.nearbyList.findViewHolderForAdapterPosition(0) }.itemView
        assertTrue(row.findViewById<View>(R.id.tv_address).top >= row.findViewById<View>(R.id.tv_location).bottom)
        // Calling the adapter's listener for position 0 stands in for a tap on the first row.
        nearby.getOnItemClickListener()!!.onItemClick(nearby, near.binding.nearbyList, 0)
        assertTrue(near.isFinishing)

        // The picker's result intent is handed back as RESULT_OK, and the release screen then
        // shows the picked name.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(near).resultIntent)
        TestBackend.idle()
        assertEquals("湖滨银泰", release.binding.seventhTextView.text.toString())
        // the places page's back arrow closes it
        val again = Robolectric.buildActivity(NearLocationActivity::class.java, pick.intent).setup().get()
        // the search field has room and a hint; what is typed there finds the place
        val search = again.findViewById<EditText>(R.id.activity_near_location_edit1)
        // The width is in pixels; over 100 rules out a field squeezed to nothing.
        assertTrue(search.width > 100 && search.hint.isNotEmpty())
        search.setText("机场")
        val found = again.binding.searchList.adapter as NearLocationAdapter
        assertEquals("萧山机场", TestBackend.await { found.data.firstOrNull() }.name)
        again.findViewById<View>(R.id.iv_back).performClick()
        TestBackend.idle()
        assertTrue(again.isFinishing)
    }

    @Test
    fun aSearchThatFindsNothingListsNoPlaceOfTheSearchBefore() {
        TestBackend.prepareDevice(RuntimeEnvironment.getApplication())
        ApiServer.local.places += places
        // This picker gets no intent and no location setup, so only search is exercised.
        val near = Robolectric.buildActivity(NearLocationActivity::class.java).setup().get()
        val search = near.findViewById<EditText>(R.id.activity_near_location_edit1)
        val found = near.binding.searchList.adapter as NearLocationAdapter
        search.setText("机场")
        assertEquals("萧山机场", TestBackend.await { found.data.firstOrNull() }.name)
        // No place name contains "机场西", so the view model's results become an empty list.
        search.setText("机场西")
        // The wait ends only once the results are empty, not merely changed, so the adapter check
        // below cannot race the query.
        TestBackend.await { near.viewModel!!.searchResults.value?.takeIf { it.isEmpty() } }
        // The names are compared as a list, so any leftover 萧山机场 row would show up in the failure
        // message.
        assertEquals(emptyList<String>(), found.data.map { it.name })
    }
}
