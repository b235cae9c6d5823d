/*
 * Drives the login screens as Robolectric activities against the local ApiServer, and checks both
 * what the app stores and what the server records. The shared helpers run the flow in order: start
 * builds and resumes a screen, requestCode fills the phone step and returns the Intent it fires,
 * and enterCode opens the code screen with that Intent and submits. Requests finish on other
 * threads, so every check that waits on a reply goes through await, which keeps idling the main
 * looper until a condition yields a value.
 */
package jr.yaodian.login

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import app.login.databinding.VerificationCodeBindingImpl
import app.ui2.MmkvHelper
import com.tencent.mm.opensdk.modelmsg.SendAuth
import jr.yaodian.login.activity.BindPhoneNumActivity
import jr.yaodian.login.activity.LoginActivity
import jr.yaodian.login.activity.LoginOtherActivity
import jr.yaodian.login.activity.VerificationCodeActivity
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.user.UserInfoEntity
import jr.yaodian.tv.ui.login.activity.SplashActivity
import jr.yaodian.tv.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend

/** The login screens as the manifest declares them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * The tests read smsCodes to get the code the server issued for a number, and users to confirm
     * the mobile it saved.
     */
    private val server = ApiServer.local

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // setUp clears the stored user so every test begins signed out; the null checks in
        // wrongCodeIsRefused and weChatLoginThenBindPhone rely on this.
        TestBackend.prepareDevice(app)
        UserInfoManager.clearUserInfo()
    }

    /** Runs the main looper until [done] holds (the requests run on other threads). */
    private fun <T> await(done: () -> T?): T {
        // Polls up to 200 times with a 20 ms sleep, so about 4 s plus idle time; the latest toast
        // goes into the failure message to show why the flow stopped.
        repeat(200) {
            idle()
            // repeat is inline, so this return leaves await itself with the first non-null value.
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; toast: " + ShadowToast.getTextOfLatestToast())
    }

    /**
     * nextStartedActivity removes the Intent from the shadow's queue, so each call returns the
     * next start, and waiting covers starts that follow a network reply.
     */
    private fun nextStarted(): Intent = await { shadowOf(app).nextStartedActivity }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup runs create, start and resume; the extra idle lets posted work such as observers run
     * before the test reads views.
     */
    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** LoginOtherActivity (or the bind screen): agree, type the phone, ask for the code. */
    private fun requestCode(screen: Activity, phone: String): Intent {
        // b is null on the bind screen, so every field falls back to BindPhoneNumActivity's
        // binding; any other activity throws ClassCastException.
        val b = (screen as? LoginOtherActivity)?.binding
        val agree = b?.agreeCheckBox ?: (screen as BindPhoneNumActivity).binding.agreeCheckBox
        // The agreement must be ticked first, because phoneNumberRules shows that no code is sent
        // without it.
        agree.isChecked = true
        (b?.phoneInput ?: (screen as BindPhoneNumActivity).binding.phoneInput).getEdit().setText(phone)
        // Idling lets the text listener enable the button before the click; an 11-digit number
        // enables it and 10 digits do not.
        idle()
        (b?.tipText ?: (screen as BindPhoneNumActivity).binding.submitText).performClick()
        // Returns the code screen's Intent without starting it, so enterCode can pass it to start.
        return nextStarted()
    }

    /** VerificationCodeActivity: enter the code and log in. */
    private fun enterCode(intent: Intent, code: String): VerificationCodeActivity {
        val screen = start(VerificationCodeActivity::class.java, intent)
        screen.binding.codeInput.setText(code)
        idle()
        screen.binding.tipText.performClick()
        return screen
    }

    @Test
    fun phoneAndSmsCodeLogin() {
        val codeScreen = requestCode(start(LoginOtherActivity::class.java), "13800000011")
        assertEquals(VerificationCodeActivity::class.java.name, codeScreen.component!!.className)
        val screen = enterCode(codeScreen, server.smsCodes["13800000011"]!!)
        // The cast to the generated Impl reaches tvSubmit, which shows the number with the +86
        // prefix.
        assertEquals("+86 13800000011", (screen.binding as VerificationCodeBindingImpl).tvSubmit.text.toString())
        // The main screen is started by action string, not by component, so the test checks the
        // action.
        assertEquals("jr.yaodian.tv.ui.home.activity.MainActivity", nextStarted().action)
        assertTrue(screen.isFinishing)
        val user = UserInfoManager.getUserInfo()!!
        assertEquals("13800000011", user.mobile)
        assertEquals(server.users[user.uid]!!["mobile"], user.mobile)
        assertFalse(UserInfoManager.isTokenExpired())
    }

    @Test
    fun wrongCodeIsRefused() {
        val codeScreen = requestCode(start(LoginOtherActivity::class.java), "13800000012")
        // A three-digit code gets a toast at once; the 4-digit code below is the one that reaches
        // the server.
        val screen = enterCode(codeScreen, "123")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        screen.binding.codeInput.setText("0000")
        idle()
        screen.binding.tipText.performClick()
        // The earlier toast stays the latest until the reply comes, so await accepts only the
        // exact refusal text.
        assertEquals("验证码错误", await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "验证码错误" } })
        assertNull(UserInfoManager.getUserInfo())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun bindPageWithoutItsUserClosesTheLoadingDialog() {
        // The bind flag and phone are set without a user_info extra, so the screen has no user to
        // bind.
        val intent = Intent(app, VerificationCodeActivity::class.java)
            .putExtra("bind_phone_page", true).putExtra("phone_num", "13800000016")
        val screen = enterCode(intent, "1234")
        // takeIf gives a value only once dialogEvent turns false, which is when the loading dialog
        // is asked to close.
        await { screen.viewModel!!.dialogEvent.value?.takeIf { !it } }
        // Idling commits the dismissal, so the fragment is gone before the lookup.
        idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }

    @Test
    fun phoneNumberRules() {
        val screen = start(LoginOtherActivity::class.java)
        // the phone field takes the row
        assertTrue(screen.binding.phoneInput.getEdit().width > screen.binding.phoneInput.width / 2)
        screen.binding.phoneInput.getEdit().setText("1500000001")
        idle()
        assertFalse(screen.binding.tipText.isEnabled)
        // without the agreement the code is not sent
        screen.binding.phoneInput.getEdit().setText("15000000013")
        idle()
        assertTrue(screen.binding.tipText.isEnabled)
        screen.binding.tipText.performClick()
        // No code is recorded, since the agreement box is still unticked.
        assertNull(server.smsCodes["15000000013"])
        // a number outside the carriers' prefixes that the entry call stored is refused
        MmkvHelper.withMmkv { it.putString("load_entry_rulenumlist", "[\"138\",\"1700\"]") }
        screen.binding.agreeCheckBox.isChecked = true
        screen.binding.tipText.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(server.smsCodes["15000000013"])
    }

    @Test
    fun oneTapWithoutCarrierTokenFallsBackToPhoneLogin() {
        val screen = start(LoginActivity::class.java)
        screen.binding.agreeCheckBox.isChecked = true
        // With no carrier token, one-tap login hands over to phone login and finishes this screen.
        screen.binding.infoText.performClick()
        assertEquals(LoginOtherActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun oneTapFromTheLauncherSignsInAsTheDevicesNumber() {
        // a device that has accepted the agreement and seen the guide, on Wi-Fi, with a line number
        MmkvHelper.store { clearAll(); putBoolean("agreement", true); putBoolean("GUIDE_PAGE", true) }
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800000021")
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi and a line number give the one-tap screen a number to show.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = nextStarted()
        // The splash is torn down once it has started the login screen, so it posts nothing
        // further.
        splash.pause().stop().destroy()
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        val screen = start(LoginActivity::class.java, login)
        // The number is masked to its first three and last four digits, for example 13800000021
        // becomes 138****0021.
        assertEquals("138****0021", await { screen.binding.phoneNumText.text.toString().takeIf { it.isNotEmpty() } })
        // performClick toggles the box from its unticked start, whereas the other tests set
        // isChecked directly.
        screen.binding.agreeCheckBox.performClick()
        screen.binding.infoText.performClick()
        assertEquals("jr.yaodian.tv.ui.home.activity.MainActivity", nextStarted().action)
        assertEquals("13800000021", UserInfoManager.getUserInfo()!!.mobile)
    }

    @Test
    fun weChatLoginThenBindPhone() {
        val screen = start(LoginOtherActivity::class.java)
        screen.binding.agreeCheckBox.isChecked = true
        screen.binding.eyeImage.performClick()
        // no WeChat app here: the platform says so
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        // the WeChat app answers the auth request through WXEntryActivity
        start(WXEntryActivity::class.java).onResp(SendAuth.Resp().apply { errCode = 0; code = "wxcode7" })
        // The server's reply to the code carries a user with no phone, so the app opens the bind
        // screen instead of signing in.
        val bind = nextStarted()
        assertEquals(BindPhoneNumActivity::class.java.name, bind.component!!.className)
        val user = bind.getParcelableExtra<UserInfoEntity>("user_info")!!
        assertEquals("owxcode7", user.openid)
        // Nothing is stored yet, because the sign-in completes only after the phone is bound.
        assertNull(UserInfoManager.getUserInfo())

        val codeScreen = requestCode(start(BindPhoneNumActivity::class.java, bind), "13800000014")
        // requestCode on the bind screen passes the bind flag on to the code screen.
        assertTrue(codeScreen.getBooleanExtra("bind_phone_page", false))
        enterCode(codeScreen, server.smsCodes["13800000014"]!!)
        assertEquals("jr.yaodian.tv.ui.home.activity.MainActivity", nextStarted().action)
        // Binding keeps the uid of the user created for the auth code, and the server saves the
        // phone against that uid.
        assertEquals(user.uid, UserInfoManager.getUserInfo()!!.uid)
        assertEquals("13800000014", server.users[user.uid]!!["mobile"])
    }
}
