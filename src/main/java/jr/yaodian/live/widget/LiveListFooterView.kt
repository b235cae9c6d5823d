/*
 * Shows a list of live entries in a footer: inflating the layout attaches it to this view and puts
 * a FollowNotLiveAdapter on its RecyclerView, and setData later hands each new list to that
 * adapter's diff update.
 */
package jr.yaodian.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerBinding
import jr.yaodian.live.R
import jr.yaodian.live.adapter.FollowNotLiveAdapter
import jr.yaodian.repository.model.live.LiveEntity

class LiveListFooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    lateinit var binding: RecyclerBinding

    /**
     * Copies the list into a new mutable list before the diff update; the cast relies on the
     * adapter installed in init.
     */
    fun setData(list: List<LiveEntity>) {

        (binding.recyclerView.adapter as FollowNotLiveAdapter).setDiffNewData(list.toMutableList())
    }

    init {
        val view = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_live_list_footer,
            this,
            true
        ) as RecyclerBinding

        view.recyclerView.adapter = FollowNotLiveAdapter(mutableListOf())

        binding = view

    }
}
