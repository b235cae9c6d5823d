package jr.yaodian.tv.ui.rural.vm

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository_Factory
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity
import jr.yaodian.tv.ui.rural.activity.SearchRuralActivity
import jr.yaodian.tv.ui.rural.adapter.RuralListAdapter
import jr.yaodian.tv.ui.rural.dialog.AddRuralDialog
import jr.yaodian.tv.ui.rural.dialog.AddRuralTipDialog
import jr.yaodian.tv.ui.rural.fragment.RuralMembersFragment
import jr.yaodian.tv.ui.rural.fragment.RuralFragment
import jr.yaodian.tv.ui.rural.adapter.RuralAllListAdapter
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment
import android.widget.TextView
import jr.yaodian.tv.R
import kotlinx.coroutines.runBlocking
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

/**
 * The village page (the older version's RuralDetailViewModel, which RuralDetailActivity and
 * RuralDetailNewActivity drive) as the program's graph builds it, against the backend stand-in:
 * the village's figures, joining it as the signed-in user, and its members, also as the page's
 * members tab (RuralMembersFragment) lists them; before that the village page
 * (RuralDetailActivity) shows the village and offers the signed-in user to join it. A screen of
 * the program hosts the view model and the tab.
 */
@RunWith(RobolectricTestRunner::class)
class RuralDetailTest {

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
    fun joiningAVillageMakesTheUserAMember() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        server.villages["9100"] = mapOf(
            "code" to "9100", "name" to "Willow Bend", "province_name" to "P", "city_name" to "C", "country_name" to "N",
            "town_name" to "T", "latitude" to "30.1", "longitude" to "120.2", "cover" to null
        )
        server.users["8001"] = mutableMapOf("uid" to "8001", "username" to "Ann", "rural_id" to "9100", "rural_name" to "Willow Bend")
        server.posts["8002"] = mutableMapOf("objId" to "8002", "app_id" to "video", "uid" to "8001", "title" to "Harvest", "shareNum" to 0,
            "avatar" to "", "cover_url" to "c.jpg", "video_url" to "v.mp4", "width" to 720, "height" to 1280, "duration" to 3, "createTime" to 0L)
        // signed in as the program signs in (its graph's token signs the village requests)
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val users = UserInfoRepository_Factory.newInstance(
            NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)
        runBlocking { users.sendSms("13900000030"); users.loadEntry(1, verify_code = server.smsCodes["13900000030"], mobile = "13900000030") }
        val me = UserInfoManager.getUserInfo()!!.uid
        // the village page shows the village; its join button offers to join (the signed-in user is
        // the program's, which the older screens read)
        val page = Robolectric.buildActivity(RuralDetailActivity::class.java,
            Intent(app, RuralDetailActivity::class.java).putExtras(RuralDetailActivity.createBundle("9100"))).setup().get()
        assertEquals("Willow Bend", await { page.binding.tvRuralName.text.toString().takeIf { it.isNotEmpty() } })
        // the village's tabs (videos, members, statistics) have room below the header
        assertTrue(page.binding.viewPageRural.height > 0)
        // its videos tab lists the videos of its members
        val videos = await { page.supportFragmentManager.findFragmentByTag("f0") as SmallVideoFragment? }
        TestBackend.await { videos.binding.recyclerView.findViewHolderForAdapterPosition(0) }
        // with no village yet, joining asks to confirm (not to change villages); its confirm joins
        page.binding.tvAdd.performClick()
        val ask = await { page.supportFragmentManager.fragments.firstOrNull { it is AddRuralDialog || it is AddRuralTipDialog } }
        (ask as AddRuralDialog).requireDialog().findViewById<TextView>(R.id.tv_confirm).run { assertEquals("加入", text.toString()); performClick() }
        await { server.users[me]!!["rural_id"]?.takeIf { it == "9100" } }

        val hostRun = Robolectric.buildActivity(LoginOtherActivity::class.java).setup()
        val host = hostRun.get()
        val vm = ViewModelProvider(host, host.defaultViewModelProviderFactory).get(RuralDetailViewModel::class.java)

        vm.getRuralInfo("9100")
        val info = await { vm.ruralInfo.value }
        assertEquals(listOf("Willow Bend", "PCNT", "2"), listOf(info.ruralName, info.address, info.members))
        assertTrue(info.isJoin)

        vm.getRuralMembers(true)
        assertEquals(setOf("8001", me), await { vm.videoData.value }.map { it.uid }.toSet())

