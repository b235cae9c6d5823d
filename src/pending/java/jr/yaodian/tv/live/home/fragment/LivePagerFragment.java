/*
 * Builds the home pager from the tab list in AppConfig, with one page and one tab per entry. It
 * opens on the entry whose focuspage is 1. selectedTabName is kept up to date from both page
 * selection and touches on a tab. Because a tab's view can't be reached directly, the code reads
 * it through reflection so it can attach the touch listener.
 */
package jr.yaodian.tv.live.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import core.app.base.manager.AppConfig;

import com.torlavex.tv.data.HomeTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.base.BaseFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLiveHomeBinding;
import jr.yaodian.tv.live.home.adapter.LiveHomePagerAdapter;
import jr.yaodian.tv.live.home.viewmodel.LiveHomeViewModel;

public class LivePagerFragment extends BaseFragment<FragmentLiveHomeBinding, LiveHomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_live_home;
    }

    @Override
    public int initVariableId() {
        return 55;
    }

    public LiveHomePagerAdapter pagerAdapter;
    public ArrayList<HomeTabEntity> tabList;

    /**
     * Holds the Backet name of the last page selected or tab touched. It stays null until one of
     * those happens.
     */
    public String selectedTabName;

    @Override
    public void initView() {
        super.initView();
        // getTabList must return a non-null list, because the loop below calls size() without
        // checking.
        tabList = (ArrayList) AppConfig.getInstance().getTabList();

        pagerAdapter = new LiveHomePagerAdapter(getChildFragmentManager(), tabList);
        binding.viewPager.setAdapter(pagerAdapter);
        //fragment和容器的缓存数量
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //记录选中的Tab
                if (tabList != null && tabList.size() > position) {
                    selectedTabName = tabList.get(position).getBacket_name();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        for (int i = 0; i < tabList.size(); i++) {
            final HomeTabEntity tabEntity = tabList.get(i);
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabEntity.getCn_name()));
            // Each flagged entry moves the pager, so the last one wins. If entries 1 and 3 both
            // have focuspage 1, the pager ends on 3.
            if (tabEntity.getFocuspage() == 1) {//默认选中的页面
                binding.viewPager.setCurrentItem(i, false);
            }
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only ACTION_DOWN is handled. Returning false lets the tab's normal click still
                // select it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int position = (int) v.getTag();
                    if (tabList != null && tabList.size() > position) {
                        selectedTabName = tabList.get(position).getBacket_name();
                    }
                }
                return false;
            }
        };
        //TabLayout的点击监听，给TabLayout的每个item设置触摸监听
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View tab = getTabView(binding.tabLayout, i);
            if (tab != null) {
                // The index is stored as the tag so the shared listener can map a touched view
                // back to its tabList entry.
                tab.setTag(i);
                tab.setOnTouchListener(onTouchListener);
            }
        }
    }

    /**
     * Reads the view held in the declared field "view" of TabLayout.Tab through reflection. It
     * returns null if the tab is missing, the field doesn't exist or access fails, and the caller
     * skips tabs that return null.
     */
    public View getTabView(TabLayout tabLayout, int index) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return null;
        }
        Field view = null;
        try {
            view = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        view.setAccessible(true);
        try {
            View mView = (View) view.get(tab);
            return mView;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
