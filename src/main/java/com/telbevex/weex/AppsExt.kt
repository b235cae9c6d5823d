/*
 * Downloads, unpacks, stores and looks up the locally cached apps, and turns an app's page URL
 * into a URI that points into its unpacked files. shouldDownload decides whether the zip named in
 * an app's device info must be fetched; downloadApp then saves it in tempDir and unzips it into
 * getAppDir under appsDir. saveApps and getDefaultApps keep the app list as JSON under the key
 * "app_list", and the find functions search that stored list. buildAppUri resolves pages against
 * the same directory that downloadApp fills.
 */
package com.telbevex.weex

import android.net.Uri
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ZipUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.liulishuo.okdownload.DownloadTask
import app.download.DownloadTaskListener
import java.io.File
import jr.yaodian.repository.model.home.Apps
import logging.Logs
import app.ui2.MmkvHelper
import app.typeutil.TypeUtils

private val internalAppDataPath: String = PathUtils.getInternalAppDataPath()

@JvmField
val tempDir = "$internalAppDataPath/temp"

@JvmField
val appsDir = "$internalAppDataPath/apps"

/**
 * Every path ends by calling onCompletion: at once when no download is needed, otherwise after the
 * unzip step. Download failures go only to onError.
 */
fun downloadApp(
    app: Apps,
    force: Boolean,
    onProgress: ((Long, Long) -> Unit)?,
    onError: ((Exception?) -> Unit)?,
    onCompletion: (() -> Unit)?
) {
    val device = app.device
    if (shouldDownload(app, force)) {
        // The non-null assertion holds because shouldDownload returns false whenever device is
        // null.
        val fileName = "${device!!.appVersion}.zip"
        val tempFilePath = "$tempDir/$fileName"
        val url = device.install ?: ""
        // downloads the zip into the temp dir under the given file name, over a single connection
        DownloadTask(
            url, Uri.fromFile(File(tempDir)), 10, 4096, 16384, 65536, 2000, true, 20, null,
            fileName, false, false, null, 1, null
        ).enqueue(
            DownloadTaskListener(
                url = url,
                fileName = fileName,
                dirPath = tempDir,
                onComplete = {
                    // unpack the zip into the app dir, then drop the zip
                    val path = getAppDir(app)
                    ZipUtils.unzipFile(tempFilePath, path)?.also {
                        // The zip is deleted only when unzipFile returns a result, but
                        // onCompletion runs either way.
                        FileUtils.delete(tempFilePath)
                    }
                    onCompletion?.invoke()
                },
                onProgress = onProgress,
                onError = onError
            )
        )
    } else {
        onCompletion?.invoke()
    }
}

fun getAppDir(apps: Apps): String {
    // Files unpack to appsDir/packageName/appVersion, so each version gets its own folder.
    return "${appsDir}/${apps.device?.packageName}/${apps.device?.appVersion}"
}

fun getDefaultApps(): List<Apps>? {
    return try {
        MmkvHelper.store {
            val serialized = getString("app_list", "") ?: ""
            // A missing or empty stored value yields null rather than an empty list.
            if (TextUtils.isEmpty(serialized)) {
                null
            } else {
                val type =
                    TypeUtils.newParameterizedType(List::class.java, Apps::class.java)
                val adapter: JsonAdapter<List<Apps>> = Moshi.Builder().build().adapter(type)
                adapter.fromJson(serialized)
            }
        }
    } catch (e: Exception) {
        Logs.error(e.toString())
        null
    }
}

fun saveApps(appList: List<Apps>?) {
    MmkvHelper.store {
        // A null or empty list leaves the previously stored list in place instead of clearing it.
        if (!appList.isNullOrEmpty()) {
            val type = TypeUtils.newParameterizedType(List::class.java, Apps::class.java)
            val adapter: JsonAdapter<List<Apps>> = Moshi.Builder().build().adapter(type)
            val json = adapter.toJson(appList)
            putString("app_list", json)
        }
    }
}

fun findAppByName(name: String): Apps? {
    return try {
        val apps = getDefaultApps()
        // first throws when nothing matches; the catch below turns that into null.
        apps?.first {
            TextUtils.equals(it.name, name)
        }
    } catch (e: Exception) {
        Logs.error(e.toString())
        null
    }
}

fun findAppByPackageName(name: String): Apps? {
    return try {
        val apps = getDefaultApps()
        apps?.first {
            TextUtils.equals(it.device?.packageName, name)
        }
    } catch (e: Exception) {
        Logs.error(e.toString())
        null
    }
}

fun buildAppUri(app: Apps, url: String, ext: Map<String, Any>?): String {
    val u = Uri.parse(url)
    val root = getAppDir(app)
    val ub = Uri.fromFile(File(root + u.path)).buildUpon()
    ub.scheme(u.scheme)
    for (name in u.queryParameterNames) {
        // Query order is: the URL's own parameters, then ext values as strings, then appName.
        ub.appendQueryParameter(name, u.getQueryParameter(name))
    }
    if (ext != null) {
        for ((k, v) in ext) {
            ub.appendQueryParameter(k, v.toString())
        }
    }
    ub.appendQueryParameter("appName", app.name)
    return ub.build().toString()
}

fun isWeexScheme(scheme: String): Boolean {
    // The match is exact and case-sensitive.
    return TextUtils.equals(scheme, "weexpage")
            || TextUtils.equals(scheme, "weexapp")
            || TextUtils.equals(scheme, "weex")
}

fun shouldDownload(app: Apps, force: Boolean): Boolean {
    val device = app.device
    val path = getAppDir(app)

    val url = device?.url
    val u = if (device != null && url != null) {
        Uri.parse(url)
    } else {
        null
    }
    var result = true
    if (device == null || u == null) {
        result = false
    } else {
        val scheme = u.scheme
        // && binds tighter than ||, so an app without needPreload is skipped unless force is set.
        if (scheme == null || !isWeexScheme(scheme) || !device.needPreload && !force) {
            result = false
        } else {
            if (FileUtils.isDir(path)) {
                val fs = File(path).listFiles()
                // Any existing file in the version dir counts as already installed, even if an
                // unzip was only partial.
                if (fs != null && fs.isNotEmpty()) {
                    result = false
                }
            }
        }
    }
    if (result) {
        // The version dir is cleared before a download, so leftovers never mix with the new files.
        FileUtils.delete(path)
    }
    return result
}
