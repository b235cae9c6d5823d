package jr.yaodian.tv.ui.home.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.startup.AppInitializer
import app.chat.setBadgeCount
import cn.jpush.android.api.JPluginPlatformInterface
import com.blankj.utilcode.util.ActivityUtils
import com.common.base.BaseActivity
import app.file.LoginRedirectUtils
import app.file.installApk
import com.common.extension.loadImage
import com.telbevex.weex.isWeexScheme
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ActivityMainBinding
import app.dialog.UpdateFragment
import java.net.URLEncoder
import jr.yaodian.login.ext.initOpenInstall
import jr.yaodian.login.jverification.JVerificationInitializer
import jr.yaodian.message.jpush.JPushInitializer
import jr.yaodian.message.rong.RongCloudInitializer
import jr.yaodian.repository.UserInfoManager
import jr.yaodian.repository.model.home.LocationEntity
import jr.yaodian.repository.model.user.ResDictItem
import jr.yaodian.repository.network.Api
import jr.yaodian.tv.R
import jr.yaodian.tv.startup.BugLyInitializer
import jr.yaodian.tv.startup.UMInitializer
import jr.yaodian.tv.ui.activity.fragment.ActivityFragment
import jr.yaodian.tv.ui.home.adapter.SettingAdapter
import jr.yaodian.tv.ui.home.dialog.HomeTipsDialog
import jr.yaodian.tv.ui.home.dialog.ReleaseDialog
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment
import jr.yaodian.tv.ui.home.vm.MainViewModel
import jr.yaodian.tv.ui.login.activity.SplashActivity
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment
import jr.yaodian.tv.weex.WXPageFragment
import kotlinx.coroutines.delay
import logging.error
import app.message.MessageListFragment
import plugin.PluginHolder
import app.file.UrlRouter
import app.tracking.TrackingSource
import app.ui2.isHuaweiFamily
import app.ui2.isXiaomiFamily
import app.ui2.DeviceUtils
import app.ui2.LocationHelper
import app.ui2.MmkvHelper
import com.telbevex.common.extension.observe
import app.ui2.setImmersionBar
import app.ui2.showToastRes

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * -1 means no earlier back press has been recorded.
     */
    private var lastBackPressTime: Long = -1L
    override fun getLayoutId() = R.layout.activity_main
    override fun getVariableId(): Int = 38

    companion object {
        const val KEY_PAGE_ID = "page_id"
        const val KEY_ROUTE_URI = "route_uri"

        fun buildArguments(
            pageId: Int = 0,
            routeUri: String = ""
        ): Bundle {
            val bundle = Bundle()
            bundle.putInt(KEY_PAGE_ID, pageId)
            if (!TextUtils.isEmpty(routeUri)) {
                // An empty routeUri leaves the key out, so handleRouteIntent falls back to
                // intent.data.
                bundle.putString(KEY_ROUTE_URI, URLEncoder.encode(routeUri, "UTF-8"))
            }
            return bundle
        }
    }

    /**
     * -1 lets the first changePage(0) pass the same-page check.
     */
    private var currentPage = -1

    private val appResList by lazy {
        MmkvHelper.store {
            decodeParcelable("dict_res", ResDictItem::class.java)?.value
        }
    }
    private val homeFragment by lazy { HomeTitleFragment() }

    private val activityFragment by lazy {
        val url = Api.getWebActivity()
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // A weex-scheme activity URL loads in WXPageFragment via bundle_url. Any other scheme uses
        // the native ActivityFragment.
        if (scheme != null && isWeexScheme(scheme)) WXPageFragment().apply {
            arguments = Bundle().also { it.putString("bundle_url", url) }
        } else ActivityFragment()
    }
    private val messageFragment by lazy { MessageListFragment() }
    private val personalFragment by lazy {
        PersonalNewFragment().apply {
            arguments = Bundle().also { it.putBoolean("personal_activity", false) }
        }
    }
    private var currentFragment: Fragment = homeFragment

    override fun initData() {
        LocationHelper.requestLocation(
            this,
            0L,
            0L,
            object : LocationHelper.LocationCallback {
                override fun onLocationFound(location: Location) {
                }

                // Only the first change is used. It is stored as latitude/longitude strings, the
                // view model reloads, and updates stop.
                override fun onLocationChanged(location: Location) {
                    MmkvHelper.store {
                        encode(
                            "location",
                            LocationEntity(
                                location.latitude.toString(),
                                location.longitude.toString()
                            )
                        )
                    }
                    viewModel?.initLocation()
                    LocationHelper.stopLocationUpdates()
                }

                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            }
        ).let {
            // A false return from requestLocation means no updates will arrive, so the view model
            // loads location data straight away.
            if (!it) {
                viewModel?.initLocation()
            }
        }

        // 第三方组件只初始化一次
        if (!UserInfoManager.sessionFlag) {
            AppInitializer.getInstance(this).apply {
                initializeComponent(UMInitializer::class.java)
                initializeComponent(BugLyInitializer::class.java)
                initializeComponent(RongCloudInitializer::class.java)
                initializeComponent(JVerificationInitializer::class.java)
                initializeComponent(JPushInitializer::class.java)
            }
            initOpenInstall(this@MainActivity)
            UserInfoManager.sessionFlag = true
        }

        // When redirectIfLoggedIn() returns true, this instance finishes. Its intent is kept in
        // UserInfoManager.pendingIntent so the next MainActivity can handle the wake-up once and
        // then clear it.
        if (LoginRedirectUtils.redirectIfLoggedIn(this)) {
            UserInfoManager.pendingIntent = intent
            finish()
        } else {
            viewModel?.apply {
                onDataReset()
                checkUploadContinue(this@MainActivity)

                val pendingIntent = UserInfoManager.pendingIntent
                if (pendingIntent != null) {
                    handleWakeUp(pendingIntent)
                    UserInfoManager.pendingIntent = null
                } else {
                    handleWakeUp(intent)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Passing track = false only sets currentPage to 0 and the tab state. The fragment is
        // added directly below.
        changePage(0, false)
        // 移除已存在的碎片，再添加当前碎片
        val transaction = supportFragmentManager.beginTransaction()
        // Any fragments already in the manager are dropped first, so only the freshly added
        // current fragment is attached.
        supportFragmentManager.fragments.forEach { transaction.remove(it) }
        // The tag follows the "FragmentTag$pageId" pattern, so changePage finds this home fragment
        // by tag later instead of adding it again.
        transaction.add(2131362240, currentFragment, "FragmentTag0").commitNow()

        binding.apply {
            drawerLayout.setScrimColor(ContextCompat.getColor(this@MainActivity, R.color.neutral_04))
            drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // The drawer content follows the slide. For example, width 300 and offset 0.5
                    // give 1 - 150 = -149.
                    drawerContent.translationX =
                        1 - drawerView.measuredWidth * slideOffset
                }
            })
            ivRelease.loadImage(appResList?.imgPub)

            settingList.adapter = SettingAdapter(mutableListOf()).also {
                it.addChildClickViewIds(R.id.textView)
                it.setOnItemChildClickListener { _, _, position ->
                    launch {
                        val item = it.getItem(position) // 获取实体类对象
                        // Only items with isSplit == 0 open a URL. Every item still closes the
                        // drawer, after 500 ms.
                        if (item.isSplit == 0) UrlRouter.openUrl(this@MainActivity, item.url)
                        delay(500L)
                        drawerLayout.closeDrawer(Gravity.END)
                    }
                }
            }
            tvCurrentVersion.text = String.format(getString(2131887233), DeviceUtils.getAppVersionName(this@MainActivity))
        }
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A second back press within 2000 ms exits. It finishes every activity returned by
        // ActivityUtils.getActivityList() without animation, then ends the process. Otherwise the first press only shows
        // a toast and records its time.
        if (lastBackPressTime != -1L && currentTime - lastBackPressTime < 2000) {
            ActivityUtils.getActivityList().forEach {
                it.finish()
                it.overridePendingTransition(0, 0)
            }
            System.exit(0)
        } else {
            showToastRes(R.string.toast_exit_app)
            lastBackPressTime = currentTime
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A non-null saved state means the system is recreating this screen. The app restarts
            // from SplashActivity in a cleared task and this instance finishes, so no
            // half-restored state is used. super.onCreate still runs because the framework
            // requires it.
            startActivity(Intent(this, SplashActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
            finish()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // handleRouteIntent reads `intent`, so the new intent must replace the old one first.
        setIntent(intent)
        // With no extras, currentPage is reused and changePage returns early. With extras but no
        // page_id, getInt yields 0, which selects the home page.
        val pageId = intent.extras?.getInt(KEY_PAGE_ID) ?: currentPage
        changePage(pageId)
        viewModel?.handleWakeUp(intent)
        handleRouteIntent()
    }

    fun changePage(pageId: Int, track: Boolean = true, isScroll: Boolean = false) {
        // Reselecting the current page does nothing, including the tab state below.
        if (pageId == currentPage) return
        currentPage = pageId

        // When track is false, no fragment transaction runs at all. Only the tab selection and
        // drawer lock below are updated.
        if (track) {
            (currentFragment as? TrackingSource)?.reportPageView()
            val tag = "FragmentTag$pageId"
            var fragment = supportFragmentManager.findFragmentByTag(tag)
            val transaction = supportFragmentManager.beginTransaction().hide(currentFragment)
            if (fragment == null) {
                fragment = when (pageId) {
                    0 -> homeFragment
                    1 -> activityFragment
                    2 -> messageFragment
                    3 -> personalFragment
                    else -> homeFragment
                }
                transaction.add(2131362240, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            transaction.commit()
            currentFragment = fragment

            // The transaction is committed asynchronously. The short delays (50, 100, 200 ms)
            // defer calls into the newly shown fragment until after the commit has been posted.
            if (pageId == 1) {
                launch {
                    delay(50L)
                    activityFragment.let {
                        if (it is WXPageFragment) {
                            it.pageId?.let { url ->
                                it.setActivityImmersionBar(url, it.binding.frameContainer)
                            }
                        } else {
                            (it as ActivityFragment).setImmersion()
                        }
                    }
                }
            } else if (pageId == 2) {
                launch {
                    delay(100L)
                    messageFragment.conversationListFragment?.refresh()
                    setImmersionBar()
                }
            } else if (pageId == 3) {
                // Until the personal page has loaded, the status bar is transparent with light
                // icons.
                if (!personalFragment.collapsed){
                    setImmersionBar(darkFont = false) { transparentBar() }
                }else{
                    setImmersionBar()
                }
                launch {
                    delay(200L)
                    personalFragment.refreshData()
                }
            } else {
                if (!homeFragment.appBarExpanded){
                    setImmersionBar(darkFont = false) { transparentBar() }
                }else{
                    setImmersionBar()
                }
                launch {
                    delay(100L)
                    homeFragment.loadNoticeAndUserInfo()
                }
            }
        }

        with(binding) {
            tabHome.isSelected = false
            tabActivity.isSelected = false
            tabMessage.isSelected = false
            tabPersonal.isSelected = false
            // The drawer is locked closed on every page except the personal page (3).
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            when (pageId) {
                0 -> tabHome.isSelected = true

                1 -> tabActivity.isSelected = true

                2 -> tabMessage.isSelected = true

                3 -> {
                    tabPersonal.isSelected = true
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initViewObservable() {
        viewModel?.apply {
            observe(tabIndex) {
                if (it != -1) {
                    changePage(it)
                }
            }
            observe(appUpdate) {
                // The dialog opens only when require is non-zero. The badge shows whenever any
                // update object is present.
                if (it != null && it.require != 0) {
                    supportFragmentManager.apply {
                        val dialogFragment = UpdateFragment.newInstance(it)
                        // show() can throw once state has been saved. The exception is printed and
                        // the dialog is skipped.
                        try {
                            dialogFragment.show(this, UpdateFragment::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                binding.updateBadge.visibility = if (it == null) View.GONE else View.VISIBLE
            }
            observe(sharePanelRequest) {
                if (it) {
                    // The update dialog reopens only if an update value is already held.
                    appUpdate.value?.let {
                        supportFragmentManager.apply {
                            val dialogFragment = UpdateFragment.newInstance(it)
                            try {
                                dialogFragment.show(this, UpdateFragment::class.java.simpleName)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    }
                }
            }
            observe(tips) {
                val bundle = Bundle()
                bundle.putParcelableArrayList("tips_list", ArrayList(it))
                supportFragmentManager.apply {
                    val dialogFragment = HomeTipsDialog()
                    dialogFragment.arguments = bundle
                    try {
                        dialogFragment.show(this, HomeTipsDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            observe(message) {
                this@MainActivity.installApk(it)
            }

            observe(otherUnreadCount) { binding.tvMessageCount.setBadgeCount(it, true) }
            observe(systemUnreadCount) { binding.tvActivityMessageCount.setBadgeCount(it, true) }
            observe(totalUnreadCount) { count ->
                val context = this@MainActivity
                when {
                    // On Huawei devices, the launcher badge is set through the launcher's content
                    // provider. The entry class is SplashActivity.
                    isHuaweiFamily() -> {
                        try {
                            val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                            val bundle = Bundle().apply {
                                putString("package", "jr.yaodian.tv") // 包名
                                putString("class", "jr.yaodian.tv.ui.login.activity.SplashActivity")
                                putInt("badgenumber", count)
                            }
                            context.contentResolver.call(uri, "change_badge", null, bundle)
                        } catch (e: Exception) {
                            e.toString().error()
                        }
                    }

                    else -> isXiaomiFamily()
                }
            }
            observe(navigateRequest) {
                if (it) {
                    binding.drawerLayout.openDrawer(Gravity.END)
                }
            }
            observe(sideMenus) {
                // An empty menu list is ignored, so the previous items stay.
                if (it.isNotEmpty()) {
                    (binding.settingList.adapter as SettingAdapter).setNewInstance(it.toMutableList())
                }
            }
            observe(closeRequest) {
                if (it) {
                    handleRouteIntent()
                }
            }
            observe(loginPrompt) {
                if (it) {
                    this@MainActivity.startActivity(
                        Intent(
                            this@MainActivity,
                            ReleaseIdleActivity::class.java
                        )
                    )
                }
            }
            observe(urlRequest) {
                this@MainActivity.launch {
                    UrlRouter.openUrl(this@MainActivity, it)
                    // One second after opening the URL, any ReleaseDialog is dismissed.
                    // dismissAllowingStateLoss avoids a crash if state has been saved by then.
                    delay(1000)
                    supportFragmentManager
                        .findFragmentByTag(ReleaseDialog::class.java.simpleName).let { fragment ->
                            if (fragment is DialogFragment) {
                                fragment.dismissAllowingStateLoss()
                            }
                        }
                }
            }
            observe(showRecordRequest) {
                if (it) {
                    // The record view is removed from its FrameLayout parent. Once it is gone,
                    // further requests do nothing.
                    if (findViewById<ConstraintLayout>(R.id.constraintRecord) != null) (findViewById<ConstraintLayout>(R.id.constraintRecord).parent as? FrameLayout)?.removeView(
                        findViewById(R.id.constraintRecord)
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (currentFragment as? TrackingSource)?.reportPageView()
    }
    override fun onStart() {
        super.onStart()
        // A platform interface is created on each start and dropped on stop, so every start/stop
        // pair uses a fresh instance.
        if (PluginHolder.instance == null) {
            PluginHolder.instance = JPluginPlatformInterface(applicationContext)
        }
        PluginHolder.instance?.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        PluginHolder.instance?.onStop(this)
        PluginHolder.instance = null
    }

    private fun handleRouteIntent() {
        val uri = intent.extras?.getString(KEY_ROUTE_URI)
        // A route_uri extra takes precedence over the intent's data URI.
        if (!TextUtils.isEmpty(uri)) {
            UrlRouter.openUrl(this@MainActivity, uri ?: "")
        } else {
            val data = intent.data
            if (data != null) {
                UrlRouter.openUrl(this@MainActivity, data.toString())
            }
        }
    }
}
