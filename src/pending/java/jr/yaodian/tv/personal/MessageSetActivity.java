/*
 * Shows one switch for stranger messages and keeps it in step with the server. The profile load
 * sets the switch from option_stranger_message, where Y means on. A click computes the opposite
 * value, keeps it in strangerMessage and sends it as a one-key JSON body. The switch is redrawn
 * from that kept value only when messageEvent delivers a non-null result. A separate row opens
 * StartedRemindActivity.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.torlavex.tv.data.ProfileBean;
import com.calvafen.atlas.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityMessageSetBinding;

import org.json.JSONObject;

public class MessageSetActivity extends BaseActivity<ActivityMessageSetBinding, MessageSetViewModel> {
    public String strangerMessage = "";

    @Override
    public int initVariableId() {
        return 63;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_set;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.startedRemind3));
        binding.titleView.setLeftImage(R.mipmap.back);
        viewModel.loadProfile();
        viewModel.profileEvent.observe(this, new Observer<ProfileBean>() {
            @Override
            public void onChanged(ProfileBean profileBean) {
                if (profileBean == null) return;
                // Only the exact value Y selects the switch, and equals is called on the option
                // itself, so the profile must contain it.
                binding.imageView.setSelected(profileBean.getOption_stranger_message().equals("Y"));
            }
        });
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch is not flipped here; for example, a selected switch gives N, which is
                // sent, and the view changes only after the save reports back.
                strangerMessage = binding.imageView.isSelected() ? "N" : "Y";
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("option_stranger_message", strangerMessage);
                JSONObject jsonObject = new JSONObject(paramsMap);
                viewModel.saveMessageSetting(jsonObject.toString());
            }
        });
        viewModel.messageEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    // Reads strangerMessage from the latest click, so if several saves overlap,
                    // each reply shows the latest click's value.
                    binding.imageView.setSelected(strangerMessage.equals("Y"));
                }
            }
        });
        binding.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(StartedRemindActivity.createIntent(MessageSetActivity.this));
            }
        });
    }
}
