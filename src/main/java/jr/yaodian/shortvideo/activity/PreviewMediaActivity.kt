/*
 * Shows full-screen media of one kind, chosen by "media_type" in the launch extras that
 * buildArguments writes. "image" pages the list at "media_position"; when "media_can_delete" is
 * set, it copies the list into cacheList so DeleteConfirmAction can remove pages. "video" and
 * "atlas" add a full-size AliSinglePlayerView or AtlasPlayerView to flContainer and post the list
 * to it. onPause pauses whichever player exists, and onDestroy removes and releases the video
 * player.
 */
package jr.yaodian.shortvideo.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.databinding3.PreviewPagerBinding
import app.dialog2.DeleteImageDialog
import app.dispatch.DispatchTask
import app.pager.ImagePagerAdapter
import app.ui2.DeviceUtils
import app.ui2.setActivityImmersionBar
import com.common.base.BaseViewModel
import com.common.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.repository.model.video.getAtlasPlayerEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView
import jr.yaodian.shortvideo.widget.AtlasPlayerView

@AndroidEntryPoint(BaseActivity::class)
class PreviewMediaActivity :
    Hilt_PreviewMediaActivity<PreviewPagerBinding, BaseViewModel>() {

    companion object {

        /**
         * The list is copied into an ArrayList because Bundle stores string lists only in that
         * form; initView reads these same keys.
         */
        fun buildArguments(type: String, list: List<String>, current: Int, canDelete: Boolean): Bundle = Bundle().apply {
            putString("media_type", type)
            putStringArrayList("media_list", arrayListOf<String>().apply {
                addAll(list)
            })
            putInt("media_position", current)
            putBoolean("media_can_delete", canDelete)
        }
    }

    private var videoView: AliSinglePlayerView? = null
    private var atlasView: AtlasPlayerView? = null
    /**
     * Filled only for deletable image previews; for other previews it stays empty.
     */
    internal val cacheList: MutableList<String> by lazy { arrayListOf() }

    override fun initView() {

        setActivityImmersionBar(statusBarDarkFont = false) {
            statusBarColor(R.color.color_00000000)
        }

        binding.apply {
            (ivClose.layoutParams as ConstraintLayout.LayoutParams).also {
                // Adds the status-bar height to the top margin, e.g. 24 + 72 = 96 px; the params
                // are set back so the view lays out again.
                it.topMargin += DeviceUtils.getStatusBarHeight(this@PreviewMediaActivity)
                ivClose.layoutParams = it
            }
            ivClose.setOnClickListener(DispatchClickListener(this@PreviewMediaActivity))
            intent.extras?.also { bundle ->
                val type = bundle.getString("media_type")
                val list = bundle.getStringArrayList("media_list")
                val current = bundle.getInt("media_position")
                when (type) {
                    // 图片
                    "image" -> {
                        val canDelete = bundle.getBoolean("media_can_delete", false)
                        if (canDelete) {
                            // The first adapter uses list, not cacheList; both hold the same items
                            // until the first delete swaps in an adapter over cacheList.
                            cacheList.addAll(list?.toList() ?: emptyList())
                        }
                        ivDelete.visibility = if (canDelete) View.VISIBLE else View.GONE
                        ivDelete.setOnClickListener {
                            val dialog = DeleteImageDialog()
                            dialog.setOnEventListener(DeleteConfirmAction(this@PreviewMediaActivity, this, dialog))
                            // show can throw, e.g. IllegalStateException after state is saved; the
                            // error is only printed and no dialog appears.
                            try {
                                dialog.show(supportFragmentManager, DeleteImageDialog::class.java.simpleName)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        viewPager.apply {
                            offscreenPageLimit = 3
                            (getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                            adapter = ImagePagerAdapter(list ?: emptyList(), supportFragmentManager, lifecycle)
                            // Passing false jumps to the starting page without a scroll animation.
                            setCurrentItem(current, false)
                        }
                    }
                    // 视频
                    "video" -> {
                        // A missing or empty list creates no player.
                        list?.takeIf { it.isNotEmpty() }?.also {
                            videoView = AliSinglePlayerView(applicationContext).also {
                                flContainer.addView(it, FrameLayout.LayoutParams(-1, -1))
                                // Posting delays setup until the view is attached to flContainer.
                                it.post(DispatchTask(it, list))
                            }
                        }
                    }
                    // 图集。
                    "atlas" -> {
                        list?.takeIf { it.isNotEmpty() }?.also {
                            atlasView = AtlasPlayerView(this@PreviewMediaActivity).also {
                                flContainer.addView(it, FrameLayout.LayoutParams(-1, -1))
                                it.post {
                                    it.setData(getAtlasPlayerEntity(list.orEmpty()), supportFragmentManager, lifecycle, true)
                                }
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_preview_media

    override fun onDestroy() {
        // Container views are removed before the player is released.
        videoView?.also {
            binding.flContainer.removeAllViews()
            it.releasePlayer()
        }
        videoView = null
        super.onDestroy()
    }

    override fun onPause() {
        videoView?.pausePlayback()
        atlasView?.pause()
        super.onPause()
    }
}
