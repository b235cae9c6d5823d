/*
 * Fetches video, music, topic and material data from VideoApi on the IO dispatcher and passes each
 * call through getBaseRespResult, which posts events for certain response codes and turns thrown
 * exceptions into error responses. Music and audio-material lists from the server are merged with
 * the local database, so entries whose file is already downloaded keep their local path. Material
 * archives are queued for download with OkDownload and report back through callbacks.
 */
package jr.yaodian.repository

import android.content.Context
import android.text.TextUtils
import api.VideoApi
import app.di.DownloadFileListener
import com.blankj.utilcode.util.FileUtils
import com.liulishuo.okdownload.DownloadTask
import com.squareup.moshi.Moshi
import event.EventPoster
import jr.yaodian.repository.db.AppDatabase
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.repository.network.BaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.error
import retrofit2.HttpException
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Only api and database become properties; context and moshi are plain constructor parameters.
 */
class VideoRepository @Inject constructor(
        val api: VideoApi,
        val database: AppDatabase,
        context: Context,
        moshi: Moshi) {

    /**
     * 只要保存过的都返回，本地有的用本地的
     */
    private suspend fun handleMusicList(resource: List<MusicEntity>): List<MusicEntity> {
        // The caller gets a fresh list with the same objects as resource, some of which may have
        // had localPath filled in below.
        val res = ArrayList<MusicEntity>()
        try {
            val musicDao = database.musicDao()
            val dbMusic = musicDao.getAll()
            // When nothing is stored yet, the whole remote list is saved as is and no local paths
            // are copied.
            if (dbMusic!!.isEmpty()) {
                musicDao.insertAll(resource)
            } else {
                for (musicEntity in resource) {
                    // indexOf matches by MusicEntity equality, so a remote entry counts as already
                    // stored when it equals a database row.
                    val musicPos = dbMusic.indexOf(musicEntity)
                    if (musicPos == -1) {
                        musicDao.insert(musicEntity)
                    } else {
                        val localPath = dbMusic[musicPos].localPath
                        val localName = getFileName(localPath)
                        val remoteName = getFileName(musicEntity.audioUrl)
                        if (TextUtils.equals(localName, remoteName) && FileUtils.isFileExists(localPath)) {
                            musicEntity.localPath = localPath
                            musicDao.update(musicEntity)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            "handleMusicList: $e".error()
        }

        // Database errors are only logged, so the remote list is still returned.
        res.addAll(resource)
        return res
    }

    private fun getFileName(path: String?): String {
        // Takes the text after the last "/". For example, "dir/sub/track.mp3" gives "track.mp3", a
        // string with no slash is returned whole, and null gives "".
        return path?.split("/")?.last() ?: ""
    }

    suspend fun getMusicList(labelId: Int, offset: String, size: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            val resp = api.getMusicByLabel(labelId, offset, size)
            if (resp.isSuccess) {
                // The list is replaced only on a successful response, and only when both data and
                // its list are non-null.
                resp.data?.list = resp.data?.list?.let {
                    handleMusicList(it)
                }
            }
            resp
        }
    }

    suspend fun getMusicSaveList(uid: Int, offset: String, size: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            val resp = api.getCollectedMusic(uid, offset, size)
            if (resp.isSuccess) {
                resp.data?.list = resp.data?.list?.let {
                    handleMusicList(it)
                }
            }
            resp
        }
    }

    suspend fun getSaveMusic(map: Map<String, Int>) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.collectMusic(map)
        }
    }

    suspend fun getActivityList() = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getActivities()
        }
    }

    suspend fun getVideoInfo(videoId: String) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getVideoInfo(videoId)
        }
    }

    /** Pins ("1") or unpins ("0") one of the user's own videos. */
    suspend fun setTop(videoId: String, top: String) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getMyPinnedVideo(videoId, top)
        }
    }

    suspend fun getMusicLabelList(offset: String, size: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            MusicLabelListBlock(this@VideoRepository, offset, size)()
        }
    }

    suspend fun getTopicList(limit: String) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            api.getTopics(limit)
        }
    }

    suspend fun reportTopicClick(topic_id: String) = withContext(Dispatchers.IO) {
        reportTopicClickBaseRespResult {
            reportTopicClickCall(topic_id)
        }
    }

    suspend fun getOverlyMaterialList(type: Int, offset: String, size: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            OverlyMaterialListBlock(this@VideoRepository, type, offset, size)()
        }
    }

    /**
     * Audio materials (props) of [type], stored in the database; a stored material keeps its
     * downloaded file while its checksum stays the same.
     */
    suspend fun getPropsList(type: Int, offset: String, size: Int) = withContext(Dispatchers.IO) {
        getBaseRespResult {
            val resp = api.getAudioMaterials(type, offset, size)
            // Unlike the music lists, this runs whether or not the response reports success.
            resp.data?.list?.let { list ->
                val materialDao = database.audioMaterialDao()
                val stored = materialDao.getByType(type)
                for (material in list) {
                    // The downloaded file is kept only when the stored row is equal and its
                    // zipCrc64 checksum is unchanged. A changed checksum leaves localPath unset,
                    // so the archive has to be downloaded again.
                    stored.find { it == material && it.zipCrc64 == material.zipCrc64 }?.let {
                        material.localPath = it.localPath
                    }
                }
                // The whole list is saved, including entries that got no local path.
                materialDao.insertAll(list)
            }
            resp
        }
    }

    /** Downloads a material archive into [targetDirectory], named after the last segment of [url]. */
    fun downloadAudioMaterial(
        url: String, targetDirectory: String, onProgress: ((Long, Long) -> Unit)?,
        onError: ((Exception?) -> Unit)?, onSuccess: ((String) -> Unit)?
    ) {
        val fileName = getFileName(url)
        // enqueue does not block. The result reaches the caller through the callbacks handed to
        // DownloadFileListener, and the file is saved as targetDirectory/fileName.
        DownloadTask.Builder(url, File(targetDirectory)).setFilename(fileName).build()
            .enqueue(DownloadFileListener(url, onSuccess, targetDirectory, fileName, onError, onProgress))
    }

    /**
     * Runs [call], posts an event for the codes 200011, 200021 and 200022,
     * and maps a thrown exception to an error response.
     */
    private suspend inline fun <T> getBaseRespResult(call: suspend () -> BaseResp<T>): BaseResp<T> {
        return try {
            val response: BaseResp<T> = call()
            // Each of these three codes still returns the response unchanged to the caller after
            // the event is posted.
            when (response.code) {
                200011 -> EventPoster.post(8)
                200021 -> EventPoster.post(9)
                200022 -> EventPoster.post(10)
            }
            response
        } catch (e: Exception) {
            "getBaseRespResult: ${e.message}".error()
            when (e) {
                is HttpException -> {
                    // An HTTP error status becomes the response code, so callers see codes such as
                    // 404 or 500 here.
                    val code = e.code()
                    val msg = e.message()
                    BaseResp(code, msg, null)
                }
                is ConnectException, is UnknownHostException -> {
                    // Failing to connect or resolve the host both map to -2 with a no-network
                    // message.
                    BaseResp(-2, "当前无网络，请检查网络", null)
                }
                is SocketTimeoutException -> {
                    // A timeout maps to -3.
                    BaseResp(-3, "", null)
                }
                else -> {
                    // Any other exception maps to -1 with its message, which may be null.
                    BaseResp(-1, e.message, null)
                }
            }

        }
    }

}
