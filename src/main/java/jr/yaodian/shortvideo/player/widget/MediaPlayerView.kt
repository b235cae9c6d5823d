/*
 * Hosts two players in one frame, a single video player and an atlas player, and sends every
 * control call to whichever one is visible. bindEntity decides which one that is from the item's
 * url and loads its content. Atlas content is taken from a local cache file if present, otherwise
 * downloaded first, and in both cases it reaches the atlas player through an
 * AtlasPlayerViewSetDataCallback. The settings setters reach only the single player and are
 * dropped while the atlas is shown.
 */
package jr.yaodian.shortvideo.player.widget

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding3.PlayerBinding
import app.shortvideo.AtlasDownloadListener
import com.aliyun.player.IPlayer
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import java.io.File
import app.image.matrix.VideoFiles
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.widget.AtlasPlayerView
import jr.yaodian.shortvideo.widget.AtlasPlayerViewSetDataCallback

class MediaPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating attaches the layout to this frame, and this happens on first access from any
     * method.
     */
    private val playerBinding: PlayerBinding by lazy {
        DataBindingUtil.inflate<PlayerBinding>(
            LayoutInflater.from(context), R.layout.view_media_player, this, true
        )
    }
    /**
     * -1 means nothing is bound yet; bindEntity uses it to skip rebinding the same position.
     */
    var currentPosition = -1
    fun isPlayerPlaying() = playerBinding.videoPlayer.isPlaying

    fun pauseOthers(currentView: View) {
        // Only players other than this view's own are paused; this view's players are left as they
        // are.
        if (currentView is AliSinglePlayerView && currentView != playerBinding.videoPlayer) {
            currentView.pausePlayer()
            currentView.seekTo()
        }
        if (currentView is AtlasPlayerView && currentView != playerBinding.atlasPlayer) {
            currentView.pause()
        }
    }

    /**
     * This visibility, set in bindEntity, is how every control method picks a player.
     */
    fun isSinglePlayerShown() = playerBinding.videoPlayer.visibility == View.VISIBLE

    fun isCurrentPlaying() = if (isSinglePlayerShown()) {
        playerBinding.videoPlayer.isPlaying
    } else {
        playerBinding.atlasPlayer.autoPlaying
    }

    fun reset() {
        // Releases only the single player; the atlas player is not touched.
        playerBinding.videoPlayer.releasePlayer()
    }

    fun pause() {
        if (isSinglePlayerShown()) {
            playerBinding.videoPlayer.pausePlayback()
        } else {
            playerBinding.atlasPlayer.pause()
        }
    }

    fun stop() {
        if (isSinglePlayerShown()) {
            // Unlike pause, the single player is stopped with pausePlayer rather than
            // pausePlayback; the atlas is paused the same way in both.
            playerBinding.videoPlayer.pausePlayer()
        } else {
            playerBinding.atlasPlayer.pause()
        }
    }

    fun seekPlayer(
        position: Long = 0, seekMode: IPlayer.SeekMode = IPlayer.SeekMode.Accurate
    ) {
        // Seeking has no effect while the atlas is shown.
        if (isSinglePlayerShown()) {
            playerBinding.videoPlayer.seekTo2(position, seekMode)
        }
    }

    fun restart() {
        if (isSinglePlayerShown()) {
            with(playerBinding.videoPlayer) {
                seekTo(0)
                startPlayback()
            }
        } else {
            with(playerBinding.atlasPlayer) {
                // The atlas restarts only once an entity is loaded: it goes back to the first page
                // with autoPlaying off, then plays.
                if (playerEntity != null) {
                    currentIndex = 0
                    autoPlaying = false
                    playCurrentPage()
                }
            }
        }
    }

    fun bindEntity(entity: VideoEntity, position: Int) {
        if (currentPosition == position) {
            return
        }
        // The position is recorded before any of the checks below, so an early return still counts
        // this position as bound.
        currentPosition = position
        val url = entity.videoUrl
        // Atlas content is shown by the atlas player and cached locally before use
        if (url.contains("gwu8")) {
            // The atlas player is shown even when the context check below fails and nothing gets
            // loaded.
            playerBinding.videoPlayer.visibility = GONE
            playerBinding.atlasPlayer.visibility = View.VISIBLE
            if (context is AppCompatActivity) {
                with(context as AppCompatActivity) {
                    with(playerBinding.atlasPlayer) {
                        // The same url already loaded means there is nothing to do.
                        if (TextUtils.equals(url, data)) {
                            return
                        }
                        // Clears the old entity and page before the new data arrives, so a failed
                        // or empty load leaves the atlas empty.
                        playerEntity = null
                        currentIndex = 0
                        val callback =
                            AtlasPlayerViewSetDataCallback(
                                this, supportFragmentManager, lifecycle, false
                            )
                        if (TextUtils.isEmpty(url)) {
                            return
                        }
                        // The file name is everything after the last '/'. For example, "a/b.zip"
                        // gives "b.zip", and a url with no '/' gives the whole url because
                        // lastIndexOf returns -1.
                        var fileName = url.subSequence(url.lastIndexOf("/") + 1, url.length).toString()
                        val cacheFile =
                            File(
                                VideoFiles.gwu8Path, fileName
                            )
                        // A cached file is loaded at once and passed to the callback.
                        if (FileUtils.isFileExists(cacheFile)) {
                            val filePath = cacheFile.absolutePath
                            callback.invoke(loadEntity(filePath))
                        } else {
                            val tempApkFile = File(VideoFiles.gwu8Path)
                            // The cache directory is created if needed, then the file is
                            // downloaded into it under the same file name, so the next bind finds
                            // it in the cache.
                            FileUtils.createOrExistsDir(tempApkFile)
                            val target = Uri.fromFile(tempApkFile)
                            val downloadTask =
                                DownloadTask(
                                    url, target, 0, 4096, 16384, 65536, 2000, true, 20, null,
                                    fileName, false, false, null, 1, null
                                )
                            val downloadListener = AtlasDownloadListener(url, callback, this, fileName)
                            downloadTask.enqueue(downloadListener)
                        }
                    }
                }
            }
        } else {
            playerBinding.videoPlayer.visibility = VISIBLE
            playerBinding.atlasPlayer.visibility = GONE
            // Clears the previous picture before the new entity and position are handed over.
            playerBinding.videoPlayer.clearScreen()
            playerBinding.videoPlayer.setVideoData(entity, position)
        }
    }

    fun play() {
        if (isSinglePlayerShown()) {
            playerBinding.videoPlayer.startPlayback()
        } else {
            playerBinding.atlasPlayer.playCurrentPage()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playerBinding.unbind()
    }

    fun setAliSinglePlayerListener(listener: AliSinglePlayerView.AliSinglePlayerListener) {
        // Both players get the same listener, so it receives events whichever player is shown.
        playerBinding.videoPlayer.setAliSinglePlayerListener(listener)
        playerBinding.atlasPlayer.setAliSinglePlayerListener(listener)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        // The value is not kept, so it is lost while the atlas is shown and is not applied after a
        // later switch to the single player.
        if (!isSinglePlayerShown()) return
        playerBinding.videoPlayer.setAutoPlay(autoPlay)
    }

    fun setMute(isMuted: Boolean) {
        if (!isSinglePlayerShown()) return
        playerBinding.videoPlayer.setMute(isMuted)
    }

    fun setNeedSeekBar(needSeekBar: Boolean) {
        if (!isSinglePlayerShown()) return
        playerBinding.videoPlayer.setNeedSeekBar(needSeekBar)
    }

}
