/*
 * Moves a tips dialog backward or forward through a shared list of tips. It uses the dialog's own
 * currentIndex as the position and asks the dialog to redraw after each step.
 */
package app.dialog;

import android.view.View;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import jr.yaodian.tv.ui.home.dialog.HomeTipsDialog;

public final class PagerClickListener implements View.OnClickListener {
    public final HomeTipsDialog dialog;
    /**
     * The same list instance is passed to showTip on every click, so it must match what the dialog
     * displays.
     */
    public final ArrayList list;
    public final int kind;


    public PagerClickListener(HomeTipsDialog homeTipsDialog, ArrayList list,int kind) {
        this.kind = kind;
        this.dialog = homeTipsDialog;
        this.list = list;
    }

    // kind 0 steps back to the previous tip, any other kind steps forward or closes on the last one
    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:{
                HomeTipsDialog dialog = this.dialog;
                ArrayList list = this.list;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // At index 0 a back click is ignored, so the index cannot go below zero.
                if (dialog.currentIndex != 0) {
                    dialog.currentIndex--;
                    dialog.showTip(list);
                }
            } return;
            default:{
                HomeTipsDialog dialog = this.dialog;
                ArrayList list = this.list;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The dialog closes only when the index is exactly the last position. With an
                // empty list, size() - 1 is -1, so the index is advanced instead.
                if (dialog.currentIndex == list.size() - 1) {
                    dialog.closeDialog();
                } else {
                    dialog.currentIndex++;
                    dialog.showTip(list);
                }
            }return;
        }

    }
}
