/*
 * A small card that shows an anchor's nickname and avatar next to an OpenDaemonView. It passes the
 * product list, the select listener and the live id straight through to that inner view. Views are
 * looked up once in init, and each setter skips the inner view if the layout has no view with the
 * daemon_view id.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torlavex.tv.data.GuardProductEntity;
import com.torlavex.tv.data.UserInfoBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.widget.UserAvatarView;

public class OpenDaemonMiniCard extends FrameLayout {
    public UserAvatarView avatarView;
    public TextView nicknameView;
    public OpenDaemonView daemonView;

    public OpenDaemonMiniCard(@NonNull Context context) {
        this(context, null);
    }

    public OpenDaemonMiniCard(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context){
        inflate(context, R.layout.open_daemon_mini_card, this);

        daemonView = findViewById(R.id.daemon_view);
        avatarView = findViewById(R.id.avatar);
        nicknameView = findViewById(R.id.nickname);
    }

    public void setAnchorInfo(UserInfoBeen anchor){
        // A null anchor leaves the previous nickname and avatar on screen.
        if(anchor == null){
            return;
        }
        nicknameView.setText(anchor.getNickname());
        // The avatar is loaded together with the anchor's first medal.
        avatarView.loadAvatar(anchor.getAvatar(), anchor.getFirstMedal());
    }

    public void setGuardProductList(List<GuardProductEntity> list){
        if(daemonView != null) daemonView.setGuardProductList(list);
    }

    public void setOpenDaemonListener(OpenDaemonView.OnDaemonSelectListener listener){
        if(daemonView != null) daemonView.setOpenDaemonListener(listener);
    }

    public void setLiveId(String liveId){
        if(daemonView != null) daemonView.setLiveId(liveId);
    }

}
