/*
 * Lets one object serve as any of four callback interfaces (album query result, item click,
 * item-child click, video progress), but only the callback matching the constructor used will
 * work. Each constructor fills the same three untyped slots owner, argument and payload. Each
 * callback casts those slots back to the types that its constructor stored. If the object receives
 * a callback that does not match its constructor, the cast throws ClassCastException.
 */
package listener

import android.view.View
import app.databinding2.ActivityMainBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.listener.OnQueryDataResultListener
import com.luck.picture.lib.model.LocalMediaPageLoader
import com.hw.videoprocessor.util.VideoProgressListener
import com.luck.picture.lib.entity.LocalMediaFolder
import app.databinding3.PhotoAlbumBinding
import app.dispatch.CallbackDispatcher
import jr.yaodian.repository.model.home.LocalMediaFolderEntity
import jr.yaodian.shortvideo.adapter.PhotoAlbumFoldersAdapter
import jr.yaodian.shortvideo.ext.VideoInfo
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import jr.yaodian.tv.ui.home.activity.MainActivity
import android.view.Gravity
import app.file.UrlRouter
import kotlinx.coroutines.delay
import jr.yaodian.tv.ui.home.adapter.SettingAdapter

/**
 * 多个回调接口的合并实现，各回调按构造时传入的三个对象执行对应的逻辑
 * (CameraX's own preview-surface callbacks, which the shrinker had merged in here, are left to CameraX.)
 */
class ListenerBridge: OnQueryDataResultListener<LocalMediaFolder>, VideoProgressListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * The meaning of owner, argument and payload depends on which constructor filled them, so read
     * them only through the callback that matches that constructor.
     */
    val owner: Any
    val argument: Any
    val payload: Any
    /**
     * Use this constructor only with onComplete, which forwards id and action to a
     * CallbackDispatcher.
     */
    constructor(loader: LocalMediaPageLoader, id: String, action: (Any)->Unit) {
        this.owner = loader
        this.payload = action
        this.argument = id
    }
    /**
     * Use this constructor only with onItemClick.
     */
    constructor(fragment: PhotoAlbumFragment, foldersAdapter: PhotoAlbumFoldersAdapter, binding: PhotoAlbumBinding) {
        this.owner = fragment
        this.argument = foldersAdapter
        this.payload = binding
    }
    /**
     * Use this constructor only with onItemChildClick.
     */
    constructor(activity: MainActivity, settingAdapter: SettingAdapter, binding: ActivityMainBinding) {
        this.owner = activity
        this.argument = settingAdapter
        this.payload = binding
    }
    /**
     * Use this constructor only with onProgress; owner holds the callback and payload holds the
     * path.
     */
    constructor(callback: (Any)->Unit, videoInfo: VideoInfo, path: String) {
        this.owner = callback
        this.payload = path
        this.argument = videoInfo
    }

    override fun onComplete(list: MutableList<LocalMediaFolder>?, page: Int, hasMore: Boolean) {
        val loader = owner as LocalMediaPageLoader
        val id = argument as String
        val action = payload as (Any)->Unit
        // A null list throws NullPointerException here; an empty list loads nothing; page and
        // hasMore are ignored; a non-empty list asks for page 1 with 5 items of the first folder's
        // bucket.
        if (!list!!.isEmpty()) {
            loader.loadPageMediaData(
                list[0].bucketId,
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
        // The lookup, the optional URL routing and the drawer close all run in one coroutine, so
        // the end-side drawer closes 500 ms after the URL is opened, or after the lookup when
        // isSplit is not 0.
        activity.launch {
            val item = settingAdapter.getItem(position)
            if (item.isSplit == 0) UrlRouter.openUrl(activity, item.url)
            delay(500L)
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = owner as PhotoAlbumFragment
        val foldersAdapter = argument as PhotoAlbumFoldersAdapter
        val binding = payload as PhotoAlbumBinding
        // The item is read from the adapter passed to the callback, not from foldersAdapter.
        val item = adapter.getItem(position) as LocalMediaFolderEntity
        val model = fragment.viewModel
        // With no view model, the click changes nothing; otherwise albumId is assigned before
        // loadMedia(true) is called.
        if (model != null) {
            foldersAdapter.recyclerView.setVisibility(View.GONE)
            binding.completeText.setVisibility(View.VISIBLE)
            binding.titleText.text = item.name
            model.albumId = item.folderId
            model.loadMedia(true)
        }
    }

    override fun onProgress(progress: Float) {
        val callback = owner as (VideoInfo)->Unit
        val videoInfo = argument as VideoInfo
        val path = payload as String
        // Only an exact 1.0f triggers the handoff, so a value like 0.99f does nothing; the path is
        // stored on videoInfo before the callback receives it.
        if (progress == 1.0f) {
            videoInfo.applyMediaVideo(false)
            videoInfo.videoPath = path
            callback.invoke(videoInfo)
        }

    }
}
