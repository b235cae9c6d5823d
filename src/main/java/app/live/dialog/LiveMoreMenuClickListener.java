/*
 * Click handler for one entry of a MoreDialog: the action code picks which dialog opens next for
 * the stored live entity, and the MoreDialog is then dismissed. Codes 0, 2 and 3 open
 * LiveIntroduceDialog, PauseTipDialog and ManageDialog, code 1 opens a share-and-setting dialog,
 * and any other code opens LiveSettingDialog. Each branch needs the MoreDialog to be attached to
 * an activity, passes data as Parcelable arguments, tags the new dialog with its simple class name
 * and catches any error from showing it.
 */
package app.live.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.squareup.moshi.Moshi;

import jr.yaodian.live.dialog.LiveIntroduceDialog;
import jr.yaodian.live.dialog.MoreNewDialogFilter;
import jr.yaodian.live.dialog.LiveSettingDialog;
import jr.yaodian.repository.model.live.LiveEntity;
import jr.yaodian.repository.model.user.ShareAndSettingEntity;
import jr.yaodian.repository.model.user.ShareEntity;
import jr.yaodian.repository.model.user.SwitchEntity;

import logging.Logs;

import tv.fenrorix.share.dialog.ShareAndSettingDialog;

public final class LiveMoreMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so a given listener always opens the same dialog.
     */
    public final int action;
    public final MoreDialog owner;
    /**
     * May be null: the share branch then uses empty strings and a null id, while the other
     * branches put the null into their arguments.
     */
    public final LiveEntity liveEntity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Though written first, default runs only for codes other than 0 to 3; every case but
            // the last ends with break, so no branch falls into the next.
            default: {
                MoreDialog moreDialog = this.owner;
                LiveEntity liveEntity = this.liveEntity;
                FragmentActivity fragmentActivity = moreDialog.getActivity();
                // With no activity, for instance once the MoreDialog is detached, nothing new is
                // shown, but the MoreDialog is still dismissed below.
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        LiveSettingDialog liveSettingDialog = new LiveSettingDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("live_info", liveEntity);
                        liveSettingDialog.setArguments(bundle);
                        try {
                            // show commits a fragment transaction, which can throw once the
                            // activity state is saved; the exception is only printed and the click
                            // goes on to dismiss the MoreDialog.
                            liveSettingDialog.show(fragmentManager, LiveSettingDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                // Allowing state loss keeps this dismissal from throwing after state is saved; it
                // runs whether or not the new dialog appeared.
                moreDialog.dismissAllowingStateLoss();
                break;
            }
            case 0: {
                MoreDialog moreDialog = this.owner;
                LiveEntity liveEntity = this.liveEntity;
                FragmentActivity fragmentActivity = moreDialog.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        LiveIntroduceDialog liveIntroduceDialog = new LiveIntroduceDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("live_info", liveEntity);
                        liveIntroduceDialog.setArguments(bundle);
                        try {
                            liveIntroduceDialog.show(fragmentManager, LiveIntroduceDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                moreDialog.dismissAllowingStateLoss();
                break;
            }
            case 2: {
                MoreDialog moreDialog = this.owner;
                LiveEntity liveEntity = this.liveEntity;
                FragmentActivity fragmentActivity = moreDialog.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        PauseTipDialog pauseTipDialog = new PauseTipDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("live_info", liveEntity);
                        pauseTipDialog.setArguments(bundle);
                        try {
                            pauseTipDialog.show(fragmentManager, PauseTipDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                moreDialog.dismissAllowingStateLoss();
                break;
            }
            case 3: {
                MoreDialog moreDialog = this.owner;
                LiveEntity liveEntity = this.liveEntity;
                FragmentActivity fragmentActivity = moreDialog.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        ManageDialog manageDialog = new ManageDialog();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("live_info", liveEntity);
                        manageDialog.setArguments(bundle);
                        try {
                            manageDialog.show(fragmentManager, ManageDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                moreDialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                MoreDialog moreDialog = this.owner;
                LiveEntity liveEntity = this.liveEntity;
                FragmentActivity fragmentActivity = moreDialog.getActivity();
                if (fragmentActivity != null) {
                    FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        // The id stays null when there is no entity, while title, image and intro
                        // below fall back to an empty string whenever the entity or the field is
                        // null.
                        String liveId = liveEntity != null ? liveEntity.getId() : null;
                        String title;
                        if (liveEntity == null || (title = liveEntity.getTitle()) == null) {
                            title = "";
                        }
                        String image;
                        if (liveEntity == null || (image = liveEntity.getImage()) == null) {
                            image = "";
                        }
                        String intro;
                        if (liveEntity == null || (intro = liveEntity.getIntro()) == null) {
                            intro = "";
                        }
                        // Wraps the id as a one-field JSON object under a fixed key, so for id 42
                        // the value reads "42"; a null entity gives "null", because StringBuilder
                        // appends a null String as the text null.
                        String shareParams = new StringBuilder().append("{\"<&live&>\":\"")
                                .append(liveEntity != null ? liveEntity.getId() : null)
                                .append("\"}").toString();
                        ShareEntity shareEntity = new ShareEntity("600", liveId, 0, "", title, image, "H5_LIVE_SHARE",
                                intro, "", shareParams, "105", "", "", false, null, null, null, null, "", "", "",
                                "", "", "");
                        // A new Moshi is built on each click, and its LiveEntity adapter turns the
                        // whole entity into the JSON text stored in ShareAndSettingEntity next to
                        // the share entity and a fresh SwitchEntity.
                        Moshi.Builder moshiBuilder = new Moshi.Builder();
                        String liveJson = moshiBuilder.build().adapter(LiveEntity.class).toJson(liveEntity);
                        ShareAndSettingEntity shareAndSettingEntity = new ShareAndSettingEntity(new SwitchEntity(), shareEntity, null, null,
                                liveJson);
                        ShareAndSettingDialog shareAndSettingDialog = new ShareAndSettingDialog();
                        // Logs the complete entity, serialized live JSON included, before it goes
                        // into the arguments.
                        Logs.debugObject(shareAndSettingEntity);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("share_setting_info", shareAndSettingEntity);
                        shareAndSettingDialog.setArguments(bundle);
                        // The shared MoreNewDialogFilter instance is set on the dialog object
                        // directly rather than carried in the arguments Bundle.
                        shareAndSettingDialog.setCallback(MoreNewDialogFilter.INSTANCE);
                        try {
                            shareAndSettingDialog.show(fragmentManager, ShareAndSettingDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                moreDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Parameters come in the order MoreDialog, entity, action, unlike the field order; nothing is
     * checked, so a null MoreDialog fails only when onClick calls getActivity on it.
     */
    public LiveMoreMenuClickListener(MoreDialog moreDialog, LiveEntity liveEntity, int action) {
        this.action = action;
        this.owner = moreDialog;
        this.liveEntity = liveEntity;
    }
}
