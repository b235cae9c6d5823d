/*
 * Handles clicks on a ShareAndSettingDialog, branching on the kind fixed at construction. Kind 0
 * follows the dialog's view model to its simple-user LiveData and then to that LiveData's current
 * list. When every step is non-null, it opens a ShareFriendsDialog with the list in its arguments
 * and a ShareToFriendCallback that links the picker back to this dialog. Every other kind forwards
 * "top" to the dialog's invokeCallback.
 */
package app.share;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;
import tv.fenrorix.share.dialog.ShareToFriendCallback;
import tv.fenrorix.share.dialog.ShareFriendsDialog;
import tv.fenrorix.share.vm.ShareAndSettingViewModel;

/**
 * Click handler of {@link ShareAndSettingDialog}: kind 0 opens the friends picker,
 * any other kind sends the "top" action.
 */
public final class ShareAndSettingDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is treated specially, so 1, 2 or -3 all end up sending "top".
     */
    public final int kind;
    public final ShareAndSettingDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ShareAndSettingViewModel model = dialog.getViewModel();
                if (model != null) {
                    LiveData userList = model.getSimpleUserList();
                    if (userList != null) {
                        // getValue returns the last value posted, so before the list has loaded it
                        // is null and the click does nothing.
                        List list = (List) userList.getValue();
                        if (list != null) {
                            FragmentManager supportFragmentManager = dialog.requireActivity().getSupportFragmentManager();
                            ShareFriendsDialog friendsDialog = new ShareFriendsDialog();
                            Bundle bundle = new Bundle();
                            // Bundle.putParcelableArrayList takes an ArrayList, so the plain List
                            // is copied into a new ArrayList before it is stored.
                            ArrayList users = new ArrayList<>();
                            users.addAll(list);
                            bundle.putParcelableArrayList("user_list", users);
                            bundle.putBoolean("share_card", false);
                            bundle.putString("target_id", "");
                            friendsDialog.setArguments(bundle);
                            friendsDialog.setOnFriendSelected(new ShareToFriendCallback(dialog, friendsDialog));
                            // show commits a fragment transaction, which throws
                            // IllegalStateException once the activity has saved its state; the
                            // exception is only printed and no picker appears.
                            try {
                                friendsDialog.show(supportFragmentManager, ShareFriendsDialog.class.getSimpleName());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            default:
                dialog.invokeCallback("top", true);
        }
    }

    public ShareAndSettingDialogClickListener(ShareAndSettingDialog shareAndSettingDialog, int kind) {
        this.kind = kind;
        this.dialog = shareAndSettingDialog;
    }
}
