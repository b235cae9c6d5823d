/*
 * Shows the users the reminder list returns, with pull-to-refresh and load-more handled by
 * StartedRemindViewModel. initView configures the refresh layout and its refreshState observer,
 * creates the adapter, binds the adapter and the list to the view model, then requests the first
 * page. Taps reported by the adapter either open the tapped user's profile or toggle that user's
 * notice flag.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.o.a.a.a.f_2;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityStartedRemindBinding;
import jr.yaodian.tv.personal.adapter.StartedRemindAdapter;

/**
 *
 * 他开启的提醒的用户
 */
public class StartedRemindActivity extends BaseActivity<ActivityStartedRemindBinding, StartedRemindViewModel> {
    public StartedRemindAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.legacy_started_remind_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        // Runs before the first load, so the refreshState observer is already registered when the
        // first page arrives.
        setupRefresh();
        adapter = new StartedRemindAdapter(this);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
        // Binding has to come before loadUsers(0), because the view model drops responses while
        // its adapter or list is unset.
        viewModel.bindViews(adapter, binding.recycleView);
        viewModel.loadUsers(0);
        adapter.setListener(new StartedRemindAdapter.OnRemindActionListener() {
            @Override
            public void onAction(int id, UserInfoBeen user, int index) {
                // Only the header and the shining box ids are handled; any other id is ignored.
                switch (id) {
                    case R.id.headerRoot:
                        startActivity(OtherActivity.createIntent(StartedRemindActivity.this, user.getUid()));
                        break;
                    case R.id.shiningBox:
                        viewModel.toggleNotice(user.getUid(), user, index);
                        break;
                }
            }
        });
    }

    //设置刷新
    public final void setupRefresh() {
        binding.refreshLayout.a(true);
        binding.refreshLayout.a((f_2) null);
        binding.refreshLayout.g(false);
        binding.refreshLayout.f(false);
        // StartedRemindViewModel only posts 0, after a first page loads, so the else branch runs
        // only if some other value is posted.
        viewModel.refreshState.observe(this, integer -> {
            if (integer == 0) binding.refreshLayout.d();
            else binding.refreshLayout.b();
            binding.refreshLayout.l(true);
        });
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_started_remind;
    }

    @Override
    public int initVariableId() {
        return 93;
    }

    /**
     * The intent carries no extras; the screen always starts from offset 0.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, StartedRemindActivity.class);
    }
}
