/*
 * Shows a report form for the user whose uid arrives as the report_uid argument. Reason chips are
 * built from a string array into a flexbox list, and a row of up to four image slots holds picked
 * covers. Adding an image asks for camera and storage permissions, then opens a single-image
 * gallery picker whose result goes to ReportCoverCallback with the slot's index. Removing an image
 * drops that index from the view model's coverList and rebuilds the row so margins and labels
 * match the new positions. The view model's description and loading values drive the length
 * counter and the loading overlay.
 */
package jr.yaodian.live.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.callback.MultiCallbackListener
import app.databinding.LiveReportBaseBinding
import app.live.LiveReportEntity
import app.live.dialog.AlbumPermissionDialog
import app.live.dialog.LiveReportBaseFragment
import app.live.dialog.ReportCoverCallback
import app.ui2.PermissionHelper
import com.telbevex.common.extension.observe
import app.ui2.setBaseImmersionBar
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.GlideEngine
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.live.R
import jr.yaodian.live.adapter.LiveReportAdapter
import jr.yaodian.live.vm.LiveReportViewModel
import jr.yaodian.live.widget.ReportCoverView

@AndroidEntryPoint
class LiveReportDialog : LiveReportBaseFragment<LiveReportBaseBinding, LiveReportViewModel>() {

    companion object {
        const val REQUEST_CODE = 0

        @JvmStatic
        fun newInstance(uid: String?) = LiveReportDialog().apply {
            arguments = Bundle().apply {
                putString("report_uid", uid)
            }
        }
    }


    override fun initData() {
        // Stores the uid in the view model's title; it stays null when the argument is missing.
        viewModel?.title?.value = arguments?.getString("report_uid")
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        viewModel?.apply {
            this@LiveReportDialog.observe(description) {
                // Shows the description length out of 200; a null description counts as 0, so an
                // empty form reads 0/200.
                childBinding.title.text = "${it?.length ?: 0}/200"
            }
            this@LiveReportDialog.observe(loading) {
                childBinding.loadingFrame.apply {
                    // The overlay shows only for true; false and null both hide it.
                    visibility = if (it == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_live_report

    override fun getVariableId() = 53

    override fun getDialogHeight(): Int = 58

    override fun getDimAmount(): Float = 0f


    override fun initView() {
        super.initView()
        setBaseImmersionBar {
            keyboardEnable(true)
        }
        childBinding.apply {
            val data = arrayListOf<LiveReportEntity>().apply {
                // One LiveReportEntity per array entry, in array order.
                resources.getStringArray(R.array.report).forEach {
                    add(LiveReportEntity(
                        content = it
                    ))
                }
            }
            recyclerView.layoutManager = FlexboxLayoutManager(requireContext())
            recyclerView.adapter = LiveReportAdapter(data).apply {
                setOnItemClickListener(MultiCallbackListener(this@LiveReportDialog))
            }

            // Starts with a single empty slot at position 0, which has no leading margin and an
            // empty label.
            addCoverView()
        }
    }


    // Adds another cover slot, at most four in total.
    fun addCoverView() {
        val position = childBinding.coverLayout.childCount
        if (position >= 4) return
        ReportCoverView(requireContext()).run {
            updateCoverLabel(this, position)
            setActionListener { v, isAdd ->
                val index = childBinding.coverLayout.indexOfChild(v)
                if (isAdd) {
                    // Either denial callback shows the settings prompt; the picker opens only when
                    // every requested permission is granted.
                    PermissionHelper.requestPermissions(requireActivity(), listOf(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    , { _, _ ->
                        showAlbumPermissionDialog()
                    }, { _, _ ->
                            showAlbumPermissionDialog()
                    }
                    ) { allGranted, _, _ ->
                        if (allGranted) {
                            openAlbum(index)
                        }
                    }
                } else {
                    // coverList is indexed in step with the slot views, so the entry is removed at
                    // the same position.
                    viewModel?.coverList?.removeAt(index)
                    // When the removed slot is the last child, its view stays in the row;
                    // otherwise the view is taken out and the remaining slots are laid out again.
                    if (index != childBinding.coverLayout.childCount - 1) {
                        childBinding.coverLayout.removeViewAt(index)
                        // Every remaining slot gets its margin and label again for its new index,
                        // e.g. the slot that was at 2 moves to 1 and reads 1/4.
                        for (i in 0 until childBinding.coverLayout.childCount) {
                            (childBinding.coverLayout.getChildAt(i) as ReportCoverView).run {
                                val lp = layoutParams as LinearLayout.LayoutParams
                                lp.marginStart = if (i == 0) 0 else this@LiveReportDialog.resources.getDimensionPixelOffset(
                                    R.dimen.dp_15
                                )
                                layoutParams = lp
                                updateCoverLabel(this, i)
                            }

                        }
                        val last = childBinding.coverLayout.getChildAt(childBinding.coverLayout.childCount - 1) as ReportCoverView
                        // If the row's last slot now holds an image, an empty slot is appended;
                        // e.g. four filled slots, remove index 1, three remain and an empty fourth
                        // is added.
                        if (!last.imageUrl.isNullOrEmpty()) {
                            addCoverView()
                        }
                    }
                }

            }
            childBinding.coverLayout.addView(
                this,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The first slot sits flush; each later one is offset by the dp_15 dimension.
                    marginStart =
                        if (position == 0) 0 else requireContext().resources.getDimensionPixelOffset(
                            R.dimen.dp_15
                        )
                })
        }
    }

    fun updateCoverLabel(view: ReportCoverView, index: Int) {
        // Index 0 gets an empty label and 1 to 3 get n/4, so the slots read blank, 1/4, 2/4, 3/4.
        view.setContent(
            when (index) {
                1 -> "1/4"
                2 -> "2/4"
                3 -> "3/4"
                else -> ""
            }
        )
    }

    private fun showAlbumPermissionDialog() {
        val fragmentManager = childFragmentManager
        AlbumPermissionDialog().apply {
            setOnEventListener { _, _ ->
                PermissionHelper.openAppSettings(this)
                true
            }
            try {
                // A failing show is caught and printed instead of ending the permission flow with
                // a crash.
                show(fragmentManager, AlbumPermissionDialog::class.java.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun openAlbum(index: Int) {
        // Limits picking to one image per slot; the result is handed to ReportCoverCallback
        // together with the slot index.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine)
            .maxSelectNum(1)
            .isWithVideoImage(true)
            .isPreviewImage(true)
            .isZoomAnim(false)
            .rotateEnabled(false)
            .showCropFrame(false)
            .showCropGrid(false)
            .forResult(ReportCoverCallback(this, index))
    }

    override fun onDestroyView() {
        // Stops the animation before super tears down the view, while childBinding is still
        // usable.
        childBinding.animationView.cancelAnimation()
        super.onDestroyView()
    }
}
