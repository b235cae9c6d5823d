/*
 * Runs the bottom control bar of the broadcaster's live screen. Events from PublisherViewModel
 * open a bottom "more" popup, a share popup, a PK dialog or link-mic UI, and toggle a waiting
 * overlay. Camera and stream actions go to a DlPublisherViewModel requested with the activity as
 * owner. initData binds that model into the layout and hands it to the fragment's own view model.
 * Both popups are built on first use and reused, and the share view also receives activity
 * results.
 */
package jr.yaodian.tv.live.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import lib.common.base.core.event.EventPoster;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.widget.ActionSheetDialog;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentPublisherBinding;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.PublisherViewModel;
import jr.yaodian.tv.live.widget.PublisherMoreView;
import jr.yaodian.tv.po.event.POMiniCardEventBean;
import jr.yaodian.tv.share.view.ShareView;

public class PublisherBottomFragment extends BaseFragment<FragmentPublisherBinding, PublisherViewModel> implements PublisherMoreView.MoreActionListener {
    /**
     * Each popup is created lazily on its first show and kept for reuse; null means it has never
     * been shown.
     */
    public PopupWindow moreWindow;
    public PopupWindow shareWindow;
    public DlPublisherViewModel publisherModel;// 该viewModel是activity级别的
    public ShareView shareView;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_publisher;
    }

    @Override
    public int initVariableId() {
        return 77;
    }

    /**
     * This must run before any listener or event uses publisherModel. showShareWindow and
     * showLinkMicSheet dereference it without a null check.
     */
    @Override
    public void initData() {
        super.initData();
        publisherModel = createViewModel(getActivity(), DlPublisherViewModel.class);
        binding.setDlPublisher(publisherModel);
        viewModel.setDownloadViewModel(publisherModel);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Only a true value opens the more popup; false is ignored.
        viewModel.goLiveEvent.observe(this, live -> {
            if (live) {
                showMoreWindow();
            }
        });

        // Only a false value acts, dismissing the share popup if it was ever built.
        viewModel.endLiveEvent.observe(this,
                b -> {
                    if (!b) {
                        if (shareWindow != null) {
                            shareWindow.dismiss();
                        }
                    }
                });

        viewModel.closeEvent.observe(this, b -> {
            if (b) {
                binding.waitVideo.setVisibility(View.VISIBLE);
            } else {
                binding.waitVideo.setVisibility(View.GONE);
            }
        });

        viewModel.muteEvent.observe(this, event -> {
            showPkDialog();
        });

        // A true value opens the link-mic dialog; false opens the link-mic action sheet instead.
        viewModel.hideEvent.observe(this, linked -> {
            if (linked) {
                showLinkMicDialog();
            } else {
                showLinkMicSheet();
            }
        });
    }

    /**
     * The popup is created focusable, with a transparent background drawable, and shown anchored
     * to vLine at the bottom center. Later calls skip construction and just show the same window
     * again.
     */
    public final void showMoreWindow() {
        if (moreWindow == null) {
            PublisherMoreView pmv = new PublisherMoreView(getActivity());
            pmv.setListener(this);
            moreWindow = new PopupWindow(pmv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            moreWindow.setTouchable(true);
            moreWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), android.R.color.transparent)));
            moreWindow.setAnimationStyle(R.style.legacy_popup_bottom_animation);
        }
        moreWindow.showAtLocation(binding.vLine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The share data uses the signed-in user and publisherModel's liveId as read when the window
     * is first built. Later shows reuse that same ShareView and its data.
     */
    public final void showShareWindow() {
        if (shareWindow == null) {
            shareView = new ShareView(getContext());
            UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
            shareView.startShare(getActivity(), "live", userInfoBeen.getUid(), publisherModel.liveId.getValue(),
                    userInfoBeen.getNickname(), userInfoBeen.getAvatar());
            shareWindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            shareWindow.setTouchable(true);
            shareWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), android.R.color.transparent)));
            shareWindow.setAnimationStyle(R.style.legacy_popup_bottom_animation);
        }
        shareWindow.showAtLocation(binding.vLine, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The more-view callbacks map to publisher actions: follow switches the camera and report
     * toggles mirroring. Both leave the popup open and do nothing while publisherModel is null.
     */
    @Override
    public void onFollow() {
        if (publisherModel != null) {
            publisherModel.switchCamera();
        }
    }

    @Override
    public void onReport() {
        if (publisherModel != null) {
            publisherModel.toggleMirror();
        }
    }

    /**
     * The popup is closed before the stream listener is registered.
     */
    @Override
    public void onCopyLink() {
        dismissMoreWindow();
        if (publisherModel != null) {
            publisherModel.registerStreamListener();
        }
    }

    @Override
    public void onShare() {
    }

    /**
     * Cancel swaps popups: the more window closes, then the share window opens.
     */
    @Override
    public void onCancel() {
        dismissMoreWindow();
        showShareWindow();
    }

    public final void dismissMoreWindow() {
        if (moreWindow != null) {
            moreWindow.dismiss();
        }
    }

    /**
     * Looks for an existing dialog by tag and shows it again. Repeated events therefore never add
     * a second LinkMicDialogFragment to the child manager.
     */
    public final void showLinkMicDialog() {
        FragmentManager fm = getChildFragmentManager();
        LinkMicDialogFragment fragment = (LinkMicDialogFragment) fm.findFragmentByTag("linkMic");
        if (fragment != null) {
            fragment.requireDialog().show();
        } else {
            fragment = new LinkMicDialogFragment();
            fragment.show(fm, "linkMic");
        }
    }

    /**
     * Index 0 posts event 986 with a mini-card bean whose uid is set only when a link user exists.
     * Index 1 posts code 812, and any other index does nothing.
     */
    public final void showLinkMicSheet() {
        ActionSheetDialog.createLinkMic(getActivity(), true, index -> {
            switch (index) {
                case 0:
                    POMiniCardEventBean event = new POMiniCardEventBean();
                    UserInfoBeen linkUser = publisherModel.linkUser.getValue();
                    if (linkUser != null) {
                        event.uid = linkUser.getUid();
                    }
                    EventPoster.INSTANCE.post(986, event);
                    break;
                case 1:
                    EventPoster.postCode(812);
                    break;
            }
        }).show();
    }

    /**
     * Uses the same reuse-by-tag pattern as showLinkMicDialog, with the tag "pk".
     */
    public final void showPkDialog() {
        FragmentManager fm = getChildFragmentManager();
        PKPagerFragment fragment = (PKPagerFragment) fm.findFragmentByTag("pk");
        if (fragment != null) {
            fragment.requireDialog().show();
        } else {
            fragment = new PKPagerFragment();
            fragment.show(fm, "pk");
        }
    }

    /**
     * Results reach the share view only after showShareWindow has created it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (shareView != null) {
            shareView.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
