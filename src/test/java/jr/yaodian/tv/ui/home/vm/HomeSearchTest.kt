package jr.yaodian.tv.ui.home.vm

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.tv.ui.home.activity.HomeSearchActivity
import jr.yaodian.tv.ui.home.fragment.HomeSearchRuralFragment
import jr.yaodian.tv.ui.home.fragment.HomeSearchUserFragment
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import jr.yaodian.repository.UserInfoRepository_Factory
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowToast
import server.TestBackend
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity
import android.widget.TextView
import jr.yaodian.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * The village search (the older version's HomeSearchViewModel) as the program's graph
 * (app/di) builds it, against the backend stand-in: the first page, the next one from the offset
 * the server gave, and no request for an empty query (a screen of the program hosts the view
 * model); then the search page (HomeSearchActivity) as a user searches from it.
 */
@RunWith(RobolectricTestRunner::class)
class HomeSearchTest {

    private val server = ApiServer.local

    private fun <T> await(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun villageSearchPagesThroughTheMatches() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Utils.init(app)
        (1..25).map { "Green Hill $it" }.plus("Red Rock").forEachIndexed { i, name ->
            server.villages["${9000 + i}"] = mapOf(
                "code" to "${9000 + i}", "name" to name, "city_code" to 1, "city_name" to "C",
                "country_code" to 1, "country_name" to "N", "cover" to null, "latitude" to "0",
                "level" to 5, "longitude" to "0", "province_code" to 1, "province_name" to "P",
                "sort" to i, "town_code" to 1, "town_name" to "T"
            )
        }
        val host = Robolectric.buildActivity(LoginOtherActivity::class.java).setup().get()
        val vm = ViewModelProvider(host, host.defaultViewModelProviderFactory).get(HomeSearchViewModel::class.java)

        vm.getRuralData("", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.dataCode.value)

        vm.getRuralData("Green", true)
        val first = await { vm.ruralData.value }
        assertEquals(20, first.size)
        assertEquals("Green Hill 1", first[0].ruralName)

        vm.getRuralData("Green", false)
        val next = await { vm.ruralData.value?.takeIf { it !== first } }
        assertEquals(listOf("Green Hill 21", "Green Hill 25"), listOf(next.first().ruralName, next.last().ruralName))

        // the search page: a query typed and sent from the keyboard fills the village tab
        val page = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        page.binding.editSearch.setText("Red")
        page.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val tab = await { page.supportFragmentManager.findFragmentByTag("f0") as HomeSearchRuralFragment? }
        // the tab's list shows the match
        val rows = tab.binding.recyclerView
        assertEquals("Red Rock", await { rows.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.tv_rural_name).text)
        // the clear button shows beside the typed query
        assertTrue(page.binding.ivClear.height > 0)
    }

    /** An empty query asks for one (no crash); a user found by name is followed from their row. */
    @Test
    fun anEmptyQueryAsksForOneAndAFoundUserIsFollowedFromTheirRow() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        server.users["8101"] = mutableMapOf("uid" to "8101", "username" to "Zed Farmer")
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val users = UserInfoRepository_Factory.newInstance(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
        runBlocking { users.sendSms("13900000029"); users.loadEntry(1, verify_code = server.smsCodes["13900000029"], mobile = "13900000029") }
        val page = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        page.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.txt_home_search_hint), ShadowToast.getTextOfLatestToast())

        page.binding.viewPageSearch.currentItem = 1
        page.binding.editSearch.setText("Zed")
        page.binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val tab = await { page.supportFragmentManager.findFragmentByTag("f1") as HomeSearchUserFragment? }
        val follow = { TestBackend.await { tab.binding.recyclerView.findViewHolderForAdapterPosition(0) }.itemView.findViewById<TextView>(R.id.tv_follow) }
        follow().performClick()
        TestBackend.await { follow().text.toString().takeIf { it == app.getString(R.string.txt_personal_followed) } }
    }

    /** The home-town picker's list, when its request answers -2 (no network), shows the empty view with that line. */
    @Test
    fun theVillagePickerShowsTheNoNetworkViewWhenItsListCannotLoad() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Utils.init(app)
        val page = Robolectric.buildActivity(SearchRuralActivity::class.java).setup().get()
        page.viewModel.dataCode.value = -2
        val line = page.adapter.emptyLayout!!.findViewById<TextView>(R.id.empty_text)
        assertEquals(app.getString(R.string.empty_not), line.text.toString())
    }
}
