/*
 * Drives the screen shown before a live broadcast. It first resets the view model's data and moves
 * the cover image below the status bar. It then reacts to Boolean events from the view model, and
 * false values are ignored. A true cover event asks for camera, audio and storage permissions and
 * opens a one-image gallery picker whose result goes to PreLiveMediaCallback; if permission is
 * refused, a dialog leads to app settings. Other events open the agreement page or a settings
 * dialog.
 */
package jr.yaodian.live.fragment

import android.Manifest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.live.callback.HiltPreLiveFragment
import app.live.callback.PreLiveMediaCallback
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PreLiveBindingBase
import app.live.dialog.AlbumPermissionDialog
import app.live.dialog.PreLiveSettingDialog
import app.ui.helper.UriRouter
import jr.yaodian.live.R
import jr.yaodian.live.vm.PreLiveViewModel
import com.telbevex.common.extension.observe
import app.ui2.DeviceUtils
import app.ui2.PermissionHelper

@AndroidEntryPoint
class PreLiveFragment : HiltPreLiveFragment<PreLiveBindingBase, PreLiveViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_pre_live

    override fun getVariableId(): Int = 47

    override fun initData() {
        // The view model is nullable, so without one the reset is skipped silently.
        viewModel?.onDataReset()
    }

    /**
     * The cover image must sit directly inside a ConstraintLayout, since its layout params are
     * cast to ConstraintLayout.LayoutParams; a top margin equal to the status bar height keeps it
     * from being drawn under the bar.
     */
    override fun initView() {
        //将状态栏高度设置为距离顶部的 margin
        binding.coverImage.updateLayoutParams {
            (this as ConstraintLayout.LayoutParams).topMargin = DeviceUtils.getStatusBarHeight(requireContext())
        }
    }

    override fun onViewReady() {
        viewModel?.apply {
            //切换图片
            observe(coverEvent) {
                // Only true opens the picker, so the event can be reset to false without effect.
                if (!it) return@observe
                // Both ordinary and permanent denial show the same dialog, which points the user
                // to app settings.
                PermissionHelper.requestPermissions(
                    requireActivity(),
                    listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    onDenied = { _, _ ->
                        showAlbumPermissionDialog()
                    },
                    onPermanentlyDenied = { _, _ ->
                        showAlbumPermissionDialog()
                    },
                    onGranted = { allGranted, _, _ ->
                        if (allGranted) {
                            // Reached only when allGranted is true, so refusing even one of the
                            // three permissions opens nothing. One image at most may be picked,
                            // crop rotation, frame and grid are off, and the selection is handed
                            // to PreLiveMediaCallback bound to this fragment.
                            PictureSelector.create(this@PreLiveFragment)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine)
                                .maxSelectNum(1)// 最大图片选择数量
                                .isWithVideoImage(true)//图片和视频是否可以同选
                                .isPreviewImage(true)// 是否可预览图片 true or false
                                .isZoomAnim(false) // 图片列表点击 缩放效果
                                .rotateEnabled(false)// 裁剪是否可旋转图片
                                .showCropFrame(false)// 是否显示裁剪矩形边框
                                .showCropGrid(false)// 是否显示裁剪矩形网格
                                .forResult(PreLiveMediaCallback(this@PreLiveFragment));
                        }
                    })
            }
            //跳转协议
            observe(agreementEvent) {
                if (!it) return@observe
                UriRouter.routeUri(requireActivity(), "https://www.baidu.com/")
            }
            //分享
            observe(shareEvent) {
                if (!it) return@observe
            }
            //显示设置弹窗
            observe(settingEvent) {
                if (!it) return@observe
                PreLiveSettingDialog().run {
                    try {
                        // The dialog is tagged with its class name; any exception from showing it,
                        // such as after the fragment's state was saved, is caught and printed so
                        // the event cannot crash the screen.
                        show(this@PreLiveFragment.childFragmentManager, PreLiveSettingDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog used on permission refusal; its event listener opens this app's settings
     * page and returns true for every event.
     */
    private fun showAlbumPermissionDialog() {
        AlbumPermissionDialog().run {
            setOnEventListener { _, _ ->
                PermissionHelper.openAppSettings(this)
                true
            }
            try {
                show(this@PreLiveFragment.childFragmentManager, AlbumPermissionDialog::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val defaultCode = 0
    }

}
