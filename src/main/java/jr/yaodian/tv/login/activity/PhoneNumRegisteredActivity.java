/*
 * Hosts the phone number registration screen: it supplies the layout and variable id, adds a back
 * icon and title to the title bar, and creates its view model tied to this activity, which carries
 * the screen's behaviour.
 */
package jr.yaodian.tv.login.activity;

import android.os.Bundle;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityPhoneNumRegisteredBinding;
import jr.yaodian.tv.login.viewmodel.PhoneNumRegisteredViewModel;

/**
 *  手机号码注册
 */
public class PhoneNumRegisteredActivity extends BaseActivity<ActivityPhoneNumRegisteredBinding, PhoneNumRegisteredViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_num_registered;
    }

    @Override
    public int initVariableId() {
        return 71;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setLeftImage(R.drawable.icon_back_black);
        binding.titleView.setTitleRes(R.string.a_phone_register_title);
    }

    @Override
    public PhoneNumRegisteredViewModel initViewModel() {
        return createViewModel(this, PhoneNumRegisteredViewModel.class);
    }
}
