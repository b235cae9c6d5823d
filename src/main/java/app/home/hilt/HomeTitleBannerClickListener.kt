/*
 * Routes taps on the home title banner and on the app list to their targets. Banner data must be a
 * BannerEntity; only type 1 opens a link, using relateId as the URL, and other types do nothing.
 */
package app.home.hilt

import android.view.View
import app.file.UrlRouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.youth.banner.listener.OnBannerListener
import jr.yaodian.repository.model.home.Apps
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment

internal class HomeTitleBannerClickListener(val fragment: HomeTitleFragment) : OnBannerListener<Any?>,
    OnItemClickListener {
    /**
     * banner点击事件
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val banner: BannerEntity = data as BannerEntity
        if (banner.type == 1) {//类型1：relateId为跳转链接
            UrlRouter.openUrl(fragment.requireActivity(), banner.relateId)
        }
    }

    /**
     * 应用市场点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item at the position must be an Apps, which onAppClick handles.
        val item: Apps = adapter.getItem(position) as Apps
        HomeTitleFragment.onAppClick(fragment, item)
    }
}
