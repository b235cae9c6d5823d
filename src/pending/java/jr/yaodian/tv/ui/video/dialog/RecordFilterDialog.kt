package jr.yaodian.tv.ui.video.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import databinding.RecordFilterBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordFilterAdapter
import util.AppPaths

/**
 * 拍摄滤镜弹窗
 */
@AndroidEntryPoint
class RecordFilterDialog : BaseRecordDialog() {

    companion object {
        private const val PARAM_PAGE = "filter_page"
        private const val PARAM_FILTER_PATH = "filter_path"
        private const val PARAM_ANIMATION_FILTER_PATH = "filter_animation_path"

        /**
         * Page 1 shows only the plain filter tab. A null path means nothing is preselected on that
         * tab.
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

    interface FilterSelectionListener {
        fun onFilterSelected(filterPath: String)
        fun onFilterConfirmed(filterPath: String?)
        fun onAnimationFilterSelected(path: String)
        fun onAnimationFilterConfirmed(path: String?)
    }

    var listener: FilterSelectionListener? = null

    fun setListener(listener: FilterSelectionListener) {
        this.listener = listener
    }

    override val layoutId: Int
        get() = R.layout.record_filter

    private var filterPage = 0
    private var selectedFilterPath: String? = null
    private var selectedAnimationPath: String? = null

    /**
     * Each entry under these folders is one filter. Its name is the label and its icon.png is the
     * thumbnail.
     */
    val filterPath: String = "${AppPaths.rootPath()}/filter"
    private val animationFilterPath: String = "${AppPaths.rootPath()}/animation_filter"

    /**
     * Lazy, so each folder is read only on first use. With page 1 the animation adapter is never
     * built, because its tab is hidden.
     */
    private val filterAdapter: RecordFilterAdapter by lazy {
        createFilterAdapter()
    }

    private val animationFilterAdapter: RecordFilterAdapter by lazy {
        createAnimationFilterAdapter()
    }

    val binding: RecordFilterBinding get() = requireViewBinding() as RecordFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogFragment)
    }

    override fun configureWindow(dialog: Dialog) {
        // Changes to the window params apply only once they are passed back through the attributes
        // setter.
        val params = dialog.window?.attributes?.apply {
            dimAmount = 0.1f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        dialog.window?.attributes = params
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()

        // Picks made inside the dialog live only in fields, so a recreated dialog starts again
        // from these arguments.
        arguments?.let {
            filterPage = it.getInt(PARAM_PAGE)
            selectedFilterPath = it.getString(PARAM_FILTER_PATH)
            selectedAnimationPath = it.getString(PARAM_ANIMATION_FILTER_PATH)
        }

        binding.x.setOnClickListener(::onCloseClick)
        binding.B.isSelected = true
        binding.A.isSelected = false
        binding.y.isEnabled = !selectedFilterPath.isNullOrEmpty()

        binding.z.adapter = filterAdapter
        refreshFilterSelection(selectedFilterPath)

        // With one tab left, B is re-anchored to tvSelectedFilterTab.
        if (filterPage == 1) {
            binding.A.visibility = View.GONE
            val params = binding.B.layoutParams as ConstraintLayout.LayoutParams
            params.g = R.id.tvSelectedFilterTab
            params.d = R.id.tvSelectedFilterTab
            binding.B.layoutParams = params
        } else {
            refreshAnimationFilterSelection(selectedAnimationPath)
        }

        binding.B.setOnClickListener {
            onFilterTabClick(it)
        }

        binding.A.setOnClickListener {
            onAnimationTabClick(it)
        }

        binding.y.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onFilterTabClick(view: View) {
        // Re-clicking the active tab is ignored, so the adapter is not swapped back in.
        if (view.isSelected) {
            return
        }
        binding.B.isSelected = true
        binding.A.isSelected = false
        // Both adapters persist, so each tab keeps its own highlight across switches.
        binding.z.adapter = filterAdapter
        binding.y.isEnabled = !selectedFilterPath.isNullOrEmpty()
    }

    private fun onAnimationTabClick(view: View) {
        if (view.isSelected) {
            return
        }
        binding.B.isSelected = false
        binding.A.isSelected = true
        binding.z.adapter = animationFilterAdapter
        binding.y.isEnabled = !selectedAnimationPath.isNullOrEmpty()
    }

    private fun onConfirmClick(view: View) {
        // y (which runs this) stays off until another item is clicked, so the same pick cannot be
        // confirmed twice.
        view.isEnabled = false
        if (binding.B.isSelected) {
            listener?.onFilterConfirmed(selectedFilterPath)
            // The pick is reported first, then cleared from both the list and the field.
            refreshFilterSelection(null)
            selectedFilterPath = null
        } else {
            listener?.onAnimationFilterConfirmed(selectedAnimationPath)
            refreshAnimationFilterSelection(null)
            selectedAnimationPath = null
        }
    }

    /**
     * Null clears every item. Otherwise only exact path matches are selected, e.g. "…/filter/warm"
     * selects only the warm folder's item.
     */
    private fun refreshFilterSelection(path: String?) {
        filterAdapter.data.forEach {
            if (path != null) {
                it.isSelected = TextUtils.equals(it.path, path)
            } else {
                it.isSelected = false
            }
        }
        filterAdapter.notifyDataSetChanged()
    }

    private fun refreshAnimationFilterSelection(path: String?) {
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
        FileUtils.listFilesInDir(filterPath).forEachIndexed { index, folder ->
            data.add(FilterEntity(index, folder.name, "${folder.absolutePath}/icon.png", folder.absolutePath))
        }
        return RecordFilterAdapter(data).apply {
            // A click only previews through onFilterSelected. Confirming happens in
            // onConfirmClick.
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as FilterEntity
                // Disabled items change nothing and send no callback.
                if (entity.isDisabled) return@setOnItemClickListener
                selectedFilterPath = entity.path
                listener?.onFilterSelected(entity.path)
                refreshFilterSelection(entity.path)
                // Any valid pick lets the current tab be confirmed.
                binding.y.isEnabled = true
            }
        }
    }

    private fun createAnimationFilterAdapter(): RecordFilterAdapter {
        val data = mutableListOf<FilterEntity>()
        FileUtils.listFilesInDir(animationFilterPath).forEachIndexed { index, folder ->
            data.add(FilterEntity(index, folder.name, "${folder.absolutePath}/icon.png", folder.absolutePath))
        }
        return RecordFilterAdapter(data).apply {
            setOnItemClickListener { adapter, _, position ->
                val entity = adapter.getItem(position) as FilterEntity
                if (entity.isDisabled) return@setOnItemClickListener
                selectedAnimationPath = entity.path
                listener?.onAnimationFilterSelected(entity.path)
                refreshAnimationFilterSelection(entity.path)
                binding.y.isEnabled = true
            }
        }
    }

}
