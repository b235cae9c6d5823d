package listener

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.camera.core.SurfaceRequest
import androidx.camera.view.PreviewView
import androidx.camera.view.`PreviewView$a`
import androidx.camera.view.c_2
import app.databinding2.ActivityMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import d8.h_2
import app.databinding3.PhotoAlbumBinding
import app.dispatch.CallbackDispatcher
import app.image.matrix.VideoFiles
import jr.yaodian.repository.model.home.LocalMediaFolderEntity
import jr.yaodian.shortvideo.adapter.PhotoAlbumFoldersAdapter
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import jr.yaodian.shortvideo.vm.PhotoAlbumViewModel
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.tv.ui.home.activity.`MainActivity$initView$2$2$1$1`
import jr.yaodian.tv.ui.home.adapter.SettingAdapter
import app.dispatch.o0_2
import app.callback.i_2

/**
 * 多个回调接口的合并实现，各回调按构造时传入的三个对象执行对应的逻辑
 */
class ListenerBridge: SurfaceRequest.b_2, c_2.a_2, OnQueryDataResultListener, h_2, OnItemClickListener, OnItemChildClickListener {
    /**
     * Each callback casts owner, argument and payload to what its matching constructor stored;
     * calling it on an object built by another constructor throws ClassCastException.
     */
    val owner: Any
    val argument: Any
    val payload: Any
    constructor(provider: `PreviewView$a`, observer: androidx.camera.view.a_2, source: i_2) {
        this.owner = provider
        this.payload = observer
        this.argument = source
    }
    /**
     * Same owner and argument roles as the first constructor, but payload holds the SurfaceRequest
     * that b reads.
     */
    constructor(provider: `PreviewView$a`, source: i_2, request: SurfaceRequest) {
        this.owner = provider
        this.payload = request
        this.argument = source

    }
    constructor(loader: LocalMediaPageLoader, id: String, action: (Any)->Unit) {
        this.owner = loader
        this.payload = action
        this.argument = id
    }
    constructor(fragment: PhotoAlbumFragment, foldersAdapter: PhotoAlbumFoldersAdapter, binding: PhotoAlbumBinding) {
        this.owner = fragment
        this.argument = foldersAdapter
        this.payload = binding
    }
    constructor(activity: MainActivity, settingAdapter: SettingAdapter, binding: ActivityMainBinding) {
        this.owner = activity
        this.argument = settingAdapter
        this.payload = binding
    }
    constructor(callback: (Any)->Unit, videoInfo: VideoInfo, path: String) {
        this.owner = callback
        this.payload = path
        this.argument = videoInfo
    }

    override fun a() {
        val provider = owner as `PreviewView$a`
        val observer = payload as androidx.camera.view.a_2
        val source = argument as i_2
        run reset@{
            // Clears the field only if it still holds this observer, so only one caller resets it
            // to IDLE.
            if (provider.`this$0`.e.compareAndSet(observer, null)) {
                val state = PreviewView.StreamState.IDLE
                synchronized(observer) {
                    // 状态未变化时不再记录和分发
                    if (observer.c.equals(state)) {
                        return@reset
                    }
                    observer.c = state
                }
                // Logging and dispatch run outside the lock.
                o0_2.a("StreamStateObserver", "Update Preview stream state to $state")
                observer.b.i(state)
            }
        }
        // Runs whether or not the reset above happened.
        source.d().b(observer)
    }

    override fun b(info: SurfaceRequest.a_2) {
        val provider = owner as `PreviewView$a`
        val source = argument as i_2
        val request = payload as SurfaceRequest
        o0_2.a("PreviewView", "Preview transformation info updated. $info")
        val isFrontFacing = source.m().b().toInt() == 0
        val transform = provider.`this$0`.c
        val resolution = request.a
        o0_2.a("PreviewTransform", "Transformation info set: $info $resolution $isFrontFacing")
        var cropRect = info.a()
        // Example: crop 0,0,1000,500 centred at x 500 becomes 125,0,875,500, width 750.
        if (u.a_2.a(u.b_2::class.java) != null) {
            // 存在该 quirk 时，以中心为基准将裁剪区域横向缩放为 0.75 倍
            val scaled = RectF(cropRect)
            val matrix = Matrix()
            matrix.setScale(0.75f, 1.0f, cropRect.centerX().toFloat(), cropRect.centerY().toFloat())
            matrix.mapRect(scaled)
            cropRect = Rect()
            scaled.round(cropRect)
        }
        transform.b = cropRect
        // c keeps the unscaled crop from info, unlike b.
        transform.c = info.a()
        transform.d = info.b()
        transform.e = info.c()
        transform.a = resolution
        transform.f = isFrontFacing
        // Called only after every transform field is set.
        provider.`this$0`.a()
    }

    override fun onComplete(list: MutableList<Any>?, page: Int, hasMore: Boolean) {
        val loader = owner as LocalMediaPageLoader
        val id = argument as String
        val action = payload as (Any)->Unit
        val cropPath = VideoFiles.cropPath
        // A null list throws here; an empty list loads nothing.
        if (!list!!.isEmpty()) {
            // Requests page 1 with limit 5 of the first folder's media; results go to
            // CallbackDispatcher.
            loader.loadPageMediaData(
                (list[0] as com.luck.picture.lib.entity.LocalMediaFolder).bucketId,
                1,
                5,
                CallbackDispatcher(id, action)
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = owner as MainActivity
        val settingAdapter = argument as SettingAdapter
        val binding = payload as ActivityMainBinding
        // position is captured now, so the launched block uses the clicked row.
        activity.launch(
            block = `MainActivity$initView$2$2$1$1`(settingAdapter, position, activity, binding, null)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as PhotoAlbumFragment
        val foldersAdapter = argument as PhotoAlbumFoldersAdapter
        val binding = payload as PhotoAlbumBinding
        val item = adapter.getItem(position) as LocalMediaFolderEntity
        // With no view model, the click changes nothing.
        val model = fragment.viewModel as PhotoAlbumViewModel?
        if (model != null) {
            foldersAdapter.recyclerView.setVisibility(View.GONE)
            binding.completeText.setVisibility(View.VISIBLE)
            binding.titleText.text = item.name
            // albumId is set before loadMedia so the load uses the clicked folder.
            model.albumId = item.folderId
            model.loadMedia(true)
        }
    }

    /**
     * Acts only when progress is exactly 1.0f; earlier values are ignored.
     */
    override fun onProgress(progress: Float) {
        val callback = owner as (VideoInfo)->Unit
        val videoInfo = argument as VideoInfo
        val path = payload as String
        if (progress == 1.0f) {
            videoInfo.applyMediaVideo(false)
            // Path is set before the callback so the callback sees it.
            videoInfo.videoPath = path
            callback.invoke(videoInfo)
        }

    }
}
