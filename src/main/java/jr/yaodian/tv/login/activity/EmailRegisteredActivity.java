/*
 * Hosts the email registration screen: it supplies the layout, adds a back icon and title to the
 * title bar, and creates the screen's view model, which carries the screen's behaviour.
 */
package jr.yaodian.tv.login.activity;

import android.os.Bundle;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityEmailRegisterBinding;
import jr.yaodian.tv.login.viewmodel.EmailRegisteredViewModel;

/**
 *  邮箱注册
 */
public class EmailRegisteredActivity extends BaseActivity<ActivityEmailRegisterBinding, EmailRegisteredViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_email_register;
    }

    @Override
    public int initVariableId() {
        return 31;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setLeftImage(R.drawable.icon_back_black);
        binding.titleView.setTitleRes(R.string.email_register_title);
    }

    @Override
    public EmailRegisteredViewModel initViewModel() {
        // createViewModel ties the view model to this activity.
        return createViewModel(this, EmailRegisteredViewModel.class);
    }
}
