/*
 * Holds typed references to the five views of the fragment_link_record layout (a back image, a
 * record list, an empty-state container, a refresh wrapper and a title text) and offers static
 * factories that either bind an already inflated view tree or inflate the layout. Each overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one. Those overloads cast the ViewDataBinding produced for R.layout.fragment_link_record
 * to this type. The layout declares no variables, so callers only read the view fields.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

/**
* Data binding for the fragment_link_record layout.
*/
public abstract class FragmentLinkRecordBinding extends ViewDataBinding {
    @NonNull
    public final BaseImageView backImage;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Fields are final and set once here from views that the concrete subclass pulls out of its
     * mapped bindings array. _localFieldCount is how many observable slots the base class
     * reserves.
     */
    public FragmentLinkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseImageView backImage, RecyclerView recordList, LinearLayout emptyLayout,
        SmartRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recordList = recordList;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public static FragmentLinkRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLinkRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentLinkRecordBinding)bind(bindingComponent, view, R.layout.fragment_link_record);
    }

    @NonNull
    public static FragmentLinkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attach, so the returned root is detached and the
        // caller must add it to a parent.
        return (FragmentLinkRecordBinding)inflateInternal(inflater, R.layout.fragment_link_record, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentLinkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLinkRecordBinding)inflateInternal(inflater, R.layout.fragment_link_record, root, attachToRoot, bindingComponent);
    }
}
