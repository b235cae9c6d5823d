/*
 * Robolectric tests of profile editing and account deletion, run against the local ApiServer
 * through UserInfoRepository. Each test logs in a phone number of its own by SMS, using the code
 * the server recorded in smsCodes. It then edits the profile either straight through the
 * repository or by tapping the real personal screens, and reads the outcome back with
 * getMyUserInfo. Saves made from the screens finish asynchronously, so those results are polled
 * with TestBackend.await, not read at once.
 */
package jr.yaodian.repository

import android.Manifest
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.dialog.inject.AvatarPickerFragment
import app.dialog.inject.GenderChooseDialogFragment
import app.dialog.inject.ReleaseConstants
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.activity.AvatarSettingActivity
import jr.yaodian.tv.ui.personal.activity.EditPersonalInfoActivity
import jr.yaodian.tv.ui.personal.activity.PersonalAvatarActivity
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.TestBackend

/** The profile edit and the account deletion that the personal screens send, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountEditTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
    /**
     * The repository is built from the generated provider factories, with the Moshi from
     * provideMoshi and a user API over TestBackend's Retrofit, and the same Moshi instance goes to
     * the repository.
     */
    private val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(TestBackend.retrofit(moshi)), app, moshi)

    /**
     * Logs in the way a user does: an SMS is sent, then loadEntry(1, ...) uses the code the server
     * stored for that number, which leaves the user in UserInfoManager for the later calls and
     * assertions.
     */
    private fun login(mobile: String) = runBlocking {
        TestBackend.prepareDevice(app)
        users.sendSms(mobile)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
    }

    @Test
    fun anEditedNameAndBioAreKeptByTheServerAndTheLocalUser() = runBlocking {
        login("13700000001")
        // isSuccess() on the edit only says the request went through, so the name is then checked
        // twice: once as the server returns it and once in the user stored on the device.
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
        // This second sendSms passes 3 as its extra argument, and the deletion below must accept
        // only the code that this call issued.
        users.sendSms("13700000002", 3)
        // A made-up code is refused with code 100002, and the account still answers getMyUserInfo
        // afterwards.
        val refused = users.logoutAccountSubmit("13700000002", "000000", "不再使用")
        assertEquals(100002, refused.code)
        assertTrue(users.getMyUserInfo().isSuccess())

        // With the code the server issued, the deletion succeeds, and after that the same session
        // can no longer read its user info.
        assertTrue(users.logoutAccountSubmit("13700000002", server.smsCodes["13700000002"]!!, "不再使用").isSuccess())
        assertFalse(users.getMyUserInfo().isSuccess())
    }

    /** As a user edits the profile: each row reads what it opens; gender and birthday are saved as picked. */
    @Test
    fun theProfileRowsSaveTheGenderAndTheBirthdayPicked() {
        login("13700000003")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The activity is built and run through setup(), so its views are laid out and the row
        // positions checked below are real.
        val page = Robolectric.buildActivity(EditPersonalInfoActivity::class.java).setup().get()
        // each row stands on its own line under the title
        listOf(R.id.included_bar, R.id.autoSignClickContainer, R.id.nameClickContainer, R.id.introductionClickContainer, R.id.birthClickContainer,
            R.id.avatarClickContainer, R.id.authClickContainer, R.id.realAuthClickContainer, R.id.faceAuthClickContainer)
            .map { page.findViewById<View>(it) }.zipWithNext { above, below -> assertTrue(below.top >= above.bottom && below.height > 0) }
        // Returns the row only after checking that its first child is a TextView with the expected
        // label; the label, not the id, identifies the row, since birthClickContainer carries 性别
        // and avatarClickContainer 生日.
        fun row(id: Int, label: String) = page.findViewById<ViewGroup>(id).also { assertEquals(label, (it.getChildAt(0) as TextView).text.toString()) }
        row(R.id.birthClickContainer, "性别").performClick()
        TestBackend.idle()
        // single() requires exactly one GenderChooseDialogFragment to be attached after the click
        // and the idle.
        val genders = page.supportFragmentManager.fragments.filterIsInstance<GenderChooseDialogFragment>().single()
        genders.childBinding.root.findViewById<TextView>(R.id.female).run { assertEquals("女", text.toString()); performClick() }
        // The save is asynchronous, so getMyUserInfo is polled; takeIf yields null until the
        // server reports gender 1, the value the female choice is expected to save.
        TestBackend.await { runBlocking { users.getMyUserInfo() }.data!!.gender?.takeIf { it == 1 } }

        // the date sheet's wheels show the years, months and days; a tap on the year two rows up picks it
        row(R.id.avatarClickContainer, "生日").performClick()
        TestBackend.idle()
        val dates = page.supportFragmentManager.fragments.filterIsInstance<ReleaseConstants>().single()
        // The year wheel must start on the current year; the touch below picks the entry two rows
        // up, so for a current year Y the saved birth must start with Y-2 followed by a dash.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        dates.childBinding.pickerLeft.run {
            assertEquals("${year}年", getCurrentItem<String>())
            // DOWN and UP share one timestamp and one point, at half the width and a tenth of the
            // height, so the wheel sees a tap and not a drag.
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                dispatchTouchEvent(MotionEvent.obtain(time, time, action, width / 2f, height / 10f, 0))
        }
        dates.childBinding.titleText.performClick()
        // Clicking titleText sends the picked date, and the saved birth is polled until it is
        // non-empty before its prefix is checked.
        assertTrue(TestBackend.await { runBlocking { users.getMyUserInfo() }.data!!.birth?.takeIf { it.isNotEmpty() } }.startsWith("${year - 2}-"))

        // the avatar row's picker names its choices; the system avatars open the avatar page
        assertEquals("头像", page.findViewById<TextView>(R.id.autoSignClickContainer).text.toString())
        page.findViewById<TextView>(R.id.autoSignClickContainer).performClick()
        TestBackend.idle()
        val picker = page.supportFragmentManager.fragments.filterIsInstance<AvatarPickerFragment>().single().childBinding
        // The binding names do not follow the labels, so the order checked here is what matters:
        // album, take a photo, system avatars, cancel; each choice must also be laid out with a
        // non-zero width.
        assertEquals(listOf("从相册选择", "拍照", "系统头像", "取消"), listOf(picker.nameView, picker.emailView, picker.statusView, picker.phoneView).map {
            assertTrue(it.width > 0); it.text.toString() })
        picker.statusView.performClick()
        // statusView, the system-avatar choice, must start PersonalAvatarActivity.
        assertEquals(PersonalAvatarActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    /** My space's avatar page: its edit button opens the system avatars, which the server lists. */
    @Test
    fun theAvatarPageEditButtonOpensTheSystemAvatars() {
        login("13700000004")
        // Two avatars are put in the server's list, so the settings page's list must reach exactly
        // two items.
        server.avatars.addAll(listOf(mapOf("id" to 1, "avatar" to "a1.png"), mapOf("id" to 2, "avatar" to "a2.png")))
        val intent = android.content.Intent(app, PersonalAvatarActivity::class.java).putExtras(PersonalAvatarActivity.createArguments(false))
        val avatarPage = Robolectric.buildActivity(PersonalAvatarActivity::class.java, intent).setup().get()
        // its word shows on the page's black
        assertTrue(Color.luminance(avatarPage.binding.editButton.currentTextColor) > 0.5f)
        avatarPage.binding.editButton.performClick()
        assertEquals(AvatarSettingActivity::class.java.name, shadowOf(avatarPage).nextStartedActivity.component!!.className)
        // The settings page is built without the intent the edit button started; only that
        // intent's target class was checked above.
        val settings = Robolectric.buildActivity(AvatarSettingActivity::class.java).setup().get()
        // The adapter fills from the server asynchronously, so its item count is polled until it
        // is 2.
        assertEquals(2, TestBackend.await { settings.binding.avatarList.adapter!!.itemCount.takeIf { it == 2 } })
        // the list shows them as rows under the current avatar; a tap on one picks it
        settings.binding.avatarList.run { assertEquals(2, childCount); assertTrue(top >= settings.binding.avatarImage.bottom); getChildAt(1).performClick() }
        // Tapping the second row makes its avatar string the selection.
        assertEquals("a2.png", settings.selectedAvatar)
        TestBackend.idle()
        // After the idle, the picked row shows its right_image mark.
        assertEquals(View.VISIBLE, settings.binding.avatarList.getChildAt(1).findViewById<View>(R.id.right_image).visibility)
        // save stays enabled for the picked system avatar, and saves it
        settings.binding.tipText.run { assertTrue(isEnabled); performClick() }
        // The saved avatar is polled from the server until it equals the picked a2.png.
        assertEquals("a2.png", TestBackend.await { runBlocking { users.getMyUserInfo() }.data!!.avatar?.takeIf { it == "a2.png" } })
    }
}
