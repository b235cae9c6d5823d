/*
 * Shows the user's bought goods in a list, with an empty view when there are none, and lets each
 * row change its item's status. The fragment is registered with EventBus in initView and
 * unregistered in onDestroyView, so an EventMessage with code 2 re-runs loadGoods while the view
 * exists. Loaded data arrives through the view model's boughtGoods event and replaces the
 * adapter's rows. A row's buy callback passes the item and the adapter to updateStatus, which
 * edits the rows in place once the server accepts the change.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.BoughtGoodsEntity;
import com.calvafen.atlas.common.base.BaseFragment;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.BoughtGoodsListLayoutBinding;
import jr.yaodian.tv.personal.adapter.BoughtGoodsAdapter;
import jr.yaodian.tv.ui.widget.EmptyView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BoughtGoodsListFragment extends BaseFragment<BoughtGoodsListLayoutBinding, BoughtGoodsListViewModel> {

    /**
     * Shared with the view model through updateStatus, whose success callback changes the status
     * of these rows directly.
     */
    public BoughtGoodsAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return R.layout.bought_goods_list_layout;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroyView, so events reach the fragment only while its
        // view exists.
        EventBus.getDefault().register(this);
        adapter = new BoughtGoodsAdapter(getContext());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(params);
        // The empty view fills the list area.
        adapter.setEmptyView(emptyView);
        // The request starts before the observer below is attached.
        loadGoods();
        viewModel.boughtGoods.observe(this, new Observer<BoughtGoodsEntity>() {
            @Override
            public void onChanged(@Nullable BoughtGoodsEntity boughtGoodsEntity) {
                // The whole list is replaced rather than merged, so each reload shows only what
                // the latest response holds.
                adapter.setData(boughtGoodsEntity.getList());
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setBuyListener(new BoughtGoodsAdapter.OnBuyListener() {
            @Override
            public void onBuy(BoughtGoodsEntity.BoughtGoods boughtGoods) {
                // getModifyStatus supplies the status to send, and the adapter is passed so the
                // rows can be updated without another load.
                viewModel
                        .updateStatus(boughtGoods.getBagid(), boughtGoods.getModifyStatus(), adapter);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Events that arrive after the fragment has lost its context are ignored.
        if (isContextAlive()) {
            // Only code 2 triggers a reload, and every other code is dropped.
            if (message.getCode() == 2) {
                loadGoods();
            }
        }
    }

    public void loadGoods() {
        viewModel.loadGoods();
    }
}
