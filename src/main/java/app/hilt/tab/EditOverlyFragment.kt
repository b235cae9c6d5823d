/*
 * Shows audio materials in a list. initView builds the adapter over the audioMaterials list and
 * attaches it to the binding's list. initData then fills that same list from the
 * "overlyMaterialEntity" argument and refreshes the adapter. initData needs initView to have run
 * first, because it dereferences the adapter with !!.
 */
package app.hilt.tab

import android.widget.FrameLayout
import app.databinding3.RecyclerBinding
import app.dispatch.CallbackDispatcher
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.AudioMaterialEntity
import jr.yaodian.repository.model.video.OverlyMaterialEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.adapter.ItemEditOverlyAdapter
import jr.yaodian.shortvideo.vm.EditOverlyModel
import jr.yaodian.shortvideo.widget.OverlayThumbLineBar

@AndroidEntryPoint
class EditOverlyFragment : BaseEditFragment<RecyclerBinding, EditOverlyModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var overlyAdapter: ItemEditOverlyAdapter? = null

    var thumbLineBar: OverlayThumbLineBar? = null

    var overlayContainer: FrameLayout? = null

    override fun initData() {
        // A missing argument or a null material list leaves audioMaterials unchanged.
        arguments?.getParcelable<OverlyMaterialEntity>("overlyMaterialEntity")?.let {
            it.materialList?.let {
                audioMaterials.addAll(it)
            }
        }
        // This throws if initView has not created the adapter yet. The adapter holds this same
        // list object, so a refresh is enough to show the new items.
        overlyAdapter!!.notifyDataSetChanged()
    }

    /**
     * The adapter holds this list by reference, so change its contents in place; assigning a new
     * list would cut it off from the adapter.
     */
    var audioMaterials: MutableList<AudioMaterialEntity> = mutableListOf()

    override fun initView() {
        overlyAdapter = ItemEditOverlyAdapter(audioMaterials)
            .apply {
                this.setOnItemClickListener(
                    CallbackDispatcher(this, this@EditOverlyFragment)
                )
            }
        with (binding) {
            list.adapter = overlyAdapter
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_choose_overly
}
