/*
 * Previews a chosen video before publishing it. initParam reads the selected item from the intent,
 * and initData points the player at its path and starts playback. The prepared callback records
 * the width, height and duration and enables the publish button, which forwards those values to
 * PublishVideoActivity. A second route runs through the view model: progress values drive a
 * progress bar and lock the close button, and a done signal copies the dimensions from the view
 * model and opens the publish page. A POPublishComplete event on the bus closes this page.
 */
package jr.yaodian.tv.publish;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityPreviewVideoBinding;
import jr.yaodian.tv.po.event.POPublishComplete;
import jr.yaodian.tv.publish.viewmodel.PreviewVideoViewModel;
import jr.yaodian.tv.publish.widget.po.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PreviewVideoActivity extends BaseActivity<ActivityPreviewVideoBinding, PreviewVideoViewModel> {

    /**
     * Set from the intent extra in initParam, and initData reads its path, so the extra must be
     * present before initData runs.
     */
    public ImageItem selectedImage;

    /**
     * Filled by the prepared callback, or on the view model route copied from the view model; both
     * routes send it to the publish page.
     */
    public int videoWidth;  //视频真实宽度
    public int videoHeight; //视频真实高度
    public int videoDuration;
    public String coverUrl;
    public String videoUrl;
    public String coverPath;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_video;
    }


    @Override
    public int initVariableId() {
        return 76;
    }

    @Override
    public void initParam() {
        super.initParam();

        // This registration pairs with the unregister in onDestroy; without it onEventComplete
        // never fires.
        EventBus.getDefault().register(this);
        selectedImage = (ImageItem) getIntent().getSerializableExtra("image_item_key");
    }

    @Override
    public void initView() {
        super.initView();
        //设置按钮不可点击
        binding.publishButton.setEnabled(false);
        // The button stays disabled until onPrepared enables it, so the size and duration sent
        // here are the player's measured values rather than zeros.
        binding.publishButton.setOnClickListener(v -> {
            Intent intent = new Intent(PreviewVideoActivity.this, PublishVideoActivity.class);
            intent.putExtra("key_video_width", videoWidth);
            intent.putExtra("key_video_height", videoHeight);
            intent.putExtra("key_video_duration", videoDuration);
            intent.putExtra("image_item_key", selectedImage);
            startActivity(intent);
        });
        // 点击视频切换暂停/播放
        binding.videoView.setOnClickListener(v -> {
            // The cover image doubles as the paused flag: when it is visible playback is paused,
            // so a tap resumes; otherwise a tap pauses.
            if (binding.coverImage.getVisibility() == View.VISIBLE) {
                resumePlayback();
            } else {
                pausePlayback();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setImageItem(selectedImage);
        // The play icon closes the page and releases the player first.
        binding.playIcon.setOnClickListener(v -> {
            releasePlayer();
            finish();
        });
        binding.videoView.setRender(2);
        // Aspect mode 1 is the same mode onPrepared later picks for a video that is no wider than
        // it is tall.
        binding.videoView.setAspectRatio(1);
        binding.videoView.setVideoURI(Uri.parse(selectedImage.path));
        binding.videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                // Seeking to zero and starting again makes the preview loop.
                binding.videoView.seekTo(0);
                binding.videoView.start();
            }
        });
        binding.videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                videoWidth = iMediaPlayer.getVideoWidth();
                videoHeight = iMediaPlayer.getVideoHeight();
                // getDuration returns a long; the cast to int matches the int extra sent as
                // key_video_duration.
                videoDuration = (int) iMediaPlayer.getDuration();
                binding.publishButton.setEnabled(true);
                // A 1920x1080 video takes mode 0, while 1080x1920 takes mode 1. A square video
                // takes the else branch, the same as portrait.
                if (videoWidth > videoHeight) {
                    binding.videoView.setAspectRatio(0);
                } else {
                    binding.videoView.setAspectRatio(1);
                }
            }
        });
        binding.videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Reports the error once and does not retry the same file. Returning true marks
                // the error as handled.
                Toast.makeText(PreviewVideoActivity.this, "视频无法播放", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        binding.videoView.start();

    }

    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        viewModel.getProgressLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer progress) {
                // Zero or below hides and resets the bar and allows closing. A value of 35 shows
                // the bar at 35 and locks the close button; the visibility check means the bar is
                // shown and the button locked only on the first positive value.
                if (progress <= 0) { //没有处理过的视频
                    binding.loadingProgressBar.setProgress(0);
                    binding.loadingProgressBar.setVisibility(View.GONE);
                    binding.closeButton.setEnabled(true);
                } else {
                    if (binding.loadingProgressBar.getVisibility() == View.GONE) {
                        binding.loadingProgressBar.setVisibility(View.VISIBLE);
                        binding.closeButton.setEnabled(false);
                    }
                    binding.loadingProgressBar.setProgress(progress);
                }
            }
        });
        viewModel.getProcessDoneLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isReady) {
                // isReady is never checked, so any emission copies the view model's dimensions and
                // opens the publish page.
                videoWidth = viewModel.getVideoWidth();
                videoHeight = viewModel.getVideoHeight();
                videoDuration = viewModel.getVideoDuration();
                openPublishPage();
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComplete(POPublishComplete event) {
        if (event == null) {
            return;
        }
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here also shows the cover, which keeps the paused flag used by the video tap in
        // step.
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayback();
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super; the player is released later, in onDestroy.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The play icon path may already have released the player, so this call can repeat;
        // releasePlayer catches any failure.
        releasePlayer();
        EventBus.getDefault().unregister(this);
    }

    public final void pausePlayback() {
        // Acts only while the video is playing, so repeated calls leave the cover state unchanged.
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.pause();
            binding.coverImage.setVisibility(View.VISIBLE);
        }
    }

    public final void resumePlayback() {
        // Acts only while the video is stopped, so a second call neither restarts playback nor
        // changes the cover.
        if (binding.videoView != null && !binding.videoView.isPlaying()) {
            binding.videoView.start();
            binding.coverImage.setVisibility(View.GONE);
        }
    }

    public final void releasePlayer() {
        if (binding.videoView != null) {
            try {
                // Playback is stopped and then released; any exception is printed and swallowed,
                // so teardown continues.
                binding.videoView.stopPlayback();
                binding.videoView.release(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开发布页面
     */
    public final void openPublishPage() {
        Intent intent = new Intent(PreviewVideoActivity.this, PublishVideoActivity.class);
        intent.putExtra("key_video_url", videoUrl);
        intent.putExtra("key_cover_url", coverUrl);
        intent.putExtra("key_cover_path", coverPath);
        intent.putExtra("key_video_width", videoWidth);
        intent.putExtra("key_video_height", videoHeight);
        intent.putExtra("key_video_duration", videoDuration);
        startActivity(intent);
        // Finishing after the start takes the preview off the back stack, whereas the publish
        // button route leaves it open.
        finish();
    }

}
