/*
 * Declares the typed binding for the activity_adress_book layout: a refreshable list with a letter
 * index strip, a progress bar, an image, a linear layout and a title view, plus a bindable friend
 * view model. The views arrive through the constructor and are kept as non-null final fields, so
 * callers reach them without findViewById. Static bind and inflate overloads route to the
 * framework helpers with the activity_adress_book layout id, using the default binding component
 * unless one is given. The subclass implements setFriendViewModel and connects the model's
 * listeners to the refresh layout.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.R;
import jr.yaodian.tv.im.viewModel.FriendViewModel;
import jr.yaodian.tv.live.widget.MyLetterListView;
import jr.yaodian.tv.widget.TitleView;

public abstract class ActivityAdressBookBinding extends ViewDataBinding {

    /**
     * Holds the model whose refresh and load-more listeners the subclass wires onto refreshLayout;
     * change it through setFriendViewModel so that a rebind is requested.
     */
    @Bindable
    public FriendViewModel mFriendViewModel;

    @NonNull
    public final MyLetterListView letterListView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleView titleView;

    /**
     * Parameter order must match the subclass call, which casts each entry of its mapped view
     * array to the type expected in this position.
     */
    public ActivityAdressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        MyLetterListView  letterListView,
                                        ImageView imageView,
                                        LinearLayout linearLayout,
                                        ProgressBar progressBar,
                                        SmartRefreshLayout refreshLayout,
                                        RecyclerView  recyclerView,
                                        TitleView  titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterListView = letterListView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setFriendViewModel(@Nullable FriendViewModel friendViewModel);

    @Nullable
    public FriendViewModel getFriendViewModel() {
        return mFriendViewModel;
    }

    /**
     * Wraps an already inflated activity_adress_book tree using the default component; the
     * overload below casts the framework result to this type.
     */
    public static ActivityAdressBookBinding bind(@NonNull View _root) {
        return bind(_root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdressBookBinding bind(@NonNull View _root, @Nullable Object _bindingComponent) {
        return (ActivityAdressBookBinding)bind(_bindingComponent, _root, R.layout.activity_adress_book);
    }

    /**
     * Inflates under the given parent; with attachToRoot false, the parent supplies only layout
     * parameters.
     */
    @NonNull
    public static ActivityAdressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAdressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object _bindingComponent) {
        return (ActivityAdressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_adress_book,
                root, attachToRoot, _bindingComponent);
    }

    /**
     * Deprecated variant that inflates without a parent, so the root gets no layout parameters
     * from a parent.
     */
    @NonNull
    @Deprecated
    public static ActivityAdressBookBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object _bindingComponent) {
        return (ActivityAdressBookBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_adress_book,
                null, false, _bindingComponent);
    }
}
