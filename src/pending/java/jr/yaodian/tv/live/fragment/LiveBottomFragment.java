/*
 * Bottom control bar of the live player screen. It gets a LivePlayViewModel for the activity and
 * hands it to its own view model and to the layout, then reacts to LiveData from both: a
 * more-actions popup, a share popup, a follow prompt that hides itself again, and a link-mic
 * button whose icon animates while an application or link is active. The more popup's menu calls
 * back through LivePlayMoreView.MoreActionListener, and applying for the mic first asks for camera
 * and microphone permission. Popups and the permission subscription are released in onDestroy.
 */
package jr.yaodian.tv.live.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import lib.common.base.core.event.EventMessage;
import c.s.a.a;

import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.ToastUtils;
import com.calvafen.atlas.common.widget.ActionSheetDialog;
import com.calvafen.atlas.common.widget.BaseImageView;

import io.reactivex.disposables.Disposable;
import e.a.n.e_2;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FragmentLiveBottomBinding;
import jr.yaodian.tv.live.viewmodel.LiveBottomViewModel;
import jr.yaodian.tv.live.viewmodel.LivePlayViewModel;
import jr.yaodian.tv.live.widget.LivePlayMoreView;
import jr.yaodian.tv.share.view.ShareView;

import org.greenrobot.eventbus.EventBus;

