/*
 * Runs a one-to-one video call screen. Call details arrive as intent extras, then camera,
 * microphone and storage permissions are requested. On grant, a VideoRoom is built on the layout's
 * frames and handed to the view model with the call details. From then on the view model's
 * LiveData events drive the screen: they start the call timer, swap the video root with the chat
 * view and open the gift dialog. Resume, pause and destroy are forwarded to the VideoRoom, and the
 * permission subscription and gift dialog are released on destroy.
 */
package jr.yaodian.tv.connection.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import jr.yaodian.tv.widget.GiftDialog;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import jr.yaodian.tv.BR;
import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.CommunicatingChatFragment;
import jr.yaodian.tv.connection.viewModel.VideoCommunicatingViewModel;
import jr.yaodian.tv.databinding.ActivityVideoCommunicatingBinding;

import media.live.stream.VideoRoom;
import rtc.video.room.util.PermissionChecker;

public class VideoCommunicatingActivity
    extends BaseActivity<ActivityVideoCommunicatingBinding, VideoCommunicatingViewModel> {

  /**
   * Call details copied from the intent by initParam; they are passed to the view model only after
   * permissions are granted.
   */
  public boolean followed, friend;
  public UserInfoBeen userInfo;
  public CommunicatingChatFragment chatFragment;
  /**
   * Created by initRtcClient only after permissions are granted, so it is null before that and
   * each lifecycle method checks for null.
   */
  public VideoRoom rtcClient;
  public GiftDialog giftDialog;
  public int linkId;
  public String senderId, receiverId;
  public Disposable subscription;

  /**
   * Builds the launch intent; these extra keys must match the ones initParam reads, where a
   * missing linkId becomes 0 and missing flags become false.
   */
  public static Intent createIntent(Context context, UserInfoBeen userInfoBeen, String senderId,
      String receiverId, boolean followed, int linkId, boolean isFriend) {
    Intent intent = new Intent(context, VideoCommunicatingActivity.class);
    intent.putExtra("userBean", userInfoBeen);
    intent.putExtra("receiverId", receiverId);
    intent.putExtra("senderId", senderId);
    intent.putExtra("isFollowed", followed);
    intent.putExtra("linkId", linkId);
    intent.putExtra("isFriend", isFriend);
    return intent;
  }

  /**
   * A reused instance takes the new intent so initParam reads fresh call details, and initData
   * then asks for permissions again.
   */
  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    initParam();
    initData();
    initView();
  }

  @Override public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_video_communicating;
  }

  @Override public int initVariableId() {
    return BR.viewModel;
  }

  @Override public void initData() {
    super.initData();
    // Relies on userInfo having been read by initParam and on chatFragment having been looked up
    // by initView.
    viewModel.setStatusText(userInfo.getAvatar());
    chatFragment.initData();
    checkPermissions();
  }

  @Override public void initParam() {
    super.initParam();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    Intent intent = getIntent();
    userInfo = (UserInfoBeen) intent.getSerializableExtra("userBean");
    senderId = intent.getStringExtra("senderId");
    receiverId = intent.getStringExtra("receiverId");
    followed = intent.getBooleanExtra("isFollowed", false);
    friend = intent.getBooleanExtra("isFriend", false);
    linkId = intent.getIntExtra("linkId", 0);
  }

  @Override public void initView() {
    super.initView();
    // The cast assumes the layout hosts a CommunicatingChatFragment under this tag.
    chatFragment = (CommunicatingChatFragment) findFragment("communicatingChatFragment");
  }

  @Override public void initViewObservable() {
    super.initViewObservable();
    viewModel.balanceUpdatedEvent.observe(this, aBoolean -> {
      if (giftDialog != null) {
        giftDialog.refresh();
      }
    });
    viewModel.remoteJoinedEvent.observe(this, aBoolean -> {
      if (aBoolean) {
        // The timer counts from the moment the remote side joins; elapsedRealtime keeps it
        // independent of wall-clock changes.
        binding.callTimer.setBase(SystemClock.elapsedRealtime());
        binding.callTimer.start();
      }
    });
    viewModel.videoToggleEvent.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          // True hides the video root and shows the chat view; false restores the video and hides
          // the chat.
          binding.rootLayout.setVisibility(View.INVISIBLE);
          chatFragment.showChatView();
        } else {
          binding.rootLayout.setVisibility(View.VISIBLE);
          chatFragment.hideChatView();
        }
      }
    });
    viewModel.closeEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        if (!aBoolean) {
          chatFragment.hideChatView();
        }
      }
    });
    viewModel.hangUpEvent.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean aBoolean) {
        if (aBoolean) {
          binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
          binding.rootLayout.setVisibility(View.INVISIBLE);
        }
      }
    });
    // A true value opens the gift dialog; the dialog's dismiss listener sets this back to false.
    viewModel.muted.observe(this, aBoolean -> showGiftDialog(aBoolean));
  }

  @Override public void onResume() {
    super.onResume();
    if (rtcClient != null) {
      rtcClient.resume();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (rtcClient != null) {
      rtcClient.pause();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (giftDialog != null && giftDialog.isShowing()) {
      giftDialog.dismiss();
    }
    if (rtcClient != null) {
      rtcClient.destroy();
    }
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  @Override public void onBackPressed() {
    // Back presses are ignored while the video container is not clickable; otherwise the view
    // model ends the call rather than the activity finishing directly.
    if (!binding.videoContainerFrame.isClickable()) {
      return;
    }
    viewModel.finishCall(true);
  }

  public final Fragment findFragment(String tag) {
    return getSupportFragmentManager().findFragmentByTag(tag);
  }

  public final void checkPermissions() {
    String[] cameraPermissions = new String[] {
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    // requestEachCombined emits one result that is granted only when all three permissions are
    // granted; the Disposable is kept so onDestroy can dispose it.
    subscription = new RxPermissions(this).requestEachCombined(cameraPermissions).subscribe(permission -> {
      if (permission.granted) {
        // 获得权限后隐藏头像
        binding.calleeAvatarImage.setVisibility(View.GONE);
        initRtcClient();
        // initRtcClient has just run, so the view model receives a non-null rtcClient.
        viewModel.initialize(rtcClient, linkId, senderId, receiverId, userInfo, followed, friend);
        viewModel.setActivity(this);
        chatFragment.bindUserInfo(userInfo);
      } else {
        // On denial the app settings page is opened, a call report is sent for this link and the
        // screen closes.
        openAppSettings(this);
        viewModel.sendCallReport(linkId, userInfo.getUid());
        finish();
      }
    });
  }

  public final void showGiftDialog(boolean isShow) {
    if (!isShow) {
      return;
    }
    if (giftDialog == null) {
      // The dialog is built once, with "2" for friends and "1" otherwise; later opens only refresh
      // it.
      giftDialog = new GiftDialog(this, friend ? "2" : "1");
      giftDialog.setOnSendGiftListener(gift -> viewModel.sendGift(gift));
      giftDialog.setOnDismissListener(dialog -> viewModel.muted.setValue(false));
    } else {
      giftDialog.refresh();
    }
    giftDialog.show();
    chatFragment.hideChatView();
  }

  /**
   * rtc初始化
   */
  public final void initRtcClient() {
    if (rtcClient == null) {
      // The VideoRoom draws into the layout's mute and speaker frames; a second call reuses it
      // through restart instead of building another.
      rtcClient = new VideoRoom(this, null, binding.muteFrame, "YOUR_APP_ID", binding.speakerFrame);

      // 已有权限时直接启动预览
      if (PermissionChecker.isGranted(this)) {
        // runOnUiThread runs the preview at once when already on the main thread, otherwise it
        // posts it there.
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            rtcClient.startPreview(true);
          }
        });
      }
    } else {
      rtcClient.restart();
    }
  }

  public final void openAppSettings(Activity activity) {
    ToastUtils.showToast(R.string.please_turn_on_permission_settings);
    // If the settings screen cannot be opened, the error is only logged; the toast has already
    // been shown.
    try {
      Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
      intent.setData(uri);
      activity.startActivity(intent);
    } catch (Exception e) {
      Logger.e("permission", e.getMessage());
    }
  }
}
