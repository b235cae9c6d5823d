/*
 * Camera screen that records one video take and hands it to PreviewVideoActivity. initRecorder
 * builds the VideoRoom recorder with beauty levels from Preference. The progress view's listener
 * starts and stops each take, and a single click listener dispatches taps by view id. A take
 * shorter than three seconds is deleted. Otherwise the preview opens only after both the end of
 * the take and the recorder's finished-file callback have set their flags. The recorder is paused
 * and resumed with the activity and released on destroy. A POPublishComplete event closes the
 * screen.
 */
package jr.yaodian.tv.publish;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import c.c.a.j.m.d.w;
import c.c.a.n.g_2;
import shared.mvvm.base.ui.image.ImageLoader;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.Preference;
import com.calvafen.atlas.common.utils.ToastUtils;

import app.core.base.util.StorageManager;
import core.app.base.util.ClickUtils;

import java.io.File;
import java.io.IOException;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityRecordBinding;
import jr.yaodian.tv.po.event.POPublishComplete;
import jr.yaodian.tv.publish.viewmodel.RecordVideoViewModel;
import jr.yaodian.tv.publish.widget.MediaSelectorFragment;
import jr.yaodian.tv.publish.widget.po.ImageItem;
import jr.yaodian.tv.widget.RecordingProgressView;

