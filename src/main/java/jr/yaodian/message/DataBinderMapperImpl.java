/*
 * Resolves data-binding objects for the message module's ten conversation, dialog and view
 * layouts. A layout id passes through layoutIds to a local number from 1 to 10. getDataBinder
 * picks the case, checks that the root view's tag matches that layout and constructs the binding
 * from the wc package. getLayoutId maps a tag string back to the layout id. collectDependencies
 * lists the same four library and repository mappers that the login module lists, so a lookup can
 * reach their layouts. The static tables are written once at class load and then only read.
 */
package jr.yaodian.message;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import wc.ActivityCustomConversationBindingImpl;
import wc.DialogDeleteConversationBindingImpl;
import wc.DialogMessageTaskThroughBindingImpl;
import wc.DialogReportBindingImpl;
import wc.DialogTaskConfirmBindingImpl;
import wc.DialogTaskRefuseBindingImpl;
import wc.ViewCardMessageBindingImpl;
import wc.ViewConversationListHeaderBindingImpl;
import wc.ViewMessageEmptyBindingImpl;
import wc.ViewTaskThroughBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ten entries, one per layout. Absent keys read as 0, so numbering starts at 1 to keep 0
     * meaning the layout belongs to another module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        // R.layout values come from this module's resources, and the right-hand numbers are the
        // case labels in getDataBinder.
        layoutIds.put(R.layout.activity_custom_conversation, 1);
        layoutIds.put(R.layout.dialog_delete_conversation, 2);
        layoutIds.put(R.layout.dialog_message_task_through, 3);
        layoutIds.put(R.layout.dialog_report, 4);
        layoutIds.put(R.layout.dialog_task_confirm, 5);
        layoutIds.put(R.layout.dialog_task_refuse, 6);
        layoutIds.put(R.layout.view_card_message, 7);
        layoutIds.put(R.layout.view_conversation_list_header, 8);
        layoutIds.put(R.layout.view_message_empty, 9);
        layoutIds.put(R.layout.view_task_through, 10);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.common.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new jr.yaodian.repository.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.dialog_report maps to 4 and leads to the DialogReportBindingImpl case.
        // An id from another module maps to 0 and ends at the final null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is the only check that the inflated view belongs to the expected layout, so
            // a missing tag on a known layout throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with "layout/<name>_0" for its own layout. A mismatch
            // throws IllegalArgumentException naming the layout and the tag received.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_custom_conversation_0".equals(tag)) {
                        return new ActivityCustomConversationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_custom_conversation is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_delete_conversation_0".equals(tag)) {
                        return new DialogDeleteConversationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_conversation is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_message_task_through_0".equals(tag)) {
                        return new DialogMessageTaskThroughBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message_task_through is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/dialog_report_0".equals(tag)) {
                        return new DialogReportBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_task_confirm_0".equals(tag)) {
                        return new DialogTaskConfirmBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_task_confirm is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/dialog_task_refuse_0".equals(tag)) {
                        return new DialogTaskRefuseBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_task_refuse is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/view_card_message_0".equals(tag)) {
                        return new ViewCardMessageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_card_message is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/view_conversation_list_header_0".equals(tag)) {
                        return new ViewConversationListHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_conversation_list_header is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/view_message_empty_0".equals(tag)) {
                        return new ViewMessageEmptyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_message_empty is invalid. Received: " + tag);
                }
                // Case 10, view_task_through, is the last entry. Adding a layout means adding an
                // id to layoutIds, a case here and a tag to InnerLayoutIdLookup, or the new layout
                // resolves to null or 0.
                case  10: {
                    if("layout/view_task_through_0".equals(tag)) {
                        return new ViewTaskThroughBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_task_through is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutIds has no entry for the id, since every known case returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // No case here builds a binding from several root views. The only effect for a known
        // layout is the exception when the first view is untagged.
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
        // Example: "layout/view_message_empty_0" returns R.layout.view_message_empty, while
        // "layout/view_message_empty_1" is absent and returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the same ten layouts as layoutIds, keyed by tag. As a nested class it is
         * initialized, and the map filled, only on first use from getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

        static {
            sKeys.put("layout/activity_custom_conversation_0", R.layout.activity_custom_conversation);
            sKeys.put("layout/dialog_delete_conversation_0", R.layout.dialog_delete_conversation);
            sKeys.put("layout/dialog_message_task_through_0", R.layout.dialog_message_task_through);
            sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
            sKeys.put("layout/dialog_task_confirm_0", R.layout.dialog_task_confirm);
            sKeys.put("layout/dialog_task_refuse_0", R.layout.dialog_task_refuse);
            sKeys.put("layout/view_card_message_0", R.layout.view_card_message);
            sKeys.put("layout/view_conversation_list_header_0", R.layout.view_conversation_list_header);
            sKeys.put("layout/view_message_empty_0", R.layout.view_message_empty);
            sKeys.put("layout/view_task_through_0", R.layout.view_task_through);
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
