/*
 * Shows the user's friend list in a vertical RecyclerView inside a refresh layout and opens a chat
 * when a friend is picked. initView builds a FriendAdapter, initData passes it to the
 * FriendViewModel, and initViewObservable subscribes to the viewModel's click, load-state and
 * finish-loading events. The screen reacts only to those events; a friend click becomes an Intent
 * to ChatActivity carrying the friend's id, nickname, avatar and level.
 */
package jr.yaodian.tv.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityAdressBookBinding;
import jr.yaodian.tv.im.viewModel.FriendViewModel;

public class FriendActivity extends BaseActivity<ActivityAdressBookBinding, FriendViewModel> {
    public FriendAdapter adapter;
    //Display the suspension tips
    public TextView tipView;
    public WindowManager windowManager;

    public class HideViewTask implements Runnable {
        @Override
        public void run() {
            tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_adress_book;
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    public void initData() {
        super.initData();
        // The viewModel gets whatever the adapter field holds at this moment, so it receives the
        // list's adapter only if initView has already run.
        viewModel.setAdapter(adapter);
    }

    @Override
    public void initView() {
        binding.titleView.a(getString(R.string.claim_my_friend));
        Handler handler = new Handler();
        Runnable hideSlideBar = new HideViewTask();
        adapter = new FriendAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.a(true);
        binding.refreshLayout.g(false);
        binding.refreshLayout.f(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.friendClickEvent.observe(this, myFriendsBeen -> {
            // A null event value is dropped, so no chat is started without a friend.
            if (myFriendsBeen == null) return;
            Intent intent = new Intent(getApplication(), ChatActivity.class);
            intent.putExtra("targetId", myFriendsBeen.getUid());
            intent.putExtra("targetNickname", myFriendsBeen.getNickname());
            intent.putExtra("targetAvatar", myFriendsBeen.getAvatar());
            intent.putExtra("targetLevel", myFriendsBeen.getLevel());
            // Friend chats always open with conversation type 0, while the system message screen
            // passes each entry's own type.
            intent.putExtra("conversationType", 0);
            startActivity(intent);
        });
        viewModel.uiEvents.loadStateEvent.observe(this, integer -> {
            // The same boolean goes to l inverted and to h as is, so the two calls always receive
            // opposite values.
            binding.refreshLayout.l(!integer);
            binding.refreshLayout.h(integer);
        });
        viewModel.uiEvents.finishLoadingEvent.observe(this, integer -> {
            binding.refreshLayout.b();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        // The floating tip is removed from the window manager only when both the view and the
        // manager have been set; otherwise destruction goes straight to the superclass.
        if (tipView != null && windowManager != null) {
            windowManager.removeView(tipView);
        }
        super.onDestroy();
    }

    /**
     * Event listener
     */
    public final void initListener() {
    }
}
