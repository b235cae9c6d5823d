/*
 * Bottom dialog for choosing where a fixed-length excerpt of a music track starts, by scrolling a
 * wave strip. initView reads the track, the clip length and the theme from arguments, then sizes
 * the wave view to the whole track. Each scroll offset is turned into a start time by
 * updateTimeDisplay, which keeps musicCutStart and musicCutEnd in step. Outside the dark theme, a
 * MediaPlayer previews the track from the chosen start. In the dark theme, scroll ends write the
 * cut into musicEntity and post it through EventPoster, and confirmCut does the same when the
 * whole second has changed. The player is paused in onPause, resumed in onResume and released in
 * onDestroyView.
 */
package app.dialog2

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import app.databinding3.MusicEditBaseBinding
import app.click.DispatchClickListener
import app.click.ViewClickListener
import com.common.base.BaseViewModel
import com.luck.picture.lib.adapter.ActionClickListener
import compat.ColorResUtils
import dagger.hilt.android.AndroidEntryPoint
import event.EventPoster
import jr.yaodian.repository.model.video.MusicEntity
import jr.yaodian.shortvideo.R
import jr.yaodian.tv.ui.video.dialog.EditMusicDialog
import jr.yaodian.shortvideo.widget.MusicHorizontalScrollView
import java.util.Random

@AndroidEntryPoint
class MusicCutDialog : Hilt_MusicCutDialog<MusicEditBaseBinding, BaseViewModel>() {

    override fun getChildLayoutId(): Int = R.layout.item_edit_music_cut

    var musicEntity: MusicEntity? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Track length in ms. It stays 30000 when no music_entity argument is given.
     */
    private var musicDuration = 30000
    var cutDuration = 0
    /**
     * The clip length that can actually be chosen. initView sets it to the smaller of cutDuration
     * and musicDuration, replacing this 10000 default.
     */
    var maxCutDuration = 10000
    var musicCutStart = 0
    private var musicCutEnd = 0
    /**
     * The start that came with the entity. confirmCut compares against it to tell whether the
     * start was moved.
     */
    private var musicCutSaveStart = 0
    private var uiTheme = 1

    override fun getBackgroundResId() = R.drawable.item_edit_music_background

    fun isDarkTheme(): Boolean {
        return uiTheme == 0
    }

