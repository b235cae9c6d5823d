/*
 * Binds friend-request messages together with the shared ChatApplyViewModel and can drop a request
 * by its sender id.
 */
package jr.yaodian.tv.im.adapter;

import android.text.TextUtils;

import com.zalnelor.im.been.ApplyFriendMessageBeen;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ChatApplyFriendBinding;
import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;

public class ApplyFriendAdapter
        extends jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter<ApplyFriendMessageBeen, ChatApplyFriendBinding> {

    public ChatApplyViewModel viewModel ;

    public void setViewModel(ChatApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public ApplyFriendAdapter(List<ApplyFriendMessageBeen> data) {
        super(data);
    }

    @Override
    public void bindItem(ChatApplyFriendBinding binding, int position) {
        binding.setFriendMessage(getItem(position));
        binding.setChatApplyViewModel(viewModel);
    }

    public void removeFriendRequest(String ack) {
        List<ApplyFriendMessageBeen> data = getData();
        // With no data there is nothing to remove and no refresh is triggered.
        if (data == null || data.isEmpty()) return;
        for (ApplyFriendMessageBeen beens : data) {
            if (TextUtils.equals(beens.getSenderId(), ack)) {
                data.remove(beens);
                // Stops right after the first match: continuing a for-each loop after removing
                // from the list would throw ConcurrentModificationException, so at most one
                // request per sender is removed.
                break;
            }
        }
        // Runs even when no sender matched, redrawing the unchanged list.
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_apply_friend;
    }
}