public class LiveBottomFragment extends BaseFragment<FragmentLiveBottomBinding, LiveBottomViewModel>
        implements LivePlayMoreView.MoreActionListener {

    public PopupWindow morePopup;
    public PopupWindow sharePopup;
    public ShareView shareView;
    public LivePlayViewModel livePlayViewModel;
    public Disposable disposable;
    public AnimationDrawable animationDrawable;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_bottom;
    }

    @Override
    public int initVariableId() {
        return 52;
    }

    @Override
    public void initData() {
        super.initData();
        // Must be set here, before initViewObservable observes its LiveData.
        livePlayViewModel = this.createViewModel(getActivity(), LivePlayViewModel.class);
        viewModel.setPlayViewModel(livePlayViewModel);
        binding.setLivePlay(livePlayViewModel);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only true opens the popup; closing goes through dismissMorePopup.
        viewModel.panelVisibleEvent.observe(this, isOpen -> {
            if (isOpen) {
                showMorePopup();
            }
        });
        livePlayViewModel.followedEvent.observe(this, followed -> {
            // When not followed, the prompt is shown and hidden again 10000 ms later; the null
            // check covers the view being destroyed before the delay ends.
            binding.contentLayout.setVisibility(followed ? View.GONE : View.VISIBLE);
            if (!followed) {
                TitanApplication.getInstance().postDelayedToMain(() -> {
                    if (binding != null) binding.contentLayout.setVisibility(View.GONE);
                }, 10000);
            }
        });

        viewModel.followEvent.observe(this, hasFollowed -> {
            if (!hasFollowed && sharePopup != null) {
                sharePopup.dismiss();
            }
        });

        // true runs the camera and microphone permission check before applying; false opens the
        // link-mic sheet whose item calls cancelApply.
        viewModel.applyEvent.observe(this, state -> {
            if (state) {
                requestCameraPermission();
            } else {
                showLinkMicMenu();
            }
        });

        viewModel.appliedState.observe(this, isGranted -> {
            BaseImageView imageView = binding.followButton;
            if (isGranted) {
                imageView.setImageResource(R.drawable.record_beauty_type_2);
                // The cast needs the resource to be an animation drawable; the reference is kept
                // so later observers can stop it.
                animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
            } else {
                String linkId = livePlayViewModel.linkId.getValue();
                // Resets to the idle icon only when no link id is set, so the animation started by
                // the linkId observer keeps running.
                if (TextUtils.isEmpty(linkId)) {
                    if (animationDrawable != null) {
                        animationDrawable.stop();
                    }
                    imageView.setImageResource(R.drawable.legacy_link_mic_idle);
                }
            }
        });

        livePlayViewModel.linkId.observe(this, linkId -> {
            BaseImageView imageView = binding.followButton;
            // An empty or null link id stops any running animation and shows the idle icon; any
            // other value starts the other animation.
            if (TextUtils.isEmpty(linkId)) {
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }
                imageView.setImageResource(R.drawable.legacy_link_mic_idle);
            } else {
                imageView.setImageResource(R.drawable.record_beauty_type_3);
                animationDrawable = (AnimationDrawable) imageView.getDrawable();
                animationDrawable.start();
            }
        });
    }

    @Override
    public void onFollow() {
        dismissMorePopup();
        showSharePopup();
    }

    @Override
    public void onRefresh() {
        ToastUtils.showToast("record");
    }

    @Override
    public void onGift() {
        dismissMorePopup();
        livePlayViewModel.micEvent.setValue(true);
    }

    @Override
    public void onMute() {
        EventBus.getDefault().post(new EventMessage(959, null));
    }

    @Override
    public void onInvite() {
        dismissMorePopup();
        // Text chosen in the report sheet goes to sendMessage, and the more popup opens again
        // whenever the sheet closes.
        ActionSheetDialog.createReport(getActivity(), content -> viewModel.sendMessage(content))
                .setOnDismissListener(dialog -> showMorePopup())
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share view once it has been created.
        if (shareView != null) {
            shareView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the permission subscription, if there is one, before both popups are dismissed.
        if (disposable != null && !disposable.a()) {
            disposable.dispose();
        }
        dismissMorePopup();
        if (sharePopup != null) sharePopup.dismiss();
        super.onDestroy();
    }

    @Override
    public void onReport() {
        dismissMorePopup();
        livePlayViewModel.dismissEvent.setValue(true);
    }

    public final void requestCameraPermission() {
        // Requests CAMERA and RECORD_AUDIO together. When permission.b is true the callback
        // applies for the mic; otherwise it opens the app settings.
        disposable = new c.s.a.b_2(this)
                .c(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .a((e_2<a>) permission -> {
                    if (permission.b) {
                        viewModel.applyForMic();
                    } else {
                        openPermissionSettings(getActivity());
                    }
                });
    }

    public final void dismissMorePopup() {
        if (morePopup != null) morePopup.dismiss();
    }

    public final void showLinkMicMenu() {
        ActionSheetDialog.createLinkMic(getActivity(), false, item -> viewModel.cancelApply()).show();
    }

    public final void showMorePopup() {
        // Built on first use and then reused, shown at the bottom centre of the window that holds
        // commentButton.
        if (morePopup == null) {
            LivePlayMoreView moreView = new LivePlayMoreView(getActivity());
            moreView.setListener(this);
            morePopup = new PopupWindow(moreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            morePopup.setTouchable(true);
            morePopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
            morePopup.setAnimationStyle(R.style.legacy_popup_bottom_animation);
        }
        morePopup.showAtLocation(binding.commentButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public final void showSharePopup() {
        FeedsEntity feedsEntity = livePlayViewModel.feedEntity.getValue();
        // Without feed data there is nothing to share, so a toast is shown and no popup opens.
        if (feedsEntity == null) {
            ToastUtils.showToast("live error");
            return;
        }
        if (sharePopup == null) {
            // The share view and its data (author uid and nickname, feed relateid and cover) are
            // fixed when the popup is first built; later calls reuse them.
            shareView = new ShareView(this.getContext());
            UserInfoBeen userInfo = feedsEntity.getAuthor();
            FeedEntity entity = feedsEntity.getFeed();
            shareView.startShare(getActivity(), "live",
                    userInfo.getUid(), entity.getRelateid(), userInfo.getNickname(), entity.getCover());
            sharePopup = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sharePopup.setTouchable(true);
            sharePopup.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.getContext(), android.R.color.transparent)));
            sharePopup.setAnimationStyle(R.style.legacy_popup_bottom_animation);
        }
        sharePopup.showAtLocation(binding.commentButton, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public final void openPermissionSettings(Activity activity) {
        ToastUtils.showToast(R.string.legacy_open_permission_settings);
        try {
            // Opens this app's details page in system settings through a package URI; any failure
            // is logged, not thrown.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.e("permission", e.getMessage());
        }
    }
}
