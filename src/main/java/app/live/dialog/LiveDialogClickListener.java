/*
 * Builds one of three live-management list dialogs when its view is clicked, chosen by the
 * dialogType passed in. Every branch reads the owning ManageDialog and the LiveEntity captured at
 * construction, puts the live into a fresh Bundle under live_info, and shows the new dialog on
 * ManageDialog's child fragment manager. Each dialog uses its class simple name as the fragment
 * tag.
 */
package app.live.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import jr.yaodian.live.dialog.LiveAdminListDialog;
import jr.yaodian.live.dialog.LiveBannedListDialog;
import jr.yaodian.live.dialog.LiveBlackListDialog;
import jr.yaodian.repository.model.live.LiveEntity;

// Opens the admin (0), banned (1) or black (other) list dialog for the given live.
public final class LiveDialogClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each click reads it to pick the branch.
     */
    public final int dialogType;
    public final ManageDialog manageDialog;
    public final LiveEntity liveInfo;

    @Override
    public final void onClick(View view) {
        switch (this.dialogType) {
            case 0:
                ManageDialog owner = this.manageDialog;
                LiveEntity info = this.liveInfo;
                // Stops with an exception if the owner is null, before any fragment manager is
                // used.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                // The child manager nests the list dialog inside ManageDialog, so it lives and
                // dies with that dialog.
                FragmentManager manager = owner.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                LiveAdminListDialog adminDialog = new LiveAdminListDialog();
                Bundle args = new Bundle();
                args.putParcelable("live_info", info);
                adminDialog.setArguments(args);
                // show can throw, for example after the manager has saved its state; the exception
                // is printed and the click does nothing else.
                try {
                    adminDialog.show(manager, LiveAdminListDialog.class.getSimpleName());
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
                return;
            case 1:
                ManageDialog owner2 = this.manageDialog;
                LiveEntity info2 = this.liveInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner2, "this$0");

                FragmentManager manager2 = owner2.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager2, "childFragmentManager");
                LiveBannedListDialog bannedDialog = new LiveBannedListDialog();
                Bundle args2 = new Bundle();
                args2.putParcelable("live_info", info2);
                bannedDialog.setArguments(args2);
                try {
                    bannedDialog.show(manager2, LiveBannedListDialog.class.getSimpleName());
                } catch (Exception exc2) {
                    exc2.printStackTrace();
                }
                return;
            // Any value other than 0 or 1, such as 2 or -1, opens the black-list dialog.
            default:
                ManageDialog owner3 = this.manageDialog;
                LiveEntity info3 = this.liveInfo;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner3, "this$0");

                FragmentManager manager3 = owner3.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager3, "childFragmentManager");
                LiveBlackListDialog blackDialog = new LiveBlackListDialog();
                Bundle args3 = new Bundle();
                args3.putParcelable("live_info", info3);
                blackDialog.setArguments(args3);
                try {
                    blackDialog.show(manager3, LiveBlackListDialog.class.getSimpleName());
                } catch (Exception exc3) {
                    exc3.printStackTrace();
                }
                return;
        }
    }

    /**
     * dialogType comes last here although it is the first field; callers pass owner, live, then
     * type.
     */
    public LiveDialogClickListener(ManageDialog manageDialog, LiveEntity liveInfo, int dialogType) {
        this.dialogType = dialogType;
        this.manageDialog = manageDialog;
        this.liveInfo = liveInfo;
    }
}
