/*
 * Builds the same friend list as the activity version, with the same FriendAdapter, vertical list
 * and refresh layout, and adds custom refresh header and footer views and a back icon in the
 * title. Instead of starting a chat itself, it reports friend clicks and back presses to a
 * FriendActionListener supplied through setCallback, so the host handles navigation. refreshData
 * lets the host ask the FriendViewModel to reload the friends.
 */
package jr.yaodian.tv.im.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvafen.atlas.common.base.BaseFragment;

import app.im.ui.friend.contact.listener.FriendActionListener;
import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentAdressBookBinding;
import jr.yaodian.tv.im.viewModel.FriendViewModel;
import jr.yaodian.tv.widget.MRefreshFooter;
import jr.yaodian.tv.widget.MRefreshHeader;

public class FriendFragment extends BaseFragment<FragmentAdressBookBinding, FriendViewModel> {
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_adress_book;
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    public void initData() {
        super.initData();
        // Shares the fragment's adapter with the viewModel; if initView has not created it yet,
        // null is passed.
        viewModel.setAdapter(adapter);
    }

    @Override
    public void initView() {
        Handler handler = new Handler();
        Runnable hideSlideBar = new HideViewTask();
        binding.titleView.a(getString(R.string.claim_my_friend));
        adapter = new FriendAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.a(true);
        binding.refreshLayout.a(new MRefreshHeader(getActivity()));
        binding.refreshLayout.a(new MRefreshFooter(getActivity()));
        binding.refreshLayout.g(false);
        binding.refreshLayout.f(false);
        // The back icon calls callback without a null check, so setCallback must have been called
        // before the user can tap it.
        binding.titleView.a(R.drawable.icn_back, v -> {
            callback.onBackClick();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.friendClickEvent.observe(this, myFriendsBeen -> {
            if (myFriendsBeen == null) return;
            // Null events are ignored; any other friend is forwarded to the host, which again
            // needs callback set beforehand.
            callback.onFriendClick(myFriendsBeen);
        });
        viewModel.uiEvents.loadStateEvent.observe(this, integer -> {
            // As in the activity, l and h always receive opposite values from one load-state
            // boolean.
            binding.refreshLayout.l(!integer);
            binding.refreshLayout.h(integer);
        });
        viewModel.uiEvents.finishLoadingEvent.observe(this, integer -> {
            // The event value is not read; any emission calls b on the refresh layout.
            binding.refreshLayout.b();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (tipView != null && windowManager != null) {
            windowManager.removeView(tipView);
        }
        super.onDestroy();
    }

    public void refreshData() {
        // Lets the host trigger a reload; the fragment holds no friend data itself and only
        // forwards to the viewModel.
        viewModel.refreshFriends();
    }

    public FriendActionListener callback;

    public void setCallback(FriendActionListener callback) {
        this.callback = callback;
    }

}
