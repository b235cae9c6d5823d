/*
 * Shows the signed-in user's uid and whether a mobile number is bound to the account, masking the
 * number when one is. On start it asks the view model for the account's binds and redraws the
 * panel when the result arrives. The forget and bind-phone events from the view model open the
 * matching screens. A successful return from the bind-phone screen reloads the binds, so the
 * display updates without reopening the page.
 */
package jr.yaodian.tv.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.torlavex.tv.data.BindsEntity;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivitySecurityBinding;
import jr.yaodian.tv.login.activity.ForgetActivity;

public class SecurityActivity extends BaseActivity<ActivitySecurityBinding, SecurityViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_security;
    }

    @Override
    public int initVariableId() {
        return 84;
    }

    /**
     * Both fields hold values from the last bind examined in the loop below; rid stays null until
     * the first binds response arrives.
     */
    public String rid;
    public String bindSource;
    public boolean mobileBound; //手机号是否绑定

    @Override
    public void initData() {
        super.initData();
        binding.titleView.setTitleText(getString(R.string.security_center));
        binding.titleView.setLeftImage(R.drawable.icon_arrow_left);
        binding.titleLabel.setText(UserManager.getInstance().getUserInfo().getUid());

        viewModel.loadBinds();

        viewModel.bindsEvent.observe(this, new Observer<BindsEntity>() {
            @Override
            public void onChanged(BindsEntity bindsEntity) {
                List<BindsEntity.BindsBean> bindsBeanList = bindsEntity.getBinds();
                // Scans the binds in order and stops at the first one whose source is "mobile". If
                // none matches, rid and bindSource keep the last bind's values.
                for (int i = 0; i < bindsBeanList.size(); i++) {
                    BindsEntity.BindsBean bindsBean = bindsBeanList.get(i);
                    rid = bindsBean.getRid();
                    bindSource = bindsBean.getSource();
                    if (bindSource.equals("mobile")) {
                        mobileBound = true;
                        break;
                    }
                }

                if (mobileBound) {
                    // Keeps the first three and last four digits of an eleven-digit run, so
                    // 12345678901 becomes 123****8901; a value without such a run is shown
                    // unchanged.
                    String maskedRid = rid.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                    binding.valueText.setText(maskedRid);
                    binding.valueText.setTextColor(ContextCompat.getColor(SecurityActivity.this, R.color.color_888888));
                    binding.securityPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.valueText.setText(R.string.unbound);
                    binding.valueText.setTextColor(ContextCompat.getColor(SecurityActivity.this, R.color.color_aaaaaa));
                    binding.securityPanel.setVisibility(View.GONE);
                }
            }
        });

        viewModel.forgetEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Passes whatever rid the last binds response left behind, or null if none has
                // arrived yet.
                startActivity(ForgetActivity.createIntent(SecurityActivity.this, 1, rid));
            }
        });

        viewModel.bindPhoneEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!mobileBound) {
                    // Request code 2 is matched in onActivityResult. A click is ignored when a
                    // mobile number is already bound.
                    startActivityForResult(BindingPhoneActivity.getStartIntent(SecurityActivity.this), 2);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the request started with code 2 reloads the binds; a
        // cancelled return leaves the display as it was.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                viewModel.loadBinds();
            }
        }
    }
}
