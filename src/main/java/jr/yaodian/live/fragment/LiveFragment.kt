/*
 * Shows a live room screen driven by values observed from its view model: the live entity fills
 * the room number, chat view and like count, and true click flags open dialogs on the child
 * fragment manager. The entity comes from the fragment arguments under "live_info" and is pushed
 * into the view model in initData, which then resets its data. initView sets up the immersive bar,
 * top margin and avatar adapter, and onDestroyView releases the chat view.
 */
package jr.yaodian.live.fragment

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.live.callback.HiltLiveFragment
import app.callback.MultiCallback
import com.gyf.immersionbar.BarHide
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LiveRoomFragmentBaseBinding
import dialog.HotListDialog
import app.live.dialog.MoreDialog
import app.live.dialog.WarningDialog
import app.ui.helper.CountFormatter
import jr.yaodian.live.R
import jr.yaodian.live.adapter.WatchAvatarAdapter
import jr.yaodian.live.dialog.LiveChatInputDialog
import jr.yaodian.live.dialog.UserCardDialog
import jr.yaodian.live.dialog.WatcherListDialog
import jr.yaodian.live.vm.LiveFragmentViewModel
import jr.yaodian.repository.model.live.LiveEntity
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.setFragmentImmersionBar

/**
 * 直播fragment.
 */
@AndroidEntryPoint
class LiveFragment : HiltLiveFragment<LiveRoomFragmentBaseBinding, LiveFragmentViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_live
    }

    override fun onViewReady() {
        viewModel?.apply {
            // Fields are only updated for a non-null entity; a null emission leaves the previous
            // texts in place.
            observe(liveEntity) {
                binding.run {
                    if (it != null) {
                        tvRoomNum.text = String.format(getString(R.string.txt_room_id), it.id)
                        // Tapping a user in the chat view opens that user's card for the current
                        // entity.
                        liveChatView.bind(it) { uid -> showUserCardDialog(it, uid) }
                        // When stat is null the hot count text is set to null rather than a
                        // formatted like count.
                        tvHotCount.text = it.stat?.let { stat -> CountFormatter.formatCount(stat.likes) }
                    }
                }
            }

            // Only a true flag acts; the card opens for the anchor of the entity current at that
            // moment, and nothing opens if no entity is set yet.
            observe(infoClicked) {
                if (it) {
                    liveEntity.value?.let { entity ->
                        showUserCardDialog(entity, entity.anchor)
                    }
                }
            }

            observe(hotListVisible) {
                if (it) {
                    childFragmentManager.let { fm ->
                        val dialog = HotListDialog()
                        // Exceptions from show, such as a transaction after state is saved, are
                        // printed and swallowed so the screen keeps running; the same pattern
                        // repeats for each dialog below.
                        try {
                            dialog.show(fm, HotListDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }

            observe(watchCountClicked) {
                if (it) {
                    childFragmentManager.let { fm ->
                        val args = Bundle().apply {
                            // liveEntity.value may be null here, in which case the dialog receives
                            // a null live_info.
                            putParcelable("live_info", liveEntity.value)
                        }
                        val dialog = WatcherListDialog().apply {
                            arguments = args
                        }
                        try {
                            dialog.show(fm, WatcherListDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            observe(moreClicked) {
                if (it) {
                    childFragmentManager.let { fm ->
                        val args = Bundle().apply {
                            putParcelable("live_info", liveEntity.value)
                        }
                        val dialog = MoreDialog().apply {
                            arguments = args
                        }
                        try {
                            dialog.show(fm, MoreDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            observe(chatClicked) {
                if (it) {
                    childFragmentManager.let { fm ->
                        val args = Bundle().apply {
                            putParcelable("live_info", liveEntity.value)
                        }
                        val dialog = LiveChatInputDialog().apply {
                            arguments = args
                        }
                        try {
                            dialog.show(fm, LiveChatInputDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Replaces the whole avatar list; the cast relies on initView having installed a
            // WatchAvatarAdapter.
            observe(audienceList) {
                (binding.recyclerViewWatch.adapter as WatchAvatarAdapter).setNewInstance(it.toMutableList())
            }

            // Unlike the click flags, every emission opens a warning dialog, passing the message
            // itself rather than the entity.
            observe(warningMessage) {
                childFragmentManager.let { fm ->
                    val args = Bundle().apply {
                        putParcelable("live_warning_message", it)
                    }
                    val dialog = WarningDialog().apply {
                        arguments = args
                    }
                    try {
                        dialog.show(fm, WarningDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * liveEntity and uid may be null and are passed through unchanged.
     */
    fun showUserCardDialog(liveEntity: LiveEntity?, uid:String?) {
        // Each call creates a new dialog; an earlier card with the same tag is not dismissed
        // first.
        childFragmentManager.let { fm ->
            val args = Bundle().apply {
                putParcelable("live_info", liveEntity)
                putString("live_uid", uid)
            }
            val dialog = UserCardDialog().apply {
                arguments = args
            }
            try {
                dialog.show(fm, dialog.javaClass.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getVariableId(): Int {
        return 29
    }

    override fun initData() {
        arguments?.getParcelable<LiveEntity>("live_info")?.let { entity ->
            viewModel?.apply {
                // The entity is flagged as a push live and stored before onDataReset is called, so
                // liveEntity already holds it then; without a live_info argument nothing is
                // loaded.
                entity.isPushLive = true
                liveEntity.value = entity
                onDataReset()
            }
        }
    }

    override fun initView() {
        setFragmentImmersionBar(false) {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
        binding.clRoot.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The status bar height is added to the margin already present rather than replacing
            // it, so the root content starts below the status bar.
            params.topMargin += DeviceUtils.getStatusBarHeight(requireContext())
            layoutParams = params
        }
        // The adapter starts empty and is filled by the audienceList observer; item clicks go to
        // MultiCallback with this fragment.
        WatchAvatarAdapter(ArrayList()).run {
            setOnItemClickListener(MultiCallback(this@LiveFragment))
            binding.recyclerViewWatch.adapter = this
        }

    }

    override fun onDestroyView() {
        // The chat view is released while binding is still valid, before the base class tears down
        // the view.
        binding.liveChatView.release()
        super.onDestroyView()
    }
}
