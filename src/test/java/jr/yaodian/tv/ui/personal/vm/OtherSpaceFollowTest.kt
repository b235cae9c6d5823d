/*
 * Drives OtherInfoNewViewModel against the local test server. The view model is built from the
 * real user and welfare repositories over one Retrofit client, and the test checks that what it
 * publishes follows the server's follow relation. Each test first signs in through the SMS-code
 * flow of UserInfoRepository. Results arrive on the main looper, so every check goes through
 * await, which keeps that looper running until a condition holds.
 */
package jr.yaodian.tv.ui.personal.vm

import android.os.Looper
import android.view.View
import app.di.DonateListRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.callbacks.NetworkProvidersModule_ProvideWelfareApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend

/** Another user's space, joined to the repositories by the graph's providers, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtherSpaceFollowTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val retrofit = TestBackend.retrofit(moshi)
    private val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
    private val welfare = DonateListRepository(NetworkProvidersModule_ProvideWelfareApiFactory.provideWelfareApi(retrofit))

    /**
     * Asks for an SMS code, then passes the code the server kept for that number to loadEntry. The
     * id comes from UserInfoManager after that, so it is the id of the account this call signed
     * in.
     */
    private fun login(mobile: String): String = runBlocking {
        TestBackend.prepareDevice(app)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        UserInfoManager.getUserId()
    }

    /**
     * Polls for up to 5000 ms, idling the Robolectric main looper and then sleeping 10 ms each
     * round so queued LiveData updates run. It returns the last read even if until never held, so
     * a timeout shows up as a failing assert on that value.
     */
    private fun <T> await(read: () -> T?, until: (T?) -> Boolean): T? {
        val end = System.currentTimeMillis() + 5000
        while (!until(read()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return read()
    }

    @Test
    fun followFromTheirSpaceChangesTheServersRelation() {
        val other = login("13900000011")
        // Clearing the stored user between the two logins lets the test view the first account's
        // space while signed in as the second.
        UserInfoManager.clearUserInfo()
        login("13900000012")
        val vm = OtherInfoNewViewModel(app, users, welfare)
        vm.getUserInfo(other)
        // relMod 0 means the viewer does not yet follow the other user; the !! fails the test if
        // userInfo never arrives in time.
        assertEquals(0, await({ vm.userInfo.value }) { it != null }!!.link?.relMod)

        val followButton = View(app).apply { id = 2131363283 }
        vm.onClickCommand.execute(followButton)
        // After one click relMod becomes 1 and the followed user's fanCnt is 1, which counts this
        // viewer's follow.
        val followed = await({ vm.userInfo.value }) { it?.link?.relMod == 1 }!!
        assertEquals(1, followed.link?.relMod)
        assertEquals(1, followed.relData?.fanCnt)

        // A second click on the same view reverses the follow, and the wait holds until relMod is
        // back to 0.
        vm.onClickCommand.execute(followButton)
        assertEquals(0, await({ vm.userInfo.value }) { it?.link?.relMod == 0 }!!.link?.relMod)
    }

    @Test
    fun anUnknownUsersSpaceShowsTheServersMessage() {
        login("13900000013")
        val vm = OtherInfoNewViewModel(app, users, welfare)
        // For an id the server has no user for, the server's message appears as a toast and
        // userInfo stays null.
        vm.getUserInfo("no-such-user")
        assertEquals("用户不存在", await({ ShadowToast.getTextOfLatestToast() }) { it != null })
        assertNull(vm.userInfo.value)
    }
}
