/*
 * Shows a vertical list of ranked users for the key passed in the fragment's arguments, and leaves
 * loading and paging to RankListViewModel. initParam reads the arguments, and initView then builds
 * the adapter, gives that same adapter and the key to the view model, and wires taps on rows.
 * Every refresh path, whether first load, explicit refresh or pull-to-refresh, calls
 * viewModel.refresh. Load-more calls viewModel.loadMore. A tap on a row posts a mini-card event on
 * the default EventBus carrying the tapped user's uid and this fragment's root view.
 */
package jr.yaodian.tv.live.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.torlavex.tv.data.UserInfoBeen;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentRankListBinding;
import jr.yaodian.tv.live.home.adapter.RankListAdapter;
import jr.yaodian.tv.live.home.viewmodel.RankListViewModel;
import jr.yaodian.tv.po.event.POMiniCardEventBean;

import org.greenrobot.eventbus.EventBus;

import lib.common.base.core.event.EventMessage;

public class RankListFragment extends BasePagerFragment<FragmentRankListBinding, RankListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Created in initView and stays null until then, which is why bindAdapterList checks it.
     */
    public RankListAdapter adapter;

    /**
     * Read from the "ranklist_key" argument and passed to the view model through setLiveId.
     */
    public String rankListKey;
    public boolean isPublisher;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rank_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must not be null here; a key missing from the bundle gives null for the
        // string and false for the boolean.
        rankListKey = getArguments().getString("ranklist_key");
        isPublisher = getArguments().getBoolean("key_is_publisher");
        getArguments().getString("key_proitect_uid");
    }

    @Override
    public void initView() {
        super.initView();
        // initParam must run before this, because the adapter is built with isPublisher and the
        // view model gets rankListKey.
        adapter = new RankListAdapter(binding.recyclerView, isPublisher);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The view model fills this same adapter instance, so the list on screen shows whatever it
        // loads.
        viewModel.setAdapter(adapter);
        viewModel.setLiveId(rankListKey);

        adapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup vg, View view, int position) {
                // Rows with no item at the tapped position are ignored by the null check below.
                UserInfoBeen user = adapter.getItem(position);
                if (user != null) {
                    POMiniCardEventBean miniCard = new POMiniCardEventBean();
                    miniCard.uid = user.getUid();
                    miniCard.view = getView();
                    // 986 is the event code for the mini card bean
                    EventBus.getDefault().post(new EventMessage(986, miniCard));
                }
            }
        });
    }


    @Override
    public void registerUIChangeLiveDataCallBack() {
        super.registerUIChangeLiveDataCallBack();
        viewModel.getHasDataEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
        viewModel.getErrorEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

            }
        });
    }

    @Override
    public void loadData() {
        viewModel.refresh();
    }

    /** The rank sheet's page change: the page's list starts again from its first page. */
    public void refresh() {
        viewModel.refresh();
    }

    /**
     * A load-more gesture asks the view model for the next page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadMore();
    }

    /**
     * Pull-to-refresh restarts the list through the same call as loadData and refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.refresh();
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Does nothing before initView has created the adapter or while the adapter has no user list;
     * otherwise it sends the adapter's current users to the view model.
     */
    public void bindAdapterList() {
        if (adapter != null&&adapter.getUsers()!=null) {
            viewModel.postRankPosition(adapter.getUsers());
        }
    }
}
