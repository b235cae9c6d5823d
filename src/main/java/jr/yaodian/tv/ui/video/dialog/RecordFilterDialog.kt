/*
 * Shows a dialog where the user picks a static filter or an animated filter from folders under
 * VideoFiles.filterPath, with each subfolder as one list entry. Both adapters are built lazily
 * from a directory listing and swapped into the same RecyclerView when a tab is tapped. The
 * selected tab decides which path the close button clears. filterPath and animationFilterPath hold
 * the current choice for each tab, are seeded from the arguments in initView, and are reported
 * through listener, whose callbacks are skipped while it is null.
 */
package jr.yaodian.tv.ui.video.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import app.databinding3.FilterBaseBinding
import app.dialog2.FilterEntity
import app.dialog2.RecordFilterDialogBase
import app.image.matrix.VideoFiles
import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordFilterAdapter

/**
 * 拍摄滤镜弹窗
 */
@AndroidEntryPoint(RecordFilterDialogBase::class)
class RecordFilterDialog : RecordFilterDialogBase<FilterBaseBinding, BaseViewModel>() {

    companion object {
        private const val PARAM_PAGE = "filter_page"
        private const val PARAM_FILTER_PATH = "filter_path"
        private const val PARAM_ANIMATION_FILTER_PATH = "filter_animation_path"

        /**
         * A page of 1 hides the animated tab, and any other value shows both tabs. Null paths are
         * stored as they are and mean that nothing is preselected.
         */
        fun newInstance(page: Int, filterPath: String?, animationFilterPath: String?): RecordFilterDialog {
            return RecordFilterDialog().apply {
                arguments = Bundle().apply {
                    putInt(PARAM_PAGE, page)
                    putString(PARAM_FILTER_PATH, filterPath)
                    putString(PARAM_ANIMATION_FILTER_PATH, animationFilterPath)
                }
            }
        }
    }

    /**
     * The Picked callbacks run when a list item is tapped. The Changed callbacks run from the
     * close button with the path that is being cleared.
     */
    interface OnFilterPickListener {
        fun onFilterPicked(path: String)
        fun onFilterChanged(path: String?)
        fun onAnimationPicked(path: String)
        fun onAnimationChanged(path: String?)
    }

    @JvmField
    var listener: OnFilterPickListener? = null

    fun setListener(listener: OnFilterPickListener) {
        this.listener = listener
    }

    override fun getChildLayoutId(): Int = R.layout.dialog_record_filter

    /**
     * The value 1 leaves only the static filter tab visible. It is read from the arguments in
     * initView.
     */
    private var filterPage = 0
    /**
     * Holds the current static filter folder path, which becomes null after the close button
     * clears it on the static tab.
     */
    @JvmField
    var filterPath: String? = null
    @JvmField
    var animationFilterPath: String? = null

    /**
     * Each entry in this directory becomes one static filter.
     */
    private val filterDir: String = "${VideoFiles.filterPath}/filter"
    private val animationFilterDir: String = "${VideoFiles.filterPath}/animation_filter"

    /**
     * The directory is listed once, on first access, and initView always makes that access.
     */
    val filterAdapter: RecordFilterAdapter by lazy {
        createFilterAdapter()
    }

    /**
     * For page 1, initView never touches this adapter, so it is built only if
     * updateAnimationSelection is called from outside.
     */
    val animationFilterAdapter: RecordFilterAdapter by lazy {
        createAnimationFilterAdapter()
    }

    override fun getDimAmount(): Float = 0.1f

    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        // Without arguments the fields keep page 0 and null paths, so both tabs show with nothing
        // selected.
        arguments?.let {
            filterPage = it.getInt(PARAM_PAGE)
            filterPath = it.getString(PARAM_FILTER_PATH)
            animationFilterPath = it.getString(PARAM_ANIMATION_FILTER_PATH)
        }

        // The static tab always opens first. The selected state of these views is what
        // onConfirmClick reads to choose which path to clear.
        childBinding.filterText.isSelected = true
        childBinding.dynamicFilterText.isSelected = false
        // Close clears the current choice, so it is usable only when there is a choice to clear.
        childBinding.closeButton.isEnabled = !filterPath.isNullOrEmpty()

        childBinding.recyclerView.adapter = filterAdapter
        updateFilterSelection(filterPath)

