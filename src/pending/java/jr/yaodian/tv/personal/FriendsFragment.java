/*
 * Shows one list of follows or friends, chosen by the "type" argument that newInstance stores.
 * initView builds the adapter and empty view, hands them and the recycler view to
 * FriendsViewModel, starts the first-page load, and opens a user's page when their avatar is
 * tapped. It also sets up the SmartRefreshLayout and watches refreshEvent so it can react when a
 * first-page request ends.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import c.o.a.a.a.f_2;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityFriendsBinding;
import jr.yaodian.tv.personal.adapter.FriendListAdapter;
import jr.yaodian.tv.widget.EmptyView;

/**
 * 朋友与关注列表
 */
public class FriendsFragment extends BaseFragment<ActivityFriendsBinding, FriendsViewModel> {

    public int tabType;

    public static FriendsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FriendsFragment fragment = new FriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public FriendListAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        tabType = getArguments().getInt("type");
        adapter = new FriendListAdapter(getContext());
        // The same type sets the adapter's mode here and picks the data source in the view model.
        adapter.setMode(tabType);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        View emptyView = new EmptyView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyView);

        // bindList must come before the first load, because the view model drops any response that
        // arrives while it has no adapter.
        viewModel.bindList(tabType, adapter, binding.recyclerView);
        // 加载数据
        if (tabType == 0) {
            viewModel.loadFollows(0);
        } else {
            viewModel.loadFriends(0);
        }
        adapter.setListener(new FriendListAdapter.OnFriendActionListener() {
            @Override
            public void onAction(int action, UserInfoBeen userInfoBeen, int position) {
                if (action == R.id.avatarImage) {
                    // Only taps on the avatar view open a profile; every other action reported by
                    // the adapter is ignored.
                    startActivity(OtherActivity.createIntent(getContext(), userInfoBeen.getUid()));
                }
            }
        });

        final SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.a(true);
        refreshLayout.a((f_2) null);
        refreshLayout.g(false);
        refreshLayout.f(false);
        ((FriendsViewModel) viewModel).refreshEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer refresh) {
                // Unboxes the posted value; FriendsViewModel posts only 0, so its events take the
                // first branch here.
                if (refresh == 0) {
                    refreshLayout.d();
                } else {
                    refreshLayout.b();
                }
                refreshLayout.l(true);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_friends;
    }

    @Override
    public int initVariableId() {
        return 42;
    }
}
