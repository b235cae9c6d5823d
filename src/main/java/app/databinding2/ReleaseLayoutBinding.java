/*
 * Abstract base that holds the views of a release-idle screen as public final fields, plus a
 * bindable ReleaseIdleViewModel slot, for a concrete binding to fill. The constructor forwards the
 * component, root view and observed-field count to ViewDataBinding. It stores fifteen of the
 * eighteen views it receives. The collapsing toolbar, the clSearch ConstraintLayout and the
 * coordinator are accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import jr.yaodian.tv.ui.home.vm.ReleaseIdleViewModel;

public abstract class ReleaseLayoutBinding extends ViewDataBinding {

    @Bindable
    public ReleaseIdleViewModel viewModel;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final TextView fifthText;


    /**
     * Arguments arrive in a fixed order that a subclass must match. Field names do not follow
     * parameter names: tvTitle is stored as fifthText and rvAdvert as recyclerView.
     */
    public ReleaseLayoutBinding(Object component, View body, int fields,
                                AppBarLayout appBarLayout,
                                CollapsingToolbarLayout collapsingToolbar,
                                ConstraintLayout clSearch,
                                CoordinatorLayout coordinator,
                                ImageView ivFirst,
                                ImageView ivSecond,
                                ImageView ivThird,
                                ImageView ivFourth,
                                LinearLayout layoutFirst,
                                LinearLayout layoutSecond,
                                RecyclerView rvAdvert,
                                SmartRefreshLayout refreshLayout,
                                Toolbar toolbar,
                                TextView tvFirst,
                                TextView tvSecond,
                                TextView tvThird,
                                TextView tvFourth,
                                TextView tvTitle) {

        // fields is the number of observed local fields, handed on to ViewDataBinding.
        super(component, body, fields);

        // Each final field is assigned exactly once here; the three arguments not listed below are
        // dropped.
        this.appBarLayout = appBarLayout;
        this.firstImage = ivFirst;
        this.secondImage = ivSecond;
        this.thirdImage = ivThird;
        this.fourthImage = ivFourth;
        this.firstLayout = layoutFirst;
        this.secondLayout = layoutSecond;
        this.recyclerView = rvAdvert;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.firstText = tvFirst;
        this.secondText = tvSecond;
        this.thirdText = tvThird;
        this.fourthText = tvFourth;
        this.fifthText = tvTitle;
    }

}
