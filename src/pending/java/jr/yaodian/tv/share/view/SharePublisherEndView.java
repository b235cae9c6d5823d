package jr.yaodian.tv.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import command.BindingCommand;

import jr.yaodian.tv.databinding.ViewSharePublisherEndBinding;

/**
 * Share panel whose buttons each pick a target and then request share info right away.
 */
public class SharePublisherEndView extends BaseShare<ViewSharePublisherEndBinding> {
    @Override
    public int getLayoutId() {
        return 2131493294;
    }

    @Override
    public int getVariableId() {
        return 88;
    }

    /**
     * An id that matches no case leaves target as it was, which may still be null, and
     * getShareInfo is still called.
     */
    public BindingCommand<View> clickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {
            case 2131297655:
                target = "wx";
                break;
            case 2131297652:
                target = "circle";
                break;
            case 2131297653:
                target = "qq";
                break;
            case 2131297656:
                target = "weibo";
                break;
            case 2131297657:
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
