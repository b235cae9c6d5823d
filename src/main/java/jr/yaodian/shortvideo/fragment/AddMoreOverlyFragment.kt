/*
 * Shows overlay items on a black full-screen page, loads their pages through the view model and
 * downloads every material of a tapped item. bindRecyclerView styles the stub title bar, builds
 * the adapter from the "more_overly" argument list, and turns each click into download tasks whose
 * callbacks hold the view model and the row position. initData then starts the first load and
 * registers this fragment as the view model's download listener, so onDownloaded and onError
 * update and redraw that row. Each observed overlyList emission is handed to setListData and ends
 * the refresh.
 */
package jr.yaodian.shortvideo.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hilt.tab.HiltChooseMusicFragmentBase
import app.click.DispatchClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ImageTextBinding
import bus.OverlyRefreshEvent
import app.image.matrix.VideoFiles
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.adapter.AddMoreOverlyAdapter
import jr.yaodian.shortvideo.vm.AddMoreOverlyViewModel
import jr.yaodian.shortvideo.vm.DownloadOverlyCompleteCallback
import jr.yaodian.shortvideo.vm.DownloadOverlyErrorCallback
import jr.yaodian.shortvideo.vm.DownloadOverlyProgressCallback
import jr.yaodian.shortvideo.vm.loadOverlyPage
import org.greenrobot.eventbus.EventBus
import compat.ColorResUtils
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe
import app.ui2.showToast

@AndroidEntryPoint
class AddMoreOverlyFragment
    : HiltChooseMusicFragmentBase<OverlyMaterialEntity, AddMoreOverlyViewModel, BaseDataBindingHolder<ImageTextBinding>>(),
    AddMoreOverlyViewModel.OverlyDownloadListener {

    override fun shouldUseViewStub(): Boolean = true

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindRecyclerView(recyclerView: RecyclerView) {
        val colorPrimary =
            ColorDrawable(ColorResUtils.getColor(recyclerView.context, R.color.color_000000))
        // With no stub binding the title bar is left unstyled; the status bar height becomes top
        // padding so the title sits below the status bar.
        viewStubBinding?.let {
            it.titleLayout.setPadding(
                0, DeviceUtils.getStatusBarHeight(recyclerView.context), 0, 0
            )
            it.ivBack.setOnClickListener(DispatchClickListener(this))
            it.ivBack.setImageDrawable(
                recyclerView.context.getDrawable(R.drawable.ic_cover_close)
            )
            it.tvTitle.apply {
                setText(R.string.txt_add_more_overly)
                setTextColor(ColorResUtils.getColor(recyclerView.context, R.color.color_FFFFFF))
                setTextSize(16f)
            }
            it.root.background = colorPrimary
        }
        // Black status bar with light icons, and the navigation bar is hidden while this page is
        // shown.
        ImmersionBar.with(this).statusBarColor(R.color.color_000000)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(false).init()

        val data = mutableListOf<OverlyMaterialEntity>()

        // The adapter starts empty and is filled through setListData later; the integer list may
        // be null if the argument was not supplied.
        val mOverlyAdapter = AddMoreOverlyAdapter(
            data,
            requireContext(),
            arguments?.getIntegerArrayList("more_overly")
        )
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = mOverlyAdapter
        recyclerView.background = ColorDrawable(colorPrimary.color)
        mOverlyAdapter.clickListener = object : AddMoreOverlyAdapter.OnOverlyClickListener {
            override fun onOverlyClick(position: Int, overly: OverlyMaterialEntity) {

                // One download task per material, saved under VideoFiles.overlyPath and named by
                // the last segment of its URL; the success callback also carries the material
                // index, which onDownloaded uses to pick the material.
                adapter?.getItem(position)?.materialList?.forEachIndexed { index, audioMaterial ->
                    viewModel?.run {
                        uploadRepository.createDownloadTask(
                            audioMaterial.downloadUrl,
                            VideoFiles.lastPathSegment(audioMaterial.downloadUrl),
                            VideoFiles.overlyPath, onStart = null, onProgress = DownloadOverlyProgressCallback(
                                this, position
                            ), onFailure = DownloadOverlyErrorCallback(
                                this, position
                            ), onSuccess = DownloadOverlyCompleteCallback(this,
                                audioMaterial, adapter?.getItem(position)!!, position, index
                            )
                        )
                    }
                }
            }
        }
        // Set last, yet the click listener above reads this field instead of mOverlyAdapter; that
        // works because clicks only arrive after this method returns.
        adapter = mOverlyAdapter

    }


    override fun initViewObservable() {
        viewModel?.let { viewModel ->
            observe(viewModel.overlyList) { data ->
                setListData(data.toMutableList())
                finishRefresh()
            }
        }
    }

    override fun initData() {
        loadData(true)
        // Registered after the load starts; downloads begin only on a click, so no callback
        // arrives before this.
        viewModel?.listener = this
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel?.let { model ->
            model.launch {
                model.loadOverlyPage(isRefresh)
            }
        }
    }

    //region overly 相关回调
    override fun onProgress(position: Int, progress: Long, total: Long) {

    }

    // Runs once per finished material, so an item with three materials refreshes the row and posts
    // OverlyRefreshEvent three times; status 4 is set only once every material has a local path.
    override fun onDownloaded(position: Int, path: String, materialPos: Int) {
        adapter?.let { mAdapter ->
            (mAdapter.data[position] as OverlyMaterialEntity).apply {
                materialList!![materialPos].apply { localPath = path }
                if (materialList!!.all { !it.localPath.isNullOrEmpty() }) {
                    uiStatus = 4
                }
            }
            mAdapter.notifyItemChanged(position)
        }
        // Posted even when the adapter is null, so subscribers still hear of each finished
        // material.
        EventBus.getDefault().post(OverlyRefreshEvent())
    }


    override fun onError(position: Int, error: String) {
        adapter?.let { mAdapter ->
            (mAdapter.data[position] as OverlyMaterialEntity).uiStatus = 2
            mAdapter.notifyItemChanged(position)
            error.showToast()
        }
    }
    //endregion


}
