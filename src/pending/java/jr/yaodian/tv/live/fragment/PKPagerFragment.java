/*
 * Presents a bottom-sheet dialog with tabbed pages for either PK or anchor linking, chosen by
 * isPkMode. A ViewPager with PKViewPagerAdapter holds the tab pages, while three extra pages for
 * link records, anchor search and settings are added as child fragments tagged with their page
 * numbers 16, 17 and 18 and shown or hidden in place. currentPage records which tagged page is on
 * screen so showPage can hide it before showing the next. The fragment stays on EventBus from
 * onCreate until dismissal, and main-thread messages hide one of the tagged pages or close the
 * dialog.
 */
package jr.yaodian.tv.live.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import lib.common.base.core.event.EventMessage;

import com.google.android.material.tabs.TabLayout;
import com.calvafen.atlas.common.utils.UIUtils;
import com.calvafen.atlas.common.widget.BaseImageView;

import core.app.base.util.UserManager;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.live.adapter.PKViewPagerAdapter;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PKPagerFragment extends DialogFragment implements View.OnClickListener {

    public PKViewPagerAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public View rootView;
    public int dialogHeight;
    public int currentPage;
    public ArrayList<String> tabTitles;
    public TextView linkRecordTab;
    public TextView settingsTab;
    public BaseImageView searchButton;

    public PKSettingsFragment settingsFragment;
    public LinkRecordFragment linkRecordFragment;
    public SearchAnchorFragment searchAnchorFragment;

    /**
     * True gives three PK tabs plus the settings entry; false gives two linking tabs plus the link
     * record and search entries. It is read in onViewCreated, so it must be set before the view is
     * created.
     */
    public boolean isPkMode = true;


    public void onPageChanged() {

    }

    @Override
    public void dismiss() {
        // Unregisters right after dismissing; onDismiss also unregisters, guarded by isRegistered,
        // to cover dismissals such as back or outside touches that do not pass through this
        // method.
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Dialog showing is switched off around the superclass call so it skips its own
        // content-view setup; the same steps are then done below with dialog showing back on.
        if (getShowsDialog()) {
            setShowsDialog(false);
        }

        super.onActivityCreated(savedInstanceState);

        setShowsDialog(true);


        View view = getView();
        if (view != null) {
            // A view that already has a parent sits inside a container layout and cannot also
            // become the dialog's content.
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
            // Restores the dialog window's own saved state, stored under the key DialogFragment
            // uses for it.
            Bundle dialogState = savedInstanceState.getBundle("android:savedDialogState");
            if (dialogState != null) {
                getDialog().onRestoreInstanceState(dialogState);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each header button swaps in its page; the field may still be null, in which case
        // showPage creates or finds the fragment.
        switch (v.getId()) {
            case R.id.tv_link_record:
                showPage(16, linkRecordFragment);
                break;
            case R.id.iv_anchor_search:
                showPage(17, searchAnchorFragment);
                break;
            case R.id.tv_settings:
                showPage(18, settingsFragment);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fixed dialog height of 390 dp converted to pixels, used by onCreateView to size the
        // window.
        dialogHeight = UIUtils.dip2px(TitanApplication.getAppContext(), 390);
        // Pairs with the unregister calls in dismiss and onDismiss.
        EventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window spans full width and sits at the bottom; a zero height would fall back to
        // wrap content.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (dialogHeight == 0) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = dialogHeight;
        }
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        lp.windowAnimations = R.style.DialogBottom;
        getDialog().getWindow().setAttributes(lp);
        // The title feature is removed before the view becomes the dialog's content in
        // onActivityCreated, since window features must be requested before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rootView = inflater.inflate(R.layout.fragment_pk_layout, container, false);
        return rootView;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applies the size on every resume, using screen width and 390 dp.
        getDialog().getWindow().setLayout(TitanApplication.getInstance().getScreenWidth(), UIUtils.dip2px(getActivity(), 390));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        String userId = UserManager.getInstance().getUid();
        // The starting page matches the entry bindViews leaves visible: 18 for settings in PK
        // mode, 16 for link records otherwise; showPage hides this page before showing another.
        if (isPkMode) {
            currentPage = 18;
        } else {
            currentPage = 16;
        }
        UserManager.getInstance().getToken();
        bindViews(view);
    }

    public final void bindViews(View view) {
        DlPublisherViewModel viewModel = new ViewModelProvider(getActivity()).get(DlPublisherViewModel.class);
        linkRecordTab = view.findViewById(R.id.tv_link_record);
        settingsTab = view.findViewById(R.id.tv_settings);
        searchButton = view.findViewById(R.id.iv_anchor_search);
        linkRecordTab.setOnClickListener(this);
        settingsTab.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // In PK mode the link record tab is invisible but keeps its space, while search is removed
        // from the layout.
        if (isPkMode) {
            linkRecordTab.setVisibility(View.INVISIBLE);
            searchButton.setVisibility(View.GONE);
            settingsTab.setVisibility(View.VISIBLE);
        } else {
            linkRecordTab.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
            settingsTab.setVisibility(View.GONE);
        }
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.container);

        initTitles();
        // The adapter receives the same mode and title list that the tabs are built from.
        pagerAdapter = new PKViewPagerAdapter(getChildFragmentManager(), isPkMode,tabTitles);
        for (String tabTitle : tabTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitle));
        }
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // An offscreen limit equal to the tab count keeps every tab page alive while switching.
        viewPager.setOffscreenPageLimit(tabTitles.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each selection forwards to onPageChanged.
                onPageChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    // 初始化所有页的标题
    public final void initTitles() {
        // The list is rebuilt on each call: three titles in PK mode, two otherwise.
        tabTitles = new ArrayList<>();
        if (isPkMode) {
            tabTitles.add("发起PK");
            tabTitles.add("PK广场");
            tabTitles.add("PK记录");
        } else {
            tabTitles.add("主播连线");
            tabTitles.add("观众申请");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFeedsEntity(EventMessage message) {
        if (message == null) {
            return;
        }
        // Codes 991, 990 and 992 hide pages 16, 17 and 18 respectively; 995 and 996 both dismiss
        // the dialog; any other code is ignored.
        if (message.getCode() == 991) {
            hideFragment(16);
        } else if (message.getCode() == 990) {
            hideFragment(17);
        } else if (message.getCode() == 992) {
            hideFragment(18);
        } else if (message.getCode() == 995) {
            dismiss();
        } else if (message.getCode() == 996) {
            dismiss();
        }
    }


    public final void showPage(int page, Fragment specifiedPage) {
        // The page on screen is hidden first and currentPage is updated last. Example: going from
        // 18 to 16 with linkRecordFragment null hides the fragment tagged 18, then adds a new or
        // found fragment under tag 16.
        hideFragment(currentPage);
        Fragment fragmentNext = null;
        if (specifiedPage == null) {// 页面实例不存在
            fragmentNext = createFragment(page);
            addOrShowFragment(fragmentNext, page);
        } else {
            showFragment(specifiedPage);
        }

        currentPage = page;
    }

    public final void hideFragment(int tag) {
        FragmentManager manager = getChildFragmentManager();
        // Looks up by the page number as a string tag, the same tag addOrShowFragment uses; if
        // nothing is found the transaction is never committed.
        Fragment f = (Fragment) manager.findFragmentByTag(String.valueOf(tag));
        FragmentTransaction transaction = manager.beginTransaction();
        if (f != null) {
            transaction.hide(f);
            transaction.commitAllowingStateLoss();
        }
    }

    public final Fragment findFragment(int page) {
        int page_tag = page;
        FragmentManager manager = getChildFragmentManager();
        Fragment f = (Fragment) manager.findFragmentByTag(String.valueOf(page_tag));
        return f;
    }

    public final Fragment createFragment(int page) {
        Fragment fragment = null;
        // A fragment the child manager already holds under this tag, such as one restored after
        // recreation, is reused rather than duplicated; any page other than 16, 17 or 18 yields
        // null.
        Fragment findFragment = findFragment(page);
        switch (page) {
            case 16:
                if (findFragment == null) {
                    linkRecordFragment = new LinkRecordFragment();
                } else {
                    linkRecordFragment = (LinkRecordFragment) findFragment;
                }
                fragment = linkRecordFragment;
                break;
            case 17:
                if (findFragment == null) {
                    searchAnchorFragment = new SearchAnchorFragment();
                } else {
                    searchAnchorFragment = (SearchAnchorFragment) findFragment;
                }
                fragment = searchAnchorFragment;
                break;
            case 18:
                if (findFragment == null) {
                    settingsFragment = new PKSettingsFragment();
                } else {
                    settingsFragment = (PKSettingsFragment) findFragment;
                }
                fragment = settingsFragment;
                break;
        }
        return fragment;
    }

    public final void addOrShowFragment(Fragment fragmentNext, int page) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A fragment not yet added is placed in the content container with its page as tag, so
            // later lookups find it; one already added is only shown.
            if (!fragmentNext.isAdded()) {
                int flayout = R.id.fragment_layout;
                transaction.add(flayout, fragmentNext, String.valueOf(page));
                // Allowing state loss lets the commit go through after state is saved, though such
                // a change is not restored later.
                transaction.commitAllowingStateLoss();
            } else {
                transaction.show(fragmentNext);
                transaction.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any exception while building or committing the transaction is printed and otherwise
            // ignored.
            e.printStackTrace();
        }
    }

    public final void showFragment(Fragment specifiedPage) {
        // Shows a page field that showPage found already set.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.show(specifiedPage);
        transaction.commitAllowingStateLoss();
    }
}
