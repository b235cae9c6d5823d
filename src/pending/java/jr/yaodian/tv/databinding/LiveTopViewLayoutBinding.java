/*
 * Declares the typed binding for live_top_view_layout. It holds the constraint layouts, the three
 * images, the top-user view and the ticket, nickname and watch texts, plus a bindable
 * LiveChatViewModel. The subclass implements setLiveChat, which stores the model and schedules a
 * rebind, and getLiveChat returns what was stored. Instances come from the static factories: each
 * plain overload hands the default binding component to a deprecated overload, which inflates or
 * binds R.layout.live_top_view_layout through ViewDataBinding.
 */
package jr.yaodian.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvafen.atlas.common.widget.BaseImageView;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.viewmodel.LiveChatViewModel;
import jr.yaodian.tv.live.widget.LiveTopUserView;

public abstract class LiveTopViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final BaseImageView avatarImage;
    @NonNull
    public final BaseImageView imageFirst;
    @NonNull
    public final BaseImageView imageSecond;
    @NonNull
    public final LiveTopUserView liveTopUserView;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final TextView ticketsText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView watchesText;
    /**
     * Null until setLiveChat runs. With a null model the subclass binds null text to the nickname
     * and tip, and "0" to the ticket and watch counts.
     */
    @Bindable
    public LiveChatViewModel mLiveChat;

    /**
     * All eleven views arrive already located. The subclass passes 5 as _localFieldCount, one slot
     * for each LiveData it observes.
     */
    public LiveTopViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, BaseImageView avatarImage, BaseImageView imageFirst, BaseImageView imageSecond, LiveTopUserView liveTopUserView, ConstraintLayout layoutBottom, TextView ticketsText, TextView nicknameText, TextView watchesText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.avatarImage = avatarImage;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.liveTopUserView = liveTopUserView;
        this.layoutBottom = layoutBottom;
        this.ticketsText = ticketsText;
        this.nicknameText = nicknameText;
        this.watchesText = watchesText;
    }

    /**
     * Storing the field alone updates no view, so an implementation must also request a rebind, as
     * the subclass does.
     */
    public abstract void setLiveChat(@Nullable LiveChatViewModel liveChat);

    @Nullable
    public LiveChatViewModel getLiveChat() {
        return mLiveChat;
    }

    @NonNull
    public static LiveTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static LiveTopViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; attachToRoot decides whether the inflated tree joins root.
        return ViewDataBinding.<LiveTopViewLayoutBinding>inflateInternal(inflater, R.layout.live_top_view_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LiveTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so placing the returned root view is up to the caller.
        return ViewDataBinding.<LiveTopViewLayoutBinding>inflateInternal(inflater, R.layout.live_top_view_layout, null, false, bindingComponent);
    }

    @Deprecated
    public static LiveTopViewLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LiveTopViewLayoutBinding)bind(bindingComponent, view, R.layout.live_top_view_layout);
    }
}
