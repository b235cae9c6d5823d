/*
 * A full-screen picker dialog that loads the device's media folders, shows the first folder's
 * items in three pager tabs split by MIME type, and lets the user switch folders from a drop-down
 * list. Loading runs through callbacks: loadImageSets fills imageSets and the folder list, then
 * selectFirstSet calls loadSetItems. Its callback sets allItems, splits the items into video and
 * image lists, and pushes all three lists to the pager and the folder name to the title.
 * Selections arrive as SelectItemsEvent over EventBus between onCreateView and onDestroy;
 * selectResult saves them in MediaPickerManager and enables confirm, which opens
 * PreviewVideoActivity with the first selected item. Dismissing clears MediaPickerManager, and
 * handleBack closes an open folder list before anything else.
 */
package jr.yaodian.tv.publish.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.app.core.publish.picker.event.SelectItemsEvent;
import common.app.core.publish.picker.manager.MediaPickerManager;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.publish.PreviewVideoActivity;
import jr.yaodian.tv.publish.RecordActivity;
import jr.yaodian.tv.publish.widget.adapter.MediaFolderAdapter;
import jr.yaodian.tv.publish.widget.adapter.MediaPagerAdapter;
import jr.yaodian.tv.publish.widget.data.MediaItemsDataSource;
import jr.yaodian.tv.publish.widget.data.MediaSetsDataSource;
import jr.yaodian.tv.publish.widget.po.ImageItem;
import jr.yaodian.tv.publish.widget.po.ImageSet;
import jr.yaodian.tv.publish.widget.po.MimeType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图片/视频 选择弹窗
 */
