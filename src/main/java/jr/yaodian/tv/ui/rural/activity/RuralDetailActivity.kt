/*
 * Shows one village's detail page, whose id arrives in the launching intent's extras under the key
 * that createBundle writes. initData asks RuralDetailViewModel to load that village, and each
 * ruralInfo value then fills the cover, follow and join states, intro text and tabbed pager. The
 * three boolean flags open the join tip, join confirm and share dialogs, each built from the last
 * loaded ruralInfo.
 */
package jr.yaodian.tv.ui.rural.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.telbevex.common.extension.LifecycleExt.observe
import com.common.extension.loadImage
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import app.share.ShareOldDialog
import jr.yaodian.repository.model.home.PreShareEntity
import jr.yaodian.tv.databinding.ActivityRuralDetailBinding
import jr.yaodian.tv.extension.initViewPager
import jr.yaodian.tv.ui.rural.adapter.RuralDetailViewPaper2Adapter
import jr.yaodian.tv.ui.rural.dialog.AddRuralDialog
import jr.yaodian.tv.ui.rural.dialog.AddRuralTipDialog
import jr.yaodian.tv.ui.rural.vm.RuralDetailViewModel

@AndroidEntryPoint
class RuralDetailActivity : Hilt_RuralDetailActivity<ActivityRuralDetailBinding, RuralDetailViewModel>() {

    companion object {
        private const val KEY_RURAL_ID = "rural_id"
        /**
         * Callers pass this bundle as the launching intent's extras, and initData reads the same
         * key back.
         */
        fun createBundle(ruralId: String): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_RURAL_ID, ruralId)
            return bundle
        }
    }

    override fun initContentView(): Int = R.layout.activity_rural_detail
    override fun initViewModelId(): Int = 27
    override fun initView() {
        super.initView()
        // Makes the status bar transparent with dark icons so the cover image shows beneath it.
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .init()
    }

    override fun initData() {
        super.initData()

        // With no extras or no such key, null is passed on to getRuralInfo.
        viewModel.getRuralInfo(intent.extras?.getString(KEY_RURAL_ID))
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //初始化信息
        observe(this, viewModel.ruralInfo) {
            binding.ivCover.loadImage(it.cover, R.drawable.ic_rural_page)
            binding.tvFollow.run {
                // Selected marks the not-yet-followed state, so isFollow false gives isSelected
                // true; tvAdd below keeps the same inverted rule for isJoin.
                isSelected = !it.isFollow
            }
            binding.tvAdd.run {
                isSelected = !it.isJoin
            }
            binding.tvContent.setContent(it.intro)

            // The same title list feeds both the indicator and the adapter, so the tab count
            // matches the page count; each new ruralInfo builds a fresh adapter around that value.
            val ruralDetail = resources.getStringArray(R.array.ruralDetail).toList()
            binding.magicIndicator.initViewPager(
                    binding.viewPageRural, ruralDetail,
                    RuralDetailViewPaper2Adapter(ruralDetail, supportFragmentManager, it, getLifecycle())
            )
        }

        observe(this, viewModel.addRuralTips) {
            // Only a true value shows a dialog, and only once ruralInfo holds a value; before the
            // village loads, the flag is ignored.
            if (it) {
                viewModel.ruralInfo.value?.run {
                    AddRuralTipDialog(ruralName).show(supportFragmentManager, AddRuralTipDialog::class.java.simpleName)
                }
            }
        }

        observe(this, viewModel.addRuralConfirm) {
            if (it) {
                viewModel.ruralInfo.value?.run {
                    AddRuralDialog(address, true).show(supportFragmentManager, AddRuralDialog::class.java.simpleName)
                }
            }
        }

        observe(this, viewModel.shareDialog) {
            if (it) {
                viewModel.ruralInfo.value?.run {
                    // The program's share dialog (the older ShareDialog is its copy), with the village as type "1".
                    ShareOldDialog.newInstance(PreShareEntity(type = "1", ruralId = ruralId, title = ruralName, cover = cover, desc = intro))
                            .show(supportFragmentManager, ShareOldDialog::class.java.simpleName)
                }
            }
        }
    }
}
