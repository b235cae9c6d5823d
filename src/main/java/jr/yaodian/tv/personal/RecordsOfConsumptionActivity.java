/*
 * Builds a two-tab pager in which both tabs are ConsumptionFragment instances, told apart only by
 * the integer "type" argument in their Bundle. The tab strip follows the ViewPager it is attached
 * to.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.RecordsOfConsumptionActivityBinding;

/**
 * 消费记录
 */
public class RecordsOfConsumptionActivity extends BaseActivity<RecordsOfConsumptionActivityBinding, RecordsOfConsumptionViewModel> {
    public FragmentPagerItemAdapter pagerAdapter;
    public static Intent newIntent(Context context) {
        return new Intent(context, RecordsOfConsumptionActivity.class);
    }
    @Override
    public void initView() {
        super.initView();
        // Each page gets its own Bundle. Type 1 backs the charge-record tab and type 2 the
        // consumption-record tab, in that order, so tab index 0 shows type 1.
        FragmentPagerItems.Creator mPages = FragmentPagerItems.with(this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        mPages.add(getString(R.string.charge_record), ConsumptionFragment.class,bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 2);
        mPages.add(getString(R.string.consumption_records), ConsumptionFragment.class,bundle2);
        pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), mPages.create());
        binding.viewPager.setAdapter(pagerAdapter);
        // The tab layout reads its pages from the pager's adapter, so the adapter is set first.
        binding.tabLayout.setViewPager(binding.viewPager);
        // With a limit of 1 and only two pages, the tab not being shown is kept alive.
        binding.viewPager.setOffscreenPageLimit(1);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.records_of_consumption_activity;
    }

    @Override
    public int initVariableId() {
        return 81;
    }
}
