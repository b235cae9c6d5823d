/*
 * Routes taps on the home title notice banner and on the two-slot app grid. Banner data is cast to
 * BannerNoticeEntity, so any other type throws, and a null url is passed on as an empty string.
 */
package app.home.hilt

import android.view.View
import app.file.UrlRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.youth.banner.listener.OnBannerListener
import jr.yaodian.repository.model.home.AppsDouble
import jr.yaodian.repository.model.home.BannerNoticeEntity
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment

internal class HomeTitleAppClickListener(val fragment: HomeTitleFragment) : OnBannerListener<Any?>,
    OnItemChildClickListener {
    /**
     * banner点击事件
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val banner: BannerNoticeEntity = data as BannerNoticeEntity
        UrlRouter.openUrl(fragment.requireActivity(), banner.url ?: "")
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Each row holds two apps; the id of the tapped child view picks which one goes to
        // onAppClick, and other ids are ignored.
        val appsDouble = adapter.getItem(position) as AppsDouble
        val item1 = appsDouble.appOne
        val item2 = appsDouble.appTwo
        when (view.id) {
            R.id.viewItem1 -> HomeTitleFragment.onAppClick(fragment, item1)
            R.id.viewItem2 -> HomeTitleFragment.onAppClick(fragment, item2)
        }
    }
}
