/*
 * Binds each RuralEntity to an item layout and opens RuralDetailActivity for the row the user
 * taps. During binding the entity is stored in the row's root tag. One shared listener reads that
 * tag back and builds the detail bundle from its ruralId.
 */
package jr.yaodian.tv.ui.rural.adapter

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.home.RuralEntity
import jr.yaodian.tv.databinding.ItemRuralAllListBinding
import jr.yaodian.tv.ui.rural.activity.RuralDetailActivity

class RuralAllListAdapter(data: MutableList<RuralEntity>) :
    SmartRefreshAdapter<RuralEntity, BaseDataBindingHolder<ItemRuralAllListBinding>>(
        R.layout.item_rural_all_list, data
    ) {
     /**
      * One listener instance serves every row. It relies on convert having set a RuralEntity as
      * the root tag; any other tag fails the cast.
      */
     val listener = View.OnClickListener {
        val context = it.context
        val ruralEntity = it.tag as RuralEntity
        val intent = Intent(context,RuralDetailActivity::class.java)
        val bundle = RuralDetailActivity.createBundle(ruralEntity.ruralId)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRuralAllListBinding>,
        item: RuralEntity
    ) {
        holder.dataBinding?.let {ruralAllListBinding->
            ruralAllListBinding.rural = item
            ruralAllListBinding.root.tag = item
            ruralAllListBinding.root.setOnClickListener(listener)
        }
    }

}
