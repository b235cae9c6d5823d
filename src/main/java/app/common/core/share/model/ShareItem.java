package app.common.core.share.model;

import android.view.View;

import command.BindingCommand;

/**
 * One share target of the legacy share panel (written from its callers, ShareViewAdapter and the
 * item_share binding): its icon and title resources and the command a tap runs.
 */
public class ShareItem {
    public int imageRes;
    public int titleRes;
    public BindingCommand<View> clickEvent;
}
