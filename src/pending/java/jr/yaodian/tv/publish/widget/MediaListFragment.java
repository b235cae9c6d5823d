/*
 * One grid page of the media picker that shows all, image-only or video-only items from
 * MediaPickerManager, chosen by the "mediaListDataKey" argument, and lets the user toggle items in
 * a shared selection. The list chosen in initParam feeds the four-column adapter built in
 * initView, together with the manager's current selection. onResume pushes the manager's selection
 * to the adapter again so the grid reflects changes made elsewhere. Each toggle is capped by
 * SelectLimitConfig's max count and broadcast as a SelectItemsEvent on the default EventBus, which
 * MediaSelectorFragment stores back into MediaPickerManager.
 */
package jr.yaodian.tv.publish.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.ToastUtils;

import common.app.core.publish.picker.event.SelectItemsEvent;
import common.app.core.publish.picker.manager.MediaPickerManager;
import common.app.core.publish.picker.manager.SelectLimitConfig;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentMediaListBinding;
import jr.yaodian.tv.publish.viewmodel.MediaListViewModel;
import jr.yaodian.tv.publish.widget.adapter.PickerItemAdapter;
import jr.yaodian.tv.publish.widget.po.ImageItem;

import org.greenrobot.eventbus.EventBus;

public class MediaListFragment extends BaseFragment<FragmentMediaListBinding, MediaListViewModel> implements PickerItemAdapter.ItemClickListener {
    public PickerItemAdapter adapter;
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();
    public ArrayList<ImageItem> items = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_media_list;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initParam() {
        super.initParam();
        // Requires arguments holding "mediaListDataKey"; a missing bundle throws
        // NullPointerException. For example, value 1 shows image items only, and any value other
        // than 0, 1 or 2 leaves items as the empty list from the field initializer.
        Bundle bundle = getArguments();
        int mediaListType = bundle.getInt("mediaListDataKey");
        if(mediaListType == 0) {
            items = MediaPickerManager.getInstance().getAllItems();
        } else if(mediaListType == 1) {
            items = MediaPickerManager.getInstance().getImageItems();
        } else if(mediaListType == 2) {
            items = MediaPickerManager.getInstance().getVideoItems();
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The manager's list is used as returned; only a null result is replaced with a new empty
        // list.
        selectedItems = MediaPickerManager.getInstance().getSelectedItems();
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }

        adapter = new PickerItemAdapter(selectedItems, items);
        adapter.setHasStableIds(true);
        adapter.setClickListener(this);
        // Four columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);

        //取消动画
        if (binding.recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            binding.recyclerView.getItemAnimator().setChangeDuration(0);
        }
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This local list goes only to the adapter; the selectedItems field that onItemAction
        // edits keeps the list it already held.
        ArrayList<ImageItem> selectedItems = MediaPickerManager.getInstance().getSelectedItems();
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        // Guards against onResume running while the adapter has not been built yet.
        if (adapter != null) {
            adapter.setSelectedItems(selectedItems);
        }
    }


    /**
     * Left empty: selection is handled in onItemAction.
     */
    @Override
    public void onItemSelected(ImageItem items, int selectState) {

    }

    @Override
    public void onItemAction(@NonNull ImageItem item, int type, int mimeType) {
        // A non-selectable item only shows the minimum-size toast and leaves the selection
        // unchanged.
        if(item.isSelectable()) {
            if (selectedItems.contains(item)) {
                selectedItems.remove(item);
            } else {
                // Removal is always allowed, but adding stops silently at the limit: with a limit
                // of 3 and 3 items chosen, tapping a fourth item returns without a toast or event.
                if(selectedItems.size() >= new SelectLimitConfig().getMaxCount()) {
                    return;
                } else {
                    selectedItems.add(item);
                }
            }
            adapter.setSelectedItems(selectedItems);
            SelectItemsEvent event = new SelectItemsEvent();
            event.items = selectedItems;
            // The event carries this same list object, which MediaSelectorFragment.selectResult
            // hands to MediaPickerManager.
            EventBus.getDefault().post(event);
        } else {
            ToastUtils.showToast(R.string.str_label_picture_minimum_size_limit);
        }
    }
}
