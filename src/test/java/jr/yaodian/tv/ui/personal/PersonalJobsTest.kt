package jr.yaodian.tv.ui.personal

import android.content.Intent
import android.os.Looper
import android.view.View
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.dialog.inject.NameConfirmDialogFragment
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.editUserName
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.AccountSafeActivity
import jr.yaodian.tv.ui.personal.activity.ApplyLogoutAccountActivity
import jr.yaodian.tv.ui.personal.activity.EditNameActivity
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity
import jr.yaodian.tv.ui.personal.activity.PersonalActivity
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend
import java.time.Duration

/** J19 to J22 from the activities the program starts, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    private val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)

    private fun login(mobile: String, name: String? = null): String = runBlocking {
        TestBackend.prepareDevice(app)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        if (name != null) users.editUserName(name)
        UserInfoManager.getUserId()
    }

    /** Runs the main looper while the backend answers on OkHttp's own threads. */
    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(25) }

    @Test
    fun mySpaceOpenedFromAChatAvatarShowsTheSignedInUser() {
        login("13800000001", "河边的小王")
        val activity = Robolectric.buildActivity(PersonalActivity::class.java, Intent("jr.yaodian.tv.personal.PersonalActivity")).setup().get()
        idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PersonalNewFragment>().single()
        assertEquals("河边的小王", page.binding.nameText.text.toString())
    }

    @Test
    fun anotherUsersSpaceShowsThemAndTheFollowButton() {
        val other = login("13800000002", "对面的老张")
        UserInfoManager.clearUserInfo()
        login("13800000003")
        val intent = Intent(app, OtherInfoNewActivity::class.java).putExtras(OtherInfoNewActivity.newArguments(other))
        val activity = Robolectric.buildActivity(OtherInfoNewActivity::class.java, intent).setup().get()
        idle()
        assertEquals("对面的老张", activity.binding.userNameText.text.toString())
        assertEquals(app.getString(R.string.txt_add_follow), activity.binding.remarkText.text.toString())
        activity.binding.remarkText.performClick()
        idle()
        assertEquals(app.getString(R.string.txt_add_followed), activity.binding.remarkText.text.toString())
    }

    @Test
    fun aNewNicknameIsSavedOnceConfirmed() {
        login("13800000004")
        val activity = Robolectric.buildActivity(EditNameActivity::class.java).setup().get()
        activity.binding.editText.setText("新名字")
        activity.binding.includedBar.rightText.performClick()
        idle()
        activity.supportFragmentManager.fragments.filterIsInstance<NameConfirmDialogFragment>().single().childBinding.root.performClick()
        idle()
        assertEquals("新名字", runBlocking { users.getMyUserInfo().data!!.userName })
    }

    @Test
    fun accountSecurityLeadsToTheDeletionRequest() {
        login("13800000005")
        val activity = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.logout).performClick()
        idle()
        assertEquals(ApplyLogoutAccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
