/*
 * Hosts a more-actions panel inflated by data binding and forwards taps on its cards to one
 * listener. The layout is bound to this view, so its click expressions reach clickListener, which
 * picks a callback from the tapped view's id. Taps are dropped while no listener is set, and the
 * binding is released when the view leaves the window.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewLiveMoreBinding;

public class LivePlayMoreView extends FrameLayout {

    public MoreActionListener listener;

    public ViewLiveMoreBinding binding;

    /**
     * Each card id maps to exactly one callback; any other id falls to default and is ignored.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(v -> {
        if (listener == null)
            return;
        switch (v.getId()) {
            case R.id.cardFocus:
                listener.onFollow();
                break;
            case R.id.cardInvite:
                listener.onInvite();
                break;
            case R.id.cardMute:
                listener.onMute();
                break;
            case R.id.cardRefresh:
                listener.onRefresh();
                break;
            case R.id.cardReport:
                listener.onReport();
                break;
            case R.id.cardGift:
                listener.onGift();
                break;
            default:
                break;
        }
    });

    public LivePlayMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LivePlayMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every construction path inflates and binds the
     * layout.
     */
    public LivePlayMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        // Inflates view_live_more as a child of this frame; setMoreView hands this instance,
        // including clickListener, to the layout's expressions.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_more, this, true);
        binding.setMoreView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null)
            binding.unbind();
    }

    public void setListener(MoreActionListener moreListener) {
        this.listener = moreListener;
    }

    public interface MoreActionListener {
        void onFollow();

        void onInvite();

        void onMute();

        void onRefresh();

        void onReport();

        void onGift();
    }
}
