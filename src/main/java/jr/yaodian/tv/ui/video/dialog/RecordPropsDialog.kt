/*
 * Shows a five-column grid of prop items, taken from the view model's cached list, and lets the
 * user pick a downloaded item or start a download. bindViewModel requests the list and registers
 * this dialog for download callbacks. The list observer derives each item's uiStatus from its
 * localPath and the "prop_path" argument. Download callbacks from the view model then update
 * progress, path and status by adapter position. Selection lives in propPath and in the items'
 * uiStatus, and the close button passes propPath to OnPropsListener.
 */
package jr.yaodian.tv.ui.video.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog2.RecordPropsDialogBase
import binding.RecordPropsBinding
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.video.adapter.RecordPropsAdapter
import jr.yaodian.shortvideo.vm.PropsViewModel
import util.ScreenUtils
import util.ToastUtil
import com.telbevex.common.extension.observe
import jr.yaodian.repository.model.video.AudioMaterialEntity

/**
 * Item status values: 1 = selected, 2 = not downloaded, 3 = downloading, 4 = downloaded.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint(RecordPropsDialogBase::class)
class RecordPropsDialog : RecordPropsDialogBase<RecordPropsBinding, PropsViewModel>(), PropsViewModel.DownloadListener {
    override fun getChildLayoutId(): Int = R.layout.dialog_record_props
    private val columnCount = 5
    /**
     * Equal gap across the five columns and both screen edges, e.g. a 1080 px screen with 180 px
     * items gives (1080 - 900) / 6 = 30 px.
     */
    private val spacing by lazy {
        val screenWidth = ScreenUtils.getScreenWidth(requireContext())
        val dimen = resources.getDimensionPixelOffset(R.dimen.props_item_size)
        (screenWidth - dimen * columnCount) / (columnCount + 1)
    }
    /**
     * Lazy, because spacing needs a context and resources, which exist only once the dialog is
     * attached.
     */
    private val propsAdapter by lazy {
        createAdapter()
    }

    @JvmField
    var listener: OnPropsListener? = null
    var propPath: String? = null

    companion object {
        /**
         * The path is stored under "prop_path" so the list observer can mark the matching item as
         * selected.
         */
        fun newInstance(path: String?) = RecordPropsDialog().apply {
            val bundle = Bundle()
            bundle.putString("prop_path", path)
            arguments = bundle
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // The view model reports download results by adapter position, so those positions must
        // match the list that the observer puts into the adapter.
        viewModel?.getCachePropsList()
        viewModel?.downloadListener = this
    }

    override fun getDimAmount(): Float = 0.1f

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        childBinding.run {
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), columnCount)
                adapter = propsAdapter
                setPadding(spacing, spacing, 0, 0)
            }
            closeButton.run {
                setOnClickListener {
                    onConfirmClick(it)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        val viewModel = viewModel ?: return
        observe(viewModel.propsList) {
            // An empty localPath gives status 2, a localPath equal to propPath gives 1, and any
            // other gives 4. The close button is enabled only when a path was passed in.
            propPath = arguments?.getString("prop_path")
            it.forEach { audio ->
                audio.uiStatus = if (TextUtils.isEmpty(audio.localPath)) 2 else if (TextUtils.equals(propPath, audio.localPath)) 1 else 4
            }
            propsAdapter.setNewInstance(it.toMutableList())
            childBinding.closeButton.isEnabled = !TextUtils.isEmpty(propPath)
        }
    }

    override fun onProgress(position: Int, downLoadSize: Long, totalSize: Long) {
        propsAdapter.run {
            data[position].apply {
                // Percentage of bytes received, e.g. 512 of 2048 gives 25.
                downloadProgress = ((downLoadSize.toFloat() / totalSize) * 100f).toInt()
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The downloaded file becomes the current choice: updateSelection moves this item from 3 to 1
     * and demotes any earlier selection.
     */
    override fun onSuccess(position: Int, path: String) {
        propsAdapter.data[position].apply {
            localPath = path
        }
        childBinding.closeButton.isEnabled = true
        propPath = path
        listener?.addPaster(path)
        updateSelection(position)
    }

    /**
     * Resetting to 2 lets the user tap the item again to retry. Errors mentioning
     * UnknownHostException show the generic no-network string instead of the raw message.
     */
    override fun onError(position: Int, error: String) {
        propsAdapter.run {
            data[position].uiStatus = 2
            notifyDataSetChanged()
        }
        if (!TextUtils.isEmpty(error)) {
            if (error.contains("UnknownHostException")) {
                ToastUtil.showToast(getString(R.string.txt_net_no_work))
            } else {
                ToastUtil.showToast(error)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createAdapter() = RecordPropsAdapter(spacing, mutableListOf()).apply {
        setOnItemClickListener { adapter, view, position ->
            val audio = getItem(position)
            // Only status 4 (select) and status 2 (download) act on a tap.
            when (audio.uiStatus) {
                4 -> {
                    childBinding.closeButton.isEnabled = true
                    propPath = audio.localPath
                    listener?.addPaster(audio.localPath)
                    updateSelection(position)
                }

                2 -> {
                    viewModel?.downloadProp(position, audio)
                    // Setting status 3 right after requesting the download makes later taps fall
                    // into the ignored branch.
                    audio.uiStatus = 3
                    adapter.notifyItemChanged(position)
                }

                3 -> {
                    // 下载中不响应点击
                }

                1 -> {
                    // 已选中状态不处理
                }
            }
        }
    }

    /**
     * The button is disabled until another item is chosen. updateSelection(-1) matches no index,
     * so it only turns the selected item back to 4.
     */
    private fun onConfirmClick(view: View) {
        view.isEnabled = false
        listener?.onPropSelected(propPath)
        updateSelection(-1)
    }

    fun updateSelection(selectedPosition: Int) {
        propsAdapter.run {
            data.forEachIndexed { index, it ->
                if (index == selectedPosition) {
                    it.uiStatus = 1
                } else if (it.uiStatus == 1) {
                    it.uiStatus = 4
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setListener(listener: OnPropsListener) {
        this.listener = listener
    }

    interface OnPropsListener {

        /**
         * 选择好之后的回调
         */
        fun onPropSelected(path: String?)

        /**
         * 添加Paster
         */
        fun addPaster(path: String?)
    }
}
