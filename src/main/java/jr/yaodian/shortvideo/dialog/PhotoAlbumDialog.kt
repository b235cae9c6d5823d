/*
 * Shows the photo album as a full-screen dialog. initView hides the system bars, paints the root
 * black, registers on EventBus and places a PhotoAlbumFragment in dialog mode into the container,
 * passing it the picking limit from the arguments. Results come back as EventBus events:
 * onDialogEvent either passes the data to clickCallback at position 0 and closes, or simply
 * closes. onDestroyView unregisters, matching the registration made in initView.
 */
package jr.yaodian.shortvideo.dialog

import android.os.Bundle
import androidx.fragment.app.commit
import app.databinding3.BaseBinding
import app.dialog2.PhotoAlbumDialogBase
import app.ui2.setBaseImmersionBar
import compat.ColorResUtils
import com.common.base.BaseViewModel
import com.gyf.immersionbar.BarHide
import dagger.hilt.android.AndroidEntryPoint
import event.EventEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.fragment.PhotoAlbumFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PhotoAlbumDialog : PhotoAlbumDialogBase<BaseBinding, BaseViewModel>() {
    override fun getDimAmount(): Float {
        return 0.3f
    }


    /**
     * MAIN mode runs the handler on the main thread, where dismissing is allowed; events with any
     * other id are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialogEvent(entity: EventEntity) {
        when (entity.id) {
            10048 -> {
                // Null data skips the callback, but the dialog still closes.
                entity.data?.let { clickCallback?.invoke(0, it) }
                dismissAllowingStateLoss()
            }
            10047 -> {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initView() {
        setBaseImmersionBar {
            hideBar(BarHide.FLAG_HIDE_BAR)
        }
        binding.root.setBackgroundColor(ColorResUtils.getColor(requireContext(), R.color.color_000000))
        EventBus.getDefault().register(this)
        // replace swaps out any fragment already in fl_container, so a rebuilt view holds a single
        // album.
        childFragmentManager.commit {
            // Without arguments or without the key the limit is 9.
            val maxCount = arguments?.getInt("max_count", 9) ?: 9
            replace(
                R.id.fl_container,
                PhotoAlbumFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("is_dialog", true)
                        putInt("max_count", maxCount)
                    }
                }
            )
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun getChildLayoutId(): Int {
        return R.layout.dialog_photo_album
    }
}
