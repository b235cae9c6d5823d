/*
 * Robolectric tests of recording, editing and publishing short videos and pictures, driven by
 * clicks on real activities and fragments. Results are checked in what the local ApiServer
 * received: posts, stored objects, release callbacks and topic counts. signIn logs a new phone
 * number in before each test. Helpers build the screens in the order the app opens them: a file
 * with shadow media metadata, the preview and release screens, a bridge call from the web page,
 * the recorder, and the editor opened on given clips. Much of the work is asynchronous, so await
 * alternates running the main looper and sleeping; several tests read private fields by reflection
 * to see what reached the editor or camera code.
 */
package jr.yaodian.shortvideo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.NetworkProvidersModule_ProvideCommentApiFactory
import app.callbacks.NetworkProvidersModule_ProvideMoshiFactory
import app.callbacks.NetworkProvidersModule_ProvideUserApiFactory
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import app.image.matrix.VideoFiles
import app.ui2.MmkvHelper
import com.aliyun.svideo.media.MediaInfo
import com.aliyun.svideosdk.common.struct.effect.TrackAudioStream
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.model.video.PlayEntity
import jr.yaodian.repository.model.video.ReleaseParamsEntity
import jr.yaodian.repository.network.CommonRepository
import jr.yaodian.shortvideo.activity.AliShortVideoRecordActivity
import jr.yaodian.shortvideo.activity.ChooseMusicActivity
import jr.yaodian.shortvideo.fragment.ChooseMusicFragment
import android.widget.TextView
import com.liulishuo.okdownload.OkDownloadProvider
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import jr.yaodian.shortvideo.activity.EditVideoActivity
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity
import jr.yaodian.shortvideo.activity.VideoPreviewActivity
import jr.yaodian.shortvideo.activity.ReleaseAllActivity
import jr.yaodian.shortvideo.activity.ReleaseVideoActivity
import jr.yaodian.shortvideo.fragment.AliShortVideoFragment
import jr.yaodian.shortvideo.fragment.ShootVideoFragment
import jr.yaodian.tv.ui.web.BaseWebActivity
import jr.yaodian.tv.ui.web.BaseWebFragment
import jr.yaodian.tv.ui.video.dialog.RecordFilterDialog
import jr.yaodian.tv.ui.home.vm.InitAliRecordResourcesAction
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.shortvideo.fragment.TabEffectFragment
import jr.yaodian.shortvideo.fragment.TabMusicFragment
import com.aliyun.svideosdk.editor.AudioEffectType
import com.aliyun.svideosdk.common.struct.effect.EffectFilter
import jr.yaodian.shortvideo.ext.UploadVideoManager
import com.squareup.moshi.Moshi
import jr.yaodian.repository.model.video.AtlasPlayerEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.util.Size
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher
import com.aliyun.svideosdk.common.impl.AliyunThumbnailFetcherFactory
import jr.yaodian.tv.ui.video.activity.ChooseCoverActivity
import org.robolectric.shadows.util.DataSource
import server.ApiServer
import server.TestBackend
import java.io.ByteArrayOutputStream
import java.io.File
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import app.callback.MultiCallbackListener
import app.dialog2.FilterClickListener
import app.dialog2.WorkPermissionDialog
import com.luck.picture.lib.entity.LocalMedia
import event.EventPoster
import jr.yaodian.shortvideo.dialog.PhotoAlbumDialog
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel
import java.time.Duration
import jr.yaodian.shortvideo.ext.VideoInfo
import android.view.MotionEvent
import app.dialog2.EditAdjustDialog
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType
import jr.yaodian.shortvideo.dialog.TransitionDialog
import jr.yaodian.shortvideo.dialog.EditOverlyDialog
import app.hilt.tab.EditOverlyFragment
import app.ui2.EventTimer
import bus.OverlyRefreshEvent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraManager
import org.robolectric.shadows.ShadowCameraCharacteristics
import java.util.concurrent.Semaphore
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding3.ViewReleaseVideoSuccessBinding
import app.ui2.FloatingViewManager
import com.aliyun.svideosdk.common.struct.effect.TransitionFade
import com.aliyun.svideosdk.editor.AliyunPasterController
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.tv.ui.video.activity.AliVideoCropActivity
import org.greenrobot.eventbus.EventBus
import jr.yaodian.shortvideo.activity.AddMoreOverlyActivity
import jr.yaodian.shortvideo.fragment.AddMoreOverlyFragment
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import com.liulishuo.okdownload.OkDownload
import org.greenrobot.eventbus.Subscribe
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import jr.yaodian.shortvideo.adapter.PhotoAlbumFoldersAdapter
import org.robolectric.shadows.ShadowContentResolver
import android.media.MediaMetadataRetriever as M

/** Record a short video, edit it, publish it. */
@RunWith(RobolectricTestRunner::class)
class RecordJobsTest {
    private val server = ApiServer.local
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 1000 rounds. Each round advances the paused main looper by 10 ms, checks done,
     * then sleeps 10 ms of real time so background threads can progress, which gives about 10 s of
     * looper time and 10 s of sleep before it throws "timed out".
     */
    private fun await(done: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        error("timed out")
    }

    /** A short video file, with what the media reader tells of it and the frame it gives for the cover (the shadow's frameAtTime reads time 1). */
    private fun video(): String {
        // The file holds only 64 plain bytes; its 3000 ms duration, 720x1280 size and bitrate all
        // come from the ShadowMediaMetadataRetriever entries keyed by its DataSource.
        val path = File(app.cacheDir, "rec.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }.path
        val source = DataSource.toDataSource(path)
        mapOf(M.METADATA_KEY_DURATION to "3000", M.METADATA_KEY_VIDEO_WIDTH to "720",
            M.METADATA_KEY_VIDEO_HEIGHT to "1280", M.METADATA_KEY_BITRATE to "1000000")
            .forEach { (k, v) -> ShadowMediaMetadataRetriever.addMetadata(source, k, v) }
        // The 72x128 frame keeps the 9:16 shape of 720x1280, since 720 / 10 = 72 and 1280 / 10 =
        // 128.
        ShadowMediaMetadataRetriever.addFrame(source, 1, Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888))
        return path
    }

    /** The preview of a recorded video, whose title button opens the release screen. */
    private fun releaseScreen(path: String): ReleaseAllDetailActivity {
        // release=true and video_path are the extras the preview is started with in this flow.
        val intent = Intent(app, VideoPreviewActivity::class.java).putExtra("release", true).putExtra("video_path", path)
        val preview = Robolectric.buildActivity(VideoPreviewActivity::class.java, intent).setup().get()
        // the title shows before the video's info is read (on the IO dispatcher); a tap before that has no video to hand on
        val info = VideoPreviewActivity::class.java.getDeclaredField("videoInfo").apply { isAccessible = true }
        await { preview.binding.title.visibility == View.VISIBLE && info.get(preview) != null }
        preview.binding.title.performClick()
        var next: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so it is kept in next
        // inside the poll and not asked for a second time.
        await { next = shadowOf(preview).nextStartedActivity; next != null }
        assertEquals(ReleaseAllDetailActivity::class.java.name, next!!.component!!.className)
        // The release screen is built from the exact intent the preview started, so it sees the
        // same extras.
        return Robolectric.buildActivity(ReleaseAllDetailActivity::class.java, next).setup().get()
    }

