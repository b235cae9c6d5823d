/*
 * Robolectric tests of the repositories and the object-store client, run against the local
 * ApiServer. setUp clears the stored user and builds the user repository, the common repository
 * and the upload API from the generated provider factories over TestBackend's Retrofit. Most tests
 * then log in by SMS, so their requests run as that user. Results are checked in what the
 * repositories return, in what UserInfoManager keeps and in the server's own collections, such as
 * smsCodes and objects.
 */
package jr.yaodian.repository

import android.graphics.Bitmap
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUploadApiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import app.callbacks.StorageProvidersModule_ProvideAppDatabaseFactory
import java.io.File
import jr.yaodian.repository.model.home.LocalMediaEntity
import jr.yaodian.repository.model.upload.UploadTransaction
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.repository.network.CommonRepository_Factory
import jr.yaodian.tv.data.model.upload.OssUploadInfoEntity
import jr.yaodian.tv.oss.OSSManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ApiServer
import server.TestBackend

/** The repositories, joined by the graph's providers (NetworkProvidersModule), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val server = ApiServer.local

    private lateinit var users: UserInfoRepository
    private lateinit var common: CommonRepository
    private lateinit var upload: api.UploadApi

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        TestBackend.prepareDevice(app)
        // Clearing the stored user stops a login from an earlier test from signing this test's
        // requests; the wrong-code test depends on this when it expects no stored user.
        UserInfoManager.clearUserInfo()
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val retrofit = TestBackend.retrofit(moshi)
        users = UserInfoRepository_Factory.newInstance(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
        common = CommonRepository_Factory.newInstance(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(retrofit))
        upload = NetworkProvidersModule_ProvideUploadApiFactory.provideUploadApi(retrofit)
    }

    private fun login(mobile: String) = runBlocking {
        // The SMS send is asserted, so a failed send shows up here and not later as a puzzling
        // login failure.
        assertTrue(users.sendSms(mobile).isSuccess)
        users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
    }

    @Test
    fun smsLoginStoresUserAndToken() = runBlocking {
        val resp = login("13800000001")
        assertTrue(resp.isSuccess)
        val stored = UserInfoManager.getUserInfo()!!
        assertEquals("13800000001", stored.mobile)
        // The token stored on the device must be the one in the login response.
        assertEquals(resp.data!!.user!!.token, stored.token)
        // the stored token signs the next request
        val me = users.getMyUserInfo()
        assertTrue(me.isSuccess)
        // A matching uid shows that the server resolved the stored token to the same user.
        assertEquals(stored.uid, me.data!!.uid)
    }

    @Test
    fun wrongSmsCodeReachesTheCaller() = runBlocking {
        assertTrue(users.sendSms("13800000002").isSuccess)
        // 000000 is not the code that was issued, so the login is refused.
        val resp = users.loadEntry(1, verify_code = "000000", mobile = "13800000002")
        assertFalse(resp.isSuccess())
        // The server's error code and message must reach the caller unchanged, and no user may be
        // stored.
        assertEquals(100002, resp.code)
        assertEquals("验证码错误", resp.msg)
        assertNull(UserInfoManager.getUserInfo())
    }

    @Test
    fun feedReturnsWhatWasPostedAndLikeChangesTheCount() = runBlocking {
        login("13800000003")
        val uid = UserInfoManager.getUserId()
        // The post's VideoId is what the feed must return as objId for this user.
        val posted = upload.addShortVideo(mapOf("duration" to 3, "width" to 720, "height" to 1280, "title" to "河边的早晨",
            "point" to "", "origin" to "", "video_url" to "v.mp4", "cover_url" to "c.jpg")).data!!.VideoId

        // With a fresh account, single() requires the user's list to hold exactly this one post.
        val feed = common.getSocialMyList(uid, "0")
        val item = feed.data!!.list!!.single()
        assertEquals(posted, item.objId)
        assertEquals("河边的早晨", item.title)
        assertEquals(0L, item.likeNum)

        // The like is sent for the item's appId and objId with 1 as its action, and afterwards the
        // same item must read likeNum 1 and liked 1.
        assertTrue(common.giveOrCancelLike(item.appId, item.objId, 1).isSuccess)
        val liked = common.getSocialMyList(uid, "0").data!!.list!!.single()
        assertEquals(1L, liked.likeNum)
        assertEquals(1, liked.liked)
    }

    @Test
    fun anAlbumEntryCountsOnceInASetThoughItsSizeChanged() {
        // The two entries differ only in the value passed as size (100 and 200); the set must hold
        // one of them, so LocalMediaEntity equality must not depend on that value.
        fun entry(size: Long) = LocalMediaEntity(18857, "/external/images/media/18857", "/sdcard/DCIM/a.jpg", "a.jpg",
            null, null, "image/jpeg", 4, 3, size, null)
        assertEquals(1, setOf(entry(100), entry(200)).size)
    }

    /** A picture uploaded to the object store: the caller's progress callback hears of the bytes sent. */
    @Test
    fun anImageUploadReportsItsProgress() = runBlocking {
        login("13800000004")
        val app = RuntimeEnvironment.getApplication()
        // The upload repository gets the app, the logged-in upload API, a Moshi and the app
        // database from the provider factories.
        val repository = UploadRepository_Factory.newInstance(app, upload, NetworkProvidersModule_ProvideMoshiFactory.provideMoshi(),
            StorageProvidersModule_ProvideAppDatabaseFactory.provideAppDatabase(app))
        val photo = File(app.filesDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The progress callback may run off the test thread, so the byte counts go into a
        // CopyOnWriteArrayList.
        val sent = java.util.concurrent.CopyOnWriteArrayList<Long>()
        var url: String? = null
        repository.uploadImage(photo.path, onProgress = { bytes, _ -> sent += bytes }, onSuccess = { url = it })
        // The wait ends once onSuccess has set url; by then the last reported byte count must
        // equal the whole PNG file's length.
        TestBackend.await { url }
        assertEquals(photo.length(), sent.lastOrNull())
    }

    /** A picture upload whose upload token can't be had (no network): the caller hears of the failure. */
    @Test
    fun anImageUploadWithoutATokenReportsItsFailure() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Nothing listens on port 1 of the loopback address, so every request through this
        // Retrofit fails to connect, as it would without a network.
        val offline = TestBackend.retrofit(NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()).newBuilder().baseUrl("http://127.0.0.1:1/").build()
        val repository = UploadRepository_Factory.newInstance(app, offline.create(api.UploadApi::class.java), NetworkProvidersModule_ProvideMoshiFactory.provideMoshi(),
            StorageProvidersModule_ProvideAppDatabaseFactory.provideAppDatabase(app))
        val photo = File(app.filesDir, "photo.png").apply { writeBytes(ByteArray(8)) }
        var failure: String? = null
        repository.uploadImage(photo.path, onFailure = { failure = it }, onSuccess = {})
        // The connect failure, from the token request, must reach onFailure as the repository's
        // no-network message.
        assertEquals("当前无网络，请检查网络", TestBackend.await { failure })
    }

    /** The start's entry call after a refresh that stored no refresh time: the entry still loads. */
    @Test
    fun theEntryLoadsAfterARefreshThatStoredNoRefreshTime() = runBlocking {
        login("13800000005")
        // The stored user is saved again with refreshAfter emptied, so that the stored user has no
        // refresh time.
        UserInfoManager.saveUserInfo(UserInfoManager.getUserInfo()!!.apply { refreshAfter = "" }, false)
        // loadEntry(3, "") must still succeed with that empty refresh time.
        assertTrue(users.loadEntry(3, "").isSuccess)
    }

    /** The cleanup at the main screen's start keeps an upload begun a moment ago (its id the time, as uploadImage makes it) and drops an old one. */
    @Test
    fun cleanupKeepsAnUploadBegunAMomentAgo() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val database = StorageProvidersModule_ProvideAppDatabaseFactory.provideAppDatabase(app)
        val repository = UploadRepository_Factory.newInstance(app, upload, NetworkProvidersModule_ProvideMoshiFactory.provideMoshi(), database)
        // The ids follow uploadImage's scheme of a time in milliseconds: one is now, the other has
        // an F prefix and a time 11 × 60 × 1000 = 660000 ms earlier, and only the current one may
        // survive the cleanup.
        val now = System.currentTimeMillis()
        for (id in listOf("$now", "F${now - 11 * 60 * 1000}")) database.uploadTransactionDao().insert(UploadTransaction(id, 100, "/sdcard/a.jpg", "", 0L, 0L))
        repository.deleteTransactionByTime()
        assertEquals(listOf("$now"), database.uploadTransactionDao().getAll().map { it.tranId })
    }

    /** A file of a few dozen bytes goes up in five parts, which the object store joins into the file. */
    @Test
    fun aTinyFileGoesUpInParts() {
        val app = RuntimeEnvironment.getApplication()
        val store = server.storeUrl
        // The file holds the 60 bytes 0 to 59, so the joined object can be compared with it byte
        // for byte.
        val file = File(app.filesDir, "tiny.mp4").apply { writeBytes(ByteArray(60) { it.toByte() }) }
        OSSManager.initClient(app, OssUploadInfoEntity("local", "local", "app", store, "", "local", "1", store, true))
            .multipartUpload("tiny.mp4", file.path)
        // The upload finishes asynchronously, so the object is polled for under its key.
        TestBackend.await { server.objects["tiny.mp4"] }
        assertTrue(file.readBytes().contentEquals(server.objects["tiny.mp4"]))
    }

    /** A download saved to a full disk reports its failure. */
    @Test
    fun aDownloadThatCannotBeSavedReportsItsFailure() {
        val app = RuntimeEnvironment.getApplication()
        val store = server.storeUrl
        // The object exists on the server, so any failure comes from writing to /dev/full, which
        // rejects writes with no space left.
        server.objects["saved.mp4"] = ByteArray(60) { it.toByte() }
        var failure: String? = null
        OSSManager.initClient(app, OssUploadInfoEntity("local", "local", "app", store, "", "local", "1", store, true))
            .asyncDownloadFile("saved.mp4", "/dev/full", object : jr.yaodian.tv.oss.IOssAsyncCallBack {
                override fun onSuccess(url: String) {}
                override fun onProgress(currentSize: Long, totalSize: Long) {}
                override fun onFailure(errorCode: String, errorMsg: String?) { failure = errorMsg ?: errorCode }
            })
        // The test passes once onFailure has stored the error message, or the error code when
        // there is no message.
        TestBackend.await { failure }
    }
}