public class MediaSelectorFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set by each newInstance() call; nothing in this class resets it.
     */
    public static volatile MediaSelectorFragment instance;

    //标题
    public String[] tabTitles = {"\u5168\u90e8", "\u89c6\u9891", "\u56fe\u7247"};

    //向下箭头
    public ImageView arrowView;
    //监听文件夹 下拉框 弹出 的 阴影区域
    public View maskView;
    //标题栏：标题
    public TextView titleText;
    //标题栏：返回
    public ImageView backButton;
    //切换文件夹 结构体
    public LinearLayout folderToggle;
    //文件夹 列表
    public RecyclerView folderList;
    //确认按钮
    public Button confirmButton;
    //TabLayout
    public TabLayout tabLayout;
    /**
     * Pages come from MediaPagerAdapter, which setData fills with the all, image and video lists
     * in that order.
     */
    public ViewPager2 viewPager;
    //TabLayout mediator
    public TabLayoutMediator tabMediator;

    /**
     * Built with this fragment as its host; it gets its data only through updatePagerAndTitle.
     */
    public MediaPagerAdapter pagerAdapter;
    public MediaFolderAdapter folderAdapter;

    //图片文件夹集合列表
    public ArrayList<ImageSet> imageSets;
    //选中的图片集合
    public ArrayList<ImageItem> selectedItems;
    //当前文件夹
    public ImageSet currentSet;
    //全部数据列表
    public ArrayList<ImageItem> allItems;
    //图片数据列表
    public ArrayList<ImageItem> imageItems;
    //视频数据列表
    public ArrayList<ImageItem> videoItems;

    /**
     * Replaces the static instance with a new dialog on every call.
     */
    public static MediaSelectorFragment newInstance() {
        instance = new MediaSelectorFragment();
        return instance;
    }

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "mediaSelectorFragment");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Adds the dialog through its own transaction with a back-stack entry, committed with
        // commitAllowingStateLoss so the call does not throw after state is saved; if the manager
        // still throws IllegalStateException, it is caught and the dialog is not shown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag).addToBackStack(null);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same window setup as the other picker dialogs: full screen, bottom gravity, push-in
        // animation and a transparent background.
        Window window = getDialog().getWindow();
        View decoView = window.getDecorView();
        decoView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.anim_push_top_in;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.fragment_media_selector, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Registration lasts until onDestroy, so selectResult receives SelectItemsEvent only while
        // the dialog exists.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroy() {
            super.onDestroy();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismiss, including the one after confirm, clears the shared MediaPickerManager
        // state.
        MediaPickerManager.getInstance().clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come first: initData uses folderList, viewPager and tabLayout, which
        // bindViews looks up.
        bindViews(view);
        initData();
    }

    public final void bindViews(View view) {
        backButton = view.findViewById(R.id.backButton);
        titleText = view.findViewById(R.id.titleText);
        arrowView = view.findViewById(R.id.imgArrow);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        confirmButton = view.findViewById(R.id.confirmButton);
        folderToggle = view.findViewById(R.id.folderToggle);
        maskView = view.findViewById(R.id.maskView);
        folderList = view.findViewById(R.id.folderList);

        maskView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        folderToggle.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void initData() {
        folderList.setLayoutManager(new LinearLayoutManager(getActivity()));

        //文件列表
        folderAdapter = new MediaFolderAdapter();
        // A folder tap closes the drop-down and loads that folder through selectFolder.
        folderAdapter.setClickListener(new MediaFolderAdapter.FolderClickListener() {
            @Override
            public void onItemSelected(ImageSet images, int position) {
                selectFolder(position, true);
            }
        });
        folderList.setAdapter(folderAdapter);

        //TabLayout
        pagerAdapter = new MediaPagerAdapter(this);

        viewPager.setAdapter(pagerAdapter);
        // The tab label is tabTitles[position], so the array needs one entry per pager page or
        // this throws ArrayIndexOutOfBoundsException.
        tabMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        });
        // attach() throws IllegalStateException if the ViewPager2 has no adapter, which is why
        // setAdapter runs first.
        tabMediator.attach();

        // Starts the callback chain that ends with the first folder shown; until it returns, the
        // pager and title stay empty.
        loadImageSets();
    }

    /**
     * 加载图片文件夹列表
     */
    public final void loadImageSets() {
        //创建 MediaSetsDataSource
        MediaSetsDataSource imageSetsDataSource = MediaSetsDataSource.create(getActivity());
        //设置 查询的类型
        imageSetsDataSource.setMimeTypes(MimeType.ofAll());
        // The callback stores the folders, shows them in the drop-down, then loads the first one.
        imageSetsDataSource.loadMediaSets(new MediaSetsDataSource.OnMediaSetsLoadedListener() {
            @Override
            public void onMediaSetsLoaded(ArrayList<ImageSet> arrayList) {
                MediaSelectorFragment.this.imageSets = arrayList;
                updateFolderList();
                selectFirstSet();
            }
        });
    }

    public final void selectFirstSet() {
        // A null or empty folder list loads nothing, so the pager and title are left as they were.
        if (null != imageSets && imageSets.size() > 0) {
            loadSetItems(imageSets.get(0));
        }
    }

    /**
     * 加载指定文件夹下的图片数据
     *
     * @param set 文件夹
     */
    public final void loadSetItems(ImageSet set) {
        // Set before loading because updatePagerAndTitle reads currentSet.name when the items
        // arrive.
        currentSet = set;
        //创建 MediaItemsDataSource
        MediaItemsDataSource mediaItemsDataSource = MediaItemsDataSource.create(getActivity(), set);
        mediaItemsDataSource.setMimeTypes(MimeType.ofAll()); //设置媒体类型
        mediaItemsDataSource.loadMediaItems(new MediaItemsDataSource.OnMediaItemsLoadedListener() {
            @Override
            public void onMediaItemsLoaded(ArrayList<ImageItem> items, ImageSet set) {
                // Keeps the unsplit list; the "all" page shows it directly.
                MediaSelectorFragment.this.allItems = items;
                splitByMimeType(items);
                updatePagerAndTitle();
            }
        });
    }

    public final void updatePagerAndTitle() {
        // notifyDataSetChanged is needed after setData so the pages rebind to the new lists.
        pagerAdapter.setData(allItems, imageItems, videoItems);
        pagerAdapter.notifyDataSetChanged();
        titleText.setText(currentSet.name);
    }

    public final void splitByMimeType(ArrayList<ImageItem> items) {
        // Fresh lists on each call stop a previous folder's items from piling up. For example,
        // items of video, image and some other MIME type give 1 video, 1 image and 3 in allItems;
        // types that are neither appear only under "all".
        imageItems = new ArrayList<>();
        videoItems = new ArrayList<>();
        if (null != items && items.size() > 0) {
            for (ImageItem item : items) {
                if (MimeType.isVideo(item.mimeType)) {
                    videoItems.add(item);
                } else if (MimeType.isImage(item.mimeType)) {
                    imageItems.add(item);
                }
            }
        }
    }

    public final void updateFolderList() {
        folderAdapter.setImageSets(imageSets);
    }

    /**
     * 切换文件夹列表数据显示
     */
    public void toggleFolderList() {
        // GONE means closed. Opening turns the arrow to 180 degrees, shows the mask that catches
        // outside taps, and plays the drop-down-in animation; closing reverses each step.
        if (folderList.getVisibility() == View.GONE) {
            arrowView.setRotation(180);
            maskView.setVisibility(View.VISIBLE);
            folderList.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.album_dropdown_in);
            folderList.setAnimation(anim);
        } else {
            arrowView.setRotation(0);
            maskView.setVisibility(View.GONE);
            folderList.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.album_dropdown_out);
            folderList.setAnimation(anim);
        }
    }

    /**
     * 选择指定文件夹
     */
    public final void selectFolder(int position, boolean toggle) {
        // True for folder taps, so the list closes as the new folder loads.
        if (toggle) {
            toggleFolderList();
        }
        // position must be a valid index into imageSets, which is true for positions coming from
        // the folder adapter that was given this same list.
        loadSetItems(imageSets.get(position));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.folderToggle: //文件夹切换
            case R.id.maskView: //文件夹切换
                toggleFolderList();
                break;
            // The cast requires the host activity to be a RecordActivity; any other host throws
            // ClassCastException.
            case R.id.backButton:
                ((RecordActivity) getActivity()).onBackPressed();
                break;
            case R.id.confirmButton:
                //跳转预览界面
                Intent cutIntent = new Intent(getActivity(), PreviewVideoActivity.class);
                // Only the first selected item is passed, under "image_item_key". selectedItems is
                // set only by selectResult, so this expects a non-empty selection to have arrived
                // before confirm is tapped.
                cutIntent.putExtra("image_item_key", selectedItems.get(0));
                startActivity(cutIntent);
                // The dismiss runs onDismiss, which clears MediaPickerManager after the item has
                // been put in the intent.
                dismiss();
                break;
        }
    }

    /**
     * Returns true when the back press was used to close the folder list, and false to let the
     * caller handle it.
     */
    public boolean handleBack() {
        if (null != folderList && folderList.getVisibility() == View.VISIBLE) {
            toggleFolderList();
            return true;
        }
        return false;
    }

    /**
     * 选中图片 回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectResult(SelectItemsEvent event) {
        // A null or empty selection only disables confirm; the selectedItems field keeps its
        // previous list.
        ArrayList<ImageItem> items = event.items;
        MediaPickerManager.getInstance().setSelectedItems(items);
        if (null != items && items.size() > 0) {
            selectedItems = items;
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }
}
