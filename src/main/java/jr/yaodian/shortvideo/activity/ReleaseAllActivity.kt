/*
 * Hosts a release screen whose three tabs (subtitleView, actionView, titleView) swap fragments
 * inside one container. initView uses UploadVideoManager.releaseParams to show only the tabs whose
 * mode is present, wires tab clicks to changeView, and opens the first visible tab. changeView
 * sets the bar style and tab selection, then changeFragment hides the current fragment and adds or
 * re-shows the target by tag. EventBus events on the main thread can close the screen, open a
 * photo picker, jump to mode 2002, or hide and show the container. initView registers with
 * EventBus and onDestroy unregisters.
 */
package jr.yaodian.shortvideo.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FragmentHostBinding
import event.EventEntity
import app.ui2.setActivityImmersionBar
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.dialog.PhotoAlbumDialog
import jr.yaodian.shortvideo.ext.UploadVideoManager
import jr.yaodian.shortvideo.fragment.AliShortVideoFragment
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import jr.yaodian.shortvideo.fragment.ShootVideoFragment
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.hilt.tab.OnPositionSelectedListener

@AndroidEntryPoint(BaseActivity::class)
class ReleaseAllActivity : Hilt_ReleaseAllActivity<FragmentHostBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val aliShortVideoFragment by lazy { AliShortVideoFragment() }
    private val shootVideoFragment by lazy { ShootVideoFragment() }
    /**
     * Created on first use with the page setting "is_dialog" to false and allowing up to 9
     * selections.
     */
    val photoAlbumFragment by lazy {
        PhotoAlbumFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_dialog", false)
                putInt("max_count", 9)
            }
        }
    }

    var currentFragment: Fragment? = null

    /**
     * Starts at -1, which matches no mode, so the first changeView call always runs.
     */
    var currentMode = -1

    // mode 2000 shows the photo album, 2001 and 2002 show the video fragment
    fun changeFragment(mode: Int) {
        // Modes 2001 and 2002 share one tag, so switching between them shows the same fragment
        // instance and only sends it the new mode.
        val tag = when (mode) {
            2000 -> "FragmentTag$0"
            else -> "FragmentTag$1"
        }
        val fragmentManager = supportFragmentManager
        // If a fragment with this tag was already added, it is shown rather than added again.
        var targetFragment = fragmentManager.findFragmentByTag(tag)
        fragmentManager.beginTransaction().apply {
            currentFragment?.also { hide(it) }
            if (targetFragment == null) {
                when (mode) {
                    2000 -> targetFragment = photoAlbumFragment
                    // UploadVideoManager.isSdkSwitchOn is checked only when the video tag is first
                    // added; later switches reuse whichever fragment was added then.
                    2001, 2002 -> targetFragment = if (UploadVideoManager.isSdkSwitchOn()) aliShortVideoFragment else shootVideoFragment
                }
                add(R.id.container, targetFragment!!, tag)
            } else {
                show(targetFragment!!)
            }
        }.commit()
        currentFragment = targetFragment

        // let the shown fragment know the selected mode once it is attached
        launch {
            // commit() runs the transaction later, so the 100 ms wait lets it attach first.
            // currentFragment is read after the wait, so a quicker second switch means the newer
            // fragment gets this mode.
            delay(100)
            val current = currentFragment
            if (current is OnPositionSelectedListener) {
                current.onPositionSelected(mode)
            }
        }

    }

    fun changeView(key: Int) {
        // Tapping the active tab again does nothing, and its fragment is not notified again.
        if (currentMode == key) return
        currentMode = key
        // Mode 2000 uses a white status bar and hides only the navigation bar. Modes 2001 and 2002
        // use a transparent status bar and hide all bars. Each mode marks exactly one tab as
        // selected.
        val targetView = when (key) {
            2000 -> {
                setActivityImmersionBar {
                    statusBarColor(android.R.color.white)
                    hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                }
                binding.subtitleView.isSelected = true
                binding.actionView.isSelected = false
                binding.titleView.isSelected = false
                binding.subtitleView
            }
            2001 -> {
                setActivityImmersionBar {
                    statusBarColor(android.R.color.transparent)
                    hideBar(BarHide.FLAG_HIDE_BAR)
                }
                binding.subtitleView.isSelected = false
                binding.actionView.isSelected = true
                binding.titleView.isSelected = false
                binding.actionView
            }
            2002 -> {
                setActivityImmersionBar {
                    statusBarColor(android.R.color.transparent)
                    hideBar(BarHide.FLAG_HIDE_BAR)
                }
                binding.subtitleView.isSelected = false
                binding.actionView.isSelected = false
                binding.titleView.isSelected = true
                binding.titleView
            }
            else -> null
        }

        // Posting waits for layout, so the window position and width are real. For example, x=100
        // with 20 padding on each side gives finalWidth 40 and translation 120. With no start
        // padding, the width is the view width minus text width and padding.
        targetView?.also { view ->
            binding.container.post {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                //得到指示器的宽度，当前和字体宽度挂上钩，所以采用字体+文字间距的方法
                val horizontalPadding = view.paddingStart + view.paddingEnd
                val finalWidth =
                        if (view.paddingStart != 0) horizontalPadding
                        else view.width - (view.paint.measureText(view.text.toString()) + view.paddingStart + view.paddingEnd).toInt()
                val translation = (location[0] + finalWidth * 0.5f).toInt()
            }
        }
        changeFragment(key)
    }

    override fun initView() {
        EventBus.getDefault().register(this)


        // When releaseParams or its mode is null, all three tabs keep the visibility set in the
        // layout.
        val params = UploadVideoManager.releaseParams
        params?.also {
            it.mode?.also { modes ->
                binding.subtitleView.visibility =
                        if (modes.imageShortText != null || modes.imageLongText != null) View.VISIBLE
                        else View.GONE
                binding.actionView.visibility =
                        if (modes.shortVideo != null) View.VISIBLE
                        else View.GONE
                binding.titleView.visibility =
                        if (modes.imageSet != null) View.VISIBLE
                        else View.GONE
            }
        }

        binding.subtitleView.setOnClickListener { changeView(2000) }
        binding.actionView.setOnClickListener { changeView(2001) }
        binding.titleView.setOnClickListener { changeView(2002) }

        when {
            binding.actionView.visibility == View.VISIBLE -> {
                changeView(2001)
            }
            binding.subtitleView.visibility == View.VISIBLE -> {
                changeView(2000)
            }
            binding.titleView.visibility == View.VISIBLE -> {
                changeView(2002)
            }
        }

    }

    override fun getLayoutId() = R.layout.activity_release_all

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(entity: EventEntity) {
        // 10040 closes the screen, 10041 opens the photo picker, 10042 switches to mode 2002, and
        // 10053 and 10054 hide or show the container. Other ids are ignored.
        when (entity.id) {
            10040 -> {
                finish()
            }
            10041 -> {
                val fragmentManager = supportFragmentManager
                val dialog = PhotoAlbumDialog()
                dialog.arguments = Bundle().apply { putInt("max_count", 9) }
                dialog.setOnEventListener { _, selectList ->
                    ReleaseAllDetailActivity.start(this@ReleaseAllActivity, 2002, selectList as List<String>)
                    true
                }
                // DialogFragment.show can throw IllegalStateException once the activity state is
                // saved. The error is only printed, and no dialog appears.
                try {
                    dialog.show(fragmentManager, PhotoAlbumDialog::class.java.simpleName)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
            10042 -> {
                setActivityImmersionBar {
                    statusBarColor(android.R.color.transparent)
                    hideBar(BarHide.FLAG_HIDE_BAR)
                }
                // This calls changeFragment directly, so currentMode and the tab selection states
                // keep their old values.
                changeFragment(2002)
            }
            10053 -> {
                binding.container.visibility = View.INVISIBLE
            }
            10054 -> {
                binding.container.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in initView, so the finished activity no longer gets
        // events.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