        // the village page's members tab lists them (fragment, adapter and row layout)
        val members = RuralMembersFragment(info)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, members).commitNow()
        val rows = await { members.adapter?.data?.takeIf { it.size == 2 } }
        assertEquals(setOf("8001", me), rows.map { it.uid }.toSet())
        assertEquals(2, await { members.binding.recyclerView.childCount.takeIf { it == 2 } })

        // recreated by the system, the screen restores the members tab and the village's videos tab, which list as before
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SmallVideoFragment("4", "9100")).commitNow()
        val again = hostRun.recreate().get().supportFragmentManager
        assertEquals(2, await { again.fragments.filterIsInstance<RuralMembersFragment>().single().adapter?.data?.size?.takeIf { it == 2 } })
        TestBackend.await { again.fragments.filterIsInstance<SmallVideoFragment>().single().binding.recyclerView.findViewHolderForAdapterPosition(0) }
    }

    /** The village picker (SearchRuralActivity) walks province, city, county and town down to a village, which it offers to join. */
    @Test
    fun thePickerWalksTheRegionsDownToAVillage() {
        TestBackend.prepareDevice(RuntimeEnvironment.getApplication())
        server.villages["9200"] = mapOf("code" to "9200", "name" to "Elm Hollow", "province_name" to "Q", "city_name" to "D",
            "country_name" to "M", "town_name" to "S", "province_code" to 92, "city_code" to 9201, "country_code" to 920101,
            "town_code" to 92010101, "latitude" to "30.1", "longitude" to "120.2", "level" to 5, "cover" to null)
        val page = Robolectric.buildActivity(SearchRuralActivity::class.java).setup().get()
        // confirm waits for a village: none is shown before one is picked
        assertEquals(listOf("—", false), listOf(page.binding.tvRural.text.toString(), page.binding.tvConfirm.isEnabled))
        for (name in listOf("Q", "D", "M", "S", "Elm Hollow")) {
            val row = await { (page.binding.recyclerRura.adapter as RuralListAdapter).data.indexOfFirst { it.ruralName == name }.takeIf { it >= 0 } }
            await { page.binding.recyclerRura.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        }
        assertEquals(listOf("QDMS", "Elm Hollow"), listOf(page.binding.tvCity.text.toString(), page.binding.tvRural.text.toString()))
        assertTrue(page.binding.tvConfirm.isEnabled)
    }

    /** In a municipality the city bears the province's name; going back to the county tab keeps both names. */
    @Test
    fun thePickerKeepsAMunicipalitysCityOnGoingBackATab() {
        TestBackend.prepareDevice(RuntimeEnvironment.getApplication())
        server.villages["9400"] = mapOf("code" to "9400", "name" to "Pine Row", "province_name" to "北京市", "city_name" to "北京市",
            "country_name" to "东城区", "town_name" to "景山街道", "province_code" to 94, "city_code" to 9401, "country_code" to 940101,
            "town_code" to 94010101, "latitude" to "39.9", "longitude" to "116.4", "level" to 5, "cover" to null)
        val page = Robolectric.buildActivity(SearchRuralActivity::class.java).setup().get()
        for (code in listOf("94", "9401", "940101", "94010101")) {
            val row = await { (page.binding.recyclerRura.adapter as RuralListAdapter).data.indexOfFirst { it.ruralId == code }.takeIf { it >= 0 } }
            await { page.binding.recyclerRura.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        }
        await { (page.binding.recyclerRura.adapter as RuralListAdapter).data.firstOrNull { it.ruralId == "9400" } }
        page.binding.magicIndicator.getChildAt(2).performClick() // 区县
        assertEquals("北京市北京市", page.binding.tvCity.text.toString())
    }

    /** The village list (RuralFragment) puts the village with more members first; a row opens its page. */
    @Test
    fun theVillageListOpensAVillagePage() {
        TestBackend.prepareDevice(RuntimeEnvironment.getApplication())
        server.villages.clear()
        for ((code, name) in listOf("9300" to "Ash Ford", "9301" to "Birch Vale")) server.villages[code] = mapOf("code" to code, "name" to name,
            "province_name" to "P", "city_name" to "C", "country_name" to "N", "town_name" to "T", "province_code" to 1, "city_code" to 1,
            "country_code" to 1, "town_code" to 1, "latitude" to "0", "longitude" to "0", "level" to 5, "cover" to null)
        server.users["8301"] = mutableMapOf("uid" to "8301", "username" to "Bo", "rural_id" to "9301")
        val host = Robolectric.buildActivity(LoginOtherActivity::class.java).setup().get()
        val list = RuralFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val rows = list.binding.recyclerView
        val names = await { (rows.adapter as RuralAllListAdapter?)?.data?.map { it.ruralName }?.takeIf { "Ash Ford" in it } }
        assertTrue(names.indexOf("Birch Vale") < names.indexOf("Ash Ford"))
        TestBackend.await { rows.findViewHolderForAdapterPosition(names.indexOf("Birch Vale")) }.itemView.performClick()
        assertEquals("9301", shadowOf(host).nextStartedActivity.extras!!.getString("rural_id"))
    }
}
