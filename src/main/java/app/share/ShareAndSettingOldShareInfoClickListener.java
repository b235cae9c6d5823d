/*
 * Handles clicks on a ShareAndSettingOldDialog that need the ShareAndSettingEntity given at
 * construction. Both branches follow one pattern: pass the channel name to the dialog's
 * invokeCallback, continue only on Boolean.TRUE, and read that channel's canShare switch, where a
 * missing item or a null value means allowed. They then request share info from the view model.
 */
package app.share;

import android.view.View;

import com.common.base.BaseViewModel;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;
import tv.fenrorix.share.vm.ShareAndSettingOldViewModel;

/**
 * Click handler of {@link ShareAndSettingOldDialog} that needs the share info:
 * kind 0 shares to the friends circle, any other kind to WeChat.
 */
public final class ShareAndSettingOldShareInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareAndSettingOldDialog dialog;
    public final ShareAndSettingEntity info;

    @Override
    public final void onClick(View view) {
        // Here kind 0 requests share-info index 1 and every other kind requests index 0, the
        // reverse of the mapping in ShareAndSettingInfoClickListener.
        switch (kind) {
            case 0: {
                // Only an exact TRUE result goes on; a null or false result from invokeCallback
                // stops the share at this point.
                if (Boolean.TRUE.equals(dialog.invokeCallback("circle_friends", false))) {
                    SwitchItemEntity circleFriends = info.getSwitch().getCircleFriends();
                    Boolean value;
                    boolean canShare;
                    if (circleFriends != null && (value = circleFriends.getCanShare()) != null) {
                        canShare = value;
                    } else {
                        canShare = true;
                    }
                    if (canShare) {
                        ShareAndSettingOldViewModel model = dialog.getViewModel();
                        // With no view model, the request is dropped without any notice.
                        if (model != null) {
                            model.getShareInfo(1);
                        }
                    }
                }
                return;
            }
            default: {
                // Every kind other than 0 lands here, for example 1 or -1.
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
                        ShareAndSettingOldViewModel model = dialog.getViewModel();
                        if (model != null) {
                            model.getShareInfo(0);
                        }
                    }
                }
            }
        }
    }

    public ShareAndSettingOldShareInfoClickListener(ShareAndSettingOldDialog shareAndSettingOldDialog, ShareAndSettingEntity shareAndSettingEntity, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingOldDialog;
        this.info = shareAndSettingEntity;
    }
}
