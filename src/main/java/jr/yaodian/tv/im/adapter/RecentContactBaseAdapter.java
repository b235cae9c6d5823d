/*
 * Keeps a recent-conversation list in which an incoming conversation either takes over an existing
 * entry or goes to the top, and holds the click listener and view model that subclasses hand to
 * each row; both are null until set.
 */
package jr.yaodian.tv.im.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnelor.im.been.RecentContactBeen;

import java.util.List;

import jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter;
import jr.yaodian.tv.im.viewModel.RecentViewModel;

public abstract class RecentContactBaseAdapter<BVH extends ViewDataBinding> extends BaseDataBindingRecyclerViewAdapter<RecentContactBeen, BVH> {

    public View.OnClickListener clickListener;

    public RecentViewModel viewModel;

    public RecentContactBaseAdapter(List<RecentContactBeen> data) {
        super(data);
    }

    /**
     * Scans in list order and stops at the first match. For type 0, an entry with the same target
     * id is removed and the new item is prepended with that entry's unread count plus one, e.g. 4
     * becomes 5. For any other type, the first entry of the same type is replaced in place,
     * keeping its position and the new item's own unread count. With no match the item is
     * prepended.
     */
    @Override
    public void addItem(RecentContactBeen newConversation) {
        for (int i = 0; i < getData().size(); i++) {
            RecentContactBeen conversation = getData().get(i);
            if (newConversation.getConversationType() == 0) {
                if (TextUtils.equals(newConversation.getTargetId(), conversation.getTargetId())) {
                    newConversation.setUnreadCount(conversation.getUnreadCount() + 1);
                    // The removal itself sends no notification; the full refresh in prependItem
                    // covers both changes.
                    getData().remove(i);
                    prependItem(newConversation);
                    return;
                }

            } else {
                if (newConversation.getConversationType() == conversation.getConversationType()) {
                    replaceItem(i, newConversation);
                    return;
                }
            }
        }

        prependItem(newConversation);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public RecentViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(RecentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
