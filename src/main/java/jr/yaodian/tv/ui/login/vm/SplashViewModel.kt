/*
 * Runs the splash flow. onDataReset reads a stored agreement flag and either asks the UI to show
 * the agreement or calls initApp, which the event bus can also trigger. initApp starts SDK
 * components, marks the session, and checks connectivity. Without WiFi or cellular it posts
 * noNetwork. Otherwise it loads the entry data, then either posts guideNeeded on the first run or
 * picks a weighted random cached ad. The UI observes the LiveData fields, and exceptions routed to
 * handleException still lead to the main screen.
 */
package jr.yaodian.tv.ui.login.vm

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.startup.AppInitializer
import cn.jpush.android.api.JPushInterface
import app.file.LoginRedirectUtils
import app.ui2.MmkvHelper
import com.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import event.EventEntity
import jr.yaodian.login.ext.initOpenInstall
import jr.yaodian.repository.HomeRepository
import jr.yaodian.repository.LogRepository
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.UserInfoRepository
import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.tv.base.AppApplication
import jr.yaodian.tv.startup.BugLyInitializer
import jr.yaodian.tv.startup.CustomLogAdapter
import jr.yaodian.tv.startup.UMInitializer
import jr.yaodian.tv.ui.home.activity.MainActivity
import jr.yaodian.login.jverification.JVerificationInitializer
import jr.yaodian.message.jpush.JPushInitializer
import jr.yaodian.message.rong.RongCloudInitializer
import logging.Logs
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

/**
 * Dependencies come from Hilt, and results reach the splash screen only through the four LiveData
 * fields.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    application: Application,
    val homeRepository: HomeRepository,
    val userInfoRepository: UserInfoRepository,
    val logRepository: LogRepository
) : BaseViewModel(application) {
    /** 缺少网络 */
    val noNetwork = MutableLiveData(false)
    /** 广告 */
    val advert = MutableLiveData<AdsEntity>()
    /** 是否需要显示协议 */
    val agreementNeeded = MutableLiveData(false)
    /** 是否需要显示引导页 */
    val guideNeeded = MutableLiveData<Boolean>()

    override fun isEventBusEnabled(): Boolean = true

    override fun onMessageEvent(entity: EventEntity) {
        super.onMessageEvent(entity)
        when (entity.id) {
            // Event ids 5 and 6 both start initialization, so initApp can run from here as well as
            // from onDataReset.
            5, 6 -> initApp()
            // Id 7 leaves the splash screen the same way navigateToMain does.
            7 -> {
                //跳转到主界面
                if (!LoginRedirectUtils.redirectIfLoggedInByModel(this)) {
                    startActivity(MainActivity::class.java)
                }
                finish()
            }
        }
    }

    /**
     * 初始化App
     */
    fun initApp() {
        val application = getApplication<AppApplication>()
        // Each component is started through AppInitializer, and OpenInstall is set up right after
        // them on the same application.
        AppInitializer.getInstance(application).apply {
            this.initializeComponent(UMInitializer::class.java)
            this.initializeComponent(BugLyInitializer::class.java)
            this.initializeComponent(RongCloudInitializer::class.java)
            //认证SDK初始化
            this.initializeComponent(JVerificationInitializer::class.java)
            this.initializeComponent(JPushInitializer::class.java)
            //初始化OpenInstall
            application.initOpenInstall()
        }
        //设置session为true
        UserInfoManager.sessionFlag = true
        //检用网络
        var hasNetwork = false
        //ConnectivityManager
        val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and above only WiFi or cellular transports count, so a network with neither
        // transport is treated as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            if (network != null) {
                val nc = cm.getNetworkCapabilities(network)
                if (nc != null) {
                    hasNetwork =
                        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                }
            }
        } else {
            // Older releases use NetworkInfo, and a null active network gives false.
            hasNetwork = cm.activeNetworkInfo?.isConnected == true
        }
        if (!hasNetwork) {
            noNetwork.postValue(true)
        } else {
            launch {
                Logger.addLogAdapter(CustomLogAdapter(logRepository))
                // A null registration id becomes an empty string before the entry load.
                val jPushRegistrationID = JPushInterface.getRegistrationID(getApplication())
                    ?: ""
                userInfoRepository.loadEntry(
                    3,
                    jPushRegistrationID = jPushRegistrationID
                )
                //检查引导页
                MmkvHelper.store {
                    // The flag is written inside the same store block, so the guide is posted only
                    // the first time this branch runs, and no ad is picked on that run.
                    if (!this.getBoolean("GUIDE_PAGE", false)) {
                        //显示引导页
                        guideNeeded.postValue(true)
                        putBoolean("GUIDE_PAGE", true)
                    } else {
                        // Ads are picked only once the guide has already been seen.
                        launch {
                            getAdvertCacheList()
                        }
                    }
                }
            }
        }
    }

    /**
     * 异常发生时
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        super.handleException(context, exception)
        // After a failure, the entry load is retried and navigation still happens.
        launch {
            Logs.error("splash handleException:${exception}")
            val jPushRegistrationID =
                JPushInterface.getRegistrationID(getApplication()) ?: ""
            userInfoRepository.loadEntry(
                3,
                jPushRegistrationID = jPushRegistrationID
            )
            navigateToMain(this@SplashViewModel)
        }
    }

    /**
     * 跳转到首页
     */
    companion object {
        /**
         * If the redirect helper returns false, MainActivity is opened. The splash screen is
         * finished in both cases.
         */
        fun navigateToMain(model: SplashViewModel) {
            if (!LoginRedirectUtils.redirectIfLoggedInByModel(model)) {
                //跳转到首页
                model.startActivity(MainActivity::class.java)
            }
            model.finish()
        }
    }

    /**
     * 检查隐私协议
     */
    override fun onDataReset() {
        MmkvHelper.store {
            // This class only reads the agreement flag and never writes it.
            if (!this.getBoolean("agreement", false)) {
                //显示隐私协议
                agreementNeeded.postValue(true)
            } else {
                initApp()
            }
        }
    }

    /**
     * 获取广告
     */
    private suspend fun getAdvertCacheList() {
        val list = ArrayList<AdsEntity>()
        var total = 0
        // Each entry holds the running total of weights, so each ad owns the range between the
        // previous total and its own. For example, weights 2, 3 and 5 give [2, 5, 10].
        var weights = ArrayList<Int>()
        homeRepository.database.adsDao().getAll().apply {
            forEach { entity ->
                if (entity.canShowAd()) {
                    list.add(entity)
                    total += entity.weight
                    weights.add(total)
                }
            }
        }
        if (list.size > 0) {
            // rand falls in [0, total). With totals [2, 5, 10], a rand of 4 picks index 1, because
            // 5 is the first total above 4.
            val rand = Random.nextInt(0, total)
            //选取其中的一条广告数据
            val index = weights.indexOfFirst { it > rand }
            // If no total exceeds rand, or if no cached ad can be shown, the flow goes to the main
            // screen instead of showing an ad.
            if (index != -1) {
                advert.postValue(list[index])
            } else {
                navigateToMain(this)
            }
        } else {
            navigateToMain(this)
        }
    }
}
