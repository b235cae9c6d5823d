/*
 * Declares the typed binding for activity_connection_over. It holds eleven view references filled
 * in by the generated subclass, one bindable OverViewModel with a getter and an abstract setter,
 * and static factories. The inflate overloads that take no component pass DataBindingUtil's
 * default component to the deprecated variants, which call inflateInternal with this layout id.
 * bind works on a view already inflated from the same layout. The setter is abstract so the
 * subclass can set a dirty bit and schedule a rebind.
 */
package jr.yaodian.tv.databinding;

import jr.yaodian.tv.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.connection.viewModel.OverViewModel;

public abstract class ActivityConnectionOverBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final BaseImageView coverImage;

    @NonNull
    public final GridView gridView;

    @NonNull
    public final BaseImageView badgeImage;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView selectedNumText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    /**
     * Holds the model passed to setOverView. The subclass reads it in executeBindings for the
     * click commands, secondImage visibility and selectedNumText.
     */
    @Bindable
    public OverViewModel mOverView;

    /**
     * The parameters come in a fixed order that the subclass fills from its bindings array by
     * index. Swapping two of the same type would still compile but wire the wrong view.
     */
    public ActivityConnectionOverBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView firstImage, ImageView secondImage, BaseImageView coverImage,
                                  GridView gridView, BaseImageView badgeImage, TextView firstText,
                                  TextView thirdText, TextView selectedNumText, TextView fourthText,
                                  TextView fifthText, TextView sixthText) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.coverImage = coverImage;
        this.gridView = gridView;
        this.badgeImage = badgeImage;
        this.firstText = firstText;
        this.thirdText = thirdText;
        this.selectedNumText = selectedNumText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public abstract void setOverView(@Nullable OverViewModel overView);

    @Nullable
    public OverViewModel getOverView() {
        return mOverView;
    }

    @NonNull
    public static ActivityConnectionOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConnectionOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached, so the caller attaches the root itself.
        return (ActivityConnectionOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_connection_over, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityConnectionOverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityConnectionOverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_connection_over, root, attachToRoot, component);
    }

    public static ActivityConnectionOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConnectionOverBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_connection_over; the
        // generic result is cast to this type.
        return (ActivityConnectionOverBinding)bind(component, view, R.layout.activity_connection_over);
    }
}
