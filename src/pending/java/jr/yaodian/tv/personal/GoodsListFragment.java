/*
 * Lists the products of a GoodsEntity passed in as the "data" argument, without making any request
 * of its own. initView fills GoodsListAdapter once, registers an empty view with it, and makes a
 * tap on a product open GoodsDetailActivity for that product.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlavex.tv.data.Goods;
import com.torlavex.tv.data.GoodsEntity;
import com.calvafen.atlas.common.base.BaseFragment;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.GoodsListLayoutBinding;
import jr.yaodian.tv.personal.adapter.GoodsListAdapter;
import jr.yaodian.tv.ui.widget.EmptyView;

/**
 * 商品列表
 */
public class GoodsListFragment extends BaseFragment<GoodsListLayoutBinding, GoodsListViewModel> {

    public GoodsListAdapter adapter;

    @Override
    public void initView() {
        super.initView();
        // The arguments must hold a serialized GoodsEntity under "data". The list is not reloaded
        // after this point, so showing a different list needs a new fragment.
        final GoodsEntity goodsEntity = (GoodsEntity) getArguments().getSerializable("data");

        adapter = new GoodsListAdapter(getContext());

        binding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.goodsRecyclerView.setAdapter(adapter);

        View emptyView = new EmptyView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyView);
        adapter.setData(goodsEntity.getList());
        adapter.notifyDataSetChanged();
        adapter.setListener(new GoodsListAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(Goods goods) {
                // newIntent serializes the clicked Goods into the detail page's intent.
                startActivity(GoodsDetailActivity.newIntent(getContext(), goods));
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.goods_list_layout;
    }

    @Override
    public int initVariableId() {
        return 43;
    }
}
