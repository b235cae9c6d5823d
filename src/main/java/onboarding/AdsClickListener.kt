package onboarding

import android.text.TextUtils
import android.view.View
import jr.yaodian.repository.model.home.AdsEntity
import jr.yaodian.tv.ui.login.fragment.AdsFragment

/**
 * A click on the splash ad (0: the video, 1: the image): an ad with a link leaves the splash and
 * hands the link to MainActivity, which opens it.
 */
class AdsClickListener(
    private val fragment: AdsFragment,
    private val ads: AdsEntity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!TextUtils.isEmpty(ads.jumpUrl)) fragment.navigateToMain(ads.jumpUrl)
    }
}