        // With one tab left, the filter tab is centred in the parent.
        if (filterPage == 1) {
            childBinding.dynamicFilterText.visibility = View.GONE
            val params = childBinding.filterText.layoutParams as ConstraintLayout.LayoutParams
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            childBinding.filterText.layoutParams = params
        } else {
            // The preset animated filter is marked only when its tab is shown.
            updateAnimationSelection(animationFilterPath)
        }

        childBinding.filterText.setOnClickListener {
            onFilterTabClick(it)
        }

        childBinding.dynamicFilterText.setOnClickListener {
            onAnimationTabClick(it)
        }

        childBinding.closeButton.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * Tapping the tab that is already active does nothing.
     */
    private fun onFilterTabClick(view: View) {
        if (view.isSelected) {
            return
        }
        childBinding.filterText.isSelected = true
        childBinding.dynamicFilterText.isSelected = false
        childBinding.recyclerView.adapter = filterAdapter
        // The close state is recomputed for each tab because each tab keeps its own path.
        childBinding.closeButton.isEnabled = !filterPath.isNullOrEmpty()
    }

    private fun onAnimationTabClick(view: View) {
        if (view.isSelected) {
            return
        }
        childBinding.filterText.isSelected = false
        childBinding.dynamicFilterText.isSelected = true
        childBinding.recyclerView.adapter = animationFilterAdapter
        childBinding.closeButton.isEnabled = !animationFilterPath.isNullOrEmpty()
    }

    private fun onConfirmClick(view: View) {
        // The button stays disabled until an item is picked again, since the choice is about to
        // become null.
        view.isEnabled = false
        if (childBinding.filterText.isSelected) {
            // The listener receives the old path before the field is reset, then every item mark
            // is cleared.
            listener?.onFilterChanged(filterPath)
            updateFilterSelection(null)
            filterPath = null
        } else {
            listener?.onAnimationChanged(animationFilterPath)
            updateAnimationSelection(null)
            animationFilterPath = null
        }
    }

    /**
     * A null path clears every mark. Otherwise each entry whose path equals the given one is
     * marked, so a path not in the list leaves none selected.
     */
    fun updateFilterSelection(path: String?) {
        filterAdapter.data.forEach {
            if (path != null) {
                it.isSelected = TextUtils.equals(it.path, path)
            } else {
                it.isSelected = false
            }
        }
        filterAdapter.notifyDataSetChanged()
    }

    /**
     * This follows the same rule as updateFilterSelection, applied to the animated list.
     */
    fun updateAnimationSelection(path: String?) {
        animationFilterAdapter.data.forEach {
            if (path != null) {
                it.isSelected = TextUtils.equals(it.path, path)
            } else {
                it.isSelected = false
            }
        }
        animationFilterAdapter.notifyDataSetChanged()
    }

    private fun createFilterAdapter(): RecordFilterAdapter {
        val data = mutableListOf<FilterEntity>()
        // Entry ids follow listing order, so the first folder returned gets id 0. The icon is read
        // from icon.png inside the folder, and the folder's absolute path is used as the filter
        // path.
        FileUtils.listFilesInDir(filterDir).forEachIndexed { index, folder ->
            data.add(FilterEntity(index, folder.name, "${folder.absolutePath}/icon.png", folder.absolutePath))
        }
        return RecordFilterAdapter(data).apply {
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as FilterEntity
                // The field is set before the listener runs. Close is then enabled because a
                // choice now exists.
                filterPath = entity.path
                listener?.onFilterPicked(entity.path)
                updateFilterSelection(entity.path)
                childBinding.closeButton.isEnabled = true
            }
        }
    }

    private fun createAnimationFilterAdapter(): RecordFilterAdapter {
        val data = mutableListOf<FilterEntity>()
        FileUtils.listFilesInDir(animationFilterDir).forEachIndexed { index, folder ->
            data.add(FilterEntity(index, folder.name, "${folder.absolutePath}/icon.png", folder.absolutePath))
        }
        return RecordFilterAdapter(data).apply {
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as FilterEntity
                // This mirrors the static adapter but writes animationFilterPath and reports
                // through the animation callbacks.
                animationFilterPath = entity.path
                listener?.onAnimationPicked(entity.path)
                updateAnimationSelection(entity.path)
                childBinding.closeButton.isEnabled = true
            }
        }
    }

}
