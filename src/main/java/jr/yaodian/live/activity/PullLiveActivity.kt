/*
 * Hosts a ViewPager2 of live-room pages built from a list of LiveEntity, with a LiveListFragment
 * placed in a side container. createArgs trims a caller's list to a window of at most 50 entries
 * around the chosen item and stores that item's index within the window. getData reads those
 * extras, or fetches one entry by live_id, and passes the position and list to a callback that
 * installs the pager adapter. pageChangeCallBack keeps currentFragment on the selected
 * PullLiveFragment, stopping the previous page before the new one enters; onNewIntent and
 * onBackPressed stop it as well.
 */
package jr.yaodian.live.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import app.databinding.DrawerPagerBaseBinding
import app.live.LivePagerAdapter
import app.ui2.setActivityImmersionBar
import app.ui2.ViewPagerUtils
import com.gyf.immersionbar.BarHide
import dagger.hilt.android.AndroidEntryPoint
import event.EventEntity
import jr.yaodian.live.R
import jr.yaodian.live.fragment.LiveListFragment
import jr.yaodian.live.fragment.PullLiveFragment
import jr.yaodian.live.vm.PullPageViewModel
import jr.yaodian.repository.model.live.LiveEntity
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class PullLiveActivity : Hilt_PullLiveActivity<DrawerPagerBaseBinding, PullPageViewModel>() {

    companion object {

        const val INITIAL_POSITION = 0

        /**
         * 填充数据
         */
        @JvmStatic
        fun createArgs(position: Int, list: List<LiveEntity>): Bundle {
            val bundle = Bundle()
            val arrayList = ArrayList<LiveEntity>()
            val size = if (list.size > 50) 50 else list.size //最多 50 条
            // Centres the window on position and clamps it inside the list: 120 items at position
            // 100 gives size 50 and start 75, clamped to 70; 10 items at position 3 gives start
            // -2, clamped to 0; an empty list gives 0.
            val start = (position - size / 2).coerceIn(0, list.size - size)
            // Stores the index relative to the window, 30 in the 120-item example, so the pager
            // opens on the same entry.
            bundle.putInt("live_position", position - start)
            arrayList.addAll(list.subList(start, start + size))
            bundle.putParcelableArrayList("live_list", arrayList)
            return bundle
        }
    }

    /**
     * Lazy, so replace() in initView and onPageSelected share one instance.
     */
    val liveListFragment by lazy { LiveListFragment() }

    /**
     * Set only after the selection delay in onPageSelected and cleared in onNewIntent, so it may
     * be null right after a new list is loaded.
     */
    var currentFragment: PullLiveFragment? = null


    /**
     * If the intent has no extras, returns without ever calling action, so the pager gets no
     * adapter.
     */
    private fun getData(action: (Int, List<LiveEntity>) -> Unit) {
        val extras = intent.extras ?: return
        launch {
            val initialPosition = extras.getInt("live_position")
            val liveId = extras.getString("live_id", "")
            val liveList = ArrayList<LiveEntity>()
            // A non-empty live_id takes priority, and the list comes from getLiveInfo; otherwise
            // it comes from the live_list extra.
            if (!TextUtils.isEmpty(liveId)) {//根据直播 ID 获取直播信息
                viewModel?.getLiveInfo(liveId) {
                    it?.let { (liveList.add(it)) }
                }
            } else {
                extras.getParcelableArrayList<LiveEntity>("live_list")?.run {
                    liveList.addAll(this)
                }
            }
            // Only negative indexes are clamped, to 0; an index past the end of the list is passed
            // on unchanged.
            val position = if (initialPosition < 0) 0 else initialPosition
            action.invoke(position, liveList)
        }
    }

    override fun initView() {
        setActivityImmersionBar(this, statusBarDarkFont = false) {
            statusBarColor(android.R.color.transparent)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        getData { position: Int, liveList: List<LiveEntity> ->
            binding.viewPager.apply {
                ViewPagerUtils.setTouchSlop(this)
                // Keeps three pages on each side of the current one alive.
                offscreenPageLimit = 3
                (getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                // Registered before the adapter and setCurrentItem, so the selection made below
                // reaches the callback.
                registerOnPageChangeCallback(pageChangeCallBack)
                adapter = LivePagerAdapter(liveList, supportFragmentManager, lifecycle)
                if (liveList.isNotEmpty()) {
                    // Skipped for an empty list; jumps directly to the page without scrolling
                    // through the others.
                    setCurrentItem(position, false)
                }
            }
        }

        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.container, liveListFragment)
            it.commit()

        }
    }

    /**
     * 切换页面后停止当前直播，并进入新页面的直播
     */
    val pageChangeCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stops the previous page first, so two rooms never play at once.
            currentFragment?.apply {
                stopLive()
            }
            launch {
                // Waits 100 ms so the newly selected page's fragment can be attached before the
                // lookup.
                delay(100)
                // Looks up a fragment tagged "f" plus the position; if it is missing or not a
                // PullLiveFragment, nothing enters and currentFragment becomes null.
                val findFragmentByTag =
                    supportFragmentManager.findFragmentByTag("f$position")
                val pullLiveFragment = findFragmentByTag as? PullLiveFragment?
                pullLiveFragment?.viewModel?.enterLive()

                // Tells the side list which room is playing, or an empty string when there is
                // none.
                liveListFragment.liveId =
                    (pullLiveFragment?.viewModel?.liveId?.value) ?: ""
                currentFragment = pullLiveFragment
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pull_live

    override fun getVariableId(): Int = 50

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEntityEvent(entity: EventEntity) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)//不灭屏
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stops and clears the current page before setIntent, so getData reads the new extras and
        // the old room is not left playing.
        currentFragment?.stopLive()
        currentFragment = null
        setIntent(intent)
        getData { position: Int, liveList: List<LiveEntity> ->
            binding.viewPager.apply {
                // A new adapter replaces every page instead of merging with the old list.
                adapter = LivePagerAdapter(liveList, supportFragmentManager, lifecycle)
                if (liveList.isNotEmpty()) {
                    setCurrentItem(position, false)
                }
            }
            // Closes the drawer on the end side once the new list is shown.
            binding.drawerLayout.closeDrawer(Gravity.END)
        }
    }


    override fun onBackPressed() {
        // Stops the current room, then waits 100 ms before the default back handling finishes the
        // activity.
        launch {
            currentFragment?.stopLive()
            delay(100)
            super.onBackPressed()
        }
    }

}
