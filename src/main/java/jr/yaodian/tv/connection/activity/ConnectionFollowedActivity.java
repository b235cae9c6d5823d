/*
 * Variant of the connection screen used for friends or for a call that is already connecting;
 * ConnectionActivity.createIntent routes such cases here. initData reads the same "poConn" extra,
 * binds it and the current user to the layout, and gives the view model this activity and the
 * connection. The view model is created explicitly through createViewModel. Back handling calls
 * onActionClick first, as in ConnectionActivity.
 */
package jr.yaodian.tv.connection.activity;

import android.os.Bundle;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.ConnectionViewModel;
import jr.yaodian.tv.databinding.ActivityConnectionFollowedBinding;
import jr.yaodian.tv.po.POConn;

public class ConnectionFollowedActivity extends BaseActivity<ActivityConnectionFollowedBinding, ConnectionViewModel> {

    public POConn poConn;

    @Override
    public void initData() {
        super.initData();
        poConn = (POConn) getIntent().getExtras().getSerializable("poConn");
        binding.setPOConn(poConn);

        UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
        binding.setUseInfo(userInfoBeen);

        viewModel.setActivity(this);
        viewModel.setConn(poConn);

        // A call already connecting shows the hint with the diamond cost and friend flag, then
        // launches the video call from the stored message; otherwise a new request is sent with
        // requestApply(0, 0).
        if (poConn.isConnecting()) {
            viewModel.showCallHint(poConn.getDiamond(), true, poConn.isFriend());
            viewModel.launchVideoCall(poConn.getMessageBeen());
        } else {
            viewModel.requestApply(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (poConn != null) {
            viewModel.onActionClick();
        }
        super.onBackPressed();
    }

    @Override
    public ConnectionViewModel initViewModel() {
        return createViewModel(this, ConnectionViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_connection_followed;
    }

    @Override
    public int initVariableId() {
        return 23;
    }
}
