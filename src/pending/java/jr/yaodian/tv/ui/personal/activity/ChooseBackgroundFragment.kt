/*
 * Shows a list of cover images so the user can pick a background, and saves the chosen cover
 * through the view model. setupRecyclerView sets up the header, the confirm button and the
 * adapter. onVisibleFirst then calls loadData, which asks the view model for covers. The coverList
 * observer pre-marks the cover passed in the arguments and fills the list. Tapping a row stores it
 * in mCheckedCover and flags only that row. Confirm saves either the tapped cover or, if none was
 * tapped, the one from the arguments.
 */
package jr.yaodian.tv.ui.personal.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import ia.FragmentListLayoutBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.data.model.personal.CoverListEntity
import jr.yaodian.tv.ui.personal.adapter.ChooseBackgroundAdapter
import jr.yaodian.tv.ui.personal.vm.ChooseBackgroundViewModel
import util.ScreenUtils
import com.telbevex.common.extension.observe
import q6.toast
import s6.DeviceUtils
import tb.GridSpaceDecoration
import za.BaseListFragment

@AndroidEntryPoint
class ChooseBackgroundFragment :
    BaseListFragment<FragmentListLayoutBinding, ChooseBackgroundAdapter, ChooseBackgroundViewModel>() {

    /**
     * Stays null until a row is tapped, and null tells onConfirmClick to fall back to the cover
     * from the arguments.
     */
    private var mCheckedCover: CoverListEntity? = null

    companion object {
        /**
         * cover_id is read both by onConfirmClick and by the coverList observer, while cover_img
         * is read only by onConfirmClick.
         */
        fun createArguments(coverId: Int, coverImg: String): Bundle {
            return Bundle().apply {
                putInt("cover_id", coverId)
                putString("cover_img", coverImg)
            }
        }
    }

    private fun onBackClick(view: View) {
        activity?.finish()
    }

    private fun onConfirmClick(view: View) {
        // -1 is the sentinel for "no current cover", used when there are no arguments.
        val myCoverId = arguments?.getInt("cover_id") ?: -1
        val myCoverImgUrl = arguments?.getString("cover_img").orEmpty()
        // With neither a tapped cover nor a current one there is nothing to save, so only the tip
        // is shown.
        if (mCheckedCover == null && myCoverId == -1) {
            val msg = getString(R.string.txt_choose_background_tip)
            toast(msg)
            return
        }

        // Nothing picked: keep the cover that was passed in
        if (mCheckedCover == null) {
            viewModel.saveCover(myCoverId, myCoverImgUrl)
            return
        }
        // A tapped cover takes precedence over the one passed in the arguments.
        mCheckedCover?.apply {
            viewModel.saveCover(id, imgUrl)
        }
    }

    private fun onCoverItemClick(adapter: ChooseBackgroundAdapter, position: Int) {
        mCheckedCover = adapter.getItem(position)
        // Resets every row's flag so exactly one is marked. For example, tapping position 2 in a
        // five-item list sets index 2 to true and the other four to false, which also clears the
        // flag the observer set on the initial cover.
        adapter.data.forEachIndexed { index, item ->
            item.isChooseBackground = index == position
        }
        // A full refresh is used because any row's flag may have changed.
        adapter.notifyDataSetChanged()
    }


    override fun onVisibleFirst() {
        super.onVisibleFirst()
        loadData(true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observe(this, viewModel.coverList) { list ->
            val cur = arguments?.getInt("cover_id") ?: -1
            list.forEach {
                if (it.id == cur) {
                    it.isChooseBackground = true
                }
            }
            showListData(list.toMutableList())
            // Stops the refresh indicator each time a list arrives.
            finishRefresh(true)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel.loadCoverList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // Hides the navigation bar and switches the status bar to dark icons.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(true)
            .init()
        binding()?.apply {
            val lp = root.layoutParams as LinearLayout.LayoutParams
            val context = recyclerView.context
            // Pushes the header below the status bar on devices that need it, and uses a 12dp
            // margin otherwise.
            if (DeviceUtils.needsStatusBarOffset(context)) {
                lp.topMargin = ScreenUtils.getStatusBarHeight(context)
            } else {
                lp.topMargin = ScreenUtils.dp2px(context, 12)
            }
            root.layoutParams = lp

            btnBack.setOnClickListener { onBackClick(it) }
            tvTitle.text = getText(2131886422)
            tvOperate.visibility = View.VISIBLE
            tvOperate.text = getText(2131886602)
            tvOperate.background = ContextCompat.getDrawable(context, R.drawable.shape_blue_round)
            val paddingHorizontal = ScreenUtils.dp2px(context, 14)
            val paddingVertical = ScreenUtils.dp2px(context, 6)
            tvOperate.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )
            tvOperate.setOnClickListener { onConfirmClick(it) }
        }


        // The adapter starts empty and is filled later by showListData in the coverList observer.
        val adapter = ChooseBackgroundAdapter(arrayListOf())
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        val spaceDecoration =
            GridSpaceDecoration(ScreenUtils.dp2px(recyclerView.context, 4), true)
        recyclerView.addItemDecoration(spaceDecoration)

        // Only registers child clicks on the cover image; selection itself is driven by the item
        // click listener below.
        adapter.addChildClickViewIds(R.id.iv_cover)
        adapter.setOnItemClickListener { _, _, position ->
            onCoverItemClick(adapter, position)
        }
        setListAdapter(adapter)
    }

    override fun isImmersiveEnabled(): Boolean = true
}
