/*
 * Hosts the home screen's three-page ViewPager, titled by a fixed array, backed by
 * NewHomeMainPagerAdapter and opened on the middle page. A press on the first tab while the first
 * page is already showing posts POShowFollowUserEvent instead of the normal tab handling. The
 * search button opens SearchActivity. From initParam to onDestroy the fragment listens on EventBus
 * and opens OtherActivity for the user in a POToUserInfoPage event, unless that user is the
 * signed-in one.
 */
package jr.yaodian.tv.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torlavex.tv.data.UserInfoBeen;
import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;

import core.app.base.util.UserManager;

import java.lang.reflect.Field;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentNewHomeLayoutBinding;
import jr.yaodian.tv.home.adapter.NewHomeMainPagerAdapter;
import jr.yaodian.tv.personal.OtherActivity;
import jr.yaodian.tv.po.event.POShowFollowUserEvent;
import jr.yaodian.tv.po.event.POToUserInfoPage;
import jr.yaodian.tv.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends BaseFragment<FragmentNewHomeLayoutBinding, BaseViewModel> {
    public NewHomeMainPagerAdapter pagerAdapter;
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_home_layout;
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The array's order fixes the page indices 0 to 2, and the adapter receives the same
        // array.
        String[] titles = new String[]{
                "关注",
                "发现",
                "同城"
        };
        pagerAdapter = new NewHomeMainPagerAdapter(getChildFragmentManager(), titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // 3 equals titles.length, so all three pages stay alive once they are created.
        binding.viewPager.setOffscreenPageLimit(3);
        // Index 1 is the middle title, so the pager opens there.
        binding.viewPager.setCurrentItem(1);

        for (String it:titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it));
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.baseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_search_from", 16);
                viewModel.startActivity(SearchActivity.class, null, bundle);
            }
        });

        // Works like the tab listener in the video feed but records no tab key. Only a press on
        // tab 0 while page 0 is already shown is consumed; every other press returns false and
        // falls through to the tab.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // The tag is the Integer index set in the loop below.
                        int position = (int) v.getTag();
                        if (position == 0 && binding.viewPager.getCurrentItem() == 0) {
                            EventBus.getDefault().post(new POShowFollowUserEvent());
                            return true;
                    }
                }
                return false;
            }
        };

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View tab = getTabView(binding.tabLayout, i);
            // Tabs whose view cannot be reached by reflection get no listener.
            if (tab == null) {
                continue;
            }
            tab.setTag(i);
            tab.setOnTouchListener(touchListener);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initParam.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToUserInfoPage(POToUserInfoPage event) {
        if (event == null) {
            return;
        }
        UserInfoBeen user = event.userInfoBeen;
        if (user == null) {
            return;
        }
        // the signed-in user's own page is not opened here
        if (user.getUid().equals(UserManager.getInstance().getUid())) {
            return;
        }
        // Only the uid is passed, and it is what identifies the user for OtherActivity.
        startActivity(OtherActivity.createIntent(getContext(), user.getUid()));
    }

    // the tab's view is only reachable through the non-public "view" field of TabLayout.Tab
    public View getTabView(final TabLayout tabLayout, final int position) {
        // getTabAt returns null for an index outside the tab range.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) return null;
        Field mViewField = null;
        try {
            // A missing field makes the method return null, and the caller then skips that tab.
            mViewField = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // The field is not public, so the access check is turned off before it is read.
        mViewField.setAccessible(true);
        View view = null;
        try {
            view = (View) mViewField.get(tab);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return view;
    }

}
