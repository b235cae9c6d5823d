/*
 * Lists users with an avatar and a bell icon whose image shows whether notices are on for that
 * user. Taps on either the avatar or the bell reach one OnRemindActionListener with the view id,
 * the user and the position, and the receiver tells the two apart by that id.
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
import jr.yaodian.tv.databinding.ItemStartedRemindListBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class StartedRemindAdapter extends BaseRecycleAdapter<UserInfoBeen, ItemStartedRemindListBinding> {

    public ItemStartedRemindListBinding lastBinding;
    public OnRemindActionListener listener;

    public StartedRemindAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemStartedRemindListBinding createBinding(ViewGroup parent) {
        lastBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_started_remind_list, parent, false);
        return lastBinding;
    }

    @Override
    public void bindItem(final List<UserInfoBeen> list, final int position, final ItemStartedRemindListBinding binding) {
        binding.setPoNewUser(list.get(position));
        ImageLoader.getInstance().loadAvatar(list.get(position).getAvatar(), binding.avatarImage);
        // isNotice true picks the enabled bell drawable and false the disabled one; the icon is
        // set on every bind, so recycled rows never keep a previous user's state.
        binding.statusIcon.setImageResource(list.get(position).isNotice() ? R.drawable.iv_bell_enable : R.drawable.iv_bell_disable);
        binding.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(v.getId(), list.get(position), position);
            }
        });
        binding.statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same callback as the avatar tap; only v.getId() differs between the two.
                listener.onAction(v.getId(), list.get(position), position);
            }
        });

    }

    public void setListener(OnRemindActionListener listener) {
        this.listener = listener;
    }

    public interface OnRemindActionListener {
        void onAction(int action, UserInfoBeen been, int position);
    }
}
