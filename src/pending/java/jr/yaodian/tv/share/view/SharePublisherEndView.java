/*
 * Share panel shown at the end of a publisher session: tapping one of five text items picks a
 * platform and starts the share request through the base class.
 */
package jr.yaodian.tv.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewSharePublisherEndBinding;

public class SharePublisherEndView extends BaseShare<ViewSharePublisherEndBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.view_share_publisher_end;
    }

    @Override
    public int getVariableId() {
        return 88;
    }

    /**
     * Created by a field initializer, which runs before the constructor body calls init, so the
     * binding sees a ready command. Any id not listed keeps the previous target and still calls
     * getShareInfo.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case R.id.textFourth:
                target = "wx";
                break;
            case R.id.textFirst:
                target = "circle";
                break;
            case R.id.textSecond:
                target = "qq";
                break;
            case R.id.textFifth:
                target = "weibo";
                break;
            case R.id.textSixth:
                target = "qzone";
                break;
        }
        getShareInfo();
    });

    public SharePublisherEndView(@NonNull Context context) {
        this(context, null);
    }

    public SharePublisherEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharePublisherEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

}
