/*
 * Plays a live stream for one feed and switches between ijkplayer playback and an Agora RTC call
 * when the view model publishes a link id. Parameters come from the launching intent, and initData
 * asks the view model to load the live info. Most later behaviour is driven by view model LiveData
 * observers: starting playback, gifts, popups, screenshots, the loading overlay and PK battles.
 * During a PK the video view is scaled down vertically so the PK overlay fits, and it is scaled
 * back when the PK ends. The activity owns the player, the RtcHelper and three lazily built
 * popups, and releases the player and helper in onDestroy.
 */
package jr.yaodian.tv.live.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import util.ScreenUtils;
import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.POPKScore;
import com.zalnelor.im.been.POPkData;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.Logger;

import app.base.core.live.view.LivePlayView;
import app.base.core.util.AspectCalculator;
import core.app.base.util.UserManager;
import jr.yaodian.tv.widget.GiftDialog;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityLivePlayBinding;
import jr.yaodian.tv.databinding.DialogBalanceLackBinding;
import jr.yaodian.tv.databinding.DialogLiveEndBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.fragment.LiveBottomFragment;
import jr.yaodian.tv.live.fragment.LiveChatFragment;
import jr.yaodian.tv.live.fragment.PKFragment;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;
import jr.yaodian.tv.live.widget.ScreenshotsView;
import jr.yaodian.tv.personal.topupcenter.activity.TopUpCenterActivity;
import jr.yaodian.tv.widget.ijkplayer.IjkVideoView;
import jr.yaodian.shortvideo.widget.TextureRenderView;

