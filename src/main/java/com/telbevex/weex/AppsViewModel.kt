/*
 * Loads app lists from the repository into LiveData and starts apps. getDefaultAppList downloads
 * each listed app if needed and stores the list for the lookup functions in AppsExt. startUpByApp
 * posts an event with the app's URL when the result is accepted, or publishes update info for
 * codes 2001 and 2002.
 */
package com.telbevex.weex

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.di.ApiContext
import event.EventPoster
import jr.yaodian.repository.model.home.AppListEntity
import jr.yaodian.repository.model.home.AppUpdateEntity
import jr.yaodian.repository.model.home.Apps
import kotlinx.coroutines.delay
import logging.Logs
import jr.yaodian.repository.getDefaultAppList
import jr.yaodian.repository.getHomeAppList
import jr.yaodian.repository.setStartUp

open class AppsViewModel(application: Application, val repository: ApiContext) : BaseViewModel(application) {
    val homeAppList = MutableLiveData<AppListEntity>()
    val appUpdate = MutableLiveData<AppUpdateEntity>()
    val listEmpty = MutableLiveData<Boolean>()

    /**
     * The counter is shared by all calls and never reset, so together they get at most two retries
     * after the first failure.
     */
    private var retryCount = 2

    fun getDefaultAppList(action: ((Boolean) -> Unit)? = null) {
        launch {
            val res = repository.getDefaultAppList()
            if (res.isSuccess()) {
                // A successful response with null data never invokes action.
                res.data?.let { list ->
                    list.apps?.forEach { downloadApp(it, false, null, null, null) }
                    saveApps(list.apps)
                    action?.invoke(true)
                }
            } else if (retryCount == 0) {
                action?.invoke(false)
            } else {
                Logs.debug("app list api retry count: $retryCount")
                retryCount--
                delay(500)
                // Example: with three failures in a row, the count goes 2, 1, 0, and the third
                // failure reports false.
                getDefaultAppList(action)
            }
        }
    }

    fun getHomeAppList() {
        launch {
            val res = repository.getHomeAppList()
            res.data?.let {
                homeAppList.postValue(it)
            }
            // When data is null, homeAppList keeps its old value and only listEmpty changes.
            listEmpty.postValue(res.data == null)
        }
    }

    fun startUpByApp(app: Apps) {
        launch {
            val id = app.id
            val version = app.device?.version
            val res = repository.setStartUp(id, version)
            var finalApp = app
            when (res.code) {
                0 -> {
                    res.data?.let {
                        // The server's app is used when present; otherwise the original one is
                        // used.
                        finalApp = it.app ?: app
                    }
                    val url = finalApp.device?.url ?: ""
                    EventPoster.post(90001, url)
                }
                // Any other code does nothing.
                2001, 2002 -> {
                    res.data?.version?.let {
                        appUpdate.postValue(it)
                    }
                }
            }
        }
    }
}
