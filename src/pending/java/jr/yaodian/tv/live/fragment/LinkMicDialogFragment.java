/*
 * Bottom-anchored link-mic dialog holding a two-page ViewPager plus three child panels (search,
 * settings and record) that take the place of the main content one at a time. Clicks go through
 * clickListener to switchTab, which hides contentLayout and the panel named by currentTag, then
 * adds or shows the requested panel in link_setting_layout. EventBus events 990, 991 and 997 reach
 * onEventFeedsEntity, which makes contentLayout visible again and hides the search, record or
 * settings panel. The window height moves between defaultHeight and settingHeight, and the
 * EventBus registration lasts from onCreate to onDestroy.
 */
package jr.yaodian.tv.live.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import command.BindingCommand;
import command.BindingConsumer;
import lib.common.base.core.event.EventMessage;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.Objects;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.FragmentLinkMicDialogBinding;
import jr.yaodian.tv.live.adapter.PKViewPagerAdapter;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LinkMicDialogFragment extends DialogFragment {

    /**
     * Tag of the panel currently in link_setting_layout; switchTab hides it before showing the
     * next one. The start value link_mic_normal matches no child fragment, so the first
     * hideFragment finds nothing to hide.
     */
    public String currentTag = "link_mic_normal";
    public FragmentLinkMicDialogBinding binding;
    /**
     * Pixel heights converted from 388 dp and 144 dp in onCreate; the smaller one is used while
     * the settings panel is open.
     */
    public int defaultHeight;
    public int settingHeight;

    /**
     * Cached panel instances filled by findOrCreateFragment; while one is null, switchTab looks it
     * up by tag or creates it.
     */
    public LinkRecordFragment recordFragment;
    public SearchAnchorFragment searchFragment;
    public LinkMicSettingFragment settingFragment;

    public PKViewPagerAdapter pagerAdapter;
    /**
     * Index of the selected ViewPager page, set in onPageSelected; it decides whether the avatar
     * button opens search or settings.
     */
    public int pageIndex;

    public BindingCommand<View> clickListener = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void accept(View view) {
            switch (view.getId()) {
                case R.id.avatar_image:
                    // On the first page the button opens search; the keyboard is requested only
                    // when the search panel already exists, so the first open skips it.
                    if (pageIndex == 0) {
                        if (searchFragment != null) {
                            searchFragment.showKeyboard();
                        }
                        switchTab("link_mic_search", searchFragment);
                    } else {
                        // The window shrinks before the settings panel appears; event 997 later
                        // restores defaultHeight.
                        setWindowHeight(settingHeight);
                        switchTab("link_mic_setting", settingFragment);
                    }
                    break;
                case R.id.link_record_image:
                    switchTab("link_mic_record", recordFragment);
                    break;
            }
        }
    });

    /**
     * Needs binding, so it runs from onViewCreated after onCreateView has inflated the layout.
     */
    public final void initView() {
        DlPublisherViewModel dlPublisherViewModel = new ViewModelProvider(getActivity())
                .get(DlPublisherViewModel.class);

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.legacy_link_mic_anchors));
        titles.add(getString(R.string.legacy_link_mic_audience));
        pagerAdapter = new PKViewPagerAdapter(getChildFragmentManager(), false, titles);
        TabLayout tabLayout = binding.tabLayout;
        for (String title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }

        // ViewPager
        ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit equal to the title count (2 here) keeps both pages alive while the other is
        // selected.
        viewPager.setOffscreenPageLimit(titles.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
                // Keeps the avatar icon in step with the page, because the same button opens
                // search on page 0 and settings on the other page.
                binding.avatarImage.setImageResource(position == 0 ? R.drawable.legacy_link_mic_anchor_tab : R.drawable.legacy_link_mic_audience_tab);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Starts on the first page, which matches the initial pageIndex of 0.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The view is attached to the dialog here instead of by the base class
        if (getShowsDialog()) {
            // With showsDialog off, super.onActivityCreated does not set the content view itself;
            // it is switched back on right after so the fragment still acts as a dialog.
            setShowsDialog(false);
        }
        super.onActivityCreated(savedInstanceState);
        setShowsDialog(true);

        View view = this.getView();
        if (view != null) {
            // A view that already has a parent cannot become the dialog's content, so this fails
            // at once.
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            getDialog().setContentView(view);
        }
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            getDialog().setOwnerActivity(activity);
        }
        if (savedInstanceState != null) {
            // Restores the dialog window's own state from the key DialogFragment saves it under.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext() must be non-null here, or requireNonNull throws before either height is
        // set.
        this.defaultHeight = UIUtils.dip2px(Objects.requireNonNull(getContext()), 388);
        this.settingHeight = UIUtils.dip2px(Objects.requireNonNull(getContext()), 144);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Keep the two calls in matching lifecycle
        // methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before inflation because window features such as FEATURE_NO_TITLE must be requested
        // before content is set, and that happens later in onActivityCreated.
        this.setupWindow();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_mic_dialog, container, false);
        // Gives the layout access to this fragment and its public members, such as clickListener.
        binding.setLinkMicFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsEntity(EventMessage event) {
        // ThreadMode.MAIN delivers events on the main thread, so views can be changed directly.
        // Types 18 and 869 close the dialog, and 997, 990 and 991 restore the main content and
        // hide the settings, search or record panel.
        if (event == null) return;
        switch (event.getType()) {
            case 18:
            case 869:
                this.dismiss();
                break;
            case 997:
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                // Only opening the settings panel changes the height, so only its close event
                // restores defaultHeight.
                this.setWindowHeight(defaultHeight);
                hideFragment("link_mic_setting");
                break;
            case 990:
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                this.hideFragment("link_mic_search");
                break;
            case 991:
                this.binding.contentLayout.setVisibility(View.VISIBLE);
                this.hideFragment("link_mic_record");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The height is reapplied on every resume: settingHeight while the setting panel is open,
        // defaultHeight otherwise.
        boolean settingOpen = "link_mic_setting".equals(this.currentTag)
                && this.binding.contentLayout.getVisibility() != View.VISIBLE;
        this.setWindowHeight(settingOpen ? this.settingHeight : this.defaultHeight);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    public final void setupWindow() {
        // requireDialog throws if no dialog exists. The window is placed at the bottom centre,
        // with no title and a transparent background, and an outside tap cancels it.
        WindowManager.LayoutParams attributes = this.requireDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        attributes.windowAnimations = R.style.legacy_dialog_bottom_animation;
        this.getDialog().getWindow().setAttributes(attributes);
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void hideFragment(String tag) {
        FragmentManager manager = getChildFragmentManager();
        Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction ft = manager.beginTransaction();
        // The commit happens only when the tag is found; for an unknown tag such as the initial
        // link_mic_normal, the begun transaction is left uncommitted.
        if (fragment != null) {
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Returns the child fragment with this tag, creating it if absent, and stores it in the
     * matching field. A tag outside the three handled here returns null. A new fragment is not
     * added here; addOrShowFragment does that.
     */
    public final Fragment findOrCreateFragment(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        BaseFragment baseFragment = null;
        switch (tag) {
            case "link_mic_record":
                if (fragment == null) {
                    fragment = new LinkRecordFragment();
                    baseFragment = (BaseFragment) fragment;
                } else {
                    baseFragment = (BaseFragment) fragment;
                }
                recordFragment = (LinkRecordFragment) baseFragment;
                break;
            case "link_mic_search":
                if (fragment == null) {
                    fragment = new SearchAnchorFragment();
                    baseFragment = (BaseFragment) fragment;
                } else {
                    baseFragment = (BaseFragment) fragment;
                }
                searchFragment = (SearchAnchorFragment) baseFragment;
                break;
            case "link_mic_setting":
                if (fragment == null) {
                    fragment = new LinkMicSettingFragment();
                    baseFragment = (BaseFragment) fragment;
                } else {
                    baseFragment = (BaseFragment) fragment;
                }
                settingFragment = (LinkMicSettingFragment) baseFragment;
                break;
        }
        return baseFragment;
    }

    public final void switchTab(String tag, Fragment fragment) {
        this.binding.contentLayout.setVisibility(View.GONE);
        // Order matters: the old panel is hidden through currentTag before currentTag is replaced
        // at the end.
        this.hideFragment(this.currentTag);
        if (fragment == null) {
            fragment = findOrCreateFragment(tag);
            addOrShowFragment(fragment, tag);
        } else {
            showFragment(fragment);
        }
        // Each time search opens, it gets the anchor list currently held by the pager's anchor
        // list fragment.
        if (fragment instanceof SearchAnchorFragment) {
            LinkAnchorListFragment listFragment = pagerAdapter.getAnchorListFragment();
            ((SearchAnchorFragment) fragment).setAnchors(listFragment.getAnchorList());
        }
        this.currentTag = tag;
    }

    public final void setWindowHeight(int height) {
        Window window = this.requireDialog().getWindow();
        if (window != null) {
            // The width is always the full screen width from the application; only the height
            // varies.
            window.setLayout(TitanApplication.getInstance().getScreenWidth(), height);
        }
    }

    public final void addOrShowFragment(Fragment fragment, String tag) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A fragment found by tag is already added and only needs showing. A new one is added
            // into link_setting_layout under its tag so later findFragmentByTag calls return it.
            if (!fragment.isAdded()) {
                transaction.add(R.id.link_setting_layout, fragment, tag);
            } else {
                transaction.show(fragment);
            }
            // commitAllowingStateLoss lets the switch go through even after state has been saved;
            // any exception is only printed.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.show(fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }
}
