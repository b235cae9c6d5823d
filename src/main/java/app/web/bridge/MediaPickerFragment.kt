/*
 * Shows a bottom sheet of upload choices and hands the picked media to an OnFilesSelectedListener
 * as a list of Uris. initView reads accept_type from the arguments to decide which options are
 * visible. openPicker starts the PictureSelector camera or gallery with request code 10001, and
 * the result returns through onActivityResult, which turns each LocalMedia path into a Uri before
 * calling the listener. The ActivityResult overload passes a single data Uri straight to the
 * listener. The listener is cleared in onDestroyView and onDestroy, so later results reach no one.
 */
package app.web.bridge

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.databinding2.DialogChooseUploadBinding
import app.dialog.DialogClickListener
import app.dialog.ViewClickDispatcher
import app.hilt.tab.ClickDispatcher
import app.ui.TaggedClickListener
import app.ui2.setFullScreen
import app.click.CommonBottomDialog
import com.common.base.BaseViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.GlideEngine
import jr.yaodian.tv.R
import java.io.File

class MediaPickerFragment : CommonBottomDialog<DialogChooseUploadBinding, BaseViewModel>() {

    /**
     * 文件选择结果回调接口
     */
    interface OnFilesSelectedListener {
        fun onFilesSelected(fragment: MediaPickerFragment, files: MutableList<Uri>)
        fun onDismiss()
    }

    companion object {
        const val DEFAULT_ACCEPT_TYPE = 0
    }

    /**
     * Receives every selected Uri list; while it is null, results are discarded.
     */
    var listener: OnFilesSelectedListener? = null

    /**
     * 0 means images with up to four picks and 1 means videos; initView overwrites it from the
     * arguments.
     */
    var acceptType: Int = DEFAULT_ACCEPT_TYPE

    override fun getChildLayoutId() = R.layout.dialog_choose_upload

    override fun initView() {
        requireActivity().setFullScreen()

        // getInt returns 0 for a missing key, so an absent accept_type also gives
        // DEFAULT_ACCEPT_TYPE.
        acceptType = arguments?.getInt("accept_type") ?: DEFAULT_ACCEPT_TYPE

        childBinding.apply {
            // emailView is shown only for acceptType 0 and statusView only for 1, so any other
            // value hides both.
            emailView.isVisible = acceptType == 0
            emailView.setOnClickListener(ViewClickDispatcher(this@MediaPickerFragment))

            nameView.setOnClickListener(TaggedClickListener(this@MediaPickerFragment))

            statusView.isVisible = acceptType == 1
            statusView.setOnClickListener(DialogClickListener(this@MediaPickerFragment))

            phoneView.setOnClickListener(ClickDispatcher(this@MediaPickerFragment))
        }

        // This is fully qualified because a class with the same name from app.dialog is already
        // imported for statusView.
        binding.root.setOnClickListener(app.dialogs.DialogClickListener(this))
    }

    /**
     * 处理 Activity 返回的单个文件
     */
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled result, or one without a data Uri, is ignored and the listener is not
        // called.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                listener?.onFilesSelected(this, mutableListOf(uri))
            }
        }
    }

    /**
     * PictureSelector results arrive through this overload, since openPicker launches from this
     * fragment with forResult(10001).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            onPictureSelector(requestCode, data)
        }
    }

    /**
     * 处理 PictureSelector 的返回结果
     */
    private fun onPictureSelector(requestCode: Int, data: Intent?) {
        when(requestCode) {
            // Only 10001, the code openPicker passes, is handled, and any other request code is
            // dropped.
            10001 -> {
                data?.let { handlePictureSelectorResult(it) }
            }
        }
    }

    /**
     * 处理 PictureSelector 选择结果
     */
    private fun handlePictureSelectorResult(data: Intent) {
        // A null list returns without notifying the listener, but an empty list still calls it
        // with no Uris.
        val localMedia = data.getParcelableArrayListExtra<LocalMedia>("extra_result_media")

        if (localMedia == null) return

        val selectedFiles = mutableListOf<Uri>()

        for (media in localMedia) {
            val mediaPath = media.path

            // A plain path such as /storage/x.jpg parses with a null scheme, so it falls through
            // to the File branch.
            val uri = Uri.parse(mediaPath)

            // 判断是否是 content:// URI，可以直接使用
            if (TextUtils.equals(uri.scheme, ContentResolver.SCHEME_CONTENT)) {
                selectedFiles.add(uri)
                continue
            }

            // 处理文件路径
            val file = File(mediaPath)
            val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    requireContext(),
                    "jr.yaodian.tv.fileprovider",
                    file
                )
            } else {
                Uri.fromFile(file)
            }

            selectedFiles.add(fileUri)
        }

        listener?.onFilesSelected(this, selectedFiles)
    }

    /**
     * 调用相机或相册
     */
    fun openPicker(type: Int) {
        // type 1 records a photo, 2 records a video, and any other value opens the gallery.
        with(PictureSelector.create(this)) {
            when (type) {
                1 -> { // Image
                    openCamera(PictureMimeType.ofImage())
                }

                // The settings chained below limit recorded video to between 10 and 600 seconds.
                2 -> { // Video
                    openCamera(PictureMimeType.ofVideo())
                }

                else -> {
                    // For example, acceptType 0 opens an image gallery allowing four picks, 1 a
                    // video gallery allowing one, and any other value opens all media with one
                    // pick.
                    openGallery(when (acceptType) { // Album
                        0 -> PictureMimeType.ofImage()
                        1 -> PictureMimeType.ofVideo()
                        else -> PictureMimeType.ofAll()
                    })
                }
            }
        }
            .imageEngine(GlideEngine)
            .maxSelectNum(if (acceptType == 0) 4 else 1)
            .isWithVideoImage(true)  // 图片和视频是否可以同选,只在选择模式=图片模式下生效
            .isPreviewImage(true)
            .isZoomAnim(false)
            .rotateEnabled(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .recordVideoSecond(10 * 60)
            .recordVideoMinSecond(10)
            .forResult(10001)
    }

    override fun onDestroy() {
        listener = null
        super.onDestroy()
    }

    /**
     * Clearing the listener here as well means a result that arrives after the view is gone
     * reaches no callback.
     */
    override fun onDestroyView() {
        listener = null
        super.onDestroyView()
    }

}
