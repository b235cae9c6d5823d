package app.core.tv.live.widget;

import com.torlavex.tv.data.UserInfoBeen;

import jr.yaodian.tv.live.widget.LiveTopUserView;
import jr.yaodian.tv.live.widget.LiveUserListPage;

/**
 * The room's audience list callback (LiveTopUserView hands itself to it): a tapped
 * user goes to the strip's option listener (its notifyOptionSelected, which nothing else calls), and closing
 * the list closes the strip's popups.
 */
public class AudienceListener implements LiveUserListPage.Callback {
    private final LiveTopUserView view;

    public AudienceListener(LiveTopUserView view) {
        this.view = view;
    }

    @Override
    public void onUserClick(UserInfoBeen user) {
        view.notifyOptionSelected(user.getUid());
    }

    @Override
    public void onClose() {
        view.dismissPopups();
    }
}
