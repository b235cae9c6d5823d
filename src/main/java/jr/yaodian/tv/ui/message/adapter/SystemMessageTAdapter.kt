/*
 * Binds system messages to their row layout in a load-more list, with no click handling.
 */
package jr.yaodian.tv.ui.message.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jr.yaodian.tv.R
import jr.yaodian.tv.base.SmartRefreshAdapter
import jr.yaodian.tv.data.model.message.MessageEntity
import jr.yaodian.tv.databinding.ItemSystemMessageBinding

class SystemMessageTAdapter(data: MutableList<MessageEntity>) :
    SmartRefreshAdapter<MessageEntity, BaseDataBindingHolder<ItemSystemMessageBinding>>(
        R.layout.item_system_message, data
    ), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemSystemMessageBinding>, item: MessageEntity) {
        holder.dataBinding?.apply {
            message = item
            // The content also goes to tvContent through its own setContent call, beside the
            // binding's message variable; message is the item set just above.
            tvContent.setContent(message?.content)
        }
    }

}
