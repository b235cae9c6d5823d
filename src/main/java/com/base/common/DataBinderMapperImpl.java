/*
 * Maps layout resource ids and view tags to the generated binding classes for eleven layouts, for
 * use by the data binding library. A layout id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local constant from 1 to 11. getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts
 * this mapper does not know yield null or 0, and collectDependencies names two further mappers
 * that the library can consult for those.
 */
package com.base.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.DialogCommonBinding;
import databinding.DialogLoadingBinding;
import databinding.DialogPermissionReasonBinding;
import databinding.NestedSmartRefreshBinding;
import databinding.ViewEmptyBinding;
import databinding.ViewListBinding;
import databinding.ViewListRefreshBinding;
import databinding.ViewLoadingBinding;
import databinding.ViewNestedScrollHostBinding;
import databinding.ViewNoMoreDataBinding;
import app.databinding.TitleBarBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not listed here.
   */
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_DIALOGLOADING = 2;

  private static final int LAYOUT_DIALOGPERMISSIONREASON = 3;

  private static final int LAYOUT_LAYOUTNESTEDSMARTREFRESH = 4;

  private static final int LAYOUT_VIEWEMPTY = 5;

  private static final int LAYOUT_VIEWLIST = 6;

  private static final int LAYOUT_VIEWLISTREFRESH = 7;

  private static final int LAYOUT_VIEWLOADING = 8;

  private static final int LAYOUT_VIEWNESTEDSCROLLHOST = 9;

  private static final int LAYOUT_VIEWNOMOREDATA = 10;

  private static final int LAYOUT_VIEWTITLEBAR = 11;

  /**
   * Keyed by R.layout resource id and valued by the local constants above; it is filled once in
   * the static block, with a capacity of 11 to match the eleven entries.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_reason, LAYOUT_DIALOGPERMISSIONREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nested_smart_refresh, LAYOUT_LAYOUTNESTEDSMARTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty, LAYOUT_VIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list, LAYOUT_VIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_refresh, LAYOUT_VIEWLISTREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading, LAYOUT_VIEWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_nested_scroll_host, LAYOUT_VIEWNESTEDSCROLLHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_more_data, LAYOUT_VIEWNOMOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0 here, skips the whole block and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched against the expected layout name, so the call
      // fails instead of building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0. For example, R.layout.view_list maps to 6,
      // and a view tagged "layout/view_list_0" yields a ViewListBinding. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          if("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREASON: {
          if("layout/dialog_permission_reason_0".equals(tag)) {
            return new DialogPermissionReasonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_reason is invalid. Received: " + tag);
        }
        // Class names do not follow layout names one to one: layout_nested_smart_refresh is bound
        // by NestedSmartRefreshBinding, and view_title_bar by TitleBarBinding from another
        // package.
        case  LAYOUT_LAYOUTNESTEDSMARTREFRESH: {
          if("layout/layout_nested_smart_refresh_0".equals(tag)) {
            return new NestedSmartRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_nested_smart_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTY: {
          if("layout/view_empty_0".equals(tag)) {
            return new ViewEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLIST: {
          if("layout/view_list_0".equals(tag)) {
            return new ViewListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLISTREFRESH: {
          if("layout/view_list_refresh_0".equals(tag)) {
            return new ViewListRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_list_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADING: {
          if("layout/view_loading_0".equals(tag)) {
            return new ViewLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNESTEDSCROLLHOST: {
          if("layout/view_nested_scroll_host_0".equals(tag)) {
            return new ViewNestedScrollHostBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nested_scroll_host is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOMOREDATA: {
          if("layout/view_no_more_data_0".equals(tag)) {
            return new ViewNoMoreDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_more_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEBAR: {
          if("layout/view_title_bar_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root overload; a null or empty array has no first view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and there is no switch after it. A known layout
      // whose first view has a tag therefore still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers can treat 0 as not found.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag, and that is turned into 0 here rather than
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id. As a nested
   * class it is initialized, and its map built, on the first access to sKeys from getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_reason_0", R.layout.dialog_permission_reason);
      sKeys.put("layout/layout_nested_smart_refresh_0", R.layout.layout_nested_smart_refresh);
      sKeys.put("layout/view_empty_0", R.layout.view_empty);
      sKeys.put("layout/view_list_0", R.layout.view_list);
      sKeys.put("layout/view_list_refresh_0", R.layout.view_list_refresh);
      sKeys.put("layout/view_loading_0", R.layout.view_loading);
      sKeys.put("layout/view_nested_scroll_host_0", R.layout.view_nested_scroll_host);
      sKeys.put("layout/view_no_more_data_0", R.layout.view_no_more_data);
      sKeys.put("layout/view_title_bar_0", R.layout.view_title_bar);
    }
  }

  /**
   * Names a BR variable id. The generated bindings here set their variables by number, so this
   * module keeps no table of names, as the library modules' mappers do.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId; no lookup is done.
    return null;
  }
}
