/*
 * Runs the broadcaster's live screen: it shows the camera preview and swaps the pre-live fragment
 * for the broadcasting controls once the view model publishes a live id. It reacts to view-model
 * LiveData with an exit dialog, a beauty panel, screenshot sharing and remote or linked video
 * surfaces. As the LivePlayView it receives PK callbacks. A PK start fills the PK fragment with
 * both sides and animates the preview into a split layout, and a PK end animates it back. Layout
 * sizes from adjustPreviewLayout feed scaleRatio, which both animations depend on, so that method
 * must run before any PK begins.
 */
package jr.yaodian.tv.live.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import lib.common.base.core.event.EventPoster;
import util.ScreenUtils;
import support.statusbar.tint.BarTintManager;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.POPkData;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.DeviceUtils;

import common.app.core.live.view.LivePlayView;
import common.app.core.helper.AspectCalculator;
import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ActivityPublisherBinding;
import jr.yaodian.tv.live.LiveType;
import jr.yaodian.tv.live.fragment.LiveChatFragment;
import jr.yaodian.tv.live.fragment.PKFragment;
import jr.yaodian.tv.live.fragment.PublisherBottomFragment;
import jr.yaodian.tv.live.fragment.ReadyLiveFragment;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.widget.BeautyPopView;
import jr.yaodian.tv.live.widget.ScreenshotsView;

public class PublisherActivity extends BaseActivity<ActivityPublisherBinding, DlPublisherViewModel> implements LivePlayView {

    /**
     * Screen size in pixels, captured by adjustPreviewLayout; the animations use screenWidth for
     * their horizontal pivots.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Vertical scale of controlsLayout during a PK, computed once from the preview and screen
     * heights; it stays 0f if that computation throws.
     */
    public float scaleRatio;

    public AlertDialog exitDialog;

    public LiveChatFragment chatFragment;
    public PublisherBottomFragment bottomFragment;
    public PKFragment pkFragment;

