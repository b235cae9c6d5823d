/*
 * Resolves data-binding objects for the login module's five layouts. layoutIds turns an R.layout
 * id into a local number from 1 to 5. getDataBinder switches on that number and builds the binding
 * after checking the root view's tag, while getLayoutId runs the reverse path from tag string to
 * R.layout id through InnerLayoutIdLookup. collectDependencies names other modules' mappers so
 * their layouts can be resolved too. Both tables are filled once in static initializers and only
 * read afterwards.
 */
package jr.yaodian.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.databinding.LoginOtherBindingImpl;
import app.login.databinding.LoginBindingImpl;
import app.login.databinding.LoginPhoneBindingImpl;
import app.login.databinding.VerificationCodeBindingImpl;
import app.login.databinding.PhoneEditBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout id to its local case number. SparseIntArray.get returns 0 for an absent
     * key, which is why the cases start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_bind_phone_num, 1);
        layoutIds.put(R.layout.activity_login, 2);
        layoutIds.put(R.layout.activity_login_other, 3);
        layoutIds.put(R.layout.activity_verification_code, 4);
        layoutIds.put(R.layout.view_login_edit_phone, 5);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.common.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        // The message module's mapper (still waiting in src/pending) is named by the app's
        // androidx.databinding.DataBinderMapperImpl, which loads it by name.
        result.add(new jr.yaodian.repository.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_login gives 2. An id from another module gives 0 and falls
        // through to the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so this is an error rather
            // than a null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag must equal the case's layout string exactly. A known layout with any other
            // tag throws instead of returning a binding.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_bind_phone_num_0".equals(tag)) {
                        return new LoginOtherBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_bind_phone_num is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_login_other_0".equals(tag)) {
                        return new LoginPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_other is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_verification_code_0".equals(tag)) {
                        return new VerificationCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verification_code is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/view_login_edit_phone_0".equals(tag)) {
                        return new PhoneEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_login_edit_phone is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For every input this form ends in null, because no case builds a binding from several
        // roots. A known layout whose first view has no tag still throws.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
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
        // A null tag returns 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/view_login_edit_phone_0" gives R.layout.view_login_edit_phone, while a
        // misspelled tag misses the map and yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the same five layouts as layoutIds, keyed by tag. Because it sits in a nested
         * class, the map is built only when getLayoutId first reads it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            sKeys.put("layout/activity_bind_phone_num_0", R.layout.activity_bind_phone_num);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_other_0", R.layout.activity_login_other);
            sKeys.put("layout/activity_verification_code_0", R.layout.activity_verification_code);
            sKeys.put("layout/view_login_edit_phone_0", R.layout.view_login_edit_phone);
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
