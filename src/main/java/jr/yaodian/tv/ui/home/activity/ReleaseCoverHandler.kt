/*
 * Handles a ReleaseCoverView's three callbacks and keeps the activity's cover slots in
 * listContainer matched to the view model's picUrls, so that picUrls[i] belongs to child i. Picked
 * images fill the tapped slot and spill into new slots, up to four in total. A URL callback drops
 * that slot and its entry. Clearing a cover opens ImageBrowsingActivity at that slot. After each
 * change except the browse, the title bar's right button is enabled from canRelease().
 */
package jr.yaodian.tv.ui.home.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import app.databinding2.ReleaseFragmentBinding
import jr.yaodian.tv.R
import jr.yaodian.tv.ui.widget.ReleaseCoverView
import app.ui2.showToastRes

//uris -> urls
class ReleaseCoverHandler(
    val activity: ReleaseActivity,
) : ReleaseCoverView.ImageSelectedListener {

    override fun onImagesSelected(releaseView: ReleaseCoverView, images: List<Uri>) {
        val uriList = images.toMutableList()
        activity.viewModel?.run {
            if (uriList.isNotEmpty()) {
                // The cap counts stored plus new picks: 2 stored and 3 picked gives 5 > 4, so
                // nothing is added and the return leaves the whole method, skipping the button
                // update below.
                if (picUrls.size + uriList.size > 4) {
                    showToastRes(R.string.max_cover_tips)
                    return
                }
                val binding = activity.binding as ReleaseFragmentBinding
                val index = binding.listContainer.indexOfChild(releaseView)
                val uri = uriList.removeAt(0)
                // The first URI goes into the tapped slot, and only slot 0 is loaded with the
                // head-cover flag.
                releaseView.loadCover(uri.toString(), index == 0)
                picUrls.add(uri.toString())
                for (value in uriList) {
                    activity.addCoverView(value.toString())
                    picUrls.add(value.toString())
                }
                // An empty trailing slot is added only while fewer than four slots exist, so four
                // covers leave none.
                if (binding.listContainer.childCount < 4) {
                    activity.addCoverView()
                }
            }
            (activity.binding as ReleaseFragmentBinding).titleBar2.rightText.isEnabled = canRelease()
        }
    }

    override fun onUrlSelected(view: ReleaseCoverView, url: String) {
        val binding = activity.binding as ReleaseFragmentBinding
        val index = binding.listContainer.indexOfChild(view)
        if (index != -1) {
            val endIndex = binding.listContainer.childCount - 1
            // The last child is never removed here; after removing another slot, the new first
            // child is reset to a head cover with no start margin.
            if (index != endIndex) {
                binding.listContainer.removeViewAt(index)
                //移除后,第一个默认设置为头图
                (binding.listContainer.getChildAt(0) as ReleaseCoverView).let {
                    //清除可能存在的 marginStart
                    val params = it.layoutParams as LinearLayout.LayoutParams
                    params.marginStart = 0
                    it.layoutParams = params
                    it.loadCover(it.getImageUrl(), true)
                }
                //移除后,如果最后一个上传了图片,需要添加加号
                (binding.listContainer.getChildAt(
                    binding.listContainer.childCount - 1
                ) as ReleaseCoverView).apply {
                    //如果是有效值,直接添加
                    if (!TextUtils.isEmpty(getImageUrl())) {
                        activity.addCoverView()
                    }
                }
            }
            // Relies on picUrls order matching the child order of listContainer.
            activity.viewModel?.picUrls?.removeAt(index)
        }
        (activity.binding as ReleaseFragmentBinding).titleBar2.rightText.isEnabled =
            activity.viewModel?.canRelease() == true
    }

    override fun onCoverCleared(view: ReleaseCoverView) {
        val binding = activity.binding as ReleaseFragmentBinding
        val index = binding.listContainer.indexOfChild(view)
        val picUrls = activity.viewModel?.picUrls
        Bundle().apply {
            val urls = ArrayList<String>()
            if (picUrls != null) {
                urls.addAll(picUrls)
            }
            // picUrls is copied into a new list; a null view model sends an empty list with the
            // tapped index.
            putStringArrayList("url_list", urls)
            putInt("url_position", index)
            activity.startActivityWithExtras(ImageBrowsingActivity::class.java, this)
        }
    }
}
