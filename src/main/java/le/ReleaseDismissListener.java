/*
 * Runs when the dialog it is attached to closes: it opens the release result's deal URL from the
 * release activity, then calls finish on the view model.
 */
package le;

import android.content.DialogInterface;


import app.file.UrlRouter;
import jr.yaodian.repository.model.home.ReleaseResultEntity;
import jr.yaodian.tv.ui.home.activity.ReleaseActivity;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;

// 提示框关闭后打开优惠链接
public final class ReleaseDismissListener
    implements DialogInterface.OnDismissListener {

    public final ReleaseViewModel viewModel;
    public final ReleaseResultEntity result;
    public final ReleaseActivity activity;

    public ReleaseDismissListener(ReleaseActivity releaseActivity, ReleaseResultEntity releaseResultEntity, ReleaseViewModel releaseViewModel) {
        this.activity = releaseActivity;
        this.result = releaseResultEntity;
        this.viewModel = releaseViewModel;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The URL is read from the result at dismiss time, not when the listener is built.
        UrlRouter.openUrl(this.activity, this.result.getDealUrl());
        // This runs only after openUrl returns, so the link is opened before the view model
        // finishes.
        this.viewModel.finish();
    }
}
