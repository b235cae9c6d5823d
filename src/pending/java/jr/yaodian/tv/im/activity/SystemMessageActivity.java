/*
 * Lists recent system-message conversations and opens a chat for whichever entry is tapped.
 * initView creates the adapter, initData hands it to the SystemRecentMessageViewModel and then
 * asks it to load recent entries, and an item click event from the viewModel becomes an Intent to
 * ChatActivity.
 */
package jr.yaodian.tv.im.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivitySystemRecentMessageBinding;
import jr.yaodian.tv.im.adapter.SystemRecentMessageAdapter;
import jr.yaodian.tv.im.viewModel.SystemRecentMessageViewModel;

public class SystemMessageActivity extends BaseActivity<ActivitySystemRecentMessageBinding, SystemRecentMessageViewModel> {
    public SystemRecentMessageAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_recent_message;
    }

    @Override
    public int initVariableId() {
        return 97;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(adapter);
        // Loading is requested after setAdapter, so the viewModel already holds this adapter when
        // loading begins.
        viewModel.loadRecent();
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SystemRecentMessageAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.titleView.a(R.string.im_system_message_title);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.itemClickEvent.observe(this, new Observer<RecentContactBeen>() {
            @Override
            public void onChanged(RecentContactBeen recentContactBeen) {
                // Uses the same extra keys as the friend screens, but the conversation type comes
                // from the clicked entry instead of being fixed at 0.
                Intent intent = new Intent(SystemMessageActivity.this, ChatActivity.class);
                intent.putExtra("targetId", recentContactBeen.getTargetId());
                intent.putExtra("targetNickname", recentContactBeen.getTargetName());
                intent.putExtra("targetAvatar", recentContactBeen.getTargetAvatar());
                intent.putExtra("targetLevel", recentContactBeen.getTargetLevel());
                intent.putExtra("conversationType", recentContactBeen.getConversationType());
                startActivity(intent);

            }
        });
    }
}
