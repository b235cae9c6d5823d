package app.common.core.share.model;

import android.view.View;

import command.BindingCommand;

/**
 * One share target of the legacy share panel (used by ShareViewAdapter, the
 * item_share binding and ShareView): its icon and title resources, the command a tap runs and the
 * platform key a tap shares to.
 */
public class ShareItem {
    public int imageRes;
    public int titleRes;
    public BindingCommand<View> clickEvent;
    public String target;
}
