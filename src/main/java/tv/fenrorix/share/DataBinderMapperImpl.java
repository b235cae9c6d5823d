/*
 * Maps this module's layout resources to their generated data-binding classes. LAYOUT_ID_MAP turns
 * a layout resource id into a local index from 1 to 8. getDataBinder switches on that index,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from a tag to a resource id, through LayoutTagMapper.
 * collectDependencies returns the mappers of the other modules this one builds on.
 */
package tv.fenrorix.share;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import share.databinding.ShareAndSettingBinding;
import share.databinding.ShareOldBindingImpl;
import share.databinding.ShareAndSettingOldBinding;
import share.databinding.FriendsBindingImpl;
import share.databinding.UserItemBindingImpl;
import share.databinding.ItemShareSettingBinding;
import share.databinding.ViewShareSettingFooterBinding;
import share.databinding.ViewShareSettingHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
     * layout this module does not own; the capacity of 8 matches the eight entries.
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(8);

    static {
        LAYOUT_ID_MAP.put(R.layout.dialog_share, 1);
        LAYOUT_ID_MAP.put(R.layout.dialog_share_and_setting, 2);
        LAYOUT_ID_MAP.put(R.layout.dialog_share_and_setting_old, 3);
        LAYOUT_ID_MAP.put(R.layout.dialog_share_friends, 4);
        LAYOUT_ID_MAP.put(R.layout.item_share_friends, 5);
        LAYOUT_ID_MAP.put(R.layout.item_share_setting, 6);
        LAYOUT_ID_MAP.put(R.layout.view_share_setting_footer, 7);
        LAYOUT_ID_MAP.put(R.layout.view_share_setting_header, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.common.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new jr.yaodian.message.DataBinderMapperImpl());
        result.add(new jr.yaodian.repository.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For a layout id outside the table this yields 0, so the switch is skipped and the method
        // returns null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root throws instead of returning null, because the
            // tag is the only way to confirm which inflated layout the view came from.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Example: R.layout.dialog_share gives index 1, and only a root tagged
                    // "layout/dialog_share_0" yields ShareOldBindingImpl; any other tag throws
                    // IllegalArgumentException showing the tag received. Every case below follows
                    // the same pattern.
                    if("layout/dialog_share_0".equals(tag)) {
                        return new ShareOldBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_share_and_setting_0".equals(tag)) {
                        return new ShareAndSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_and_setting is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_share_and_setting_old_0".equals(tag)) {
                        return new ShareAndSettingOldBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_and_setting_old is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/dialog_share_friends_0".equals(tag)) {
                        return new FriendsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_friends is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/item_share_friends_0".equals(tag)) {
                        return new UserItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_friends is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/item_share_setting_0".equals(tag)) {
                        return new ItemShareSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_setting is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/view_share_setting_footer_0".equals(tag)) {
                        return new ViewShareSettingFooterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_share_setting_footer is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/view_share_setting_header_0".equals(tag)) {
                        return new ViewShareSettingHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_share_setting_header is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        // For a known layout this overload only checks that the first view has a tag; it builds no
        // binding, so every path through it ends in null.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag missing from the table.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMapper.TAG_TO_LAYOUT_ID.get(tag);
        // A missing key unboxes to 0; for example, "layout/item_share_setting_0" returns
        // R.layout.item_share_setting.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * These tag strings must match the ones checked in getDataBinder, so adding a layout means
     * updating this table, LAYOUT_ID_MAP and the switch together.
     */
    public static class LayoutTagMapper {
        public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(8);

        static {
            TAG_TO_LAYOUT_ID.put("layout/dialog_share_0", R.layout.dialog_share);
            TAG_TO_LAYOUT_ID.put("layout/dialog_share_and_setting_0", R.layout.dialog_share_and_setting);
            TAG_TO_LAYOUT_ID.put("layout/dialog_share_and_setting_old_0", R.layout.dialog_share_and_setting_old);
            TAG_TO_LAYOUT_ID.put("layout/dialog_share_friends_0", R.layout.dialog_share_friends);
            TAG_TO_LAYOUT_ID.put("layout/item_share_friends_0", R.layout.item_share_friends);
            TAG_TO_LAYOUT_ID.put("layout/item_share_setting_0", R.layout.item_share_setting);
            TAG_TO_LAYOUT_ID.put("layout/view_share_setting_footer_0", R.layout.view_share_setting_footer);
            TAG_TO_LAYOUT_ID.put("layout/view_share_setting_header_0", R.layout.view_share_setting_header);
        }
    }

  /**
   * Names a BR variable id. The generated bindings here set their variables by number, so this
   * module keeps no table of names, as the library modules' mappers do.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
