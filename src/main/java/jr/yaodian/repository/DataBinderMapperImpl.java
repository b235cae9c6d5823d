/*
 * Data binding mapper for a module that maps no layouts of its own. Both lookup tables are created
 * empty, so getDataBinder returns null for every layout and getLayoutId returns 0 for every tag.
 * collectDependencies hands the framework three library-module mappers to consult instead.
 */
package jr.yaodian.repository;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below, and a new list is built on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.common.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so with this empty table indexKey is 0 and
    // the tag check is skipped.
    int indexKey = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(indexKey > 0) {
        Object tag = view.getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index exception.
    if(views == null || views.length == 0) {
        return null;
    }
    int indexKey = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(indexKey > 0) {
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same no-layout value a null tag gets.
    Integer tmpVal = ViewIdLookup.keyToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class ViewIdLookup {
    public static final HashMap<String, Integer> keyToId = new HashMap<String, Integer>(0);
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
