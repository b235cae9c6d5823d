/*
 * Shows the available covers in a vertical list, lets the user pick one, and sends the pick to the
 * view model. loadData asks the view model for covers, and the coverList observer marks the row
 * whose id equals coverId before handing the list to setListData. bindRecyclerView sets up the
 * header button, which starts disabled, and a single-selection adapter whose click handler records
 * each new pick in selectedCover. Tapping the enabled button then calls getSetCover with that
 * cover's id and image URL.
 */
package jr.yaodian.tv.ui.personal.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.ItemChooseBackgroundBinding
import app.recycler.SpaceItemDecoration
import app.hilt.fragment.HiltChooseBackgroundFragment
import jr.yaodian.repository.model.user.CoverListEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.personal.adapter.ChooseBackgroundAdapter
import jr.yaodian.tv.ui.personal.vm.ChooseBackgroundViewModel
import app.dialog.ViewClickDispatcher
import app.ui2.DeviceUtils
import com.telbevex.common.extension.observe

@AndroidEntryPoint
class ChooseBackgroundFragment :
    HiltChooseBackgroundFragment<CoverListEntity, ChooseBackgroundViewModel, BaseDataBindingHolder<ItemChooseBackgroundBinding>>() {
    val coverId: Int by lazy {
        // Is -1 only when arguments is null; if arguments exist but lack cover_id, getInt returns
        // 0, and a cover with id 0 would then be marked.
        arguments?.getInt("cover_id") ?: -1
    }
    private val coverImg: String by lazy {
        arguments?.getString("cover_img") ?: ""
    }

    /**
     * Stays null while only the current cover is highlighted, because the observer marks that row
     * without setting this field; the button therefore stays disabled until the user taps another
     * row.
     */
    var selectedCover: CoverListEntity? = null

    override fun initData() {
        loadData(true)
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.coverList) {
                // mark the cover that is currently in use
                for (i in it) {
                    if (i.id == coverId) {
                        i.isChooseBackground = true
                    }
                }
                setListData(it.toMutableList())
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        super.loadData(isRefresh)
        viewModel?.getCoverList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun bindRecyclerView(view: RecyclerView) {
        stubBinding?.apply {
            val context = requireContext()
            ivBack.setOnClickListener(ViewClickDispatcher(this@ChooseBackgroundFragment))
            tvTitle.text = context.getText(R.string.desc_choose_background)
            rightText.visibility = View.VISIBLE
            rightText.text = context.getText(R.string.str_place)
            rightText.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_xs5_stroke_or4_sol_fff)
            rightText.setTextColor(ContextCompat.getColor(context, R.color.text_hint))
            val p1 = DeviceUtils.dpToPx(requireContext(), 15)
            val p2 = DeviceUtils.dpToPx(requireContext(), 6)
            rightText.setPadding(p1, p2, p1, p2)
            // Disabled at start; handleEnabled turns it on once selectedCover is set.
            rightText.isEnabled = false
            rightText.setOnClickListener { viewClicked(context) }
        }
        val adapter = ChooseBackgroundAdapter(mutableListOf())
        view.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            addItemDecoration(SpaceItemDecoration(DeviceUtils.dpToPx(context, 4), true))
        }
        adapter.run {
            addChildClickViewIds(R.id.iv_cover)
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? CoverListEntity)?.let { item ->
                    if (!item.isChooseBackground) {
                        // Finds the row marked before this tap and clears it, so at most one row
                        // stays marked. Example: rows 0 to 3 with row 1 marked, tap row 3: the
                        // index is 1, so row 1 is cleared and redrawn, then row 3 is marked. With
                        // no row marked, indexOfFirst gives -1, getOrNull returns null and nothing
                        // is cleared.
                        data.asSequence().indexOfFirst { it.isChooseBackground }.apply {
                            if (this != position) {
                                data.getOrNull(this)?.let {
                                    it.isChooseBackground = false
                                    notifyItemChanged(this)
                                }
                            }
                        }
                        item.isChooseBackground = true
                        notifyItemChanged(position)
                        selectedCover = item
                        handleEnabled()
                    }
                }
            }
        }

        this.adapter = adapter
    }

    private fun viewClicked(context: Context) {
        selectedCover?.let {
            // Nothing is saved while selectedCover is null.
            viewModel?.getSetCover(it.id, it.imgUrl)
        }
    }

    private fun handleEnabled() {
        stubBinding?.rightText?.isEnabled = selectedCover != null
    }

    override fun hasStubLayout(): Boolean = true
}
