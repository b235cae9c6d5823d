/*
 * Builds the home video feed's tabbed pager. loadTabs puts three fixed tabs, keyed FOLLOW,
 * RECOMMEND and SAMECITY, ahead of the tabs from AppConfig. initView turns that list into
 * ViewPager pages through VideoPagerAdapter and adds a matching TabLayout tab for each entry.
 * currentTabKey follows the selected tab, updated both by page selection and by a press on a tab.
 * EventBus registration runs from initParam to onDestroy, and an EventMessage with code 988 hides
 * the progress view that initView shows.
 */
package jr.yaodian.tv.home.feed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import lib.common.base.core.event.EventMessage;

import com.torlavex.tv.data.HomeVideoTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.Logger;

import core.app.base.manager.AppConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentVideopagerBinding;
import jr.yaodian.tv.home.adapter.VideoPagerAdapter;
import jr.yaodian.tv.live.activity.LiveHomeActivity;
import jr.yaodian.tv.po.event.POShowFollowUserEvent;
import jr.yaodian.tv.search.SearchActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPagerFragment extends BaseFragment<FragmentVideopagerBinding, BaseViewModel> {

    /**
     * Used only to post the delayed createFragments call from onResume.
     */
    public FragmentHandler handler = new FragmentHandler(this);
    /**
     * Starts at RECOMMEND because loadTabs puts that tab at index 1, the page initView opens
     * first.
     */
    public String currentTabKey = "RECOMMEND";
    public ArrayList<HomeVideoTabEntity> tabs;
    public VideoPagerAdapter pagerAdapter;



    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.e("VideoPagerFragment", "initContentView");
        return R.layout.fragment_videopager;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        Logger.e("VideoPagerFragment", "initData");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("VideoPagerFragment", "onResume");
        // pagerAdapter is assigned in initView, so this run relies on initView having happened
        // before the fragment resumes. The 20 ms delay moves createFragments out of the resume
        // pass and onto a later main-looper turn.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerAdapter.createFragments();
            }
        }, 20);
    }

    @Override
    public void initParam() {
        super.initParam();
        Logger.e("VideoPagerFragment", "initParam");
        EventBus.getDefault().register(this);
        loadTabs();
    }

    @Override
    public void initView() {
        super.initView();
        Logger.e("VideoPagerFragment", "initView");
        binding.liveProgress.setVisibility(View.VISIBLE);
        // tabs must already be filled by loadTabs (called in initParam), or tabs.size() throws
        // NullPointerException. A limit equal to the tab count keeps every created page alive
        // instead of rebuilding it when the user swipes back.
        binding.viewPager.setOffscreenPageLimit(tabs.size());
        pagerAdapter = new VideoPagerAdapter(getChildFragmentManager(), tabs);

        // Only direct children that are RecyclerViews lose their overscroll effect. This runs
        // before the adapter is set, so it reaches only children that already exist at this point.
        if(binding.viewPager.getChildCount()>0){
            for(int i =0;i< binding.viewPager.getChildCount();i++){
                if(binding.viewPager.getChildAt(i) instanceof RecyclerView){
                    binding.viewPager.getChildAt(i).setOverScrollMode(View.OVER_SCROLL_NEVER);
                }
            }
        }


        binding.viewPager.setAdapter(pagerAdapter);
        // Index 1 is the RECOMMEND tab in loadTabs' order, and false skips the scroll animation.
        // The listener is added after this line, so the jump never reaches onPageSelected, and the
        // initial value of currentTabKey covers it.
        binding.viewPager.setCurrentItem(1, false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // currentPosition holds the last page reported by onPageScrolled, and lastPosition
            // holds the page seen at the previous idle state.
            int currentPosition =0;
            int lastPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes tabs directly because the adapter was built from the same list.
                currentTabKey = tabs.get(position).getTab_key();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(state == 0){
                    // an idle state on the same page means the user tried to swipe past an edge
                    if(currentPosition==lastPosition){
                        // Example: the user is on page 0 and drags further left; the pager settles
                        // back on 0, so currentPosition 0 equals lastPosition 0 and the leftmost
                        // case logs.
                        if(currentPosition==0) {
                            Logger.d("TAG1", "到达最左一个继续往左滑....");
                        }else if(currentPosition == pagerAdapter.getCount()-1){
                            Log.d("TAG1","到达最右一个继续往右滑....");
                        }
                    }
                    // Saved at each idle state so the next settle has a page to compare against.
                    lastPosition = currentPosition;
                }
            }
        });

        for (HomeVideoTabEntity pos : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pos.getTab_name()));
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // One listener is shared by all tab views, and each view's tag holds its index. A press on
        // the first tab while page 0 is already showing posts POShowFollowUserEvent and returns
        // true, which consumes the touch. Any other press only records currentTabKey and returns
        // false, so the tab still handles it normally.
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The tag must be the Integer set in the loop below; a view without a tag
                    // would throw when unboxed.
                    int position = (int) view.getTag();
                    currentTabKey = tabs.get(position).getTab_key();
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
            // When reflection cannot reach a tab's view, that tab gets no tag and no touch
            // listener.
            if (tab == null) {
                continue;
            }
            tab.setTag(i);
            tab.setOnTouchListener(touchListener);
        }

        binding.liveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseViewModel) viewModel).startActivity(LiveHomeActivity.class);
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("key_search_from", 16);
                ((BaseViewModel) viewModel).startActivity(SearchActivity.class, null, bundle);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("VideoPagerFragment", "onDestroy");
        // Pairs with the register call in initParam, so EventBus stops holding and notifying this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 988) {
            // Delivered on the main thread. When the view binding is null, nothing is changed.
            if (binding == null) {
                return;
            }
            binding.liveProgress.setVisibility(View.GONE);
        }
    }


    public class FragmentHandler extends Handler {
        public WeakReference<Fragment> fragmentRef;

        public FragmentHandler(Fragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            Fragment fragment = fragmentRef.get();
        }
    }


    /**
     * The order is FOLLOW at 0, RECOMMEND at 1, SAMECITY at 2, then AppConfig's video tabs in
     * their own order. Example: with two config tabs the list holds five entries, and indices 3
     * and 4 are the config ones.
     */
    public final void loadTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        if (tabs.size() > 0) {
            tabs.clear();
            tabs = new ArrayList<>();
        }
        HomeVideoTabEntity followTab = new HomeVideoTabEntity();
        followTab.setTab_name("关注");
        followTab.setTab_key("FOLLOW");


        HomeVideoTabEntity recommendTab = new HomeVideoTabEntity();
        recommendTab.setTab_name("推荐");
        recommendTab.setTab_key("RECOMMEND");


        HomeVideoTabEntity sameTab = new HomeVideoTabEntity();
        sameTab.setTab_name("附近");
        sameTab.setTab_key("SAMECITY");

        tabs.add(followTab);
        tabs.add(recommendTab);
        tabs.add(sameTab);

        List<HomeVideoTabEntity> configTabs = AppConfig.getInstance().getVideoTabs();
        // getVideoTabs must not return null, since ArrayList.addAll throws NullPointerException on
        // a null collection.
        tabs.addAll(configTabs);
    }

    // the tab's view is only reachable through the non-public "view" field of TabLayout.Tab
    public View getTabView(final TabLayout tabLayout, final int position) {
        // getTabAt returns null for an index outside the tab range, which ends the lookup early.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab == null) return null;
        Field mViewField = null;
        try {
            // If TabLayout.Tab declares no field named view, the method returns null and the
            // caller skips that tab.
            mViewField = TabLayout.Tab.class.getDeclaredField("view");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        // The field is not public, so reading it requires turning off the access check first.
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
