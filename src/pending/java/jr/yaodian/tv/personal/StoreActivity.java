/*
 * Builds the store's tabs from the goods list the view model loads: one GoodsListFragment page for
 * each goods entry, then a final page for bought goods. The title bar's right text opens the
 * consumption records screen. The request starts before the observer is attached, and the result
 * arrives through goodsList. Each delivery builds a new pager adapter from scratch and attaches it
 * to the pager and the tab layout.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.torlavex.tv.data.GoodsEntity;
import com.torlavex.tv.data.StoreGoodsListEntity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.databinding.DreamStoreLayoutBinding;

/**
 * 商店
 */
public class StoreActivity extends BaseActivity<DreamStoreLayoutBinding, StoreViewModel> {

    public FragmentPagerItemAdapter pagerAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.legacy_store_title));
        binding.titleView.setRightText(getString(R.string.legacy_store_records),
                v -> startActivity(RecordsOfConsumptionActivity.newIntent(this)));
        viewModel.loadGoods();
        viewModel.goodsList.observe(this, new Observer<StoreGoodsListEntity>() {
            @Override
            public void onChanged(StoreGoodsListEntity entity) {
                // A null delivery is ignored, and any pager already shown stays as it is.
                if (entity == null) {
                    return;
                }
                int size = entity.getList().size();
                FragmentPagerItems.Creator creator = FragmentPagerItems.with(StoreActivity.this);
                for (int i = 0; i < size; i++) {
                    GoodsEntity goodsEntity = entity.getList().get(i);
                    Bundle bundle = new Bundle();
                    // Each page gets its GoodsEntity under the "data" key, and the goods name
                    // becomes the tab title.
                    bundle.putSerializable("data",goodsEntity);
                    creator.add(goodsEntity.getName(), GoodsListFragment.class, bundle);
                }
                // The bought tab is always last and gets no arguments. With 3 goods there are 4
                // tabs, and bought is at index 3.
                creator.add(getString(R.string.legacy_store_bought_tab), BoughtGoodsListFragment.class);
                pagerAdapter = new FragmentPagerItemAdapter(
                        getSupportFragmentManager(), creator.create());
                binding.viewPager.setAdapter(pagerAdapter);
                binding.tabLayout.setViewPager(binding.viewPager);
                // A limit equal to the goods count keeps every page alive. With 3 goods there are
                // 4 pages, and a limit of 3 covers all of them from any position. With no goods, 0
                // is below ViewPager's minimum, so its default is used.
                binding.viewPager.setOffscreenPageLimit(size);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.dream_store_layout;
    }

    @Override
    public int initVariableId() {
        return 95;
    }

}
