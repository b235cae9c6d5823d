package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.common.extension.loadImage
import com.youth.banner.adapter.BannerAdapter
import jr.yaodian.repository.model.user.MyMenuDictValue

/**
 * The menu banner of the personal page: one entry's image per page; a tap opens the entry's url
 * (ListenerDispatcher). The fragment owns the banner.
 */
class MyMenuBannerAdapter(list: List<MyMenuDictValue>, val fragment: Fragment) :
    BannerAdapter<Any, MyMenuBannerAdapter.MenuViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return MenuViewHolder(imageView)
    }

    // Typed as Any, as the banner's click listener (ListenerDispatcher) takes any page's data.
    override fun onBindView(holder: MenuViewHolder, data: Any, position: Int, size: Int) {
        val entry = data as MyMenuDictValue
        holder.view.contentDescription = entry.title
        holder.view.loadImage(entry.icon)
    }

    class MenuViewHolder(val view: ImageView) : RecyclerView.ViewHolder(view)
}
