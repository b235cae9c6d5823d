/*
 * Shows two pull-to-refresh lists, call requests and friend requests, with only one visible at a
 * time. initView builds both adapters and layouts. initData hands the adapters to the view model
 * and starts a reload. Observers on the view model's uiState then switch the visible list and
 * drive each list's refresh and load-more state. initView must run before initData, which would
 * otherwise pass null adapters.
 */
package jr.yaodian.tv.im.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityChatApplyBinding;
import jr.yaodian.tv.im.adapter.ApplyCallAdapter;
import jr.yaodian.tv.im.adapter.ApplyFriendAdapter;
import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;

public class ChatApplyActivity extends BaseActivity<ActivityChatApplyBinding, ChatApplyViewModel>  {
    private ApplyCallAdapter callAdapter;
    private ApplyFriendAdapter friendAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_apply;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public void initData() {
        super.initData();
        // Binding comes first so reload has adapters to fill.
        viewModel.bindAdapters(callAdapter, friendAdapter);
        viewModel.reload();
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleRes(2131755167);
        // Both adapters start without data; the view model fills them after bindAdapters.
        callAdapter = new ApplyCallAdapter(null);
        friendAdapter = new ApplyFriendAdapter(null);
        binding.friendList.setAdapter(callAdapter);
        binding.applyList.setAdapter(friendAdapter);
        // Each RecyclerView gets its own layout manager, because one instance cannot be attached
        // to two lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(OrientationHelper.VERTICAL);
        binding.applyList.setLayoutManager(layoutManager);
        binding.friendList.setLayoutManager(layoutManager2);
        // The friend flag starts true until the view model emits a selection.
        binding.setIsFriendItem(true);
        // Both layouts get identical pull, progress-bar and scroll settings.
        binding.friendRefreshLayout.setPullEnabled(true);
        binding.applyRefreshLayout.setPullEnabled(true);
        binding.applyRefreshLayout.setOnlyShowRefreshProgressBar(false);
        binding.applyRefreshLayout.setTargetScrollWithLayout(false);

        binding.friendRefreshLayout.setOnlyShowRefreshProgressBar(false);
        binding.friendRefreshLayout.setTargetScrollWithLayout(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
       viewModel.uiState.friendItemSelected.observe(this,new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean aBoolean) {

               // True shows the apply layout and hides the friend layout, false does the reverse,
               // and then the binding flag follows the emitted value.
               if (viewModel.uiState.friendItemSelected.getValue()) {
                   binding.applyRefreshLayout.setVisibility(View.VISIBLE);
                   binding.friendRefreshLayout.setVisibility(View.GONE);

               } else {
                   binding.applyRefreshLayout.setVisibility(View.GONE);
                   binding.friendRefreshLayout.setVisibility(View.VISIBLE);

               }

               binding.setIsFriendItem(aBoolean);

           }
       });
       viewModel.uiState.applyRefreshState.observe(this, new Observer<Integer>() {
           @Override
           public void onChanged(Integer integer) {
               // 0 ends the refresh and any other value starts one.
               if (integer == 0) {
                   binding.applyRefreshLayout.finishRefresh();
               } else {
                   binding.applyRefreshLayout.startRefresh();
               }
           }
       });
       viewModel.uiState.applyNoMoreData.observe(this, new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean show) {
               // Load-more is disabled once the view model reports no more data.
               binding.applyRefreshLayout.setLoadMoreEnabled(!show);
           }
       });

       viewModel.uiState.friendRefreshState.observe(this, new Observer<Integer>() {
           @Override
           public void onChanged(Integer integer) {
               // Same rule as the apply list: 0 finishes, anything else starts a refresh.
               if (integer == 0) {
                   binding.friendRefreshLayout.finishRefresh();
               } else {
                   binding.friendRefreshLayout.startRefresh();
               }
           }
       });

       viewModel.uiState.friendNoMoreData.observe(this, new Observer<Boolean>() {
           @Override
           public void onChanged(Boolean show) {
               // Load-more is disabled once the view model reports no more data for this list.
               binding.friendRefreshLayout.setLoadMoreEnabled(!show);
           }
       });
    }
}
