/*
 * Shows a dimmed dialog at the bottom of the screen where the user gets one image from the camera
 * or the gallery, crops it in a circular frame and passes it on as a message. initView wires three
 * buttons: two call takeImage with different flags and the third dismisses the dialog. Both picker
 * paths use the same PictureSelector settings and differ only in openCamera versus openGallery.
 * Each path sends the first LocalMedia it gets under message code 3, and a cancelled picker sends
 * nothing.
 */
package jr.yaodian.tv.ui.personal.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.telbevex.common.base.BaseDialogFragment
import com.telbevex.common.base.BaseViewModel
import com.telbevex.common.event.sendMessage
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.DialogPhotoChooseBinding
import com.yalantis.ucrop.GlideEngine

/// 更换头像选照片
class PhotoChooseDialog : BaseDialogFragment<DialogPhotoChooseBinding, BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the BottomDialog theme
        // reaches the dialog's window.
        setStyle(STYLE_NORMAL, R.style.BottomDialog)
    }

    override fun initDialogAttributes(dialog: Dialog) {
        // The edited attributes are assigned back to the window so that the 0.5 dim and the flag
        // take effect.
        val attributes = dialog.window?.attributes
        attributes?.dimAmount = 0.5f
        // OR keeps the existing flags and adds FLAG_DIM_BEHIND, without which dimAmount has no
        // visible effect.
        attributes?.flags = attributes?.flags?.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.attributes = attributes
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun initView() {
        super.initView()
        binding.tvTakePhoto.setOnClickListener {
            // true selects the camera, and the album button relies on the default false to open
            // the gallery.
            takeImage(true)
        }
        binding.tvAlbum.setOnClickListener {
            takeImage()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * maxSelectNum(1) with circular, free-style cropping yields a single image, and the crop frame
     * and grid are hidden.
     */
    private fun takeImage(isCamera: Boolean = false) {
        if (isCamera)
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine)
                .maxSelectNum(1)
                .isPreviewImage(true)
                .isZoomAnim(false) //是否开启缩放动画
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .setCircleStrokeWidth(5) //圆形裁剪主题 边框的宽度
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        // With one image allowed, only result[0] is forwarded under code 3, and
                        // the dialog itself stays open.
                        sendMessage(3, result[0])
                    }

                    // Cancelling leaves the dialog showing and sends no message.
                    override fun onCancel() {
                    }

                })
        else
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine)
                .maxSelectNum(1)
                .isPreviewImage(true)
                .isZoomAnim(false) //是否开启缩放动画
                .isEnableCrop(true)
                .circleDimmedLayer(true)
                .setCircleStrokeWidth(5) //圆形裁剪主题 边框的宽度
                .freeStyleCropEnabled(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        sendMessage(3, result[0])
                    }

                    override fun onCancel() {

                    }

                })
    }

    override fun initContentView() = R.layout.dialog_photo_choose
}
