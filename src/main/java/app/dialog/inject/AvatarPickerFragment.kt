package app.dialog.inject

import app.click.CommonBottomDialog
import app.databinding2.DialogChooseUploadBinding
import app.dialog.DialogClickListener
import app.dialog.ViewClickDispatcher
import app.ui.TaggedClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.yalantis.ucrop.GlideEngine
import event.EventPoster
import jr.yaodian.tv.R

/**
 * The avatar picker of the profile pages: take a photo, pick one from the album (both cropped
 * round), or choose a system avatar (PersonalAvatarActivity). The picked photo is posted as event
 * 15 to the avatar page ("key_page" "1") and as event 16 to the profile editor.
 */
class AvatarPickerFragment : CommonBottomDialog<DialogChooseUploadBinding, BaseViewModel>() {

    /** Where the picker was opened from. */
    enum class Mode { PROFILE, AVATAR_PAGE }

    override fun getChildLayoutId(): Int = R.layout.dialog_choose_upload

    override fun initView() {
        super.initView()
        // the album, take a photo (as the H5 page's picker on the same layout), a system avatar, cancel
        childBinding.nameView.setOnClickListener(ViewClickDispatcher(this))
        childBinding.emailView.setOnClickListener(app.dialogs.DialogClickListener(this))
        childBinding.statusView.setText(R.string.txt_system_avatar)
        childBinding.statusView.setOnClickListener(TaggedClickListener(this))
        childBinding.phoneView.setOnClickListener(DialogClickListener(this))
    }

    private val mode: Mode
        get() = if (arguments?.getString("key_page") == "1") Mode.AVATAR_PAGE else Mode.PROFILE

    /** Takes a photo (true) or picks one from the album (false). */
    fun handleClick(isCamera: Boolean) {
        val selector = PictureSelector.create(this)
        val model = if (isCamera) selector.openCamera(PictureMimeType.ofImage()) else selector.openGallery(PictureMimeType.ofImage())
        model.imageEngine(GlideEngine)
            .maxSelectNum(1)
            .isEnableCrop(true)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    EventPoster.post(if (mode == Mode.AVATAR_PAGE) 15 else 16, result[0])
                    dismissAllowingStateLoss()
                }

                override fun onCancel() {}
            })
    }

    companion object {
        @JvmField
        val defaultValue = Mode.PROFILE
    }
}
