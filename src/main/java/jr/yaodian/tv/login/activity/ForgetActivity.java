/*
 * Runs the verification step for a forgotten or changed password. Extras built by createIntent
 * give the type and phone number; the phone fills and locks the account field, and the type picks
 * the title and is passed to the view model. When the view model reports a verified code, the
 * code, account and type go to ResetPasswordActivity under request code 2, and a RESULT_OK reply
 * finishes this screen too, so a completed reset closes both.
 */
package jr.yaodian.tv.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityForgetBinding;
import jr.yaodian.tv.login.viewmodel.ForgetPasswordViewModel;

//忘记密码
public class ForgetActivity extends BaseActivity<ActivityForgetBinding, ForgetPasswordViewModel> {

    public String phoneNumber;
    public int type;

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Without extras the account field stays editable and type stays 0, the forget-password
        // case.
        if (bundle != null) {
            type = bundle.getInt("type");
            phoneNumber = bundle.getString("phoneNumber");
            viewModel.account.setValue(phoneNumber);
            binding.accountEdit.getEditext().setEnabled(false);
            binding.accountEdit.getEditext().setText(phoneNumber);
        }
        viewModel.setType(type);
        binding.titleView.setLeftImage(R.drawable.icon_back_black);
        // 0 shows the forget title; any other value shows the change-password title.
        if (type == 0) {
            binding.titleView.setTitleRes(R.string.a_forget_title);
        } else {
            binding.titleView.setTitleRes(R.string.legacy_change_password_title);
        }
        viewModel.verifyCodeSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(ForgetActivity.this, ResetPasswordActivity.class);
                Bundle bundle = new Bundle();
                // Read when the event fires, so they hold the values current at verification time.
                bundle.putString("CODE", viewModel.code.getValue());
                bundle.putString("ACCOUNT", viewModel.account.getValue());
                bundle.putInt("type", type);
                intent.putExtras(bundle);
                startActivityForResult(intent, 2);
            }
        });
    }

    /**
     * Keys must match those initView reads: "type" and "phoneNumber".
     */
    public static Intent createIntent(Context context, int type, String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("phoneNumber", phoneNumber);
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the reset screen's request 2 closes this screen; backing
        // out of it keeps this one open.
        if (resultCode == RESULT_OK && requestCode == 2) {
            finish();
        }
    }
}
