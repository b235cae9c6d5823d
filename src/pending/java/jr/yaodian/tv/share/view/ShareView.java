/*
 * Share panel that shows the five platforms as a horizontal list. buildItems turns three parallel
 * arrays into ShareItems that all carry the same click command; tapping an item reads its
 * ShareItem, sets target and starts the share request, while tapping the title posts a close event
 * on the EventBus.
 */
package jr.yaodian.tv.share.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import command.BindingCommand;
import lib.common.base.core.event.EventMessage;

import com.calvafen.atlas.common.utils.UIUtils;

import app.common.core.share.model.ShareItem;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewShareBinding;
import jr.yaodian.tv.share.adapter.ShareViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class ShareView extends BaseShare<ViewShareBinding> {
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    /**
     * Built with no items and 18dp converted to pixels; items arrive later from buildItems.
     */
    public ShareViewAdapter adapter = new ShareViewAdapter(null, UIUtils.dip2px(getContext(), 18.0F));

    @Override
    public int getLayoutId() {
        return R.layout.view_share;
    }

    @Override
    public int getVariableId() {
        return 90;
    }

    public ShareView(@NonNull Context context) {
        this(context, null);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All field initializers, including the arrays declared below buildItems, have run by now,
        // so init can read them.
        init(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        buildItems();
    }

    /**
     * The arrays are read by the same index, so they must keep equal length and matching order.
     * Example: index 0 gives the wx title, the wx icon and target "wx"; the loop length comes from
     * titleResIds alone.
     */
    public final void buildItems() {
        List<ShareItem> itemList = new ArrayList<>();
        for (int i = 0, l = titleResIds.length; i < l; i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.imageRes = iconResIds[i];
            shareItem.titleRes = titleResIds[i];
            shareItem.target = platformKeys[i];
            shareItem.clickEvent = clickListener;
            itemList.add(shareItem);
        }
        adapter.setItems(itemList);
    }

    public final int[] titleResIds = new int[]{R.string.legacy_share_wx, R.string.legacy_share_circle, R.string.legacy_share_qq, R.string.legacy_share_qzone, R.string.legacy_share_weibo};
    public final int[] iconResIds = new int[]{R.drawable.legacy_share_icon_wx, R.drawable.legacy_share_icon_circle, R.drawable.legacy_share_icon_qq, R.drawable.legacy_share_icon_qzone, R.drawable.legacy_share_icon_weibo};
    public final String[] platformKeys = new String[]{"wx", "circle", "qq", "qzone", "weibo"};
    // Close button posts an event; platform items start sharing to their target
    public BindingCommand<View> clickListener = new BindingCommand<>(view -> {
        switch (view.getId()) {
            // Close button: posts an EventMessage with code 787 and no payload on the default EventBus.
            case R.id.titleText:
                EventBus.getDefault().post(new EventMessage(787, null));
                break;
            case R.id.shareLayout:
                // The tapped item's ShareItem is read from the view's tag, and its target picks
                // the platform.
                ShareItem shareItem = (ShareItem) view.getTag();
                target = shareItem.target;
                getShareInfo();
                break;
        }
    });
}