import media.live.stream.VideoRoom;
import camera.beauty.record.RecordCallback;
import camera.beauty.record.util.FeatureChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordActivity extends BaseActivity<ActivityRecordBinding, RecordVideoViewModel>
    implements RecordCallback.Listener {

  /**
   * Created in initView, paused and resumed with the activity and released in onDestroy.
   */
  private VideoRoom recorder;
  /**
   * Whole seconds from the latest progress tick; onRecordEnd reads it to keep or discard the take.
   */
  private long recordDuration;
  /**
   * Set once in initData, so every take on this screen writes to the same file.
   */
  private String outputPath;
  /**
   * Set when the recorder reports the file finished; one of the two flags
   * finishRecordingAndPreview needs.
   */
  private boolean videoReady;
  /**
   * Set true in onRecordEnd only for a take of at least three seconds; the other flag for the
   * preview.
   */
  private boolean isRecording;

  private RecordingProgressView.RecordingProgressListener progressListener;
  private MediaSelectorFragment mediaSelectorFragment;
  private View.OnClickListener clickListener;
  /**
   * Stays 0 below KitKat; applyStatusBarPadding offsets the top views by it.
   */
  private int statusBarHeight;

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_record;
  }

  @Override public int initVariableId() {
    return 0;
  }

  /**
   * The listeners attached here are built in initView, so they are null if initView has not run
   * first.
   */
  @Override public void initData() {
    super.initData();
    getSupportFragmentManager();
    initOutputPath();
    binding.rightPanel.setOnClickListener(clickListener);
    binding.bottomPanel.setOnClickListener(clickListener);
    binding.recordPanel.setOnClickListener(clickListener);
    binding.leftPanel.setOnClickListener(clickListener);
    binding.statusIcon.setOnClickListener(clickListener);
    binding.progressView.setOnDrawingListener(progressListener);
    binding.progressView.setOnClickListener(clickListener);
    binding.topBar.setOnClickListener(clickListener);
  }

  @Override public void initParam() {
    super.initParam();
    // Keeps the display awake for the whole recording session.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    initStatusBar();
  }

  @Override public void initView() {
    super.initView();
    EventBus.getDefault().register(this);
    applyStatusBarPadding();
    initRecorder();
    initClickListener();
    initProgressListener();
  }

  @Override public void onRecordingStarted() { }

  @Override public void onRecordingStopped() { }

  /**
   * Posted to the UI thread because it changes views and the flags finishRecordingAndPreview
   * checks.
   */
  @Override public void onError(final IOException e) {
    runOnUiThread(new Runnable() {
      @Override public void run() {
        // The failed take cannot be previewed; the screen is made ready for a new take.
        videoReady = false;
        isRecording = false;
        showControls();
        releaseRecordView();
        binding.progressView.setEnabled(true);
        ToastUtils.showToast(R.string.record_error);
      }
    });
  }

  @Override public void onError(IllegalArgumentException e) { }

  @Override public void onBackPressed() {
    // An open media selector may consume the back press first
    if (mediaSelectorFragment != null && mediaSelectorFragment.getDialog() != null) {
      if (mediaSelectorFragment.getDialog().isShowing()) {
        if (mediaSelectorFragment.handleBackPressed()) return;
      }
    }
    // Otherwise the screen closes without touching the recorded file.
    finish();
  }

  /**
   * The recorder is released before the base teardown, and mirror_flip is stored as true for the
   * next session.
   */
  @Override public void onDestroy() {
    recorder.release();
    super.onDestroy();
    Preference.instance().putBoolean("mirror_flip", true);
    EventBus.getDefault().unregister(this);
  }

  /**
   * Closes this screen once a publish later in the flow reports completion.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEventComplete(POPublishComplete event) {
    if (event == null) return;
    finish();
  }

  @Override public void onPause() {
    super.onPause();
    if (recorder != null) recorder.pause();
  }

  @Override public void onResume() {
    super.onResume();
    if (recorder != null) recorder.resume();
  }

  @Override public void registerUIChangeLiveDataCallBack() {
    super.registerUIChangeLiveDataCallBack();

    viewModel.getEvent().observe(this, new Observer<String>() {
      @Override public void onChanged(String path) {
        g_2 options = g_2.b(new w(40)).a(300, 300);
        ImageLoader.getInstance().load(path, binding.closeImage, options);
      }
    });
  }

  /**
   * Marks the file ready and tries the preview. The preview opens here only if onRecordEnd has
   * already accepted the take; otherwise onRecordEnd opens it later.
   */
  @Override public void onRecordFinished(String mediaPath) {
    videoReady = true;
    finishRecordingAndPreview();
  }

  @Override public void onSaved(String mediaPath) {
  }

  private void initProgressListener() {
    progressListener = new RecordingProgressView.RecordingProgressListener() {
      // Clears both flags so a ready state left from an earlier take cannot open the preview for
      // this one.
      @Override public void onRecordStart() {
        videoReady = false;
        isRecording = false;
        hideControls();
        startRecording();
      }

      @Override public void onRecordEnd(double totalProgress, double eachProgress) {
        showControls();
        stopRecording();
        // Clips shorter than three seconds are discarded
        if (recordDuration >= 3) {
          // Opens the preview now if the recorder has already finished the file; otherwise
          // onRecordFinished does it once the file is done.
          isRecording = true;
          finishRecordingAndPreview();
        } else {
          isRecording = false;
          File file = new File(outputPath);
          ToastUtils.showToast(2131755750);
          if (file.exists() && file.isFile()) {
            file.delete();
          }
          releaseRecordView();
          binding.progressView.setEnabled(true);
        }
      }

      // The tick value is divided by 1000 and truncated, so 2999 gives 2 and the take is
      // discarded, while 3200 gives 3 and the take is kept.
      @Override public void onRecordTick(long unit) {
        int duration = (int) (unit / 1000);
        recordDuration = duration;
      }
    };
  }

  /**
   * A stored beauty level of 0.0 cannot be told apart from an unset one, so it is always replaced
   * by 0.6 and saved. Eye, face and chin levels are applied exactly as stored.
   */
  private void initRecorder() {
    recorder = new VideoRoom(this, binding.cameraView, null, null, null);
    // The extra feature is switched on only on devices FeatureChecker accepts.
    if (FeatureChecker.isSupported(this)) {
      runOnUiThread(new Runnable() {
        @Override public void run() {
          recorder.setFeatureEnabled(true);
        }
      });
    }
    float beauty = Preference.instance().getFloat("beauty_type");
    if (beauty == 0.0f) {
      beauty = 0.6f;
      Preference.instance().putFloat("beauty_type", beauty);
    }
    recorder.setBeautyLevel(beauty);
    float eyeBig = Preference.instance().getFloat("eye_type");
    recorder.setBigEye(eyeBig);
    float faceThin = Preference.instance().getFloat("face_type");
    recorder.setThinFace(faceThin);
    float faceTrim = Preference.instance().getFloat("chin_type");
    recorder.setChinLevel(faceTrim);

    recorder.setEffectPath("/storage/emulated/0/Android/data/com.example.videoapp/files/newEngine/bunnyNew.zip");
  }

  /**
   * Dispatches by view id; ids without a case are ignored.
   */
  private void initClickListener() {
    clickListener = new View.OnClickListener() {
      @Override public void onClick(View v) {
        switch (v.getId()) {
          case R.id.action_btn:
            if (ClickUtils.isFastClick()) return;
            if (binding.progressView.isDrawing()) {
              // The button is disabled while stopping and is enabled again only by the preview
              // path, a discarded short take or onError.
              binding.progressView.setEnabled(false);
              binding.progressView.stopDrawing();
            } else {
              binding.progressView.startDrawing();
            }
            break;
          case R.id.action_flip:
            // Each toggle flips the mirror and swaps the icon and label to match.
            if (recorder.isMirror()) {
              recorder.setMirror(false);
              binding.actionImage.setBackgroundResource(2131558435);
              binding.titleText.setText(2131755314);
            } else {
              recorder.setMirror(true);
              binding.actionImage.setBackgroundResource(2131558434);
              binding.titleText.setText(2131755313);
            }
            break;
          case R.id.action_close:
            RecordActivity.this.finish();
            break;
          case R.id.action_ratio:
            // The bottom panel's visibility is chosen from the zoom read before switchRatio runs:
            // a zoom of 0 hides it, any other value shows it.
            int zoom = recorder.getZoom();
            if (zoom == 0) {
              binding.bottomPanel.setVisibility(View.GONE);
            } else {
              binding.bottomPanel.setVisibility(View.VISIBLE);
            }
            recorder.switchRatio();
            break;
          case R.id.op_open:
            // Kept in a field so onBackPressed can let an open selector handle the back press.
            mediaSelectorFragment = MediaSelectorFragment.newInstance();
            mediaSelectorFragment.show(getSupportFragmentManager());
            break;
        }
      }
    };
  }

  /**
   * From KitKat the status and navigation bars are made translucent and the resulting status bar
   * height is kept for padding.
   */
  public void initStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      c.l.a.a statusBarBuilder = new c.l.a.a(this);
      statusBarBuilder.b(0);
      statusBarBuilder.b(true);
      statusBarBuilder.a(0);
      statusBarBuilder.a(false);
      c.l.a.a.b_2 config = statusBarBuilder.a();
      statusBarHeight = config.a(false);
      config.c();
    }
  }

  private void applyStatusBarPadding() {
    // Offsets the top views below the status bar, e.g. a height of 60 gives paddings of 65 and 70.
    binding.controlPanel.setPadding(0, statusBarHeight + 5, 0, 0);
    binding.statusIcon.setPadding(0, statusBarHeight + 10, 0, 0);
  }

  private void hideControls() {
    binding.controlPanel.setVisibility(View.GONE);
    binding.statusIcon.setVisibility(View.GONE);
    binding.topBar.setVisibility(View.GONE);
  }

  private void showControls() {
    binding.controlPanel.setVisibility(View.VISIBLE);
    binding.statusIcon.setVisibility(View.VISIBLE);
    binding.topBar.setVisibility(View.VISIBLE);
  }

  private void initOutputPath() {
    // The name is added to getVideoDir() with no separator, e.g. a dir ".../video/" and a time of
    // 123 give ".../video/videoapp123.mp4".
    outputPath =
        StorageManager.getInstance().getVideoDir() +
            "videoapp" +
            System.currentTimeMillis() +
            ".mp4";
  }

  private void startRecording() {
    recorder.startRecord(outputPath, new RecordCallback(this));
  }

  private void stopRecording() {
    recorder.stopRecord();
  }

  // Opens the preview only once the clip is long enough and the file is written
  private synchronized void finishRecordingAndPreview() {
    // Whichever of onRecordEnd and onRecordFinished runs second passes this check. Both flags are
    // cleared before the preview starts, so a repeat call cannot open it twice. synchronized keeps
    // the check and the clearing together.
    if (isRecording && videoReady) {
      videoReady = false;
      isRecording = false;
      binding.progressView.setEnabled(true);
      ImageItem item = new ImageItem();
      item.setPath(outputPath);
      releaseRecordView();
      Intent intent = new Intent(this, PreviewVideoActivity.class);
      intent.putExtra("image_item_key", item);
      startActivity(intent);
    }
  }

  private void releaseRecordView() {
    // Resets the progress bar so the next take starts from empty.
    if (binding.progressView != null) binding.progressView.reset();
  }
}