import media.rtc.client.RtcHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class LivePlayActivity extends BaseActivity<ActivityLivePlayBinding, LivePlayViewModel> implements LivePlayView {

    public GiftDialog giftDialog;
    public LiveChatFragment chatFragment;
    public IMediaPlayer.OnCompletionListener completionListener;
    public IMediaPlayer.OnInfoListener infoListener;
    public IMediaPlayer.OnPreparedListener preparedListener;
    public IMediaPlayer.OnErrorListener errorListener;
    public PopupWindow balanceLackPopup;
    public PopupWindow screenshotPopup;
    public PopupWindow endPopup;
    public ScreenshotsView screenshotsView;
    public PKFragment pkFragment;

    /**
     * Set from the launching intent or replaced by the view model's feedEntity value;
     * startPlayback, the player listeners, the link-id observer and showScreenshot all read it.
     */
    public FeedsEntity feedsEntity;
    /**
     * Only used by initData when no feed entity was passed in the intent.
     */
    public String liveId;

    /**
     * Created lazily by the first joinChannel call and reused for every later channel; null means
     * no RTC session was ever started.
     */
    public RtcHelper rtcHelper;
    public int screenWidth;
    public int screenHeight;
    /**
     * Vertical scale of the video view during a PK, computed in adjustPlayerSize. It stays 0 if
     * that calculation throws.
     */
    public float scaleRatio;

    public AnimatorSet scaleAnimator;
    /**
     * True from the start of a PK until onPkEnd has expanded the player again; it keeps repeated
     * PK messages from collapsing the player twice.
     */
    public boolean pkPending;

    /**
     * Hides the loading overlay; the muteEvent observer posts it with a delay and removes it again
     * when the overlay must stay visible.
     */
    private final Runnable hideLoadingRunnable = () -> {
        binding.progressView.setVisibility(View.GONE);
        binding.rootLayout.setVisibility(View.GONE);
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_play;
    }

    @Override
    public int initVariableId() {
        return 57;
    }


    @Override
    public void initData() {
        // The room to load is the feed's relate id when a feed was passed, otherwise the raw live
        // id extra, so either launch intent leads to the same load call.
        super.initData();
        String liveId = feedsEntity == null ? this.liveId : feedsEntity.getFeed().getRelateid();
        viewModel.loadLiveInfo(liveId, feedsEntity);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Returns null when the intent came from createIntentForId, which sends initData down the
        // live-id branch.
        feedsEntity = (FeedsEntity) getIntent().getSerializableExtra("key_live_feed_entity");

        Bundle bundle = getIntent().getExtras();
        // liveId is only overwritten when the intent has extras, so on a new intent without them
        // the previous id is kept.
        if (bundle != null) {
            liveId = bundle.getString("key_live_id");
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The listener fields must exist before startPlayback attaches them to the video view.
        initPlayerListeners();


        LiveBottomFragment fragment = new LiveBottomFragment();
        pkFragment = new PKFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.container, fragment);
        ft.add(R.id.pk_container, pkFragment);
        // Committing synchronously attaches both fragments before the tag lookup and the calls
        // below run.
        ft.commitNowAllowingStateLoss();

        // The tag must resolve to a LiveChatFragment once the commit above has run, because both
        // the cast and the next call rely on it.
        chatFragment = (LiveChatFragment) getSupportFragmentManager().findFragmentByTag("LivePlayChatFragment");
        chatFragment.setExpandMsgView(binding.messageView);

        // Sizes the PK overlay and computes scaleRatio up front, so collapsePlayer and
        // expandPlayer have a ratio when the first PK arrives.
        adjustPlayerSize();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each loaded feed replaces the current one, restarts playback with its stream URL and
        // requests PK data for its author.
        viewModel.feedEntity.observe(this, feedsEntity -> {
            this.feedsEntity = feedsEntity;
            startPlayback();
            viewModel.loadPkData(feedsEntity.getAuthor().getUid());
        });

        viewModel.payPanelEvent.observe(this, this::showGiftDialog);

        viewModel.balanceUpdatedEvent.observe(this, aBoolean -> {
            if (giftDialog != null) {
                giftDialog.refresh();
            }
        });

        viewModel.panelToggleEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showLiveEndPopup();
            }
        });

        viewModel.pkEvent.observe(this, new Observer<PKMessage>() {
            @Override
            public void onChanged(PKMessage pkMessage) {
                if (pkMessage != null) {
                    onPkStart(pkMessage);
                    if (chatFragment != null) {
                        // The chat fragment is switched to the PK match id so it follows the PK
                        // room.
                        chatFragment.setRoomId(pkMessage.getData().getMatchid());
                    }
                }
            }
        });

        viewModel.ticketEvent.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Ticket updates from the view model always use type 3, which onPkTicketChanged
                // treats as an increment of the left value.
                onPkTicketChanged(3, aLong);
            }
        });

        viewModel.dismissEvent.observe(this, hide -> {
            // Hiding shows the poster and removes the cover layer and the chat; showing restores
            // both and hides the poster again.
            binding.posterImage.setVisibility(hide ? View.VISIBLE : View.GONE);
            binding.coverContainer.setVisibility(hide ? View.GONE : View.VISIBLE);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (hide) {
                ft.hide(chatFragment);
            } else {
                ft.show(chatFragment);
            }
            ft.commitNowAllowingStateLoss();
        });


        viewModel.micEvent.observe(this, aBoolean -> {
            // A frame can only be grabbed when the render view is a TextureRenderView; with any
            // other render view the event is ignored.
            View renderView = binding.videoView.getRenderView();
            if (renderView instanceof TextureRenderView) {
                Bitmap screenshot = ((TextureRenderView) renderView).getBitmap();
                showScreenshot(screenshot);
            }
        });

        viewModel.insufficientBalanceEvent.observe(this, insufficient -> {
            if (insufficient) {
                showBalanceLackPopup();
            }
        });

        viewModel.noticeEvent.observe(this, imageUrl -> {
            // An empty URL is ignored. Otherwise the loading overlay is shown with a blank title
            // and the video view switches to this URL in place of the live stream.
            if (TextUtils.isEmpty(imageUrl)) return;
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText("");
            binding.progressView.setVisibility(View.VISIBLE);

            binding.videoView.stopPlayback();
            binding.videoView.setVideoURI(Uri.parse(imageUrl));
            binding.videoView.start();
        });

        viewModel.muteEvent.observe(this, aBoolean -> {
            binding.titleText.setText(R.string.legacy_live_play_title);

            // When true, any pending hide is cancelled first so an earlier delayed runnable cannot
            // hide the overlay that is being shown now.
            if (aBoolean) {
                binding.videoView.removeCallbacks(hideLoadingRunnable);
                binding.progressView.setVisibility(View.VISIBLE);
                binding.rootLayout.setVisibility(View.VISIBLE);

            } else {
                // When false, the overlay stays for another 500 ms before hideLoadingRunnable
                // hides it.
                binding.videoView.postDelayed(hideLoadingRunnable, 500);
            }
        });


        viewModel.linkId.observe(this, linkId -> {
            // An empty link id ends the RTC call. It leaves the channel, drops both RTC surfaces,
            // hides the controls and resumes the feed's FLV stream in the video view.
            if (TextUtils.isEmpty(linkId)) {

                if (rtcHelper != null) {
                    rtcHelper.leaveChannel();
                }
                binding.loadingContainer.removeAllViews();
                binding.playerContainer.removeAllViews();

                binding.controlContainer.setVisibility(View.GONE);

                binding.videoView.setVisibility(View.VISIBLE);
                Logger.e("IjkVideoView", "playNext:" + feedsEntity.getFeed().getFlv());
                binding.videoView.setVideoURI(Uri.parse(feedsEntity.getFeed().getFlv()));
                binding.videoView.start();
                binding.videoView.setRender(2);
                binding.videoView.setAspectRatio(1);

            } else {
                // A non-empty link id is used directly as the RTC channel name.
                joinChannel(linkId);
            }
        });

    }

    @Override
    public void onPkEnd() {
        // Only a player collapsed by onPkStart is expanded, and the flag is cleared so a later PK
        // can collapse it again.
        if (pkPending) {
            expandPlayer();
            pkPending = false;
        }
    }


    /**
     * The dialog is created once and reused; later shows refresh it first. Sent gifts are
     * forwarded to the view model.
     */
    public final void showGiftDialog(boolean show) {
        if (show) {
            if (giftDialog == null) {
                giftDialog = new GiftDialog(this, "0");
                giftDialog.setOnSendGiftListener(gift -> viewModel.sendGift(gift));
            } else {
                giftDialog.refresh();
            }
            giftDialog.show();
        } else {
            if (giftDialog != null) {
                giftDialog.dismiss();
            }
        }
    }

    public final void joinChannel(String channelName) {

        // On the first call the helper and its listener are created; on later calls the current
        // channel is left before joining the new one.
        if (rtcHelper == null) {
            rtcHelper = new RtcHelper(this, "YOUR_AGORA_APP_ID");
            rtcHelper.setListener(new RtcHelper.RtcListener() {

                @Override
                public void onLeaveChannel() {

                }

                @Override
                public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                    Logger.e("FAN", "onJoinChannelSuccess:" + channel + " uid:" + uid);
                }

                @Override
                public void onUserOffline(int uid, int reason) {
                    Logger.e("FAN", "onUserOffline:" + uid + " reason:" + reason);
                }

                @Override
                public void onUserJoined(int uid, int elapsed) {
                    Logger.e("FAN", "onUserJoined:" + uid);
                }

                @Override
                public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
                    Logger.e("FAN", "onRemoteVideoStateChanged:" + uid + " reason:" + reason);
                }

                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    Logger.e("FAN", "onConnectionStateChanged:" + reason);
                }

                @Override
                public void onLocalVideoReady(RtcEngine engine) {
                    FrameLayout localContainer = binding.playerContainer;
                    // Only one local surface is ever added, so repeated ready callbacks are
                    // ignored while the container holds one.
                    if (localContainer.getChildCount() > 0) {
                        return;
                    }
                    binding.controlContainer.setVisibility(View.VISIBLE);

                    SurfaceView surface = RtcEngine.CreateRendererView(getBaseContext());
                    Logger.e("FAN", "setupLocalVideo");
                    // The local preview is drawn as a media overlay so it stays on top of the
                    // remote surface.
                    surface.setZOrderMediaOverlay(true);
                    localContainer.addView(surface);

                    String uid = UserManager.getInstance().getUserId();
                    // The local canvas uses the current user id, which must parse as an int or
                    // parseInt throws NumberFormatException.
                    engine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, Integer.parseInt(uid)));
                }

                @Override
                public void onRemoteVideoReady(RtcEngine engine, int uid, boolean isLocal) {
                    FrameLayout remoteContainer = binding.loadingContainer;
                    // Only the first remote surface is kept; later ready callbacks, including
                    // other uids, return here.
                    if (remoteContainer.getChildCount() > 0) {
                        return;
                    }
                    SurfaceView surface = RtcEngine.CreateRendererView(getApplication().getBaseContext());
                    Logger.e("FAN", "setupRemoteVideo" + uid);
                    remoteContainer.addView(surface);
                    engine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, uid));

                    Logger.e("IjkVideoView", "stopPlay");
                    // Once remote video is shown, the ijkplayer stream is stopped and hidden
                    // because the RTC surface replaces it.
                    binding.videoView.stopPlayback();
                    binding.videoView.setVisibility(View.GONE);
                }
            });
        } else {
            rtcHelper.leaveChannel();
        }


        String uid = UserManager.getInstance().getUserId();
        // The same numeric user id is the RTC uid, so a non-numeric id throws here as well.
        rtcHelper.joinChannel(channelName, Integer.parseInt(uid));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (screenshotsView != null) {
            // Results are forwarded only when a screenshot view was created by showScreenshot.
            screenshotsView.handleActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because initParam reads getIntent() and would otherwise see
        // the old extras.
        setIntent(intent);
        initParam();
        initData();
    }

    @Override
    public void onBackPressed() {
        Boolean followed = viewModel.followedEvent.getValue();

        // A normal back is used when follow state is unknown or the loading overlay is visible.
        // Otherwise a followed author allows leaving, and an unfollowed author shows the end popup
        // instead.
        if (followed != null && binding.rootLayout.getVisibility() != View.VISIBLE) {
            if (followed) {
                super.onBackPressed();
            } else {
                showLiveEndPopup();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The end popup is dismissed before the activity window goes away.
        if (endPopup != null) {
            endPopup.dismiss();
        }

        if (rtcHelper != null) {
            rtcHelper.destroy();
        }
        super.onDestroy();
        releasePlayer();

    }

    /**
     * Stops and releases the ijkplayer instance; any exception is printed and not rethrown, so
     * onDestroy always completes.
     */
    public final void releasePlayer() {
        try {
            if (binding.videoView != null) {
                binding.videoView.shutdown();
                binding.videoView.release(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses collapsePlayer by animating scaleY from scaleRatio back to 1 over 500 ms about the
     * same pivot. Example: height 1920 and scaleRatio 0.5 give 1920 / 3 = 640 and 640 * 0.5 = 320,
     * so the overlay translation is set to -320. The overlay is made invisible when the animation
     * starts, which also stops ticket and score updates.
     */
    public void expandPlayer() {
        float lastY = binding.videoView.getHeight() / 3 * (1 - this.scaleRatio);
        binding.overlayContainer.setTranslationY(-lastY);
        binding.videoView.setPivotX(screenWidth / 2);
        binding.videoView.setPivotY(binding.videoView.getHeight() / 3);

        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(binding.videoView, "scaleY", scaleRatio, 1);

        scaleYAnim.setDuration(500);
        scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleYAnim);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                binding.overlayContainer.setVisibility(View.INVISIBLE);
            }
        });
        scaleAnimator.start();
    }

    /**
     * Shrinks the video vertically to scaleRatio over 500 ms, pivoting at one third of its height
     * so content above that line moves little. The overlay is shifted by the same height / 3 * (1
     * - scaleRatio) amount and made visible only when the animation ends, which is also when PK
     * ticket and score updates start being applied.
     */
    public void collapsePlayer() {
        float lastY = binding.videoView.getHeight() / 3 * (1 - scaleRatio);
        binding.overlayContainer.setTranslationY(lastY);
        binding.videoView.setPivotX(screenWidth / 2);
        binding.videoView.setPivotY(binding.videoView.getHeight() / 3);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(binding.videoView, "scaleY", 1, scaleRatio);
        scaleXAnim.setDuration(500);
        scaleAnimator = new AnimatorSet();
        scaleAnimator.playTogether(scaleXAnim);
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.overlayContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });

        scaleAnimator.start();
    }

    public final void showBalanceLackPopup() {
        // The popup is built once and reused. The title dismisses it, and the message opens the
        // top-up center before dismissing.
        if (balanceLackPopup == null) {
            DialogBalanceLackBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_balance_lack, null, false);
            popupBinding.titleText.setOnClickListener(v -> {
                if (balanceLackPopup != null) {
                    balanceLackPopup.dismiss();
                }
            });

            popupBinding.messageText.setOnClickListener(v -> {
                startActivity(TopUpCenterActivity.createIntent(this));
                if (balanceLackPopup != null) {
                    balanceLackPopup.dismiss();
                }
            });

            balanceLackPopup = new PopupWindow(popupBinding.getRoot(), ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    true);
            balanceLackPopup.setTouchable(true);
            balanceLackPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.legacy_live_popup_background)));
            balanceLackPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        }

        balanceLackPopup.showAtLocation(binding.coverContainer, Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showLiveEndPopup() {
        // Built once and bound to the view model. The message follows the author, the title
        // finishes the activity, and the content area only dismisses the popup.
        if (endPopup == null) {
            DialogLiveEndBinding popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_live_end, null, false);
            popupBinding.setLivePlay(viewModel);

            popupBinding.messageText.setOnClickListener(v -> {
                viewModel.followAuthor(true);
            });

            popupBinding.titleText.setOnClickListener(v -> {
                finish();
            });

            popupBinding.contentLayout.setOnClickListener(v -> {
                if (endPopup != null) {
                    endPopup.dismiss();
                }
            });

            endPopup = new PopupWindow(popupBinding.getRoot(), ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT, true);
            endPopup.setTouchable(true);
            endPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.legacy_live_popup_background)));
            endPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        }

        endPopup.showAtLocation(binding.coverContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    public final void startPlayback() {
        // Without a feed nothing is played; the view model's feedEntity observer calls this again
        // once a feed is loaded.
        if (feedsEntity != null) {
            binding.videoView.setIsLive(true);

            String playUrl = feedsEntity.getFeed().getFlv();
            Logger.e("IjkVideoView", "initPlayer:" + playUrl);
            binding.videoView.setVideoPath(playUrl);
            binding.videoView.setRender(2);
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.progressView.setVisibility(View.VISIBLE);

            // Landscape sources, such as a 1280 by 720 feed, use aspect mode 0 and a FIT_CENTER
            // cover. Portrait and square sources use mode 1 and CENTER_CROP.
            if (feedsEntity.getFeed().getWidth() > feedsEntity.getFeed().getHeight()) {
                binding.videoView.setAspectRatio(0);
                binding.backgroundImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                binding.videoView.setAspectRatio(1);
                binding.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ImageLoader.getInstance().loadImage(feedsEntity.getFeed().getCover(), binding.backgroundImage);

            // The listeners are attached before start so the first render and error events reach
            // them.
            binding.videoView.setOnInfoListener(infoListener);
            binding.videoView.setOnPreparedListener(preparedListener);
            binding.videoView.setOnCompletionListener(completionListener);
            binding.videoView.setOnErrorListener(errorListener);
            binding.videoView.start();
        }
    }

    public final void initPlayerListeners() {
        preparedListener = player -> {
        };

        infoListener = (player, info, arg2) -> {
            // The loading overlay is hidden only when the first video frame renders, not on
            // prepare. The chat then receives the live info and the view model receives the
            // player.
            if (info == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {

                binding.rootLayout.setVisibility(View.GONE);
                binding.progressView.setVisibility(View.GONE);

                FeedEntity feed = feedsEntity.getFeed();
                chatFragment.setLiveInfo(LiveType.LIVE, feed.getRelateid(), feedsEntity.getAuthor(), feed.getProfit());
                viewModel.setMediaPlayer(player);
            }

            return false;
        };

        completionListener = mp -> {
        };

        // On error the overlay is shown with the replay title and the same FLV URL is reopened.
        // Returning true marks the error as handled by this listener.
        errorListener = (mp, framework_err, impl_err) -> {
            binding.rootLayout.setVisibility(View.VISIBLE);

            binding.progressView.setVisibility(View.VISIBLE);
            binding.titleText.setText(R.string.legacy_live_play_replay_title);

            binding.videoView.stopPlayback();
            binding.videoView.setVideoPath(feedsEntity.getFeed().getFlv());
            binding.videoView.start();

            return true;
        };
    }

    /**
     * The PK layout height is half the screen width at 16:9. Example: width 1080 gives 1080 / 2 *
     * 16 / 9 = 960. scaleRatio is then the result of AspectCalculator.divide on that height and
     * the screen height, and the overlay is made 960 pixels plus the status bar tall.
     */
    public void adjustPlayerSize() {

        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);

        int videoHeight = screenWidth / 2 * 16 / 9;

        try {
            scaleRatio = (float) AspectCalculator.divide((double) videoHeight, screenHeight, 3, 4);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.overlayContainer.getLayoutParams();
        params.height = videoHeight + DeviceUtils.getStatusBarHeight(this);
        binding.overlayContainer.setLayoutParams(params);
    }


    /**
     * Launch with a full feed; initParam reads it under the same key and the feed's relate id is
     * loaded.
     */
    public static Intent createIntent(Context context, FeedsEntity feedsEntity) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        intent.putExtra("key_live_feed_entity", feedsEntity);
        return intent;
    }

    /**
     * Launch with only a live id, stored in the extras bundle where initParam looks for it.
     */
    public static Intent createIntentForId(Context context, String liveId) {
        Intent intent = new Intent(context, LivePlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_live_id", liveId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public LivePlayViewModel initViewModel() {
        return createViewModel(this, LivePlayViewModel.class);
    }


    public final void showScreenshot(Bitmap screenshot) {
        // A null frame, from a render view that cannot provide a bitmap, shows nothing.
        if (screenshot == null) return;

        // The popup and its view are created together once; each later call reuses them with the
        // new frame and the current author's details.
        if (screenshotPopup == null) {
            screenshotsView = new ScreenshotsView(this);
            screenshotPopup = new PopupWindow(screenshotsView, ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    true);
            screenshotPopup.setTouchable(true);
            screenshotPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this,
                    android.R.color.transparent)));

            screenshotPopup.setAnimationStyle(R.style.legacy_popup_bottom_animation);
        }
        UserInfoBeen user = feedsEntity.getAuthor();
        screenshotsView.showScreenshot(screenshot, this, "screenshot", user.getUid(), "",
                user.getNickname(), user.getAvatar(), () -> {
                    if (screenshotPopup != null) {
                        screenshotPopup.dismiss();
                    }
                });

        screenshotPopup.showAtLocation(binding.coverContainer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onPkStart(PKMessage pkMessage) {
        // Only the first PK message of a battle is handled until onPkEnd clears the flag.
        if (pkPending) {
            return;
        }
        pkPending = true;
        if (pkFragment != null) {
            POPkData data = pkMessage.getData();
            // When the message's user is the inviter, the inviter's tickets and senders go on the
            // left and the invitee is shown as opponent. Otherwise the sides are swapped.
            if (pkMessage.getUserId().equals(data.getInviter())) {
                pkFragment.showPkState(data.getInvitee_avatar(),
                        data.getInvitee_nickname(),
                        data.getInvitee());
                pkFragment.setRankListener(data.getInviter(), data.getInvitee(), data.getMatchid() + "");
                pkFragment.setLeftValue(data.getInviter_ticket());
                pkFragment.setRightValue(data.getInvitee_ticket());

                POPKScore score = new POPKScore();
                score.setOur(data.getInviter_sender_list());
                score.setTheirs(data.getInvitee_sender_list());
                pkFragment.showScore(score);

            } else {
                pkFragment.showPkState(data.getInviter_avatar(),
                        data.getInviter_nickname(),
                        data.getInviter());
                pkFragment.setRankListener(data.getInvitee(), data.getInviter(), data.getMatchid() + "");
                pkFragment.setLeftValue(data.getInvitee_ticket());
                pkFragment.setRightValue(data.getInviter_ticket());

                POPKScore score = new POPKScore();
                score.setOur(data.getInvitee_sender_list());
                score.setTheirs(data.getInviter_sender_list());
                pkFragment.showScore(score);
            }
            // The countdown uses the duration and modification time carried by the message.
            pkFragment.startCountDown(data.getDuration(), data.getModtime());
        }

        // Collapsing runs even if pkFragment is null, so the player still shrinks for the PK.
        collapsePlayer();
    }

    @Override
    public void onPkTicketChanged(int type, long ticket) {
        // Updates are applied only while the PK overlay is visible. Type 1 sets the left value,
        // type 2 sets the right, and any other type adds to the left.
        if (binding.overlayContainer.getVisibility() == View.VISIBLE) {
            if (type == 1) {
                pkFragment.setLeftValue(ticket);
            } else if (type == 2) {
                pkFragment.setRightValue(ticket);
            } else {
                pkFragment.addLeftValue(ticket);
            }
        }
    }

    @Override
    public void onPkScoreMessage(ChatRoomMessageBeen message) {
        // Score messages are applied only while the PK overlay is visible and the fragment exists.
        if (binding.overlayContainer.getVisibility() == View.VISIBLE) {
            if (pkFragment != null) {
                pkFragment.showScore(message.getOur_theirs());
            }
        }
    }
}
