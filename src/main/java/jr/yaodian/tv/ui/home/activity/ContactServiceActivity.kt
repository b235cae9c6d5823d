/*
 * Shows a contact-service list whose rows come from a ContactDictItem stored in MMKV under
 * "dict_contact". initData fills the recycler view with a ContactAdapter, initView sets the
 * immersion bar, the title text and the ivBack click listener, and onPause ends analytics page
 * tracking under pageName.
 */
package jr.yaodian.tv.ui.home.activity

import com.common.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding2.RecyclerTitleBarBinding
import jr.yaodian.repository.model.user.ContactDictItem
import jr.yaodian.tv.R
import jr.yaodian.tv.base.LoadingDialogActivity
import jr.yaodian.tv.ui.home.adapter.ContactAdapter
import app.dialogs.DialogClickListener
import com.umeng.analytics.MobclickAgent
import app.ui2.MmkvHelper
import app.ui2.setActivityImmersionBar

@AndroidEntryPoint
class ContactServiceActivity : Hilt_ContactServiceActivity<RecyclerTitleBarBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_contact_service
    }

    override val pageName: String get() = "K_CONTACT_SERVICE"

    override val pageIndex: Int get() = 59

    override fun initData() {
        MmkvHelper.store {
            // When nothing is stored under the key, the let block is skipped and the recycler view
            // gets no adapter, so the screen shows no rows.
            decodeParcelable("dict_contact", ContactDictItem::class.java)?.let {
                // toMutableList hands the adapter a new mutable list.
                binding.recyclerView.adapter = ContactAdapter(it.value.toMutableList())
            }
        }
    }

    override fun initView() {
        setActivityImmersionBar(true)
        binding.titleBar.tvTitle.setText(R.string.contact_service_activity_title)
        binding.titleBar.ivBack.setOnClickListener(DialogClickListener(this))
    }

    override fun onPause() {
        // Ends the analytics page named by pageName before the base pause runs.
        MobclickAgent.onPageEnd(pageName)
        super.onPause()
    }

    companion object{
        const val defaultIndex = 0
    }
}
