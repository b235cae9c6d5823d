/*
 * Holds final references to the twelve views of the fragment_search_anchor layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * The inflate overloads without a component fill in DataBindingUtil's default component and
 * delegate to the overload that takes one. Both inflate paths end in inflateInternal with the same
 * layout id, and both bind paths end in the base bind. No bindable variables are declared, so
 * callers use it only for typed access to the views.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvafen.atlas.common.widget.BaseImageView;

public abstract class FragmentSearchAnchorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout searchLayout;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final BaseImageView backButton;

    @NonNull
    public final BaseImageView clearButton;

    @NonNull
    public final BaseImageView voiceButton;

    @NonNull
    public final BaseImageView scanButton;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * Each view reference is assigned exactly once here and is final; _localFieldCount passes
     * unchanged to ViewDataBinding.
     */
    public FragmentSearchAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ConstraintLayout searchLayout, EditText searchInput,
        BaseImageView backButton, BaseImageView clearButton, BaseImageView voiceButton,
        BaseImageView scanButton, RecyclerView resultList, TextView emptyText, TextView hintText,
        TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.voiceButton = voiceButton;
        this.scanButton = scanButton;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a container itself.
        return ViewDataBinding.<FragmentSearchAnchorBinding>inflateInternal(inflater, R.layout.fragment_search_anchor, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSearchAnchorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchAnchorBinding>inflateInternal(inflater, R.layout.fragment_search_anchor, root, attachToRoot, component);
    }

    public static FragmentSearchAnchorBinding bind(@NonNull View view) {
        // Both bind overloads end in the base bind with this layout's id, mirroring the pair of
        // inflate overloads above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchAnchorBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentSearchAnchorBinding)bind(component, view, R.layout.fragment_search_anchor);
    }
}
