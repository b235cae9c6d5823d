/*
 * Shows a VideoInfo passed through the intent, backed by ReleaseVideoViewModel. start() stores the
 * VideoInfo under VIDEO_INFO, and initView copies it into viewModel.videoInfo before wiring the
 * clicks that read it. The back button calls releaseFile and finishes only from its callback.
 * Tapping ivVideo hands the video path to PictureSelector's externalPictureVideo.
 */
package jr.yaodian.tv.ui.video.activity

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.telbevex.common.base.BaseVmActivity
import com.telbevex.common.extension.dp2px
import com.luck.picture.lib.PictureSelector
import dagger.hilt.android.AndroidEntryPoint
import jr.yaodian.tv.R
import jr.yaodian.tv.databinding.ActivityReleaseVideoBinding
import jr.yaodian.tv.extension.VideoInfo
import jr.yaodian.tv.ui.video.vm.ReleaseVideoViewModel

@AndroidEntryPoint
class ReleaseVideoActivity : BaseVmActivity<ActivityReleaseVideoBinding, ReleaseVideoViewModel>() {

    companion object {
        private const val VIDEO_INFO = "video_info"
        fun start(context: Context, videoInfo: VideoInfo) {
            val starter = Intent(context, ReleaseVideoActivity::class.java)
            starter.putExtra(VIDEO_INFO, videoInfo)
            context.startActivity(starter)
        }
    }

    override fun initViewModelId(): Int {
        return 24
    }

    override fun initContentView(): Int {
        return R.layout.activity_release_video
    }

    override fun initView() {
        super.initView()
        // If the extra is missing, videoInfo is set to null and the ivVideo click then does
        // nothing.
        intent.getParcelableExtra<VideoInfo>(VIDEO_INFO).let { info ->
            viewModel.videoInfo.value = info
        }

        // Keep the release button above the soft keyboard
        KeyboardUtils.registerSoftInputChangedListener(this, object : KeyboardUtils.OnSoftInputChangedListener {
            override fun onSoftInputChanged(height: Int) {
                val lp = binding.tvRelease.layoutParams as ConstraintLayout.LayoutParams
                // With a 300px keyboard the margin becomes 300px plus 30dp. When the keyboard
                // closes, height is 0 and the margin falls back to 30dp.
                lp.bottomMargin = height + dp2px(this@ReleaseVideoActivity,30)
                // Reassigning layoutParams is what applies the changed margin.
                binding.tvRelease.layoutParams = lp
            }
        })



        binding.titleBar.ivBack.setOnClickListener {
            // The activity stays open until releaseFile invokes this callback.
            viewModel.releaseFile {
                finish()
            }


        }

        binding.titleBar.tvTitle.setText(R.string.txt_video_release_video)



        binding.ivVideo.setOnClickListener {
            viewModel.videoInfo.value?.let {
                PictureSelector.create(this).externalPictureVideo(it.videoPath)
            }

        }

    }

}
