package lib.emoji.core.listener;

import android.view.View;

/** The private chat's more-plugin page (MorePluginView) reports a picture chosen, the gift item and the call item. */
public interface ChatPanelListener {
    void onImageSelected(String path);

    void onGiftItemClick(View view);

    void onCallApplyClick(View view);
}
