/*
 * Handles two click actions of a pull-more dialog in one listener class, chosen by which
 * constructor built it. Both actions end by dismissing the dialog with state loss allowed, so a
 * click after state saving does not throw.
 */
package app.live.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import event.EventPoster;
import jr.yaodian.live.dialog.LiveReportDialog;
import jr.yaodian.repository.model.live.LiveEntity;

/**
 * Click listener of {@link PullMoreDialog}: posts the live entity event or opens the report dialog.
 */
public final class PullMoreClickListener implements View.OnClickListener {
    public final PullMoreDialog fragment;
    
    public final LiveEntity liveEntity;
    
    /** Selects the click action: 0 posts the live entity event, 1 opens the report dialog. */
    public final int kind;
    
    /**
     * The fragment-first argument order sets kind 1, the report action.
     */
    public PullMoreClickListener(PullMoreDialog fragment, LiveEntity liveEntity) {
        kind = 1;
        this.fragment = fragment;
        this.liveEntity = liveEntity;
    }
    
    /**
     * The entity-first argument order sets kind 0, the event action; the two constructors differ
     * only in parameter order.
     */
    public PullMoreClickListener(LiveEntity liveEntity, PullMoreDialog fragment) {
        kind = 0;
        this.liveEntity = liveEntity;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        // Any kind other than 0 takes the report branch.
        switch (kind) {
            case 0: {
                LiveEntity liveEntity = this.liveEntity;
                DialogFragment fragment = this.fragment;
                
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Posts the entity under event code 20006, then closes the dialog.
                EventPoster.INSTANCE.post(20006, liveEntity);
                fragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                PullMoreDialog fragment = this.fragment;
                LiveEntity liveEntity = this.liveEntity;
                
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // With no activity or fragment manager no report dialog is shown, but the dismiss
                // below still runs.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        String anchorId = null;
                        // A null entity leaves report_uid null in the arguments.
                        if (liveEntity != null) anchorId = liveEntity.getAnchor();
                        
                        LiveReportDialog dialog = new LiveReportDialog();
                        Bundle bundle = new Bundle();
                        bundle.putString("report_uid", anchorId);
                        dialog.setArguments(bundle);
                        // A failed show is printed and swallowed, so the pull-more dialog is still
                        // dismissed.
                        try {
                            dialog.show(fragmentManager, LiveReportDialog.class.getSimpleName());
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
                
                fragment.dismissAllowingStateLoss();
                return;
            }
            
        }
    }
}
