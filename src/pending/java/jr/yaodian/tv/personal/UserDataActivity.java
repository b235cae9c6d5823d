/*
 * Edits the signed-in user's profile: the gender, location and birth fields, the avatar, and a
 * link to real-name verification. Each view-model event opens a dialog, the image chooser or
 * another screen. Dialog results are written straight into the bound text views, and the save text
 * reads them back and sends them with the user's token to saveUserInfo. onResume reloads the user
 * from UserManager each time, which refreshes the cached userInfo and the shown labels after
 * returning from any screen. The gender labels read in initData are used both ways, to map between
 * the shown text and the codes N, M and F.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import c.n.a.a.c.a;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.config.ApiConfig;
import app.core.base.util.ImagePicker;
import core.app.base.util.UrlUtils;
import core.app.base.util.UserManager;
import app.core.base.dialog.GenderDialog;
import app.core.base.dialog.InputDialog;
import app.core.base.dialog.OptionDialog;
import app.core.base.dialog.OptionItems;

import jr.yaodian.tv.databinding.ActivityUserDataBinding;

/**
 * 用户的个人资料界面
 */
public class UserDataActivity extends BaseActivity<ActivityUserDataBinding, UserDataViewModel> implements ImagePicker.Callback {

    public OptionDialog optionDialog;
    public GenderDialog genderDialog;
    public InputDialog inputDialog;
    public UserInfoBeen userInfo;//用户属性
    public ImagePicker imagePicker;
    public String maleLabel;
    public String femaleLabel;
    public String undisclosedLabel;


    @Override
    public void initData() {
        super.initData();
         // The save handler and onResume both compare against these labels, so they must be loaded
         // before either one runs.
         maleLabel = getString(R.string.legacy_gender_male_label);
         femaleLabel = getString(R.string.legacy_gender_female_label);
         undisclosedLabel = getString(R.string.legacy_gender_undisclosed_label);

        binding.titleView.setTitleText(getString(R.string.legacy_user_data_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        binding.titleView.setRightText(getString(R.string.legacy_user_data_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown gender label is mapped back to a code. The undisclosed label gives "N"
                // and the male label gives "M"; any other text, including empty, gives "F".
                String gender = binding.levelText.getText().toString();
                gender = gender.equals(undisclosedLabel)
                        ? "N" : gender.equals(maleLabel) ? "M" : "F";
                String local = binding.locationText.getText().toString();
                String birth = binding.birthText.getText().toString();
                // userInfo is the copy loaded in the latest onResume.
                viewModel.saveUserInfo(gender, local, birth, userInfo.getToken());
            }
        });

        a.a().a(UserManager.getInstance().getUserInfo().getAvatar(),
                binding.avatarImage);
        imagePicker = new ImagePicker(this, this);
        // The chosen image comes back through onActivityResult, then imagePicker.handleResult,
        // then onPicked.
        viewModel.nameEvent.observe(this, s -> {
            imagePicker.showChooser();
        });

        // The event's integer is passed to FixDataActivity as the "type" extra.
        viewModel.pageEvent.observe(this, type -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            Intent intent = new Intent(this, FixDataActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        viewModel.genderEvent.observe(this, o -> {
            genderDialog = new GenderDialog(this);
            // The second selected value becomes the shown text. The save handler maps that text
            // back to a code, so any value other than the male or undisclosed label is saved as
            // "F".
            genderDialog.setOnSelectListener(values -> binding.levelText.setText(values[1]));
            genderDialog.show();
        });
        viewModel.locationEvent.observe(this, o -> {
            inputDialog = new InputDialog(this);
            // This input dialog is prefilled from birthText and writes its result back to
            // birthText.
            inputDialog.setText(binding.birthText.getText().toString());
            inputDialog.setOnInputListener(text -> binding.birthText.setText(text));
            inputDialog.show();
        });
        viewModel.birthEvent.observe(this, o -> {
            optionDialog = new OptionDialog(this);
            // The chosen entry from OptionItems.provinces is written to locationText.
            optionDialog.setOptions(OptionItems.provinces);
            optionDialog.setOnSelectListener(text -> binding.locationText.setText(text));
            optionDialog.show();
        });
        viewModel.signatureEvent.observe(this, o -> {
            // Verified users stay on this screen; only unverified ones open the verification page.
            if (userInfo.isVerified()) return;
            // The verification URL is the API base URL plus personal_auth.php, with the common
            // parameters appended.
            String url = UrlUtils.appendParams(ApiConfig.getBaseUrl() + "personal_auth.php",UrlUtils.getCommonParams());
            startActivity(OneWebViewActivity.getCollingIntent(UserDataActivity.this,getString(R.string.legacy_real_name_verification_title),url,true));
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_data;
    }

    @Override
    public int initVariableId() {
        return 105;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code, and ImagePicker.handleResult
        // decides whether it applies.
        imagePicker.handleResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each event creates a new dialog that replaces the field, so only the latest dialog of
        // each kind is dismissed here.
        if (genderDialog != null)
            genderDialog.dismiss();
        if (optionDialog != null)
            optionDialog.dismiss();
        if (inputDialog != null)
            inputDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user is fetched fresh on every resume, so edits made on FixDataActivity or the
        // verification page show up when returning.
        userInfo = UserManager.getInstance().getUserInfo();
        binding.setUserBean(userInfo);
        // This is the reverse of the save mapping: "N" shows the undisclosed label, "M" the male
        // label, and any other code the female label.
        binding.levelText.setText(userInfo.getGender().equals("N") ? undisclosedLabel :
                userInfo.getGender().equals("M") ? maleLabel : femaleLabel);
        binding.genderText.setText(getString(userInfo.isVerified() ? R.string.legacy_verified :
                R.string.legacy_unverified));
    }

    @Override
    public void onPicked(String content, String url) {
        a.a().b(url, binding.avatarImage);
        // The URL the picker returned is shown in the avatar view first, then passed to
        // uploadAvatar.
        viewModel.uploadAvatar(url);
    }

}
