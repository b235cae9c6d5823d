/*
 * Shows recent conversations in a list and keeps that list ordered as conversations arrive.
 * bindItem fills each row from its item plus the shared view model and click listener, while
 * addItem merges an incoming conversation into the existing data.
 */
package jr.yaodian.tv.im.adapter;

import android.text.TextUtils;
import android.view.View;

import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.RecentContactBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.SystemRecentMessageItemBinding;
import jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter;
import jr.yaodian.tv.im.viewModel.SystemRecentMessageViewModel;

public class SystemRecentMessageAdapter extends BaseDataBindingRecyclerViewAdapter<RecentContactBeen, SystemRecentMessageItemBinding> {

    public SystemRecentMessageViewModel viewModel;

    /**
     * Shared by every row and read at bind time, so assign it before rows bind or they get
     * whatever it holds then.
     */
    public View.OnClickListener clickListener;

    public SystemRecentMessageAdapter(List<RecentContactBeen> data) {
        super(data);
    }

    public void setViewModel(SystemRecentMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public int getLayoutId() {
        return R.layout.system_recent_message_item;
    }

    @Override
    public void bindItem(SystemRecentMessageItemBinding holder, int position) {
        RecentContactBeen recentContactBeen = getItem(position);

        // Type 15 rows get the fixed system name and a local drawable avatar. These are written
        // into the item itself, so they stay after binding.
        if(recentContactBeen.getConversationType() == 15){
            recentContactBeen.setTargetName(TitanApplication.getInstance().getString(R.string.text_system_message));
            recentContactBeen.setTargetAvatar(ImageLoader.getInstance().getResourceUri(R.drawable.system_notification_icon).toString());
        }

        holder.setRecentMessage(recentContactBeen);
        holder.statusText.setOnClickListener(clickListener);
        // The position in the tag lets the shared clickListener find the tapped row.
        holder.statusText.setTag(position);
        holder.setContext(TitanApplication.getInstance());
        holder.setSystemRecentMessageItemViewModel(viewModel);
    }


    @Override
    public void addItem(RecentContactBeen newConversation) {
        // Scans the list for an existing entry of the same conversation. If none matches, the new
        // one goes to the top.
        for (int i = 0; i < getData().size(); i++) {
            RecentContactBeen conversation = getData().get(i);
            if (newConversation.getConversationType() == 0) {
                if (TextUtils.equals(newConversation.getTargetId(), conversation.getTargetId())) {
                    // Type 0 conversations match by targetId and carry the old unread count
                    // forward plus one. For example, an entry with 2 unread becomes 3, and it
                    // moves to the top.
                    newConversation.setUnreadCount(conversation.getUnreadCount() + 1);
                    getData().remove(i);
                    prependItem(newConversation);
                    return;
                }

            } else {
                // Other types match by conversation type alone and are replaced in place, keeping
                // their position and taking the new item's unread count.
                if (newConversation.getConversationType() == conversation.getConversationType()) {
                    replaceItem(i, newConversation);
                    return;
                }
            }
        }

        prependItem(newConversation);
    }
}
