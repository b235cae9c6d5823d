/*
 * Runs the viewer screen of a pulled live stream: it plays the stream, shows chat, an audience
 * avatar row and a like count, and opens dialogs when the view model reports clicks. initView sets
 * up insets, the avatar list and the player listener. initData copies the live id from the
 * arguments into the view model. initViewObservable then turns view-model values into UI updates
 * and dialogs. A double tap on the player shows a floating heart, sends a like and may vibrate;
 * stopLive and onDestroyView release the player and chat.
 */
package jr.yaodian.live.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.updateLayoutParams
import app.live.callback.HiltPullLiveFragment
import com.gyf.immersionbar.BarHide
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DrawerPagerBaseBinding
import app.databinding.PullLiveBinding
import app.live.dialog.CloseTipDialog
import app.live.dialog.PullMoreDialog
import app.ui.helper.AnimHelper
import helper.Interpolators
import app.ui.helper.RemoveViewOnAnimEnd
import app.util2.formatCount
import java.util.Random
import jr.yaodian.live.R
import jr.yaodian.live.activity.PullLiveActivity
import jr.yaodian.live.adapter.WatchAvatarAdapter
import jr.yaodian.live.dialog.LiveChatInputDialog
import jr.yaodian.live.dialog.UserCardDialog
import jr.yaodian.live.dialog.WatcherListDialog
import jr.yaodian.live.vm.PullLiveViewModel
import jr.yaodian.live.widget.LivePlayerView
import jr.yaodian.repository.model.live.LiveEntity
import jr.yaodian.repository.model.user.ShareAndSettingEntity
import jr.yaodian.repository.model.user.ShareEntity
import tv.fenrorix.share.dialog.ShareAndSettingDialog
import app.ui2.DeviceUtils
import app.ui2.MmkvHelper
import com.telbevex.common.extension.observe
import app.ui2.setFragmentImmersionBar

