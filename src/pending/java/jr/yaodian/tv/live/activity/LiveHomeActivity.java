/*
 * Builds a home screen that shows the configured home tabs as a tab strip over a fragment pager.
 * The tab list comes from AppConfig and is passed to LiveHomePagerAdapter, and the screen opens on
 * a tab flagged as the focus page.
 */
package jr.yaodian.tv.live.activity;

import android.os.Bundle;

import com.torlavex.tv.data.HomeTabEntity;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.manager.AppConfig;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLiveHomeBinding;
import jr.yaodian.tv.live.home.adapter.LiveHomePagerAdapter;
import jr.yaodian.tv.live.home.viewmodel.LiveHomeViewModel;

public class LiveHomeActivity extends BaseActivity<FragmentLiveHomeBinding,LiveHomeViewModel> {

    public LiveHomePagerAdapter pagerAdapter;
    public ArrayList<HomeTabEntity> homeTabs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_live_home;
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
    public void initView() {
        super.initView();
        // The cast requires getHomeTabs to return an actual ArrayList. A null list would fail at
        // homeTabs.size().
        homeTabs = (ArrayList<HomeTabEntity>) AppConfig.getInstance().getHomeTabs();
        pagerAdapter = new LiveHomePagerAdapter(getSupportFragmentManager(),homeTabs);
        binding.viewPager.setAdapter(pagerAdapter);
        for (int i = 0 ; i < homeTabs.size() ; i ++) {
            HomeTabEntity tab = homeTabs.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab.getCn_name()));
            // Each matching tab resets the current item, so the last tab with focuspage 1 wins.
            // For example, flags 0,1,1 open index 2.
            if (tab.getFocuspage() == 1) {
                binding.viewPager.setCurrentItem(i,false);
            }
        }
        // setupWithViewPager repopulates the tabs from the adapter's page titles and keeps the tab
        // selection in sync with the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
