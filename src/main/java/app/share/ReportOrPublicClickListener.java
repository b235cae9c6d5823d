/*
 * Handles clicks for the report and public actions. For action 0 it looks up an optional report
 * URL in the dialog's current share data and either posts that URL as an event or lets the dialog
 * handle the report. Any other action invokes the "public" callback.
 */
package app.share;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import event.EventPoster;

import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.SwitchEntity;
import jr.yaodian.repository.model.user.SwitchItemEntity;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;
import tv.fenrorix.share.vm.ShareAndSettingViewModel;
import tv.fenrorix.share.vm.ShareViewModel;

public final class ReportOrPublicClickListener implements View.OnClickListener {
    public final ShareAndSettingDialog dialog;
    public final int action;

    public ReportOrPublicClickListener(ShareAndSettingDialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The cast requires the dialog's view model to be a ShareAndSettingViewModel; any
                // other type throws ClassCastException.
                ShareViewModel vm = (ShareAndSettingViewModel) dialog.getViewModel();
                String skipUrl = null;
                // A null view model, LiveData value, switch entity or report entry at any step
                // leaves skipUrl null, which sends the click to the "report" callback.
                LiveData shareData = vm != null ? vm.getShareData() : null;
                ShareAndSettingEntity shareAndSettingEntity = shareData != null ? (ShareAndSettingEntity) shareData.getValue() : null;
                if (shareAndSettingEntity != null) {
                    SwitchEntity switchEntity = shareAndSettingEntity.getSwitch();
                    if (switchEntity != null) {
                        SwitchItemEntity report = switchEntity.getReport();
                        if (report != null) {
                            skipUrl = report.getSkipUrl();
                        }
                    }
                }
                // Without a configured report page the dialog handles the report itself.
                if (TextUtils.isEmpty(skipUrl)) {
                    dialog.invokeCallback("report", true);
                    break;
                } else {
                    // The non-empty URL is posted through the shared event poster under code 10026
                    // instead of going through the dialog callback.
                    EventPoster.INSTANCE.post(10026, skipUrl);
                    break;
                }
            default:
                // Every action other than 0 lands here.
                dialog.invokeCallback("public", true);
                break;
        }
    }
}