    @Before
    fun signIn() {
        TestBackend.prepareDevice(app)
        UserInfoManager.clearUserInfo()
        val moshi = NetworkProvidersModule_ProvideMoshiFactory.provideMoshi()
        val retrofit = TestBackend.retrofit(moshi)
        // The number is 1392000 followed by 1000 plus the server's user count; with 5 users it is
        // 13920001005, so each test logs in as a new account.
        val mobile = "1392000" + (1000 + server.users.size)
        runBlocking {
            // Only the login's effect, the user stored in UserInfoManager, outlives this block;
            // the repository itself is not kept.
            val users = UserInfoRepository(NetworkProvidersModule_ProvideUserApiFactory.provideUserApi(retrofit), app, moshi)
            users.sendSms(mobile)
            users.loadEntry(1, verify_code = server.smsCodes[mobile], mobile = mobile)
        }
    }

    @Test
    fun aPreviewedVideoGoesOnToTheReleaseScreen() {
        val path = video()
        // the release screen shows the video's cover in place of the picture list, and holds the video
        val release = releaseScreen(path)
        // rootMiddle holds the cover and recyclerView the picture list; for a video only the first
        // may be visible.
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(release.binding.rootMiddle.visibility, release.binding.recyclerView.visibility))
        // The path must reach the screen's view model through the intent.
        assertEquals(path, release.viewModel!!.videoInfo.value!!.videoPath)
    }

    @Test
    fun aVideoPublishedWithATitleIsStoredPostedAndInTheFeed() {
        // the web page's release action leaves its parameters, with the callback its backend takes
        UploadVideoManager.releaseParams = Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(
            """{"biz": {"app_id": "video", "activity_id": "9", "callback_url": "${server.baseUrl}release/callback"}, "video": {}, "mode": {}}""")
        // releaseParams is set on UploadVideoManager before the screen is built; its callback_url
        // points at the server's release/callback, whose calls are collected in releaseCallbacks.
        val path = video()
        // The file's bytes are kept to compare with the object the upload stores.
        val bytes = File(path).readBytes()
        val release = releaseScreen(path)
        // the cover row's second frame (the thumbnail fetcher's) is picked in place of the preview's frame
        await { release.binding.ivFilter.drawable is BitmapDrawable }
        release.binding.ivFilter.performClick()
        val frame = (release.binding.ivFilter.drawable as BitmapDrawable).bitmap
        // assertSame requires the view model to hold the very Bitmap shown, not an equal copy.
        assertSame(frame, release.viewModel!!.coverBitmap.value)
        // The expected cover is that bitmap compressed as JPEG at quality 100, and the stored
        // cover must match it byte for byte.
        val cover = ByteArrayOutputStream().also { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }.toByteArray()
        release.binding.etInput.setText("山里的秋天")
        // tvCount is the publish button on this screen.
        release.binding.tvCount.performClick()
        // toList takes a snapshot of the posts before they are searched; the wait needs both the
        // titled post and at least one release callback.
        await { server.posts.values.toList().any { it["title"] == "山里的秋天" } && server.releaseCallbacks.isNotEmpty() }

        val post = server.posts.values.single { it["title"] == "山里的秋天" }
        // video_url and cover_url are full store URLs, so removing storeUrl and a slash leaves the
        // object key.
        assertArrayEquals(bytes, server.objects[(post["video_url"] as String).removePrefix(server.storeUrl + "/")])
        assertArrayEquals(cover, server.objects[(post["cover_url"] as String).removePrefix(server.storeUrl + "/")])
        // The callback for this post is found by a video_id equal to its objId, and must carry
        // mode short_video and the title as content.
        assertEquals(listOf("short_video", "山里的秋天"), server.releaseCallbacks.last { it["video_id"] == post["objId"] }.let { listOf(it["mode"], it["content"]) })
        val common = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(
            TestBackend.retrofit(NetworkProvidersModule_ProvideMoshiFactory.provideMoshi())))
        // The feed is read as the player asks for it, by its v2/video/feed URL, and the post just
        // published must come first.
        val feed = runBlocking { common.pushPlayerView(PlayEntity(0, null, server.baseUrl + "v2/video/feed"), "0") }
        assertEquals(post["objId"], feed.data!!.list!!.first().realVideoId)
    }

    @Test
    fun aTopicTappedOnTheVideoReleaseScreenGoesIntoTheTitleAndIsCounted() {
        // The topic list is cleared so that it holds exactly one topic, whose pv starts at 0 and
        // must reach 1 after the tap.
        server.topics.clear()
        server.topics += mapOf("topic_id" to "21", "name" to "秋收", "pv" to 0)
        // The screen is opened directly with a VideoInfo of 3000 ms and 720x1280 for the file from
        // video().
        val intent = Intent(app, ReleaseVideoActivity::class.java).putExtra("video_info", VideoInfo(3000, "720", "1280", videoPath = video()))
        val release = Robolectric.buildActivity(ReleaseVideoActivity::class.java, intent).setup().get()
        // The first topic row exists only after the list has loaded from the server.
        await { release.binding.locationRecyclerView.findViewHolderForAdapterPosition(0) != null }
        release.binding.locationRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { server.topics.single()["pv"] == 1 }
        // The tapped topic goes into the title as a #, its name and a trailing space.
        assertEquals("#秋收 ", release.binding.titleEdit.text.toString())
        // the video's cover card (it holds the cover) opens the preview
        release.binding.coverCard.run { assertTrue(width > 0); performClick() }
        assertEquals(VideoPreviewActivity::class.java.name, shadowOf(release).nextStartedActivity.component!!.className)
    }

    /** Pictures the album's loader gives as PictureSelector hands them over, picked and confirmed. */
    private fun pick(album: PhotoAlbumFragment, count: Int): List<File> {
        // Each picture is a real 4x3 PNG written with ImageIO, so the byte comparisons later use
        // real file content.
        val pictures = (1..count).map { File(app.cacheDir, "p$it.png").apply { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", this) } }
        // Wrapping the album's view model in a MultiCallbackListener and calling onComplete hands
        // over the LocalMedia list the way PictureSelector's loader does; ids start at 1, and path
        // and realPath both name the file.
        MultiCallbackListener(album.viewModel as PhotoAlbumViewModel).onComplete(pictures.mapIndexed { i, f ->
            LocalMedia().apply { id = i + 1L; path = f.path; realPath = f.path; fileName = f.name; mimeType = "image/png" } }, 1, false)
        // Idling lets the delivered list reach the album's RecyclerView before its rows are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle()
        // The first count rows are clicked in order to select them, and completeText confirms the
        // selection.
        album.binding.albumRecyclerView.run { repeat(count) { getChildAt(it).performClick() } }
        album.binding.completeText.performClick()
        return pictures
    }

    @Test
    fun aPictureTextPickedOnTheAlbumTabIsStoredAndPosted() {
        // mode names only image_short_text, the mode the callback below must report.
        UploadVideoManager.releaseParams = Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(
            """{"biz": {"app_id": "video", "activity_id": "9", "callback_url": "${server.baseUrl}release/callback"}, "video": {}, "mode": {"image_short_text": {}}}""")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // After the build, 200 ms of looper time lets the tabs and the album load settle.
        val tabs = Robolectric.buildActivity(ReleaseAllActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val picture = pick(tabs.photoAlbumFragment, 1).single()
        var next: Intent? = null
        // Confirming the picked picture starts the release detail screen.
        await { next = shadowOf(tabs).nextStartedActivity; next != null }
        val release = Robolectric.buildActivity(ReleaseAllDetailActivity::class.java, next).setup().get()
        release.binding.etInput.setText("新芽")
        release.binding.tvCount.performClick()
        // The wait looks for a callback with mode image_short_text and the typed content.
        await { server.releaseCallbacks.toList().any { it["mode"] == "image_short_text" && it["content"] == "新芽" } }

        // pics must be the store URL of the one picture, whose object must equal the file's bytes.
        val pics = server.releaseCallbacks.last { it["content"] == "新芽" }["pics"] as String
        assertArrayEquals(picture.readBytes(), server.objects[pics.removePrefix(server.storeUrl + "/")])
    }

    @Test
    fun aPictureSetPickedFromTheAlbumIsStoredPostedAndInTheFeed() {
        UploadVideoManager.releaseParams = Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(
            """{"biz": {"app_id": "video", "activity_id": "9", "callback_url": "${server.baseUrl}release/callback"}, "video": {}, "mode": {"image_set": {}}}""")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val tabs = Robolectric.buildActivity(ReleaseAllActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // the picture tab's album button opens the album; the picture loader's page comes in as PictureSelector gives it
        EventPoster.post(10041, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found under its class's simple name as its tag, and the album inside it
        // through the dialog's child fragment manager.
        val dialog = tabs.supportFragmentManager.findFragmentByTag(PhotoAlbumDialog::class.java.simpleName) as PhotoAlbumDialog
        val album = dialog.childFragmentManager.fragments.filterIsInstance<PhotoAlbumFragment>().single()
        val pictures = pick(album, 2)
        var next: Intent? = null
        await { next = shadowOf(tabs).nextStartedActivity; next != null }

        val release = Robolectric.buildActivity(ReleaseAllDetailActivity::class.java, next).setup().get()
        // the picked pictures show as thumbnails, before the add slot
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // Two picked pictures fill rows 0 and 1 with visible covers, while row 2 is the add slot,
        // whose iv_cover is gone.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), (0..2).map { release.binding.recyclerView.getChildAt(it).findViewById<View>(R.id.iv_cover).visibility })
        // seen by oneself only, on the visibility sheet
        release.binding.rootBottom.performClick()
        // The visibility sheet appears once the looper runs; selfText is the seen-by-oneself
        // choice.
        shadowOf(Looper.getMainLooper()).idle()
        (release.supportFragmentManager.findFragmentByTag(WorkPermissionDialog::class.java.simpleName) as WorkPermissionDialog).childBinding.selfText.performClick()
        release.binding.etInput.setText("赶集")
        release.binding.tvCount.performClick()
        // The wait ends on a callback with mode image_set.
        await { server.releaseCallbacks.toList().any { it["mode"] == "image_set" } }

        val post = server.posts.values.single { it["title"] == "赶集" }
        // The post's video_url names a JSON atlas in the store, which lists the pictures' keys and
        // is parsed below as AtlasPlayerEntity.
        val atlas = String(server.objects[(post["video_url"] as String).removePrefix(server.storeUrl + "/")]!!)
        // Each picture must be stored as an object with identical bytes whose key appears in the
        // atlas text.
        pictures.forEach { f -> assertTrue(server.objects.any { (k, v) -> v.contentEquals(f.readBytes()) && atlas.contains(k) }) }
        // the set lasts its pictures' seconds, as the player reads the file
        assertEquals(2 * 3, Moshi.Builder().build().adapter(AtlasPlayerEntity::class.java).fromJson(atlas)!!.setting!!.durationTime)
        // visible arrives as a JSON number, so it is read as Number and converted, and it must be
        // 2 after the seen-by-oneself choice.
        assertEquals(2, (server.releaseCallbacks.last { it["video_id"] == post["objId"] }["visible"] as Number).toInt())
        val common = CommonRepository(NetworkProvidersModule_ProvideCommentApiFactory.provideCommentApi(
            TestBackend.retrofit(NetworkProvidersModule_ProvideMoshiFactory.provideMoshi())))
        val feed = runBlocking { common.pushPlayerView(PlayEntity(0, null, server.baseUrl + "v2/video/feed"), "0") }
        assertEquals(post["objId"], feed.data!!.list!!.first().realVideoId)
    }

    @Test
    fun theAlbumTabListsTheFoldersOfTheDevicesPictures() {
        // the device's media store holds one picture, in the folder 秋游
        val picture = File(app.cacheDir, "p1.png").apply { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The one row holds the picture in bucket 7, 秋游; the cursor gives each projected column
        // its value from this map, and null for any column the map lacks.
        val row = mapOf("_id" to 1L, "bucket_id" to 7L, "bucket_display_name" to "秋游", "mime_type" to "image/png", "_data" to picture.path,
            "width" to 4, "height" to 3, "_size" to picture.length(), "_display_name" to picture.name, "date_added" to 1L)
        // MediaStore's authority is media, so every media query goes to this provider, which
        // ignores the uri, selection and order and always answers with the one row.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
                MatrixCursor(projection).apply { addRow(projection!!.map { row[it] }) }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        // This release has no callback_url, since the test only reads the album.
        UploadVideoManager.releaseParams = Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(
            """{"biz": {"app_id": "video", "activity_id": "9"}, "video": {}, "mode": {"image_short_text": {}}}""")
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val album = Robolectric.buildActivity(ReleaseAllActivity::class.java).setup().get().photoAlbumFragment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // One item in the picture grid means the provider's row was read.
        await { album.binding.albumRecyclerView.adapter!!.itemCount == 1 }
        // Clicking the album title shows the folder list.
        album.binding.titleText.performClick()
        assertEquals(View.VISIBLE, album.binding.recyclerView.visibility)
        // The last folder must be the picture's bucket, named from bucket_display_name.
        assertEquals("秋游", (album.binding.recyclerView.adapter as PhotoAlbumFoldersAdapter).data.last().name)
    }

    /** The screen that a web page's bridge call (as the page's script makes it) opens. */
    private fun fromWebPage(handler: String, data: String): Intent {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // createBundle points the web activity at the server's h5/release page.
        val page = Intent(app, BaseWebActivity::class.java).putExtras(BaseWebActivity.createBundle(server.baseUrl + "h5/release"))
        val web = Robolectric.buildActivity(BaseWebActivity::class.java, page).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The web fragment sits in fragment_container, and its view model holds the bridge web
        // view that receives native handler calls.
        val fragment = web.supportFragmentManager.findFragmentById(jr.yaodian.tv.R.id.fragment_container) as BaseWebFragment
        // The named handler receives data as the page's script would send it.
        fragment.viewModel!!.getBridgeWebView()!!.send(handler, data, "")
        return started(web)
    }

    /**
     * Polls for the activity that the given one starts, keeping the intent inside the poll since
     * nextStartedActivity takes it off the queue.
     */
    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        await { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    /** The release page as the web page's release action opens it, with the page's video parameters. */
    private fun releaseFromWebPage(video: String): ReleaseAllActivity {
        // a short video and a picture set, no picture text
        val next = fromWebPage("AppReleaseAll", """{"biz": {"app_id": "video", "activity_id": "9"},
            "video": $video, "mode": {"short_video": {}, "image_set": {"style": "grid"}}}""")
        // AppReleaseAll must open ReleaseAllActivity, with the video argument spliced into the
        // parameters, for example {"sdk_switch": 1} in the recorder-tab test.
        assertEquals(ReleaseAllActivity::class.java.name, next.component!!.className)

        // The tabs activity is built from that intent and given 200 ms of looper time to show its
        // first tab.
        val release = Robolectric.buildActivity(ReleaseAllActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return release
    }

    @Test
    fun theWebPagesReleaseActionOpensTheTabsItAsksFor() {
        val release = releaseFromWebPage("{}")
        with(release.binding) {
            // With short_video and image_set asked for, subtitleView is gone and actionView and
            // titleView show; actionView starts selected.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), listOf(subtitleView, actionView, titleView).map { it.visibility })
            assertTrue(actionView.isSelected)
        }
        // The first tab opened is the shooting fragment.
        assertTrue(release.currentFragment is ShootVideoFragment)
    }

    @Test
    fun aCameraThatFailsToOpenLeavesTheCameraLockFree() {
        val shoot = releaseFromWebPage("{}").currentFragment as ShootVideoFragment
        // a phone with one camera: the switch asks for a second one
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // Only camera 0 exists, so opening the camera the switch asks for fails.
        shoot.binding.switchIcon.performClick()
        // The open attempt is made when the surface becomes available, so that callback is called
        // by hand with a 720x1280 size.
        shoot.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        // the next close (the switch back, or leaving the page) takes the lock, and would wait for ever on a held one
        val lock = ShootVideoFragment::class.java.getDeclaredField("cameraOpenCloseLock").apply { isAccessible = true }.get(shoot) as Semaphore
        // The lock is private and read by reflection; one free permit means the failed open gave
        // back what it took.
        assertEquals(1, lock.availablePermits())
    }

    @Test
    fun theShootingTimerShowsTheSecondsShot() {
        val shoot = releaseFromWebPage("{}").currentFragment as ShootVideoFragment
        // The countdown ticks on the main looper, and 5.5 s of looper time shows five whole
        // seconds as 00:05.
        shoot.viewModel!!.startShootCountdown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500))
        assertEquals("00:05", shoot.binding.tipText.text.toString())
    }

    @Test
    fun theFlashTurnedOnAndOffAgainIsOff() {
        val shoot = releaseFromWebPage("{}").currentFragment as ShootVideoFragment
        // a back camera with its sizes, then the preview's surface as the view hands it over
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        // An orientation of 90 and a single 1280x720 output size give the camera code a back
        // camera it can size a preview from.
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)
        val texture = SurfaceTexture(0)
        // The texture is set on the view before the callback, so the camera code finds it when it
        // builds the preview session.
        shoot.textureView.setSurfaceTexture(texture)
        shoot.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(texture, 720, 1280)
        // captureSession appears once the camera has opened and its session is configured.
        await { shoot.captureSession != null }
        // Two clicks turn the flash on and then off, so the preview request must end at
        // FLASH_MODE_OFF.
        shoot.binding.flashIcon.run { performClick(); performClick() }
        assertEquals(CameraMetadata.FLASH_MODE_OFF, shoot.previewRequestBuilder!!.get(CaptureRequest.FLASH_MODE))
    }

    @Test
    fun withTheSdkSwitchOnTheVideoTabIsTheSdkRecorder() {
        // the Hilt view-model factory of the recorder tab: without it the tab could not be made
        val release = releaseFromWebPage("""{"sdk_switch": 1}""")
        // With sdk_switch 1 the current tab must be an AliShortVideoFragment, and a non-null view
        // model shows it could be made.
        assertTrue((release.currentFragment as AliShortVideoFragment).viewModel != null)
    }

    private fun recorder(): AliShortVideoRecordActivity {
        // A stored enter_count of 1 is put in place before the recorder opens.
        MmkvHelper.store { putInt("enter_count", 1) }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The record folder must exist before its storage stats are registered and the activity
        // opens.
        File(VideoFiles.recordVideoPath).mkdirs()
        // ShadowStatFs reports 100000 blocks at the record path, all free and available, so a
        // free-space check there passes.
        ShadowStatFs.registerStats(VideoFiles.recordVideoPath, 100000, 100000, 100000)
        val record = Robolectric.buildActivity(AliShortVideoRecordActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return record
    }

    @Test
    fun aPieceOfMusicChosenOnTheRecorderIsItsBackgroundMusic() {
        // a label and a piece under it, as an operator gives them, with the piece's file in the object store
        server.musicLabels.add(mapOf("label_id" to 5, "status" to 1, "label_name" to "民歌"))
        // The piece's file is the 256 bytes 0 to 255, and its downloaded copy must equal them.
        server.objects["music/shange.mp3"] = ByteArray(256) { it.toByte() }
        // label_list ties the piece to label 5, and audio_url points at its store file.
        server.music.add(mapOf("audio_id" to 31, "audio_name" to "山歌", "singer" to "阿妹", "duration" to 30,
            "audio_url" to server.storeUrl + "/music/shange.mp3", "label_list" to listOf(mapOf("label_id" to 5))))
        // the manifest's OkDownload provider (Robolectric starts none) and the storage its download checks
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "jr.yaodian.tv.com.liulishuo.okdownload")
        // mkdirs creates the music folder before it gets 1000 free blocks for the download's
        // storage check.
        ShadowStatFs.registerStats(File(VideoFiles.musicPath).apply { mkdirs() }, 1000, 1000, 1000)
        val record = recorder()
        // The music button starts ChooseMusicActivity, which is built below from that intent.
        record.findViewById<View>(R.id.ll_choose_music).performClick()
        val chooser = Robolectric.buildActivity(ChooseMusicActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        // the label's tab, after the collection's
        var tabs: CommonNavigator? = null
        // Two tabs means the collection tab plus the tab for label 5.
        await { tabs = chooser.binding.magicIndicator.navigator as? CommonNavigator; tabs?.adapter?.count == 2 }
        (tabs!!.getPagerTitleView(1) as TextView).run { assertEquals("民歌", text); performClick() }
        var page: ChooseMusicFragment? = null
        // The label's page is picked out by its currentLabel id 5, and it is ready once its
        // adapter holds only 山歌 and row 0 is laid out.
        await { page = chooser.supportFragmentManager.fragments.filterIsInstance<ChooseMusicFragment>().firstOrNull { it.viewModel?.currentLabel?.labelId == 5 }
            page?.adapter?.data?.map { it.audioName } == listOf("山歌") && page!!.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // a tap downloads the piece and selects it; its use hands it to the recorder
        val row = page!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The click starts the download, and the wait ends when the row's uiStatus turns 1.
        row.performClick()
        await { page!!.adapter!!.data[0].uiStatus == 1 }
        // tv_use hands the piece back and must finish the chooser.
        row.findViewById<View>(R.id.tv_use).performClick()
        assertTrue(chooser.isFinishing)
        // The recorder's view model now holds the piece, whose localPath names the downloaded
        // copy.
        val chosen = record.viewModel!!.music.value!!
        assertEquals("山歌", chosen.audioName)
        assertArrayEquals(server.objects["music/shange.mp3"], File(chosen.localPath!!).readBytes())
    }

    @Test
    fun theChosenPiecePlaysFromItsCutOnTheChooser() {
        // the piece chosen before, cut from 5 s; its file takes half a second to prepare
        val file = File(app.cacheDir, "chosen.mp3").apply { writeBytes(ByteArray(256)) }
        // ShadowMediaPlayer gives the file a 30000 ms duration and a 500 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(30000, 500))
        val record = recorder()
        // The recorder already holds a piece cut from 5000 ms, which the chooser receives through
        // the started intent.
        record.viewModel!!.music.value = MusicEntity().apply { audioId = 31; audioName = "山歌"; localPath = file.path; cutStartTime = 5000L }
        record.findViewById<View>(R.id.ll_choose_music).performClick()
        val chooser = Robolectric.buildActivity(ChooseMusicActivity::class.java, shadowOf(record).nextStartedActivity).setup().get()
        // a call in the wrong state is an error, as on a device
        shadowOf(chooser.viewModel!!.mediaPlayer).invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // a tap on its bar plays it from the cut
        chooser.findViewById<View>(R.id.const_item).performClick()
        // One second of looper time covers the 500 ms preparation, and playback must have started
        // at or past the 5000 ms cut.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        chooser.viewModel!!.mediaPlayer.run { assertTrue(isPlaying); assertTrue(currentPosition >= 5000) }
    }

    @Test
    fun aTakeIsRecordedOnTheRecorderAndOpensTheEditor() {
        val record = recorder()
        // Recording runs for six seconds of looper time until fl_record_pause, which leaves one
        // part of 6000 ms.
        record.findViewById<View>(R.id.view_record).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        record.findViewById<View>(R.id.fl_record_pause).performClick()
        // The part count updates asynchronously after the pause.
        await { record.recorder.clipManager.partCount == 1 }
        assertEquals(6000, record.recorder.clipManager.duration)

        // tv_record_next opens the editor with the takes as a MediaInfo list.
        record.findViewById<View>(R.id.tv_record_next).performClick()
        var next: Intent? = null
        await { next = shadowOf(record).nextStartedActivity; next != null }
        assertEquals(EditVideoActivity::class.java.name, next!!.component!!.className)
        // The single take must carry the recorded 6000 ms and point at a file that exists.
        val take = next!!.getParcelableArrayListExtra<MediaInfo>("media_info_list")!!.single()
        assertEquals(6000, take.duration)
        assertTrue(File(take.filePath).exists())
        // the face sheet's strength rows bind: their bars' bubble holds the value label
        record.findViewById<View>(R.id.tv_record_face).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires the face sheet to be the only dialog fragment, and a list with
        // children shows that its rows bound.
        val face = record.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(face.requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount > 0)
    }

    /** The edit screen, opened as the recorder opens it on a take, with the music chosen for it. */
    private fun editScreen(clip: File, song: MusicEntity?, vararg more: File): EditVideoActivity {
        // Every clip is declared as a 4000 ms video/mp4, whatever its file holds.
        val media = (listOf(clip) + more).map { MediaInfo().apply { filePath = it.path; mimeType = "video/mp4"; duration = 4000 } }
        // A blank host activity calls EditVideoActivity.launch, so the editor is built from the
        // intent that launch produces.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EditVideoActivity.launch(host, ArrayList(media), song)
        val edit = Robolectric.buildActivity(EditVideoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return edit
    }

    @Test
    fun theEditorOpensOnTheVideoWithTheChosenMusic() {
        val clip = File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }
        // The song is cut to 4000 ms, the clips' length, and only its path is checked, since its
        // file is never written.
        val song = MusicEntity().apply { audioId = 7; audioName = "山歌"; localPath = File(app.cacheDir, "song.mp3").path; cutDuration = 4000L }
        val edit = editScreen(clip, song)

        // The editor's source parts must hold the one clip, by its path.
        assertEquals(listOf(clip.path), edit.editor.sourcePartManager.allClips.map { it.source })
        // The editor's private music map, read by reflection, is keyed by audio id, so id 7 must
        // map to a track whose source is the song's path.
        val music = edit.editor.javaClass.getDeclaredField("music").apply { isAccessible = true }.get(edit.editor) as Map<*, *>
        assertEquals(song.localPath, (music[7] as TrackAudioStream).source.path)
    }

    @Test
    fun aFilterPickedOnTheEditScreenReachesTheEditor() {
        runBlocking { InitAliRecordResourcesAction()() } // the app's start unpacks the filters it ships
        val edit = editScreen(File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }, null)
        edit.findViewById<View>(R.id.tv_edit_filter).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.findFragmentByTag(RecordFilterDialog::class.java.simpleName) as RecordFilterDialog
        // The shipped filters are compared as a set of names, so their order does not matter.
        assertEquals(setOf("暖阳", "清凉", "黑白"), dialog.filterAdapter.data.map { it.name }.toSet())
        dialog.childBinding.recyclerView.getChildAt(0).performClick()

        // The private list is read once and checked again after the clear, which works only while
        // the editor changes this same list in place.
        val filters = edit.editor.javaClass.getDeclaredField("filters").apply { isAccessible = true }.get(edit.editor) as List<*>
        assertEquals(listOf(dialog.filterAdapter.data[0].path), filters.map { (it as EffectFilter).source.path })
        // the clear button, on the filter tab, takes it off again
        FilterClickListener(dialog.childBinding, dialog, 2).onClick(dialog.childBinding.closeButton)
        // Clearing must also null the screen's filterKey.
        assertNull(edit.filterKey)
        assertTrue(filters.isEmpty())
        // the music sheet's sound-effect tab: a voice picked there goes on every clip; its music tab lists the hot pieces
        server.music.add(mapOf("audio_id" to 33, "audio_name" to "采茶", "duration" to 30, "is_hot" to 1, "audio_url" to server.storeUrl + "/music/caicha.mp3"))
        edit.findViewById<View>(R.id.tv_edit_music).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val music = edit.supportFragmentManager.findFragmentByTag(EditMusicDialog::class.java.simpleName) as EditMusicDialog
        val hot = music.childFragmentManager.fragments.filterIsInstance<TabMusicFragment>().single().hotAdapter
        // The hot list loads from the server asynchronously.
        await { hot.data.any { it.audioName == "采茶" } }
        // the hot list and the tab strip take the sheet's width
        assertTrue(listOf(hot.recyclerView, music.childBinding.tabLayout).all { it.width == music.childBinding.root.width })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) // its row binds on the list's next layout
        // the song's row shows under the list's header row
        assertTrue(hot.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.top < hot.recyclerView.height)
        // Page 2 of the sheet's pager is the sound-effect tab, and false switches to it without a
        // smooth scroll.
        music.childBinding.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        val effects = music.childFragmentManager.fragments.filterIsInstance<TabEffectFragment>().single()
        // Scrolling to position 1 and idling 50 ms lays the row out before its holder is fetched
        // and clicked.
        effects.binding.list.run { scrollToPosition(1); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); findViewHolderForAdapterPosition(1)!!.itemView.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        val applied = edit.editor.javaClass.getDeclaredField("audioEffects").apply { isAccessible = true }.get(edit.editor) as Map<*, *>
        // The editor's private audioEffects map is keyed by clip id and effect type, and row 1
        // must apply EFFECT_TYPE_LOLITA at 50 to the one clip.
        assertEquals(mapOf("${edit.editor.sourcePartManager.allClips.single().id}:${AudioEffectType.EFFECT_TYPE_LOLITA}" to 50), applied)
    }

    @Test
    fun aTransitionPickedBetweenTwoClipsReachesTheEditor() {
        // Two clips leave one slot between them.
        val clips = (1..2).map { File(app.cacheDir, "take$it.mp4").apply { writeBytes(ByteArray(64)) } }
        val edit = editScreen(clips[0], null, clips[1])
        edit.findViewById<View>(R.id.tv_transition).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.findFragmentByTag(TransitionDialog::class.java.simpleName) as TransitionDialog
        // the slot between the clips, then the sixth effect (fade)
        dialog.childBinding.secondList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_transition).performClick()
        // Effect row 5, the sixth, must give the slot's TransitionFade; scrolling and a short idle
        // bring the row into being before it is clicked.
        dialog.childBinding.firstList.run { scrollToPosition(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); findViewHolderForAdapterPosition(5)!!.itemView.performClick() }
        // The transition goes on clip 0, the clip before the slot.
        await { edit.editor.sourcePartManager.allClips[0].transition is TransitionFade }
    }

    @Test
    fun aConfirmedTransitionStaysConfirmedWhenAnotherIsConfirmed() {
        val clips = (1..3).map { File(app.cacheDir, "take$it.mp4").apply { writeBytes(ByteArray(64)) } }
        // Three clips give two slots, 0 and 1.
        val edit = editScreen(clips[0], null, clips[1], clips[2])
        edit.findViewById<View>(R.id.tv_transition).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.findFragmentByTag(TransitionDialog::class.java.simpleName) as TransitionDialog
        // a slot, an effect for it, then the sheet's confirm
        for ((slot, effect) in listOf(0 to 5, 1 to 2)) {
            // Slot 0 gets effect 5 and slot 1 effect 2, each picked by opening the slot and then
            // clicking the effect row.
            dialog.childBinding.secondList.findViewHolderForAdapterPosition(slot)!!.itemView.findViewById<View>(R.id.iv_transition).performClick()
            dialog.childBinding.firstList.run { scrollToPosition(effect); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); findViewHolderForAdapterPosition(effect)!!.itemView.performClick() }
            // musicWeightCache must hold the picked effect for the slot before the confirm is
            // sent.
            await { edit.musicWeightCache[slot] == effect }
            // Calling clickCallback with iv_finish confirms, as the sheet's confirm does.
            dialog.clickCallback!!(R.id.iv_finish, null)
        }
        // After both confirms transitionCache must hold 0 to 5 and 1 to 2, so the second confirm
        // must not drop the first slot.
        assertEquals(mapOf(0 to 5, 1 to 2), edit.transitionCache)
    }

    @Test
    fun anOverlayPickedOnTheEditScreenIsPastedOnTheVideo() {
        val edit = editScreen(File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }, null)
        edit.findViewById<View>(R.id.tv_edit_overly).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = edit.supportFragmentManager.findFragmentByTag(EditOverlyDialog::class.java.simpleName) as EditOverlyDialog
        // an overlay group as its download leaves it: stored with its unpacked folder, the sheet told
        val star = File(app.cacheDir, "overly/star").apply { mkdirs() }
        // One group with one material, id 11, whose localPath is the created star folder, goes
        // straight into the overlay table.
        runBlocking { dialog.viewModel!!.videoRepository.database.overlyMaterialDao().insertAll(listOf(
            OverlyMaterialEntity(1, "星星", materialList = listOf(AudioMaterialEntity().apply { id = 11; localPath = star.path })))) }
        // An OverlyRefreshEvent on the default EventBus makes the sheet reload from the table.
        EventBus.getDefault().post(OverlyRefreshEvent())
        var page: EditOverlyFragment? = null
        // The sheet's page is ready once its view exists and its list shows the one overlay.
        await { page = dialog.childFragmentManager.fragments.filterIsInstance<EditOverlyFragment>().firstOrNull(); page?.view != null && page!!.binding.list.childCount == 1 }
        page!!.binding.list.getChildAt(0).performClick()

        // The paster manager's private pasters list, read by reflection, must hold one controller
        // sourced from the star folder.
        val pasters = edit.pasterManager.javaClass.getDeclaredField("pasters").apply { isAccessible = true }.get(edit.pasterManager) as List<*>
        assertEquals(listOf(star.path), pasters.map { (it as AliyunPasterController).source.path })
    }

    @Test
    fun anOverlayDownloadedFromTheMorePageJoinsTheEditorsOverlaySheet() {
        // a group of moving pictures as an operator gives it, its package (a folder of the picture's name) in the object store
        server.objects["overly/moon.zip"] = ByteArrayOutputStream().also { ZipOutputStream(it).use { z ->
            z.putNextEntry(ZipEntry("moon/")); z.putNextEntry(ZipEntry("moon/config.json")); z.write("{}".toByteArray()) } }.toByteArray()
        // The zip holds a moon/ folder with a config.json, so unpacking it yields overlyPath/moon,
        // the path the last wait expects; the group goes on overlay page 2.
        server.overlays[2] = listOf(mapOf("mid" to 8, "name" to "月亮", "describe" to "弯弯的月亮", "material_list" to listOf(mapOf("material_id" to 81,
            "material_type" to 2, "name" to "moon", "status" to 200, "file_code" to "", "cover_url" to "", "address_url" to server.storeUrl + "/overly/moon.zip"))))
        // The OkDownload provider is set up by hand and the overlay folder gets 1000 free blocks,
        // as for music.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "jr.yaodian.tv.com.liulishuo.okdownload")
        ShadowStatFs.registerStats(File(VideoFiles.overlyPath).apply { mkdirs() }, 1000, 1000, 1000)
        val edit = editScreen(File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }, null)
        edit.findViewById<View>(R.id.tv_edit_overly).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = edit.supportFragmentManager.findFragmentByTag(EditOverlyDialog::class.java.simpleName) as EditOverlyDialog
        // the sheet's add mark opens the page of more overlays, which lists the group
        sheet.childBinding.addButton.performClick()
        val more = Robolectric.buildActivity(AddMoreOverlyActivity::class.java, started(edit)).setup().get()
        val page = more.supportFragmentManager.fragments.filterIsInstance<AddMoreOverlyFragment>().single()
        await { page.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // On this row tv_download shows the group's name and tv_sub_name is the download button;
        // the ids are used as they stand.
        assertEquals("月亮", row.findViewById<TextView>(R.id.tv_download).text)
        // its download button fetches it; the sheet then has a page of it
        row.findViewById<View>(R.id.tv_sub_name).performClick()
        // The wait ends when one of the sheet's pages holds exactly the unpacked moon folder as
        // its materials' paths.
        await { sheet.childFragmentManager.fragments.filterIsInstance<EditOverlyFragment>().any { it.audioMaterials.map { m -> m.localPath } == listOf(VideoFiles.overlyPath + "/moon") } }
    }

    /** A group of overlays that has no pictures yet is listed on the more page under its name. */
    @Test
    fun anOverlayGroupWithoutPicturesIsListedOnTheMorePage() {
        // The group's material_list is empty.
        server.overlays[2] = listOf(mapOf("mid" to 9, "name" to "云朵", "describe" to "", "material_list" to emptyList<Any>()))
        val more = Robolectric.buildActivity(AddMoreOverlyActivity::class.java).setup().get()
        val page = more.supportFragmentManager.fragments.filterIsInstance<AddMoreOverlyFragment>().single()
        await { page.recyclerView.findViewHolderForAdapterPosition(0) != null }
        // The row must still show the group's name.
        assertEquals("云朵", page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_download).text)
    }

    /**
     * Counts the OverlyRefreshEvent posts that arrive while the test is registered on EventBus.
     */
    private var overlayRefreshes = 0

    /**
     * With no thread mode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    fun onOverlayRefresh(event: OverlyRefreshEvent) { overlayRefreshes++ }

    /** A group of two overlays whose second picture is still downloading is not yet shown as downloaded. */
    @Test
    fun anOverlayGroupShowsDownloadedOnlyOnceAllItsPicturesAre() {
        // the second picture's host takes the request and has not answered yet
        val slow = ServerSocket(0)
        // Port 0 lets the system choose a free port; each accepted socket is kept open and never
        // answered, so the second download stays pending.
        val held = mutableListOf<Socket>()
        // The daemon thread accepts until the server socket is closed at the end, and runCatching
        // ends it quietly when that happens.
        thread(isDaemon = true) { runCatching { while (true) held.add(slow.accept()) } }
        // The first material's zip holds only a sun/ folder.
        server.objects["overly/sun.zip"] = ByteArrayOutputStream().also { ZipOutputStream(it).use { z -> z.putNextEntry(ZipEntry("sun/")) } }.toByteArray()
        fun picture(id: Int, name: String, url: String) = mapOf("material_id" to id, "material_type" to 2, "name" to name,
            "status" to 200, "file_code" to "", "cover_url" to "", "address_url" to url)
        // Material 101 downloads from the store, while 102 points at the silent socket on
        // localhost.
        server.overlays[2] = listOf(mapOf("mid" to 10, "name" to "太阳", "describe" to "", "material_list" to listOf(
            picture(101, "sun", server.storeUrl + "/overly/sun.zip"), picture(102, "ray", "http://localhost:${slow.localPort}/overly/ray.zip"))))
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "jr.yaodian.tv.com.liulishuo.okdownload")
        ShadowStatFs.registerStats(File(VideoFiles.overlyPath).apply { mkdirs() }, 1000, 1000, 1000)
        // Registering lets onOverlayRefresh count refreshes; EventBus keeps the test object until
        // it is unregistered below.
        EventBus.getDefault().register(this)
        val more = Robolectric.buildActivity(AddMoreOverlyActivity::class.java).setup().get()
        val page = more.supportFragmentManager.fragments.filterIsInstance<AddMoreOverlyFragment>().single()
        await { page.recyclerView.findViewHolderForAdapterPosition(0) != null }
        page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_sub_name).performClick()
        // One refresh means the first material is in, while the second is still held at the
        // socket.
        await { overlayRefreshes == 1 } // the first picture is in
        shadowOf(Looper.getMainLooper()).idle()
        val button = page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_sub_name)
        // The button must still read 下载 and stay enabled, so the group is not yet shown as
        // downloaded.
        assertEquals(listOf("下载", true), listOf(button.text, button.isEnabled))
        // This clean-up runs only when the assertions pass: it unregisters, cancels OkDownload's
        // pending tasks and closes the server socket and the held sockets.
        EventBus.getDefault().unregister(this)
        OkDownload.with().downloadDispatcher().cancelAll()
        slow.close()
        held.forEach { it.close() }
    }

    /**
     * deleteRecursively clears whatever an earlier test left at the movies path, and writeText
     * puts an empty file there, after parentFile is created.
     */
    @Test
    fun aComposeThatFailsTakesTheLoadingOffTheEditScreen() {
        // a file stands where the output folder goes, so the compose fails
        val movies = File(VideoFiles.moviesPath).apply { deleteRecursively(); parentFile!!.mkdirs(); writeText("") }
        val edit = editScreen(File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }, null)
        // EventTimer.lastEventTime is shared across the process, so it is zeroed to keep the next
        // tap from being dropped as too soon after an earlier one.
        EventTimer.lastEventTime = 0
        edit.findViewById<View>(R.id.tv_next).performClick()
        // The wait ends on the compose failure's toast.
        await { ShadowToast.getTextOfLatestToast() == "合成失败:-1" }
        // The file is removed before the check, so later tests can create their movies folder.
        movies.delete()
        shadowOf(Looper.getMainLooper()).idle()
        // No LoadingDialog may remain once the compose has failed.
        assertNull(edit.supportFragmentManager.findFragmentByTag("LoadingDialog"))
    }

    @Test
    fun aCutOnTheEditScreenReplacesTheClip() {
        // video() supplies the media metadata that the crop screen reads.
        val path = video()
        val edit = editScreen(File(path), null)
        EventTimer.lastEventTime = 0 // the cut button ignores a tap within a second of the last one (a clock the process shares)
        edit.findViewById<View>(R.id.tv_edit_cut).performClick()
        // The cut opens the crop screen for a result; its intent is used both to build that screen
        // and to deliver its result back.
        val started = shadowOf(edit).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(AliVideoCropActivity::class.java, started.intent).setup().get()
        // the preview's surface, as the device hands it over once the view is laid out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // After 300 ms of layout, the crop screen's surface callback is called by hand.
        crop.onSurfaceTextureAvailable(SurfaceTexture(0), 720, 1280)
        shadowOf(Looper.getMainLooper()).idle()
        crop.binding.confirmIcon.performClick()
        // Confirming the crop must finish the crop screen.
        await { crop.isFinishing }
        // receiveResult hands the crop's result code and intent to the editor, as onActivityResult
        // would.
        shadowOf(edit).receiveResult(started.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)

        val clip = edit.editor.sourcePartManager.allClips.single().source
        // The clip's source must now be a different path that exists on disk.
        assertTrue(clip != path && File(clip).exists())
    }

    @Test
    fun aCoverWithNoFrameAtItsPlaceTakesTheLoadingOff() {
        val intent = Intent(app, ChooseCoverActivity::class.java).putExtras(ChooseCoverActivity.newVideoBundle(video()))
        val cover = Robolectric.buildActivity(ChooseCoverActivity::class.java, intent).setup().get()
        // the video gives no frame where the cover is asked for
        var asked = 0
        // The fetcher delegates everything to a factory-made one except requestThumbnailImage,
        // which counts its calls and, 100 ms later on the main looper, reports a null bitmap for
        // the first time asked.
        val none = object : AliyunIThumbnailFetcher by AliyunThumbnailFetcherFactory.createThumbnailFetcher() {
            override fun requestThumbnailImage(times: LongArray, callback: AliyunIThumbnailFetcher.OnThumbnailCompletion): Int {
                asked++; Handler(Looper.getMainLooper()).postDelayed({ callback.onThumbnailReady(null, times[0], 0) }, 100); return 0 }
        }
        // The screen's lazy fetcher is swapped by setting its Kotlin delegate field,
        // name$delegate, to lazyOf(none).
        ChooseCoverActivity::class.java.getDeclaredField("coverThumbnailFetcher\$delegate").apply { isAccessible = true }.set(cover, lazyOf(none))
        cover.binding.ivChoose.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One request and no loading left means the null frame took the loading off without asking
        // again.
        assertEquals(listOf(1, false), listOf(asked, cover.isLoadingShowing()))
    }

    @Test
    fun anAdjustmentSetOnTheEditScreenReachesTheClip() {
        val edit = editScreen(File(app.cacheDir, "take.mp4").apply { writeBytes(ByteArray(64)) }, null)
        edit.findViewById<View>(R.id.tv_edit_adjust).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val dialog = edit.supportFragmentManager.findFragmentByTag(EditAdjustDialog::class.java.simpleName) as EditAdjustDialog
        // brightness, then its bar moved to three quarters
        dialog.childBinding.seekBarList.getChildAt(0).performClick()
        // A single ACTION_DOWN at 75% of the bar's width, with event times 0, sets the value, and
        // no UP follows.
        dialog.childBinding.indicatorSeekBar.run { dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width * 0.75f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idle()

        val applied = edit.editor.javaClass.getDeclaredField("augmentation").apply { isAccessible = true }.get(edit.editor) as Map<*, *>
        // The editor's private augmentation map is keyed by clip id and type, so brightness must
        // read 0.75 for the one clip.
        assertEquals(mapOf("${edit.editor.sourcePartManager.allClips.single().id}:${VideoAugmentationType.BRIGHTNESS}" to 0.75f), applied)
    }

    @Test
    fun aVideoShotThroughThePagesCameraActionIsEditedAndPublished() {
        // the page's camera action opens the recorder; the page's release parameters name the callback its backend takes
        UploadVideoManager.releaseParams = Moshi.Builder().build().adapter(ReleaseParamsEntity::class.java).fromJson(
            """{"biz": {"app_id": "video", "activity_id": "9", "callback_url": "${server.baseUrl}release/callback"}, "video": {}, "mode": {}}""")
        UploadVideoManager.clearUploadCache(false) // an earlier test's upload card, whose timer ran on that test's looper
        // AppGameAtCamera with a topicName must open the recorder; recorder() then builds a new
        // recorder and does not use that intent.
        assertEquals(AliShortVideoRecordActivity::class.java.name, fromWebPage("AppGameAtCamera", """{"topicName": "秋收"}""").component!!.className)
        val record = recorder()
        record.findViewById<View>(R.id.view_record).performClick()
        // Six seconds of looper time, then the pause, leave one 6000 ms part.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        record.findViewById<View>(R.id.fl_record_pause).performClick()
        await { record.recorder.clipManager.partCount == 1 }
        EventTimer.lastEventTime = 0 // taps within a second of the last one (a clock the process shares) are ignored
        record.findViewById<View>(R.id.tv_record_next).performClick()
        // started(record) captures the intent the next button started, which the editor is built
        // from.
        val edit = Robolectric.buildActivity(EditVideoActivity::class.java, started(record)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // the edit's next composes the video: the media reader reads it with the take's size (9:16 at the output width) and length
        EventTimer.lastEventTime = 0
        edit.findViewById<View>(R.id.tv_next).performClick()
        // started(edit) waits for the compose to finish and open the release screen.
        val next = started(edit)
        // At the 720 output width a 9:16 take is 720 × 16 / 9 = 1280 high, and its length must
        // stay the take's 6000 ms.
        assertEquals(listOf("720", "1280", 6000L), next.getParcelableExtra<VideoInfo>("video_info")!!.run { listOf(width, height, duration) })
        val release = Robolectric.buildActivity(ReleaseAllDetailActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        with(release.binding) {
            // the three cover frames share the height of the cover beside them; Publish stays on screen
            val side = (ll.height - 2 * root.resources.getDimensionPixelOffset(R.dimen.dp_4)) / 3
            // side is the column's height less two dp_4 gaps, split three ways with integer
            // division; a 300 px column with 4 px gaps gives (300 - 8) / 3 = 97.
            assertEquals(listOf(ivVideoCover.height, side, side), listOf(ll.height, ivCover.height, ivMusic.width))
            // A non-negative screen y means the publish button has not been pushed above the
            // window.
            assertTrue(IntArray(2).also { tvCount.getLocationOnScreen(it) }[1] >= 0)
            etInput.setText("山村")
            // Publishing with the title 山村 must store the post, call the page's backend and show
            // the success card found by its data binding.
            tvCount.performClick()
        }
        // the post is stored, the page's backend is told and the success card shows
        await { server.posts.values.toList().any { it["title"] == "山村" } && server.releaseCallbacks.toList().any { it["content"] == "山村" } &&
            FloatingViewManager.floatingViewRef?.get()?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is ViewReleaseVideoSuccessBinding }
    }
}