    public PopupWindow screenshotPopup;
    public PopupWindow beautyPopup;
    public AnimatorSet animatorSet;
    public ScreenshotsView screenshotsView;
    /**
     * Holds the latest liveId emission, empty included; a non-empty value means broadcasting has
     * begun and back presses must confirm.
     */
    public String pushUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publisher;
    }

    @Override
    public int initVariableId() {
        return 29;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the camera before any fragment is added, rendering into the layout's cameraView.
        viewModel.startPreview(this, binding.cameraView);
        pkFragment=new PKFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.preview_frame, new ReadyLiveFragment(), "readyFragment");
        transaction.add(R.id.pk_frame, pkFragment, "pkFragment");
        // Commits synchronously so both fragments, and pkFragment in particular, exist before any
        // later callback uses them.
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public void initParam() {
        super.initParam();
        setupStatusBar();
    }

    @Override
    public void initView() {
        super.initView();
        // Looks the chat fragment up by tag rather than creating it, then hands it the expandable
        // message view and registers it with the view model.
        chatFragment = (LiveChatFragment) getSupportFragmentManager().findFragmentByTag("publisher_chat_fragment");
        chatFragment.setExpandMsgView(binding.messageView);
        viewModel.attachChatFragment(chatFragment);
        adjustPreviewLayout();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each liveId emission is stored in pushUrl before the empty check, so an empty id returns
        // the screen to the state where back simply closes it.
        viewModel.liveId.observe(this, liveId -> {
            pushUrl = liveId;
            if (TextUtils.isEmpty(liveId)) {
                return;
            }
            // Set only once a real live id arrives and cleared again in onDestroy.
            TitanApplication.initialized = true;
            FragmentManager manager=getSupportFragmentManager();
            Fragment fragment = manager.findFragmentByTag("readyFragment");
            FragmentTransaction transaction = manager.beginTransaction();
            // The ready fragment is hidden rather than removed, and only if it is still attached
            // under its tag.
            if (fragment != null) {
                transaction.hide(fragment);
            }
            bottomFragment = new PublisherBottomFragment();
            transaction.add(R.id.bottom_frame, bottomFragment, "publisherFragment");
            // Committed now so the bottom controls are in place before the chat fragment is told
            // the live details below.
            transaction.commitNowAllowingStateLoss();

            // Passes the publish mode, the live id, the current user and a zero long value to the
            // chat fragment.
            chatFragment.setLiveInfo(LiveType.PUBLISH, liveId, UserManager.getInstance().getUserInfo(), 0L);
        });

        viewModel.finishEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showExitDialog();
            }
        });

        viewModel.stopEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                showBeautyPopup();
            }
        });

        viewModel.snapshot.observe(this, this::showScreenshot);

        viewModel.remoteView.observe(this, view -> {
            // Clears the container first so at most one remote surface is shown; a null emission
            // just leaves it empty.
            binding.frameTopLeft.removeAllViews();
            if (view != null) {
                UserInfoBeen been=viewModel.linkUser.getValue();
                // Titles the remote view with the linked user's nickname taken from the view
                // model.
                binding.titleText.setText(been.getNickname());
                binding.frameTopLeft.addView(view);
                // Makes this SurfaceView draw over the camera's surface instead of being hidden
                // beneath it.
                view.setZOrderMediaOverlay(true);
            }
        });

        viewModel.linkedView.observe(this, new Observer<SurfaceView>() {
            @Override
            public void onChanged(SurfaceView surfaceView) {
                // Same replace-then-add pattern as the remote view, using bottomBar as the
                // container.
                binding.bottomBar.removeAllViews();
                if (surfaceView != null) {
                    binding.bottomBar.addView(surfaceView);
                    surfaceView.setZOrderMediaOverlay(true);
                }
            }
        });

        binding.remoteLinkFrame.setOnClickListener(v -> {
            // Taps on the remote link area are forwarded as an event code through EventPoster
            // rather than handled here.
            EventPoster.post(35);
        });
    }

    /**
     * Builds the beauty panel once and reuses it on later calls; it is focusable, with a
     * transparent background and a slide animation, and sits at the bottom centre over
     * frameBottomRight.
     */
    public final void showBeautyPopup() {
        if (beautyPopup == null) {
            BeautyPopView view = new BeautyPopView(this);
            beautyPopup = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
            beautyPopup.setTouchable(true);
            beautyPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
            beautyPopup.setAnimationStyle(R.style.pay_panel_show_animation);
        }
        beautyPopup.showAtLocation(binding.frameBottomRight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds the end-of-live dialog on first use, and later calls only show it again. The result
     * button asks the view model to stop the live, or finishes the activity if there is no view
     * model. The cancel button only dismisses.
     */
    public void showExitDialog() {
        if (exitDialog == null) {
            View dialogRoot = LayoutInflater.from(this).inflate(R.layout.dialog_live_end, null);
            dialogRoot.findViewById(R.id.result_btn).setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.stopLive(0, true);
                } else {
                    finish();
                }
            });
            dialogRoot.findViewById(R.id.cancel_btn).setOnClickListener(v -> exitDialog.dismiss());
            exitDialog = new AlertDialog.Builder(this)
                    .setView(dialogRoot)
                    .setCancelable(true)
                    .create();
            // The dialog is shown before its window is edited: transparent background, fixed width
            // from resources, wrap-content height and dimAmount 0 so nothing behind it is
            // darkened.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = getResources().getDimensionPixelOffset(R.dimen.dialog_width);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.dimAmount = 0f;
                window.setAttributes(params);
            }
        } else {
            exitDialog.show();
        }
    }

    /**
     * Sizes frameBottomLeft to the PK preview height plus the status bar, and derives scaleRatio
     * from that preview height and the screen height.
     */
    public void adjustPreviewLayout() {
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        // 9:16 preview at half the screen width
        int previewHeight = screenWidth / 2 * 16 / 9;
        try {
            scaleRatio = (float) AspectCalculator.divide(previewHeight, screenHeight, 3, 4);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.frameBottomLeft.getLayoutParams();
        params.height = previewHeight + DeviceUtils.getStatusBarHeight(this);
        binding.frameBottomLeft.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results only once a screenshot has created screenshotsView, since that view is
        // built lazily.
        if (screenshotsView != null) {
            screenshotsView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Once a live id has arrived, back opens the exit dialog instead of leaving.
        if (!TextUtils.isEmpty(pushUrl)) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Resets the flag set by the liveId observer.
        TitanApplication.initialized = false;
        // Dismissed here so the dialog and popup windows are not leaked with the activity.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (beautyPopup != null) {
            beautyPopup.dismiss();
        }
        if (screenshotPopup != null) {
            screenshotPopup.dismiss();
        }
        super.onDestroy();
    }

    public void setupStatusBar() {
        // Keeps the screen on while the broadcaster is on this screen, then makes the status and
        // navigation bars use colour 0, which is fully transparent in ARGB, with the navigation
        // bar tint disabled.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BarTintManager tintManager = new BarTintManager(this);
        tintManager.setStatusBarColor(0);
        tintManager.setStatusBarEnabled(true);
        tintManager.setNavigationBarColor(0);
        tintManager.setNavigationBarEnabled(false);
        tintManager.apply();
    }

    /**
     * Ignores null bitmaps. The popup and screenshotsView are created together on first use, so
     * screenshotsView is set whenever the popup exists. The sharing view gets the current user's
     * uid, nickname and avatar, and its completion callback closes the popup.
     */
    public final void showScreenshot(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (screenshotPopup == null) {
            screenshotsView = new ScreenshotsView(this);
            screenshotPopup = new PopupWindow(screenshotsView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true);
            screenshotPopup.setTouchable(true);
            screenshotPopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, android.R.color.transparent)));
            screenshotPopup.setAnimationStyle(R.style.pay_panel_show_animation);
        }
        UserInfoBeen been = UserManager.getInstance().getUserInfo();
        screenshotsView.show(bitmap, this,"screenshot", been.getUid(), "", been.getNickname(), been.getAvatar(), () -> {
            if (screenshotPopup != null) {
                screenshotPopup.dismiss();
            }
        });
        screenshotPopup.showAtLocation(binding.frameBottomRight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onPkEnd() {
        // Undoes the PK layout, drops the linked surface from bottomBar and asks the view model to
        // reset the streamer.
        expandPreview();
        binding.bottomBar.removeAllViews();
        viewModel.resetStreamer();
    }

    /**
     * Reverses shrinkPreview over 500 ms. The camera widens from half to full width about its left
     * edge, the controls return to full height, and bottomBar widens about its right edge.
     * frameBottomLeft moves up by the same offset that shrinkPreview moved it down.
     */
    public void expandPreview() {
        // The height is divided by 3 in integer math before scaling. A 1920-pixel height gives
        // 640, and with scaleRatio 0.5 the offset is 640 * 0.5 = 320 pixels.
        float camHeight = binding.controlsLayout.getHeight() / 3 * (1 - scaleRatio);
        binding.frameBottomLeft.setTranslationY(-camHeight);
        // Vertical pivots sit a third of the way down each view, matching the offset above, so
        // both animations scale about the same points.
        binding.controlsLayout.setPivotX(screenWidth / 2);
        binding.controlsLayout.setPivotY(binding.controlsLayout.getHeight() / 3);
        binding.cameraView.setPivotX(0f);
        binding.cameraView.setPivotY(binding.cameraView.getHeight() / 3);
        binding.bottomBar.setPivotX(screenWidth);
        binding.bottomBar.setPivotY(binding.bottomBar.getHeight() / 3);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.cameraView, "scaleX", 0.5f, 1f);
        animator1.setDuration(500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.controlsLayout, "scaleY", scaleRatio, 1f);
        animator2.setDuration(500);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(binding.bottomBar, "scaleX", .5f, 1f);
        animator3.setDuration(500);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Hiding frameBottomLeft at the start also stops score updates, because
                // onPkScoreChanged and onPkChatMessage check its visibility.
                binding.bottomBar.setVisibility(View.INVISIBLE);
                binding.frameBottomLeft.setVisibility(View.INVISIBLE);
            }
        });
        animatorSet.start();
    }

    /**
     * Decides which side the local user is on by comparing the message's user id with the inviter.
     * The opponent's avatar and name are shown, and the local side's tickets go on the left. It
     * then starts the countdown and the match-specific publish; the layout shrinks even when
     * pkFragment is null.
     */
    @Override
    public void onPkStart(PKMessage msg) {
        if(pkFragment!=null){
            POPkData data=msg.getData();
            if (msg.getUserId().equals(data.getInviter())) {
                pkFragment.showPkState(data.getInvitee_avatar(),
                        data.getInvitee_nickname(), data.getInvitee());
                // The match id is turned into a String by concatenation before it is passed on.
                pkFragment.setRankListener(data.getInviter(), data.getInvitee(), data.getMatchid()+"");
                pkFragment.setLeftValue(data.getInviter_ticket());
                pkFragment.setRightValue(data.getInvitee_ticket());
            } else {
                pkFragment.showPkState(data.getInviter_avatar(), data.getInviter_nickname(),
                        data.getInviter());
                pkFragment.setRankListener(data.getInvitee(), data.getInviter(), data.getMatchid()+"");

                pkFragment.setLeftValue(data.getInvitee_ticket());
                pkFragment.setRightValue(data.getInviter_ticket());
            }
            pkFragment.startCountDown(data.getDuration(),data.getModtime());
            viewModel.startRtmpPublish(data.getMatchid());
        }
        shrinkPreview();
    }

    @Override
    public void onPkScoreChanged(int value, long len) {
        // Scores are applied only while the PK layout is visible. A value of 1 updates the left
        // side and any other value the right.
        if(binding.frameBottomLeft.getVisibility() == View.VISIBLE){
            if(value == 1){
                pkFragment.setLeftValue(len);
            }else{
                pkFragment.setRightValue(len);
            }
        }
    }


    @Override
    public void onPkChatMessage(ChatRoomMessageBeen bean) {
        if(binding.frameBottomLeft.getVisibility() == View.VISIBLE && pkFragment != null){
            // Only the left value is updated, from the message's own-side count.
            pkFragment.setLeftValue(bean.getOur_theirs());
        }
    }

    /**
     * Moves into the PK layout over 500 ms. The camera halves its width about its left edge, the
     * controls shrink vertically to scaleRatio, and bottomBar halves about its right edge, opening
     * room for the linked view. frameBottomLeft moves down by the offset computed as in
     * expandPreview.
     */
    public void shrinkPreview() {
        float camHeight = binding.controlsLayout.getHeight() / 3 * (1 - scaleRatio);
        binding.frameBottomLeft.setTranslationY(camHeight);
        binding.controlsLayout.setPivotX(screenWidth / 2);
        binding.controlsLayout.setPivotY(binding.controlsLayout.getHeight() / 3);
        binding.cameraView.setPivotX(0f);
        binding.cameraView.setPivotY(binding.cameraView.getHeight() / 3);
        binding.bottomBar.setPivotX(screenWidth);
        binding.bottomBar.setPivotY(binding.bottomBar.getHeight() / 3);

        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.cameraView, "scaleX", 1f, 0.5f);
        animator1.setDuration(500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.controlsLayout, "scaleY", 1f, scaleRatio);
        animator2.setDuration(500);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(binding.bottomBar, "scaleX", 1f, .5f);
        animator3.setDuration(500);

        // Replaces any earlier set held in animatorSet; the previous one is not cancelled here.
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.bottomBar.setVisibility(View.VISIBLE);
                // The PK frame and bottom bar appear only after the shrink finishes, which also
                // re-enables score updates.
                binding.frameBottomLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animatorSet.start();
    }
}
