package banners

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import jr.yaodian.repository.model.home.BannerNoticeEntity

/** The home tab's notice line: one notice's text per page. Items typed Any, so that the screen's OnBannerListener<Any?> is set on the adapter. */
class HomeBannerNoticeAdapter(list: List<BannerNoticeEntity>) :
    BannerAdapter<Any, HomeBannerNoticeAdapter.NoticeViewHolder>(list) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        return NoticeViewHolder(textView)
    }

    override fun onBindView(holder: NoticeViewHolder, data: Any, position: Int, size: Int) {
        holder.view.text = (data as BannerNoticeEntity).content
    }

    class NoticeViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)
}
