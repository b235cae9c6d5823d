/*
 * Feeds BannerEntity covers into a banner carousel. Each page is a plain ImageView made in code,
 * and a cover loads only while the activity hosting the HomeFragment is alive.
 */
package jr.yaodian.tv.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.common.extension.loadImage
import com.youth.banner.adapter.BannerAdapter
import jr.yaodian.tv.data.model.home.BannerEntity
import jr.yaodian.tv.ui.home.fragment.HomeFragment

class HomeBannerAdapter(val list: List<BannerEntity>, private val homeFragment: HomeFragment) :
    BannerAdapter<BannerEntity, HomeBannerAdapter.BannerViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // Center crop fills the full-size page by trimming the image instead of leaving empty
        // bands.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerEntity, position: Int, size: Int) {
        // Skips loading when the fragment has no activity or its activity is finishing or
        // destroyed. A null activity makes both checks false, so nothing loads.
        if ((homeFragment.activity?.isDestroyed == false) && (homeFragment.activity?.isFinishing == false)) {
            holder.view.loadImage(data.cover)
        }
    }

    class BannerViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)
}
