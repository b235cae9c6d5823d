/*
 * A panel of more-actions whose clicks, once they reach clickHandler, are mapped by view id to
 * MoreActionListener's cancel, follow, report, copy-link and share methods. init hands this view
 * to the binding's moreView variable. The binding is released when the view leaves its window.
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

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewPublisherMoreBinding;

public class PublisherMoreView extends FrameLayout {
    public ViewPublisherMoreBinding binding;
    public MoreActionListener listener;
    /**
     * Clicks are ignored until a listener is set.
     */
    public command.BindingCommand<View> clickHandler = new command.BindingCommand<>(view -> {
        if(listener == null)
            return;

        // An id outside these five cases does nothing.
        switch (view.getId()){
            case R.id.cancel:
                listener.onCancel();
                break;
            case R.id.follow:
                listener.onFollow();
                break;
            case R.id.report:
                listener.onReport();
                break;
            case R.id.copy_link:
                listener.onCopyLink();
                break;
            case R.id.share:
                listener.onShare();
                break;
        }
    });


    public PublisherMoreView(@NonNull Context context) {
        this(context, null);
    }

    public PublisherMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PublisherMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    public final void init(Context context){
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_publisher_more, this, true);
        // This gives the inflated layout a reference to this view, including the public
        // clickHandler.
        binding.setMoreView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the binding once the view is detached; nothing here binds it again if the view
        // is attached later.
        if(binding != null) binding.unbind();

    }

    public void setListener(MoreActionListener listener) {
        this.listener = listener;
    }

    public interface MoreActionListener{
        void onCancel();
        void onFollow();
        void onReport();
        void onCopyLink();
        void onShare();
    }
}
