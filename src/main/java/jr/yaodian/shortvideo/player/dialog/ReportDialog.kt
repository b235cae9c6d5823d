package jr.yaodian.shortvideo.player.dialog

import app.databinding3.ReportBaseBinding
import com.telbevex.common.extension.observe
import dagger.hilt.android.AndroidEntryPoint
import event.EventPoster
import jr.yaodian.repository.model.video.VideoEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.shortvideo.player.vm.ReportViewModel

/**
 * Reports a video ("video_info") from the player's more sheet: the reasons are ticked in the
 * sheet, and tv_report hands them to the view model, which sends them once event 10034 comes.
 */
@AndroidEntryPoint
class ReportDialog : Hilt_ReportDialog<ReportBaseBinding, ReportViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.dialog_video_more_report

    override fun getVariableId(): Int = 58

    override fun initData() {
        super.initData()
        arguments?.getParcelable<VideoEntity>("video_info")?.let {
            // type 0: a video, as the older player reported one
            viewModel?.targetId = it.videoId ?: ""
            viewModel?.targetType = 0
        }
    }

    override fun initViewObservable() {
        viewModel?.let { model ->
            observe(model.submitTrigger) {
                if (it) EventPoster.post(10034)
            }
        }
    }
}
