/*
 * Declares the seven views of fragment_link_audience_list that callers reach directly: a count
 * label, a refresh wrapper around the list, a content container, a title, an empty-state label and
 * a button. inflate builds a new tree with its binding, and bind wraps a tree inflated earlier
 * from the same layout.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

/**
 * Binding of layout fragment_link_audience_list: the views its one caller, `LinkAudienceFragment`, uses.
 */
public abstract class FragmentLinkAudienceListBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView audienceList;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Button actionButton;

    /**
     * The subclass supplies views by position. countText, titleText and emptyText are all
     * TextViews, so reordering these parameters still compiles but silently gives each field
     * another view.
     */
    protected FragmentLinkAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countText, SmartRefreshLayout refreshLayout, RecyclerView audienceList, LinearLayout contentLayout, TextView titleText, TextView emptyText, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.audienceList = audienceList;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
    }

    @NonNull
    public static FragmentLinkAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The tree is added to root only when root is non-null and attachToRoot is true. A null
        // root also leaves the layout's layout_ attributes unapplied.
        return (FragmentLinkAudienceListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_audience_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLinkAudienceListBinding bind(@NonNull View view) {
        // The view passed in must come from fragment_link_audience_list. The default component is
        // null unless one was set through DataBindingUtil.
        return (FragmentLinkAudienceListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_link_audience_list);
    }
}