@AndroidEntryPoint
class PullLiveFragment : HiltPullLiveFragment<PullLiveBinding, PullLiveViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_live_pull

    override fun getVariableId(): Int = 49

    /**
     * Both top margins are increased by the status bar height rather than set to it, so the shift
     * stacks on whatever margin the layout already gives these views.
     */
    override fun initView() {
        setFragmentImmersionBar(false) {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
        requireContext().let {
            val statusHeight = DeviceUtils.getStatusBarHeight(it)
            //topBar
            binding.rootLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin += statusHeight
            }
            //麦克风
            binding.ivMic.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin += statusHeight
            }
        }

        val adapter = WatchAvatarAdapter(arrayListOf())
        // A tap on any avatar sets infoClicks to true; the infoClicks observer below then opens
        // the anchor's user card.
        adapter.setOnItemClickListener { _, _, _ -> viewModel?.infoClicks?.value = true }
        binding.recyclerView.adapter = adapter

        binding.playerView.setLivePlayerListener(object : LivePlayerView.LivePlayerListenerAdapter() {

            override fun onDoubleTap(event: MotionEvent?) {
                // A null clear-screen state counts as false, so double taps are ignored only while
                // the state is explicitly true.
                val clearScreenState = viewModel?.clearScreenState?.value ?: false
                if (clearScreenState) return
                event?.let { evt ->
                    val container: ViewGroup = binding.chatView
                    val contentView = binding.playerView
                    val image = ImageView(container.context)
                    // The heart is a 300x300 image placed from the tap point: for a tap at (500,
                    // 800) the margins are 350 and 600, so it spans x 350–650 and y 600–900,
                    // centred on x but 50 px above the tap on y.
                    val layoutParams = FrameLayout.LayoutParams(300, 300)
                    layoutParams.leftMargin = evt.x.toInt() - 150
                    // The coordinates come from the player's touch event but are used as margins
                    // inside the chat view unchanged.
                    layoutParams.topMargin = evt.y.toInt() - 200
                    image.setImageDrawable(ContextCompat.getDrawable(container.context, R.drawable.sp_dianzanhou_da))
                    image.layoutParams = layoutParams
                    container.addView(image)

                    // Every animator is attached through play/with, so all start together and
                    // their order comes only from each one's own delay and duration. The explicit
                    // rise starts at 400 ms and lasts 800 ms, ending the effect at about 1200 ms.
                    val animatorSet = AnimatorSet()
                    animatorSet.play(AnimHelper.animateProperty(image, "scaleX", 2f, 0.9f, 100, 0))
                        .with(AnimHelper.animateProperty(image, "scaleY", 2f, 0.9f, 100, 0))
                        .with(ObjectAnimator.ofFloat(image, "rotation", AnimHelper.SHAKE_OFFSETS[Random().nextInt(AnimHelper.SHAKE_OFFSETS.size)]).apply {
                            // A zero duration applies the tilt at once.
                            duration = 0
                            startDelay = 0
                            interpolator = Interpolators.DEFAULT
                        })
                        //弹起动画
                        .with(AnimHelper.animateAlpha(image, 0f, 1f, 100, 0))
                        .with(AnimHelper.animateProperty(image, "scaleX", 0.9f, 1f, 50, 150))
                        .with(AnimHelper.animateProperty(image, "scaleY", 0.9f, 1f, 50, 150))
                        //上升动画
                        .with(ObjectAnimator.ofFloat(image, "translationY", 0f, -600f).apply {
                            interpolator = LinearInterpolator()
                            startDelay = 400
                            duration = 800
                        })
                        .with(AnimHelper.animateAlpha(image, 1f, 0f, 300, 400))
                        .with(AnimHelper.animateProperty(image, "scaleX", 1f, 3f, 700, 400))
                        .with(AnimHelper.animateProperty(image, "scaleY", 1f, 3f, 700, 400))
                    animatorSet.start()
                    // The container and image are handed to RemoveViewOnAnimEnd as the set's
                    // listener; without a listener of this kind, every double tap would leave
                    // another ImageView in the chat view.
                    animatorSet.addListener(RemoveViewOnAnimEnd(container, image))
                    // The like is sent only when both the view model and the current live info
                    // exist. It runs in a coroutine from vm.launch, so the animation does not wait
                    // for it.
                    viewModel?.let { vm ->
                        vm.liveInfo.value?.let { live ->
                            vm.launch {
                                vm.likeLive(live)
                            }
                        }
                    }
                    // Vibration is opt-in: the stored "like_vibration" flag defaults to false when
                    // it has never been written.
                    MmkvHelper.store {
                        //如果开启了震动
                        if (getBoolean("like_vibration", false)) {
                            // From Android 12 (API 31) the vibrator is taken from VibratorManager;
                            // older versions use the VIBRATOR_SERVICE system service.
                            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                val vibratorManager = contentView.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                                vibratorManager.defaultVibrator
                            } else {
                                contentView.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                            }
                            // The pattern waits 50 ms, then vibrates 50 ms; a repeat index of -1
                            // plays it once.
                            vibrator.vibrate(longArrayOf(50, 50), -1)
                        }
                    }
                }
            }

            // Playback starts as soon as the player reports it is prepared; the source itself is
            // set by the liveInfo observer.
            override fun onPrepared() {
                binding.playerView.startPlayback()
            }
        })
    }

    /**
     * When the arguments hold no "live_info" parcel, liveId keeps its previous value.
     */
    override fun initData() {
        arguments?.apply {
            getParcelable<LiveEntity>("live_info")?.let {
                viewModel?.liveId?.value = it.id
            }
        }
    }

    override fun initViewObservable() {
        // No observer is registered when the view model is null, so every click flow below depends
        // on it being present at this point.
        viewModel?.let { vm ->
            this.observe(vm.liveInfo) {
                it?.let {
                    // The chat view's user callback opens the card for the tapped uid together
                    // with the current live info.
                    binding.chatView.bind(it) { uid ->
                        showUserCard(it, uid)
                    }
                    // tvViewers shows the formatted like count from stat, or 0 when stat is null.
                    binding.tvViewers.text = formatCount(it.stat?.likes ?: 0)
                    binding.playerView.setDataSource(it.playFlvUrl ?: "")
                }
            }

            this.observe(vm.watchCountClicks) { event ->
                if (event) {
                    val info = vm.liveInfo.value
                    val dialog = WatcherListDialog()
                    dialog.arguments = Bundle().apply {
                        // The dialog receives the live info as it is at click time, which may be
                        // null.
                        putParcelable("live_info", info)
                    }
                    // The try/catch keeps the screen alive when show throws, for example when the
                    // fragment's state is already saved.
                    try {
                        dialog.show(childFragmentManager, WatcherListDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            this.observe(vm.moreClicks) { event ->
                if (event) {
                    val info = vm.liveInfo.value
                    val dialog = PullMoreDialog()
                    dialog.arguments = Bundle().apply {
                        putParcelable("live_info", info)
                    }
                    try {
                        dialog.show(childFragmentManager, PullMoreDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            this.observe(vm.chatClicks) { event ->
                if (event) {
                    val info = vm.liveInfo.value
                    val dialog = LiveChatInputDialog()
                    dialog.arguments = Bundle().apply {
                        putParcelable("live_info", info)
                    }
                    try {
                        dialog.show(childFragmentManager, LiveChatInputDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            this.observe(vm.shareClicks) { event ->
                if (event) {
                    // Sharing does nothing while live info is null.
                    vm.liveInfo.value?.let { liveInfo ->
                        val id = liveInfo.id
                        val name = liveInfo.title ?: ""
                        val logo = liveInfo.image ?: ""
                        val content = liveInfo.intro ?: ""
                        // tagInfo is a hand-built JSON object with a single field whose value is
                        // the live id as a string.
                        val extra = "{\"<&live&>\":\"" + liveInfo.id + "\"}"

                        val entity = ShareEntity(
                            appId = "600",
                            bizId = id,
                            title = name,
                            cover = logo,
                            scene = "H5_LIVE_SHARE",
                            content = content,
                            tagInfo = extra,
                            cId = "105"
                        )

                        val dialog = ShareAndSettingDialog.newInstance(
                            ShareAndSettingEntity(
                                share = entity,
                                context = Moshi.Builder().build().adapter(LiveEntity::class.java).toJson(liveInfo)
                            )
                        ).apply {
                            setOnResultListener { type, entity -> true }
                        }
                        try {
                            dialog.show(childFragmentManager, ShareAndSettingDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Each audience update replaces the avatar list with a mutable copy. The cast relies
            // on initView having set a WatchAvatarAdapter on this RecyclerView.
            this.observe(vm.audienceList) {
                (binding.recyclerView.adapter as WatchAvatarAdapter).setNewInstance(it.toMutableList())
            }

            this.observe(vm.followMoreClicks) { event ->
                if (event) {
                    val activity = requireActivity()
                    // The drawer opens only when the host is PullLiveActivity; under any other
                    // activity the click is ignored.
                    if (activity is PullLiveActivity) {
                        val binding: DrawerPagerBaseBinding = activity.binding
                        //重置drawer
                        activity.liveListFragment.viewModel?.onDataReset()
                        binding.drawerLayout.openDrawer(GravityCompat.END)
                    }
                }
            }

            this.observe(vm.infoClicks) { event ->
                if (event) {
                    vm.liveInfo.value?.let {
                        // A null anchor becomes an empty uid, so the card still opens.
                        showUserCard(it, it.anchor.orEmpty())
                    }
                }
            }

            // When the view model reports the live has ended, a close tip dialog is shown.
            this.observe(vm.endedState) { event ->
                if (event) {
                    val dialog = CloseTipDialog()
                    try {
                        dialog.show(childFragmentManager, CloseTipDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * 停止播放和聊天，并离开直播间
     */
    fun stopLive() {
        // Steps run in this order: stop the player, release chat, then tell the view model to
        // leave the live.
        binding.playerView.stopPlayback()
        binding.chatView.release()
        viewModel?.leaveLive()
    }

    /**
     * Both arguments may be null and are passed into the dialog's arguments as they are. The
     * fragment tag is the dialog's runtime class name.
     */
    fun showUserCard(info: LiveEntity?, uid: String?) {
        val dialog = UserCardDialog()
        dialog.arguments = Bundle().apply {
            putParcelable("live_info", info)
            putString("live_uid", uid)
        }
        try {
            dialog.show(childFragmentManager, dialog::class.java.simpleName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Player and chat are released before super.onDestroyView(), while the binding is still used
     * directly here.
     */
    override fun onDestroyView() {
        binding.playerView.release()
        binding.chatView.release()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
