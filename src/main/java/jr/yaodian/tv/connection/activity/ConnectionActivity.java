/*
 * Screen for a connection (POConn) with another user, backed by ConnectionViewModel. createIntent
 * chooses the target screen: a POConn that is a friend or is already connecting opens
 * ConnectionFollowedActivity, and any other opens this activity; both screens read the same
 * "poConn" extra. initData binds the POConn and the current user to the layout and loads a blurred
 * peer avatar. It also gives the view model this activity and the bottom view, and routes diamond
 * picks from that view to purchaseDiamond.
 */
package jr.yaodian.tv.connection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.ConnectionViewModel;
import jr.yaodian.tv.databinding.ConnectionActivityBinding;
import jr.yaodian.tv.po.POConn;
import jr.yaodian.tv.po.PODiamond;

public class ConnectionActivity extends BaseActivity<ConnectionActivityBinding, ConnectionViewModel> {

    public POConn poConn;

    public static Intent createIntent(Context context, POConn poConn) {

        Bundle bundle = new Bundle();
        // The key "poConn" must match the one read in initData of both activities.
        bundle.putSerializable("poConn", poConn);

        Intent intent;
        if (poConn.isFriend() || poConn.isConnecting()) {
            intent = new Intent(context, ConnectionFollowedActivity.class);
        } else {
            intent = new Intent(context, ConnectionActivity.class);
        }

        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public void initData() {
        super.initData();

        // Relies on the intent coming from createIntent. Without extras, or without the "poConn"
        // key, this line or the calls below fail.
        poConn = (POConn) getIntent().getExtras().getSerializable("poConn");
        binding.setPOConn(poConn);

        UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
        binding.setUseInfo(userInfoBeen);

        ImageLoader.loadBlurred(this, poConn.getAvatar(), binding.rightAvatarView, 20, 5);

        viewModel.setActivity(this);
        viewModel.bind(poConn, binding.connectionBottomView);

        binding.connectionBottomView.setClickLisenter((PODiamond.DiamondBean bean) -> viewModel.purchaseDiamond(bean));

    }

    @Override
    public void onBackPressed() {
        // onActionClick runs only when a POConn was loaded, and always before the default back
        // handling closes the screen.
        if (poConn != null) {
            viewModel.onActionClick();
        }
        super.onBackPressed();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.connection_activity;
    }

    @Override
    public int initVariableId() {
        return 23;
    }
}
