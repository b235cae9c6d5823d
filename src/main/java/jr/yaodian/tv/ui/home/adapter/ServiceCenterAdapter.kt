/*
 * Binds each ServiceCenterEntity title into a row and hides the divider on the row bound at the
 * last position, so the list ends without a trailing line.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.databinding2.ImageTextBaseBinding
import jr.yaodian.repository.model.home.ServiceCenterEntity
import jr.yaodian.tv.R

class ServiceCenterAdapter :
    BaseQuickAdapter<ServiceCenterEntity, BaseDataBindingHolder<ImageTextBaseBinding>>(R.layout.item_service_center) {

    override fun convert(holder: BaseDataBindingHolder<ImageTextBaseBinding>, item: ServiceCenterEntity) {
        val binding: ImageTextBaseBinding? = holder.dataBinding
        binding?.let {
            binding.textView.text = item.title
            // The check runs only when a row is bound. With a single item, that row has no
            // divider.
            binding.divider.visibility = if (holder.layoutPosition == itemCount - 1) View.GONE else View.VISIBLE
        }
    }
}
