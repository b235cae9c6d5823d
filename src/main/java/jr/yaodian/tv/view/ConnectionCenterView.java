package jr.yaodian.tv.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import command.BindingCommand;
import jr.yaodian.tv.databinding.ConnectionCenterViewBinding;

/**
 * The call page's centre images (layout connection_center_view). Its binding hands a tap on the
 * second image to imageCommand; nothing in the tree sets that command, so the tap does nothing
 * until a caller sets one.
 */
public class ConnectionCenterView extends RelativeLayout {
    public final ConnectionCenterViewBinding binding;
    public BindingCommand<View> imageCommand;

    public ConnectionCenterView(Context context) {
        this(context, null);
    }

    public ConnectionCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ConnectionCenterViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setCenterview(this);
    }
}