    override fun initView() {
        super.initView()
        // Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when arguments
        // is null, and a missing key selects the dark theme (0).
        uiTheme = arguments?.getInt("ui_theme") ?: 1

        // Only theme 1 restyles the views. Any other value keeps the layout's own colors and
        // icons.
        if (uiTheme == 1) {
            childBinding.container.setBackgroundResource(R.drawable.item_edit_music_background_light)
            childBinding.selectedText.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_999999))
            childBinding.startText.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_666666))
            childBinding.endText.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_666666))
            childBinding.nameText.setTextColor(ColorResUtils.getColor(requireContext(), R.color.color_333333))
            childBinding.closeIcon.setImageResource(R.drawable.ic_cover_close_dark)
            childBinding.confirmIcon.setImageResource(R.drawable.ic_cover_right_dark)
        }

        // The dark theme only edits the cut values, it does not play the audio
        if (!isDarkTheme()) {
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener(MediaPreparedListener(this))
            }
        }

        arguments?.apply {
            getParcelable<MusicEntity>("music_entity")?.let {
                musicEntity = it
                musicDuration = it.durationMs.toInt()
                childBinding.nameText.text = it.audioName
            }
        }

        cutDuration = arguments?.getLong("music_clip_duration")?.toInt() ?: 0
        // Example: a 15000 ms clip on a 10000 ms track gives 10000. A clip length of 0 gives 0,
        // which makes the wave sizing below skip.
        maxCutDuration = if (cutDuration > musicDuration) musicDuration else cutDuration

        musicEntity?.run {
            mediaPlayer?.apply {
                reset()
                // A local file is preferred over the remote URL. reset clears any earlier source
                // before the new one is set.
                val path = if (!TextUtils.isEmpty(localPath)) localPath else audioUrl
                setDataSource(path)
                prepareAsync()
            }
        }

        // A missing entity or start gives 0, which the delayed restore below treats as nothing to
        // restore.
        musicCutSaveStart = musicEntity?.cutStartTime?.toInt() ?: 0

        val target = musicCutSaveStart
        val uiBinding = childBinding

        binding.closeView.setOnClickListener(ActionClickListener(this))
        uiBinding.closeIcon.setOnClickListener(ViewClickListener(this))
        uiBinding.waveView.displayTime = maxCutDuration
        uiBinding.waveView.totalTime = musicDuration

        // Size the wave view to the whole track and fill it with random bar heights
        uiBinding.waveView.takeUnless { v -> v.totalTime == 0 || v.displayTime == 0 }?.let { v ->
            (v.totalTime.toFloat() / v.displayTime * v.widthRatio).toInt().let { widthValue ->
                (widthValue + v.padding * 2).let { totalWidthWithPadding ->
                    (v.layoutParams as FrameLayout.LayoutParams).let { frameParams ->
                        frameParams.width = totalWidthWithPadding
                        v.layoutParams = frameParams
                        v.layoutWidth = totalWidthWithPadding
                        v.layoutHeight = frameParams.height

                        // Example: totalTime 60000, displayTime 15000 and widthRatio 300 give 1200
                        // px of bars plus padding on both sides, and 1200 / 8 gives 150 samples,
                        // one per 8 px.
                        val sampleCount = (totalWidthWithPadding - v.padding * 2) / 8
                        // Seeding with displayTime makes the same clip length draw the same
                        // pattern every time.
                        v.samples = FloatArray(sampleCount).also { arr ->
                            val random = Random().apply { setSeed(v.displayTime.toLong()) }
                            for (i in arr.indices) {
                                arr[i] = random.nextFloat()
                                // Draws below 0.25 are raised by 0.25, so every bar height lies in
                                // [0.25, 1).
                                if (arr[i] < 0.25f) { arr[i] += 0.25f }
                            }
                        }
                        v.invalidate()
                    }
                }
            }
        }

        uiBinding.waveView.visibility = View.VISIBLE

        val listener = object : MusicHorizontalScrollView.OnScrollViewListener {
            override fun onScrollChanged(scrollView: HorizontalScrollView?, l: Int, t: Int, oldl: Int, oldt: Int) {
                // Dragging pauses the preview. Example: l = 300 on a 1200 px music layout over
                // 60000 ms maps to a start of 15000 ms.
                mediaPlayer?.takeIf { it.isPlaying }?.pause()
                ((l.toFloat() / uiBinding.waveView.getMusicLayoutWidth()) * musicDuration).toInt().let { offsetMs ->
                    updateTimeDisplay(offsetMs)
                }
            }
            // In the dark theme the cut is published as soon as scrolling stops. The dark theme
            // has no player, so seekAndPlay then does nothing.
            override fun onScrollEnded() {
                if (isDarkTheme()) {
                    musicEntity?.cutStartTime = musicCutStart.toLong()
                    musicEntity?.cutDuration = maxCutDuration.toLong()
                    musicEntity?.editPage = true
                    EventPoster.post(10010, musicEntity)
                }
                seekAndPlay(musicCutStart)
            }
        }
        uiBinding.scrollView.setScrollViewListener(listener)

        // Labels start at 0. A saved start is restored only when it lies inside the track, and it
        // is scrolled to with the inverse of the onScrollChanged mapping.
        uiBinding.scrollView.postDelayed({
            updateTimeDisplay(0)
            if (target != 0 && target < musicDuration) {
                seekAndPlay(target)
                uiBinding.scrollView.scrollTo((target.toFloat() / musicDuration * uiBinding.waveView.getMusicLayoutWidth()).toInt(), 0)
            }
        }, 200)

        uiBinding.confirmIcon.setOnClickListener(DispatchClickListener(this))
    }

    override fun onDestroyView() {
        mediaPlayer?.run {
            stop()
            release()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.takeIf { it.isPlaying }?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes from the paused position. A player still at position 0 is left idle.
        mediaPlayer?.takeIf { it.currentPosition > 0 }?.let { seekAndPlay(it.currentPosition) }
    }

    /**
     * In the dark theme this opens EditMusicDialog with the entity and the requested clip length.
     * It posts the cut only if the start's whole second differs from the saved one: 15400 and
     * 15900 ms both give 15, so nothing is posted. Every theme then dismisses, even when show
     * throws.
     */
    fun confirmCut() {
        if (isDarkTheme()) {
            val fragmentManager = parentFragmentManager
            val editDialog = EditMusicDialog()
            editDialog.arguments = Bundle().apply {
                putParcelable("music_entity", musicEntity)
                putLong("music_clip_duration", cutDuration.toLong())
            }
            try {
                editDialog.show(fragmentManager, editDialog.javaClass.simpleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (musicCutStart / 1000 != (musicCutSaveStart / 1000)) {
                musicEntity?.cutStartTime = musicCutStart.toLong()
                musicEntity?.cutDuration = maxCutDuration.toLong()
                musicEntity?.editPage = true
                EventPoster.post(10010, musicEntity)
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * Both steps are skipped when mediaPlayer is null, as in the dark theme.
     */
    private fun seekAndPlay(position: Int) {
        mediaPlayer?.run {
            seekTo(position)
            start()
        }
    }

    /**
     * seekMs becomes the new start, and the end is the start plus maxCutDuration, both shown as
     * mm:ss of whole seconds. Example: 75000 ms reads 01:15, and with a 15000 ms cut the end reads
     * 01:30.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTimeDisplay(seekMs: Int) {
        musicCutStart = seekMs
        musicCutEnd = maxCutDuration + seekMs

        (musicCutStart / 1000).let { startSeconds ->
            startSeconds / 60 to startSeconds % 60
        }.let { (minutes, seconds) ->
            String.format("%1\$02d:%2\$02d", minutes, seconds).also { timeStr ->
                childBinding.startText.text = timeStr
            }
        }

        (musicCutEnd / 1000).let { endSeconds ->
            endSeconds / 60 to endSeconds % 60
        }.let { (minutes, seconds) ->
            childBinding.endText.text = String.format("%1\$02d:%2\$02d", minutes, seconds)
        }

        // The length label shows maxCutDuration truncated to whole seconds, so 15900 ms shows 15.
        val sb = StringBuilder().append("已选取")
        childBinding.selectedText.text = sb.append(maxCutDuration / 1000).append("秒音频").toString()
    }

    override fun getDimAmount(): Float = 0.1f

    companion object {
        /**
         * theme 0 selects the dark, event-posting mode. duration is the requested clip length in
         * ms, which is later capped at the track length.
         */
        fun newInstance(musicEntity: MusicEntity?, duration: Long, theme: Int): MusicCutDialog {
            val dialog = MusicCutDialog()
            dialog.arguments = Bundle().apply {
                putParcelable("music_entity", musicEntity)
                putLong("music_clip_duration", duration)
                putInt("ui_theme", theme)
            }
            return dialog
        }
    }
}
