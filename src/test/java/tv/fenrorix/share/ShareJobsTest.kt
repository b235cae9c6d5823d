/*
 * Runs the share flow against the local ApiServer. Two accounts sign in by SMS code and follow
 * each other, and one of them publishes a short video. A SingleVideoPlayActivity then hosts
 * ShareAndSettingDialog for that post. The test passes when a tap on the friend row brings up the
 * share-success toast and the sheet reports exactly one result, "good_friends".
 */
package tv.fenrorix.share

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.user.ShareSettingCallbackEntity
import jr.yaodian.shortvideo.player.activity.SingleVideoPlayActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import java.time.Duration

/**
 * The share sheet, opened on a post as the program's hosts open it (a post's share and setting
 * entity, a host answer that lets the share go ahead), lists the user's friends, and a tap on one
 * shares the post to that friend.
 */
@RunWith(RobolectricTestRunner::class)
class ShareJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Up to 300 rounds. Each moves the main looper's clock on by 10 ms, checks done, then sleeps
     * 10 ms of real time so replies arriving on other threads can land. That gives about three
     * seconds of each before it throws.
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    @Test
    fun aPostIsSharedToAFriend() {
        TestBackend.prepareDevice(app)
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val retrofit = TestBackend.retrofit(moshi)
        val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        // Requests an SMS, logs in with the code the local server recorded for that mobile, and
        // returns the id UserInfoManager holds afterwards; the calls that follow act as this
        // account.
        fun signIn(mobile: String): String {
            runBlocking { users.sendSms(mobile); users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile) }
            return UserInfoManager.getUserId()
        }
        // friends follow each other
        val friendMobile = "1392000" + (1000 + server.users.size)
        val friend = signIn(friendMobile)
        val myMobile = "1392000" + (1000 + server.users.size)
        val me = signIn(myMobile)
        runBlocking { users.followUser(friend, true) }
        signIn(friendMobile)
        runBlocking { users.followUser(me, true) }
        // Switches back to my account, so the post below and the share are made as me.
        signIn(myMobile)
        val post = runBlocking {
            NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3,
                "width" to 720, "height" to 1280, "title" to "晒谷场", "point" to "", "origin" to "",
                "video_url" to "v.mp4", "cover_url" to "c.jpg"))
            // The account has only just posted, so the first entry in my dynamics is the video
            // added above.
            NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit).listMyDynamics(null, "", 10).data!!.list!!.first()
        }

        // a Hilt activity hosts the sheet
        val host = Robolectric.buildActivity(SingleVideoPlayActivity::class.java, Intent(app, SingleVideoPlayActivity::class.java)
            .putExtras(SingleVideoPlayActivity.buildArguments(post.objId))).setup().get()
        val asked = mutableListOf<String>()
        val sheet = ShareAndSettingDialog.newInstance(post.createShareAndSettingEntity(null))
        // Each result the sheet reports is recorded by its event name; the assertion expects
        // exactly one.
        sheet.setOnResultListener { _, result -> asked.add((result as ShareSettingCallbackEntity).event); true }
        sheet.show(host.supportFragmentManager, "share")
        val friends = { sheet.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // the header, then the friends
        await { (friends()?.adapter?.itemCount ?: 0) == 2 }
        // One more idle lets the rows be laid out, so findViewHolderForAdapterPosition can return
        // the friend row.
        shadowOf(Looper.getMainLooper()).idle()
        friends()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        await { ShadowToast.getTextOfLatestToast() == app.getString(R.string.txt_share_success) }
        assertEquals(listOf("good_friends"), asked)
    }
}
