/*
 * Handles clicks on a ShareAndSettingOldDialog. Kind 0 walks from the view model to the
 * share-setting LiveData, its current entity, that entity's switch and the switch's report item.
 * If any step is null or the report's skip URL is empty, it sends "report" through invokeCallback;
 * otherwise it posts the URL as event 10026 through EventPoster. Other kinds send "public".
 */
package app.share;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import event.EventPoster;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.SwitchEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.dialog.ShareAndSettingOldDialog;
import tv.fenrorix.share.vm.ShareAndSettingOldViewModel;

/**
 * Click handler of {@link ShareAndSettingOldDialog}: kind 0 reports,
 * any other kind sends the "public" action.
 */
public final class ShareAndSettingOldReportClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareAndSettingOldDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ShareAndSettingOldViewModel model = dialog.getViewModel();
                LiveData infoData;
                ShareAndSettingEntity entity;
                SwitchEntity switchEntity;
                SwitchItemEntity report;
                String skipUrl;
                // The checks short-circuit from left to right, so each getter runs only on a
                // non-null receiver; the cast assumes the LiveData holds a ShareAndSettingEntity.
                if (model != null && (infoData = model.getShareSetting()) != null
                        && (entity = (ShareAndSettingEntity) infoData.getValue()) != null
                        && (switchEntity = entity.getSwitch()) != null && (report = switchEntity.getReport()) != null) {
                    skipUrl = report.getSkipUrl();
                } else {
                    skipUrl = null;
                }
                // without a report link the dialog handles the report itself
                if (TextUtils.isEmpty(skipUrl)) {
                    dialog.invokeCallback("report", true);
                } else {
                    // The skip URL travels as the event's payload, and in this case the dialog's
                    // callback is never invoked.
                    EventPoster.INSTANCE.post(10026, skipUrl);
                }
                return;
            }
            default:
                dialog.invokeCallback("public", true);
        }
    }

    public ShareAndSettingOldReportClickListener(ShareAndSettingOldDialog shareAndSettingOldDialog, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingOldDialog;
    }
}
