package banners

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.common.extension.loadImage
import com.youth.banner.adapter.BannerAdapter
import jr.yaodian.repository.model.home.BannerEntity
import jr.yaodian.tv.ui.home.fragment.HomeTitleFragment

/** The home tab's top banner: one full-size image per banner. Items typed Any, so that the screen's OnBannerListener<Any?> is set on the adapter. */
class HomeBannerAdapter(list: List<BannerEntity>, private val homeFragment: HomeTitleFragment) :
    BannerAdapter<Any, HomeBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        // ViewPager2 requires match_parent pages.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Any, position: Int, size: Int) {
        // Images load only while the host activity is alive.
        if ((homeFragment.activity?.isDestroyed == false) && (homeFragment.activity?.isFinishing == false)) {
            holder.view.loadImage((data as BannerEntity).cover)
        }
    }

    class BannerViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)
}
