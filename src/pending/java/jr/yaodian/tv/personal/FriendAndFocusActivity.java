/*
 * Hosts two FriendsFragment pages in a ViewPager, follows at index 0 and friends at index 1, under
 * a title passed in the intent. The starting page comes from the "type" extra. Two tab labels
 * above the pager switch pages when tapped, and updateTabs restyles them whenever a page is
 * selected. newIntent builds the matching extras.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvafen.atlas.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityFriendFocusBinding;
import jr.yaodian.tv.personal.adapter.FriendPageAdapter;

/**
 * 朋友与关注页
 */
public class FriendAndFocusActivity extends BaseActivity<ActivityFriendFocusBinding, FriendAndFocusViewModel> {

    public int tabType;

    @Override
    public void initView() {
        super.initView();
        final Bundle bundle = getIntent().getExtras();
        tabType = bundle.getInt("type");
        binding.titleView.setTitleText(bundle.getString("name"));
        binding.titleView.setLeftImage(R.mipmap.tv_back);

        // List order sets the page index, and that index must match the type passed to
        // newInstance, because tab clicks, the "type" extra and updateTabs all use 0 and 1.
        List<FriendsFragment> fragments = new ArrayList<>();

        FriendsFragment followFragment = FriendsFragment.newInstance(0);
        FriendsFragment friendsFragment = FriendsFragment.newInstance(1);
        fragments.add(followFragment);
        fragments.add(friendsFragment);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // fragment is held at most in the started state.
        FriendPageAdapter adapter = new FriendPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.setFragments(fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is added before this call, and updateTabs is also called directly, so the
        // tab styling matches the starting page even if no page-selected callback fires for it.
        binding.viewPager.setCurrentItem(tabType);
        updateTabs(tabType);

        binding.firstTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(0);
            }
        });
        binding.secondTabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.viewPager.setCurrentItem(1);
            }
        });
    }

    public static Intent newIntent(Context context, int type, String title) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("name", title);
        Intent intent = new Intent(context, FriendAndFocusActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Highlights the tab at current with the primary colour and its divider, and resets the other
     * tab. A value other than 0 or 1 leaves both tabs plain.
     */
    public void updateTabs(int current) {
        binding.firstTabText.setTextColor(current == 0 ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.colorTextPrimary));
        binding.secondTabText.setTextColor(current == 1 ? ContextCompat.getColor(this, R.color.colorPrimary) : ContextCompat.getColor(this, R.color.colorTextPrimary));
        binding.firstDivider.setVisibility(current == 0 ? View.VISIBLE : View.GONE);
        binding.secondDivider.setVisibility(current == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_friend_focus;
    }

    @Override
    public int initVariableId() {
        return 41;
    }
}
