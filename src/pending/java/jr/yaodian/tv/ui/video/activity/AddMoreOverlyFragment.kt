/*
 * Lists extra overlay materials from AddMoreOverlyViewModel and lets the user download each item's
 * materials, updating the row as files arrive. The list comes from overlyMaterials after
 * getMoreOverly, and the adapter also gets the integer list that newArguments stores under
 * more_overly. A download click asks the view model to fetch every material of that item. The view
 * model reports back through this fragment, which initData sets as its DownloadListener. Results
 * mark the row failed (uiStatus 2) or complete (uiStatus 4) and refresh it by position.
 */
package jr.yaodian.tv.ui.video.activity

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import fa.UpdateEvent
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.video.OverlyMaterialEntity
import jr.yaodian.tv.ui.video.adapter.AddMoreOverlyAdapter
import jr.yaodian.tv.ui.video.vm.AddMoreOverlyViewModel
import kb.BaseVideoFragment
import org.greenrobot.eventbus.EventBus
import com.telbevex.common.extension.getStatusBarHeight
import com.telbevex.common.extension.observe
import app.ui2.showToast

@AndroidEntryPoint
class AddMoreOverlyFragment : BaseVideoFragment(), AddMoreOverlyViewModel.DownloadListener {
    override fun initData() {
        super.initData()
        loadData(true)
        (mViewModel as AddMoreOverlyViewModel).listener = this
    }

    override fun onProgress(position: Int, current: Long, total: Long) {
    }

    override fun onError(position: Int, error: String) {
        // Position indexes the adapter data, so it must still point at the item that started the
        // download; the row is marked 2 and the error text is shown as a toast, and nothing
        // happens without an adapter.
        getListAdapter()?.let {
            (it.data[position] as OverlyMaterialEntity).uiStatus = 2
            it.notifyItemChanged(position)
            error.showToast()
        }
    }

    override fun onDownloaded(position: Int, path: String, index: Int) {
        getListAdapter()?.let {
            (it.data[position] as OverlyMaterialEntity).run {
                // Called once per file; uiStatus becomes 4 only after every material of the
                // item has a local path. index must be within materialList.
                materialList!![index].localFilePath = path
                if (materialList!!.all { m -> !m.localFilePath.isNullOrEmpty() }) {
                    uiStatus = 4
                }
            }
            it.notifyItemChanged(position)
        }
        // Posted after every file, even when the item is incomplete or there is no adapter: an
        // item with three materials posts three UpdateEvents, and only the third download can set
        // uiStatus to 4.
        EventBus.getDefault().post(UpdateEvent())
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun loadData(refresh: Boolean) {
        super.loadData(refresh)
        (mViewModel as AddMoreOverlyViewModel).getMoreOverly(refresh)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the list with a copy and ends the loading state.
        observe((mViewModel as AddMoreOverlyViewModel).overlyMaterials) {
            loadListData(it.toMutableList())
            finishLoading(true)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initRecyclerView(recyclerView: RecyclerView) {
        val ctx = recyclerView.context
        // The title bar and the list each get a drawable of the same color.
        val background = ColorDrawable(ContextCompat.getColor(ctx, R.color.color_20171C))
        val llTitle = getTitleBinding()
        llTitle?.run {
            root.run {
                // Top padding equal to the status bar height keeps the title bar content below the
                // status bar.
                setPadding(0, getStatusBarHeight(ctx), 0, 0)
            }
            ivBack.run {
                setOnClickListener {
                    // Back finishes the whole host activity, not only this fragment.
                    activity?.finish()
                }
                setImageDrawable(ctx.getDrawable(R.drawable.ic_back))
            }

            tvTitle.run {
                setText(R.string.tv_overly)
                setTextColor(ContextCompat.getColor(ctx, R.color.color_E6E8F0))
                textSize = 16f
            }

            rlDialog.run {
                setBackground(background)
            }
        }
        // The status bar gets the same color as the title bar, the navigation bar is hidden, and
        // the status bar font is not dark.
        ImmersionBar.with(this).statusBarColor(R.color.color_20171C)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(false)
            .init()
        // The adapter receives null here when the fragment was created without newArguments.
        val itemAdapter = AddMoreOverlyAdapter(ArrayList(),requireContext(),arguments?.getIntegerArrayList("more_overly"))
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        recyclerView.adapter = itemAdapter
        recyclerView.background = ColorDrawable(background.color)
        itemAdapter.setDownloadListener(object : AddMoreOverlyAdapter.OnDownloadListener {
            // The item parameter is not used; the item is read again from the adapter by position,
            // and a missing item or a null materialList starts no download.
            override fun onDownload(position: Int, item: OverlyMaterialEntity) {
                (getListAdapter()?.getItem(position) as OverlyMaterialEntity?)?.run {
                    // 下载素材
                    materialList?.let {
                        // Each material is requested with its index so onDownloaded can store the
                        // path in the matching materialList slot.
                        it.forEachIndexed { index, entity ->
                            (mViewModel as AddMoreOverlyViewModel).downloadOverly(
                                entity, position, index,
                                (getListAdapter()?.getItem(position) as OverlyMaterialEntity?)!!
                            )
                        }
                    }
                }
            }
        })
        setAdapter(itemAdapter)
    }

    companion object {
        /**
         * The list is stored under the key that initRecyclerView reads back for the adapter.
         */
        fun newArguments(mid: ArrayList<Int>): Bundle {
            val args = Bundle()
            args.putIntegerArrayList("more_overly", mid)
            return args
        }
    }
}
