/*
 * Shows user rows with an avatar and an action label whose look is driven by mode. In mode 1 the
 * label reflects whether each user is followed and is clickable; any other mode shows a fixed
 * started label, with no click handler set in that branch. Avatar and label clicks both go to one
 * OnFriendActionListener, which tells them apart by the clicked view's id.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.UserInfoBeen;

import shared.mvvm.base.ui.image.ImageLoader;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemFriendListBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class FriendListAdapter extends BaseRecycleAdapter<UserInfoBeen, ItemFriendListBinding> {

    public ItemFriendListBinding lastBinding;
    public OnFriendActionListener listener;
    /**
     * Read at bind time, so a change shows only on rows bound afterwards.
     */
    public int mode;

    public FriendListAdapter(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public ItemFriendListBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_friend_list, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(final List<UserInfoBeen> list, final int position, final ItemFriendListBinding binding) {
        binding.setPoNewUser(list.get(position));
        ImageLoader.getInstance().loadAvatar(list.get(position).getAvatar(), binding.headImage);
        binding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and it is also used to look the user
                // up again when the tap happens.
                listener.onAction(v.getId(), list.get(position), position);
            }
        });
        if (mode == 1) {
            // A followed user shows the followed text on cancel_follow_bg; an unfollowed one shows
            // cancel_follow on item_follow_selected.
            binding.nameText.setText(list.get(position).isFollowed() ? context.getString(R.string.followed) : context.getString(R.string.cancel_follow));
            binding.nameText.setBackgroundResource(list.get(position).isFollowed() ? R.drawable.cancel_follow_bg : R.drawable.item_follow_selected);
            binding.nameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAction(v.getId(), list.get(position), position);
                }
            });
        } else {
            binding.nameText.setText(context.getString(R.string.started));
            binding.nameText.setBackgroundResource(R.drawable.cancel_follow_bg);
        }
    }

    public void setListener(OnFriendActionListener listener) {
        this.listener = listener;
    }

    public interface OnFriendActionListener {
        void onAction(int action, UserInfoBeen been, int position);
    }
}
