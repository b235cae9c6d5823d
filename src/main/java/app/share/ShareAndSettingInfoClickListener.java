/*
 * Handles clicks on a ShareAndSettingDialog that need the ShareAndSettingEntity captured at
 * construction. Kinds 0 and 1 first pass "wechat" or "circle_friends" to the dialog's
 * invokeCallback and go on only when it returns Boolean.TRUE. They then check that channel's
 * canShare switch and ask the view model for share info with index 0 or 1. Any other kind picks a
 * URL from the entity's share entries, hands it to the view model's download, and then reports
 * "download" through invokeCallback.
 */
package app.share;

import android.view.View;

import com.common.base.BaseViewModel;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.ShareEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;
import tv.fenrorix.share.vm.ShareAndSettingViewModel;

/**
 * Click handler of {@link ShareAndSettingDialog} that needs the share info:
 * kind 0 shares to WeChat, kind 1 to the friends circle, any other kind downloads.
 */
public final class ShareAndSettingInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareAndSettingDialog dialog;
    public final ShareAndSettingEntity info;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Comparing with Boolean.TRUE.equals lets only an exact TRUE result continue; a
                // null or false result ends the click here.
                if (Boolean.TRUE.equals(dialog.invokeCallback("wechat", false))) {
                    // sharing is allowed unless the switch says otherwise
                    boolean canShare = true;
                    SwitchItemEntity wechat = info.getSwitch().getWechat();
                    if (wechat != null) {
                        Boolean value = wechat.getCanShare();
                        if (value != null) {
                            canShare = value;
                        }
                    }
                    if (canShare) {
                        ShareAndSettingViewModel model = dialog.getViewModel();
                        if (model != null) {
                            model.getShareInfo(0);
                        }
                    }
                }
                return;
            }
            case 1: {
                if (Boolean.TRUE.equals(dialog.invokeCallback("circle_friends", false))) {
                    SwitchItemEntity circleFriends = info.getSwitch().getCircleFriends();
                    Boolean value;
                    boolean canShare;
                    // Same default as the WeChat branch, written as one condition: a missing
                    // switch item or a null canShare both count as allowed.
                    if (circleFriends != null && (value = circleFriends.getCanShare()) != null) {
                        canShare = value;
                    } else {
                        canShare = true;
                    }
                    if (canShare) {
                        ShareAndSettingViewModel model = dialog.getViewModel();
                        if (model != null) {
                            model.getShareInfo(1);
                        }
                    }
                }
                return;
            }
            default: {
                // prefer the local share entry, fall back to the regular one when it gives no url
                ShareEntity shareLocal = info.getShareLocal();
                String url = null;
                if (shareLocal != null) {
                    // Only content type 1 yields the entry's URL. Any other type gives "", which
                    // is non-null and so blocks the fallback below. Example: a local entry of type
                    // 2 together with a regular entry of type 1 downloads with "" and never uses
                    // the regular URL.
                    url = shareLocal.getContentType() == 1 ? shareLocal.getUrl() : "";
                }
                // Reached when there is no local entry or its type-1 URL is null; if the regular
                // entry is also missing, download receives null.
                if (url == null) {
                    ShareEntity share = info.getShare();
                    if (share != null) {
                        url = share.getContentType() == 1 ? share.getUrl() : "";
                    } else {
                        url = null;
                    }
                }
                ShareAndSettingViewModel model = dialog.getViewModel();
                if (model != null) {
                    model.download(url, null);
                }
                // Runs even when the view model is null, so the dialog is told about the download
                // whatever happened above.
                dialog.invokeCallback("download", true);
            }
        }
    }

    public ShareAndSettingInfoClickListener(ShareAndSettingEntity shareAndSettingEntity, ShareAndSettingDialog shareAndSettingDialog) {
        // This constructor always sets kind 2, which reaches the default branch and makes it a
        // download listener; its parameters take the entity first and the dialog second.
        this.kind = 2;
        this.info = shareAndSettingEntity;
        this.dialog = shareAndSettingDialog;
    }

    public ShareAndSettingInfoClickListener(ShareAndSettingDialog shareAndSettingDialog, ShareAndSettingEntity shareAndSettingEntity, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingDialog;
        this.info = shareAndSettingEntity;
    }
}
