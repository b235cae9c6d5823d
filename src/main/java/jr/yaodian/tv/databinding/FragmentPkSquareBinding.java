/*
 * Holds the two views of fragment_pk_square, a SmartRefreshLayout and a RecyclerView, as final
 * fields that a subclass's constructor sets once. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Both use
 * DataBindingUtil's default component and cast the result to this type.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;

/**
 * Binding of the PK square page (layout fragment_pk_square), used by its one caller,
 * `PKSquareFragment`: the refresh layout and the list of matches in it.
 */
public abstract class FragmentPkSquareBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout squareRefreshLayout;

    @NonNull
    public final RecyclerView rvMatchSquare;

    protected FragmentPkSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout squareRefreshLayout, RecyclerView rvMatchSquare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.squareRefreshLayout = squareRefreshLayout;
        this.rvMatchSquare = rvMatchSquare;
    }

    @NonNull
    public static FragmentPkSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters. The returned binding's
        // root view is not added to root, so the caller must add it.
        return (FragmentPkSquareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pk_square, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPkSquareBinding bind(@NonNull View view) {
        // The view passed in must come from fragment_pk_square, because the layout id given here
        // tells the lookup which binding to build.
        return (FragmentPkSquareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pk_square);
    }
}
