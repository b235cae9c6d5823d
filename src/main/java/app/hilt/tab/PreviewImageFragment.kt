/*
 * Loads the image named by the "image_url" argument into a photo view and sets zooming from the
 * "is_zoom" argument.
 */
package app.hilt.tab

import app.databinding3.PhotoBinding
import app.click.BaseLoadingFragment
import com.common.base.BaseViewModel
import com.common.extension.loadImage
import jr.yaodian.shortvideo.R

class PreviewImageFragment: BaseLoadingFragment<PhotoBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_preview_image

    override fun initView() {
        with(binding) {
            photoView.loadImage(url = arguments?.getString("image_url"))
            // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
            // when there are no arguments.
            photoView.setZoomable(arguments?.getBoolean("is_zoom") ?: true)
        }

    }
}
