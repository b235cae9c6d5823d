/*
 * Shows the channels from AppConfig as a tabbed ViewPager backed by DiscoveryPagerAdapter.
 * initView loads the channel list, builds the tabs and the adapter, and makes the image button
 * record the current channel before opening ChannelActivity. A ChannelEvent with action 0 jumps to
 * the given channel. Any other action reloads the channel list, passes it to the adapter and
 * reselects the remembered channel by tab id, falling back to the first. EventBus registration
 * runs from initParam to onDestroy.
 */
package jr.yaodian.tv.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torlavex.tv.data.ChannelEntity;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;

import core.app.base.manager.AppConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentDiscoveryLayoutBinding;
import jr.yaodian.tv.home.ChannelActivity;
import jr.yaodian.tv.home.adapter.DiscoveryPagerAdapter;
import jr.yaodian.tv.po.event.ChannelEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryLayoutBinding, BaseViewModel> {
    public ArrayList<ChannelEntity> channels;
    public DiscoveryPagerAdapter pagerAdapter;
    public FragmentHandler handler = new FragmentHandler(this);
    /**
     * selectedIndex and selectedChannel describe the same choice, and selectIndexOf keeps the two
     * in step.
     */
    public int selectedIndex;
    public ChannelEntity selectedChannel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discovery_layout;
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
        loadChannels();
        refreshTabs();
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        pagerAdapter = new DiscoveryPagerAdapter(getChildFragmentManager(), channels);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every channel page alive once it has been created.
        binding.viewPager.setOffscreenPageLimit(channels.size());
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedIndex = binding.viewPager.getCurrentItem();
                // The check turns an empty channel list (current item 0, size 0) into a null
                // selection instead of an IndexOutOfBoundsException.
                selectedChannel = selectedIndex < channels.size() ? channels.get(selectedIndex) : null;
                viewModel.startActivity(ChannelActivity.class);
            }
        });

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannelEvent(ChannelEvent event) {
        if (event == null) {
            return;
        }
        // Example of the other branch: the channels have tab ids 5, 7 and 9, and id 7 is selected
        // at index 1. After a reload the list is 7, 9, so selectIndexOf returns 0. If id 7 were
        // gone, it would also return 0 and make the first channel the selected one.
        if (event.action == 0) {
            selectedIndex = selectIndexOf(event.channelEntity);
            binding.viewPager.setCurrentItem(selectedIndex);
        } else {
            // The order matters: the list is reloaded first, then the tabs and the adapter are
            // rebuilt from it, and only then is the remembered channel looked up in the new list.
            loadChannels();
            refreshTabs();
            pagerAdapter.updateChannels(channels);
            selectedIndex = selectIndexOf(selectedChannel);
            binding.viewPager.setCurrentItem(selectedIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // pagerAdapter is assigned in initView, so this relies on initView having run
                // before resume.
                pagerAdapter.loadFragments();
            }
        }, 20);
    }

    public final void loadChannels() {
        if (channels == null) {
            channels = new ArrayList<>();
        }
        if (channels.size() > 0) {
            channels.clear();
            channels = new ArrayList<>();
        }
        List<ChannelEntity> configChannels = AppConfig.getInstance().getChannels();
        channels.addAll(configChannels);
    }

    public final void refreshTabs() {
        binding.tabLayout.removeAllTabs();
        for (ChannelEntity pos : channels) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(pos.getTab_name()));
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

    // falls back to the first channel when the given one is no longer in the list
    public final int selectIndexOf(ChannelEntity channelEntity) {
        // A null channel selects index 0 but leaves selectedChannel unchanged.
        if (channelEntity == null) {
            return 0;
        }
        for (int i = 0; i < channels.size(); i++) {
            // Matching is by tab id, not by object, so a channel held from before a reload still
            // finds its new entry.
            if (channels.get(i).getTab_id() == channelEntity.getTab_id()) {
                selectedChannel = channelEntity;
                return i;
            }
        }
        // With an empty channel list there is no first channel, so selectedChannel becomes null.
        selectedChannel = channels.isEmpty() ? null : channels.get(0);
        return 0;
    }
}
