/*
 * Final step of the password reset flow opened by ForgetActivity. It reads the account,
 * verification code and type from the extras under ACCOUNT, CODE and type, passes them to the view
 * model, and uses the change-password button text when type is 1. When the view model reports
 * success it returns RESULT_OK, which makes ForgetActivity finish as well.
 */
package jr.yaodian.tv.login.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityResetPasswordBinding;
import jr.yaodian.tv.login.viewmodel.ResetPasswordViewModel;

//重置密码
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding, ResetPasswordViewModel> {

    public int type;

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String account= bundle.getString("ACCOUNT");
            String code = bundle.getString("CODE");
            type = bundle.getInt("type");
            viewModel.setType(type);
            viewModel.setAccountAndCode(account, code);
            // Only type 1 changes the button text; other types keep the layout's default.
            if (type == 1) {
                binding.submitButton.setText(R.string.reset_pwd_pwd_button);
            }
        }
        viewModel.resetSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {//重置密码成功
                // Set before finish so ForgetActivity receives RESULT_OK for its request 2.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setLeftImage(R.drawable.icon_back_black);
        binding.titleView.setTitleRes(R.string.reset_pwd_title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 82;
    }
}
