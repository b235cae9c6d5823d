/*
 * Click handler for a BaseQuickAdapter list that reads the user info from the view model at click
 * time and opens a page URL built from its uid. The variant given at construction picks the page;
 * the clicked position and view are not used.
 */
package app.hilt.personal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jr.yaodian.repository.model.user.UserInfoEntity;
import jr.yaodian.tv.ui.personal.activity.OtherInfoNewActivity;
import jr.yaodian.tv.ui.personal.vm.OtherInfoNewViewModel;
import app.file.UrlRouter;
import app.file.WeexPageUrls;

/**
 * Opens a page for the shown user's uid; the variant selects which page.
 */
public final class OtherInfoNewItemClickListener implements OnItemClickListener {
    public final OtherInfoNewActivity activity;
    public final OtherInfoNewViewModel viewModel;
    /**
     * 0 selects the achievement page; every other value falls to the default branch, which opens
     * the certificate page.
     */
    public final int variant;

    public OtherInfoNewItemClickListener(final OtherInfoNewActivity activity, final OtherInfoNewViewModel viewModel, final int variant) {
        this.variant = variant;
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        final int variant = this.variant;
        // Stays empty when the LiveData holds no value yet or the entity's uid is null, so the
        // page still opens, with an empty uid.
        String uid = "";
        switch (variant) {
            // Written first but reached only for nonzero variants, for example 1 or -1.
            default: {
                final OtherInfoNewActivity activity = this.activity;
                final OtherInfoNewViewModel viewModel = this.viewModel;
                final UserInfoEntity userInfoEntity = viewModel.getUserInfo().getValue();
                if (userInfoEntity != null) {
                    final String entityUid = userInfoEntity.getUid();
                    if (entityUid != null) {
                        uid = entityUid;
                    }
                }
                UrlRouter.openUrl(activity, WeexPageUrls.certificatePageUrl(uid));
                return;
            }
            // Same uid lookup as the default branch; only the URL builder differs.
            case 0: {
                final OtherInfoNewActivity activity = this.activity;
                final OtherInfoNewViewModel viewModel = this.viewModel;
                final UserInfoEntity userInfoEntity = viewModel.getUserInfo().getValue();
                if (userInfoEntity != null) {
                    final String entityUid = userInfoEntity.getUid();
                    if (entityUid != null) {
                        uid = entityUid;
                    }
                }
                UrlRouter.openUrl(activity, WeexPageUrls.achievementPageUrl(uid));
                return;
            }
        }
    }
}
