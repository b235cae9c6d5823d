/*
 * Binds call-request messages to rows: each row gets the message, the shared ChatApplyViewModel,
 * an action button whose text and color depend on the link type, and an action view shown only for
 * friends.
 */
package jr.yaodian.tv.im.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.base.BaseApplication;

import java.text.MessageFormat;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ChatApplyCallBinding;
import jr.yaodian.tv.im.viewModel.ChatApplyViewModel;

public class ApplyCallAdapter
        extends jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter<ApplyCallMessageBeen, ChatApplyCallBinding> {

    public ChatApplyViewModel viewModel;

    public ApplyCallAdapter(List<ApplyCallMessageBeen> data) {
        super(data);
    }

    public void setViewModel(ChatApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void bindItem(ChatApplyCallBinding binding, int position) {
        ApplyCallMessageBeen been = getItem(position);
        binding.setCallMessage(been);
        binding.setChatApplyViewModel(viewModel);
        // Only the TIME link type gets the first message and the #FFfe2c55 color; every other type
        // falls to the direct-call text and #FFf7da38. In both branches MessageFormat fills the
        // string's placeholder with the diamond value.
        if (been.getLinkType() == ApplyCallMessageBeen.LINK_TYPE.TIME.value) {
            binding.actionButton.setText(
                    MessageFormat.format(BaseApplication.getApp().getString(R.string.im_apply_call_free_statu_msg), been.getDiamond()));
            binding.actionButton.setTextColor(Color.parseColor("#FFfe2c55"));
        } else {
            binding.actionButton.setTextColor(Color.parseColor("#FFf7da38"));
            binding.actionButton.setText(
                    MessageFormat.format(BaseApplication.getApp().getString(R.string.im_apply_call_free_statu_direct_msg), been.getDiamond()));
        }

        // TextUtils.equals also accepts a null relation, which hides the action view like any
        // value other than "friend".
        if (TextUtils.equals("friend", been.getRelation())) {
            binding.actionView.setVisibility(View.VISIBLE);
        } else {
            binding.actionView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_apply_call;
    }
}
