/*
 * Drives the short-video player's view models against repositories built by hand from the
 * generated network provider factories and a Retrofit client aimed at the local ApiServer. Each
 * test then checks both the view models' LiveData and the server's own records. Every test relies
 * on setUp having signed in a user and posted one video, whose id they all reuse. Requests finish
 * on other threads while LiveData values are delivered on the main looper, so await alternates
 * idling that looper with short sleeps until its condition holds. pulled reads the video's
 * counters back from the server, so each change is checked where it was stored.
 */
package jr.yaodian.shortvideo.player.vm

import android.os.Looper
import android.view.View
import androidx.room.Room
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.VideoRepository
import jr.yaodian.repository.db.AppDatabase
import jr.yaodian.repository.network.CommonRepository
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory as CommentApiF
import app.callbacks.NetworkProvidersModule_ProvideDealApiFactory as DealApiF
import app.di.TaskRepository
import jr.yaodian.repository.model.video.ParamsEntity
import jr.yaodian.repository.model.video.PlayEntity
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory as MoshiF
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory as UploadApiF
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory as UserApiF
import app.callbacks.NetworkProvidersModule_ProvideVideoApiFactory as VideoApiF
import jr.yaodian.shortvideo.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import server.TestBackend

/** The player's view models, joined to the repositories by the graph's providers (NetworkProvidersModule), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoInteractionTest {

    // one stand-in for every test class: Api reads its base URL once
    private val server = ApiServer.local

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var users: UserInfoRepository
    private lateinit var common: CommonRepository
    private lateinit var videos: VideoRepository
    /**
     * Id of the video posted in setUp; every test acts on this one video.
     */
    private lateinit var videoId: String
    /**
     * Kept as a field so that post can build the upload API from the same client after setUp.
     */
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun setUp() = runBlocking {
        TestBackend.prepareDevice(app)
        // Drops any user kept from an earlier test before this test signs in as its own.
        UserInfoManager.clearUserInfo()
        val moshi = MoshiF.provideMoshi()
        retrofit = TestBackend.retrofit(moshi)
        users = UserInfoRepository(UserApiF.provideUserApi(retrofit), app, moshi)
        common = CommonRepository(CommentApiF.provideCommentApi(retrofit))
        videos = VideoRepository(VideoApiF.provideVideoApi(retrofit),
            Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build(), app, moshi)
        // The number follows the server's user count: with 5 users already registered it is
        // "1390000" + 1005 = "13900001005".
        val mobile = "1390000" + (1000 + server.users.size)
        users.sendSms(mobile)
        // The verification code is read back from what the server recorded for this number, so
        // sendSms has to run first.
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        // The title posted here is the one the feed and like tests look for.
        videoId = post("晒谷场")
    }

    /**
     * Uploads a video record with fixed size, duration and file names and returns its new id; the
     * !! fails the test at once if the response has no data.
     */
    private fun post(title: String) = runBlocking {
        UploadApiF.provideUploadApi(retrofit).addShortVideo(mapOf("duration" to 3, "width" to 720,
            "height" to 1280, "title" to title, "point" to "", "origin" to "", "video_url" to "v.mp4",
            "cover_url" to "c.jpg")).data!!.VideoId
    }

    /**
     * At most 300 rounds of idling the main looper, testing done and sleeping 10 ms, so roughly
     * three seconds of real time before it fails with "timed out".
     */
    private fun await(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * A bare View that carries only the id, handed to click handlers the way a tap on that view
     * would hand it.
     */
    private fun click(id: Int) = View(app).apply { this.id = id }

    /**
     * Reads the stored counters from the server, so assertions do not depend on the view model's
     * own copy.
     */
    private fun pulled() = runBlocking { common.pullData("video", videoId).data!! }

    @Test
    fun feedPlayerPagesToTheVideoItWasOpenedOn() {
        // Three more posts make at least four videos, which the size check below relies on.
        repeat(3) { post("新的$it") }
        val model = AliYunPlayerViewModel(app, TaskRepository(DealApiF.provideDealApi(retrofit)), common)
        // The feed is opened on the first video by its bizId, so the selected index has to point
        // at that video and not at one of the newer posts.
        model.pushPlayerView(PlayEntity(0, listOf(ParamsEntity("size", "2")), server.baseUrl + "v2/video/feed", bizId = videoId))
        await { model.videoListLiveData.value != null }
        val list = model.videoListLiveData.value!!
        assertTrue(list.size >= 4)
        assertEquals("晒谷场", list[model.selectedIndexLiveData.value!!].title)
        assertEquals(videoId, list[model.selectedIndexLiveData.value!!].realVideoId)
    }

    @Test
    fun likeAndCollectChangeTheServersCounts() {
        val model = AliVideoPlayViewModel(app, videos, users, common)
        model.initVideoInfo(videoId, null)
        model.setAppId("video", videoId)
        // Both loads must have landed before any action, so that the later assertions on playData
        // have a value to read.
        await { model.videoInfo.value?.title == "晒谷场" && model.playData.value != null }

        model.likeVideo()
        await { model.liked.value == true }
        // A first like moves the count from 0 to 1 in the view model and on the server alike.
        assertEquals(1L, model.playData.value!!.likeNum)
        assertEquals(1L, pulled().likeNum)

        model.clickHandler.execute(click(R.id.tv_collection))
        await { model.playData.value!!.collected == 1 }
        assertEquals(1L, pulled().collectNum)

        // A second like on the same video reverses the first: liked returns to false and the
        // server's count to 0.
        model.likeVideo()
        await { model.liked.value == false }
        assertEquals(0L, pulled().likeNum)
    }

    @Test
    fun commentIsSentAndTheListCountsIt() {
        val model = VideoCommentsViewModel(app, common)
        model.videoData.value = runBlocking { videos.getVideoInfo(videoId).data }

        // With no content yet, sending shows the tip toast and stores nothing, so the server's
        // comment count stays at 0.
        model.clickHandler.execute(click(R.id.iv_send))
        assertEquals(app.getString(R.string.txt_video_comment_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(0L, pulled().commentNum)

        model.content = "好看"
        model.clickHandler.execute(click(R.id.iv_send))
        await { model.comments.value?.size == 1 }
        assertEquals("好看", model.comments.value!!.single().content)
        assertEquals(1, model.commentCount.value)
        assertEquals(1L, pulled().commentNum)
    }

    @Test
    fun ownerDeletesTheVideo() {
        val model = DeleteVideoViewModel(app, common)
        model.video = runBlocking { videos.getVideoInfo(videoId).data }
        // The confirm button's id is what the click action is given.
        model.clickAction.execute(click(R.id.tv_confirm))
        await { model.finishEvent.value == true }
        // After deletion the post is gone from the server, and fetching the video by id answers
        // with code 200001 in place of data.
        assertTrue(server.posts[videoId] == null)
        assertEquals(200001, runBlocking { videos.getVideoInfo(videoId) }.code)
    }
}
