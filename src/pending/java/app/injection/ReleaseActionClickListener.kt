/*
 * Click handler for the release detail screen whose behavior is fixed at construction by
 * actionType. Value 0 handles leaving, 1 publishes, and 2 or higher picks one of three cover
 * bitmaps. Each cover choice stores the bitmap in the view model and shows it in the cover image,
 * so the two stay in agreement.
 */
package app.injection

import android.view.View
import android.text.TextUtils
import app.databinding3.ReleaseAllDetailBinding
import app.dialog2.ReleaseImageCloseDialog
import app.dialog2.ReleaseVideoCloseDialog
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity
import jr.yaodian.shortvideo.adapter.ReleaseImageAdapter

class ReleaseActionClickListener(
    val activity: ReleaseAllDetailActivity,
    val binding: ReleaseAllDetailBinding,
    val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // For releaseType 2001 the video close dialog is always shown; otherwise the image
                // dialog appears only when there are images or text, and an empty draft closes the
                // screen directly.
                if (activity.releaseType != 2001) {
                    val adapter = binding.imageRecyclerView.adapter as ReleaseImageAdapter
                    val imageCount = adapter.getImageCount()
                    val content = binding.contentEdit.text.toString()
                    if (imageCount == 0 && TextUtils.isEmpty(content)) {
                        activity.finish()
                    } else {
                        val fragmentManager = activity.supportFragmentManager
                        val dialog = ReleaseImageCloseDialog()
                        // show can throw, for instance once the activity's state has been saved;
                        // the exception is logged and no dialog appears.
                        try {
                            dialog.show(fragmentManager, ReleaseImageCloseDialog::class.java.simpleName)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    val fragmentManager = activity.supportFragmentManager
                    val dialog = ReleaseVideoCloseDialog()
                    try {
                        dialog.show(fragmentManager, ReleaseVideoCloseDialog::class.java.simpleName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                // Publishing runs inside the block passed to the activity's launch.
                activity.launch {
                    activity.releaseContent(binding)
                }
            }

            2 -> {
                val bitmap = activity.getCoverBitmaps()[0]
                activity.viewModel?.coverBitmap?.setValue(bitmap)
                binding.coverImage.setImageBitmap(bitmap)
            }

            3 -> {
                val bitmap = activity.getCoverBitmaps()[1]
                activity.viewModel?.coverBitmap?.setValue(bitmap)
                binding.coverImage.setImageBitmap(bitmap)
            }

            else -> {
                // Every actionType other than 0 to 3 picks index 2, so getCoverBitmaps must return
                // at least three items.
                val bitmap = activity.getCoverBitmaps()[2]
                activity.viewModel?.coverBitmap?.setValue(bitmap)
                binding.coverImage.setImageBitmap(bitmap)
            }
        }
    }

}
