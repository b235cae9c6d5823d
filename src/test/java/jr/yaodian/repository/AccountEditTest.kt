package jr.yaodian.repository

import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import server.TestBackend

/** J21 and J22: the profile edit and the account deletion that the personal screens send, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountEditTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)

    private fun login(mobile: String) = runBlocking {
        TestBackend.prepareDevice(app)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
    }

    @Test
    fun anEditedNameAndBioAreKeptByTheServerAndTheLocalUser() = runBlocking {
        login("13700000001")
        assertTrue(users.editUserName("河畔的老李").isSuccess())
        assertEquals("河畔的老李", users.getMyUserInfo().data!!.userName)
        assertEquals("河畔的老李", UserInfoManager.getUserInfo()!!.userName)
        // the bio is read back under the user's space
        assertTrue(users.editBrief("守着一条河").isSuccess())
        assertEquals("守着一条河", users.getMyUserInfo().data!!.space!!.brief)
    }

    @Test
    fun anAccountIsDeletedOnlyWithTheCodeSentToItsPhone() = runBlocking {
        login("13700000002")
        users.sendSms("13700000002", 3)
        val refused = users.logoutAccountSubmit("13700000002", "000000", "不再使用")
        assertEquals(100002, refused.code)
        assertTrue(users.getMyUserInfo().isSuccess())

        assertTrue(users.logoutAccountSubmit("13700000002", server.smsCodes["13700000002"]!!, "不再使用").isSuccess())
        assertFalse(users.getMyUserInfo().isSuccess())
    }
}
