/*
 * Declares the three views of fragment_link_anchor_list that callers touch directly. It gives
 * inflate for a fresh tree and bind for an existing one, and both resolve the concrete binding
 * through data binding's default component.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

/**
 * Binding of layout fragment_link_anchor_list: the views its one caller, `LinkAnchorListFragment`, uses.
 */
public abstract class FragmentLinkAnchorListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView anchorList;

    /**
     * The subclass passes views by position. This parameter order must stay in step with the slot
     * order its id map uses.
     */
    protected FragmentLinkAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, LinearLayout contentLayout, RecyclerView anchorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.anchorList = anchorList;
    }

    /**
     * The tree is attached to root only when root is non-null and attachToRoot is true.
     */
    @NonNull
    public static FragmentLinkAnchorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentLinkAnchorListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_anchor_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from fragment_link_anchor_list. The component comes from
     * DataBindingUtil and is null unless one was set app-wide.
     */
    public static FragmentLinkAnchorListBinding bind(@NonNull View view) {
        return (FragmentLinkAnchorListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_anchor_list);
    }
}
