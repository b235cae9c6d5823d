/*
 * Edits one profile field chosen by the "type" extra: 1 shows the nickname title and gender
 * layout, 2 the birthday layout, and 3 the region layout. initData loads the cached user from
 * UserManager and binds it. The save button in the title bar packs the typed value into a JSON
 * object and hands it, with the user's token, to the view model's updateProfile.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;

import java.util.Map;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityFixdataBinding;

import org.json.JSONObject;

/**
 * 修改资料
 */
public class FixDataActivity extends BaseActivity<ActivityFixdataBinding, FixDataViewModel> {

    public UserInfoBeen userInfo;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        super.initView();
        // A missing "type" reads as 0, which matches no case, so no field layout is made visible.
        final int type = getIntent().getExtras().getInt("type");
        switch (type) {
            case 1:
                binding.titleView.setTitleText(getString(R.string.nickname));
                binding.genderLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.titleView.setTitleText(getString(R.string.title_birthday));
                binding.birthdayLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.titleView.setTitleText(getString(R.string.title_region_fix));
                binding.regionLayout.setVisibility(View.VISIBLE);
                break;
        }
        binding.titleView.setLeftImage(R.mipmap.tv_back);

        binding.titleView.setRightText(getString(R.string.save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For any type other than 1 or 3, type_id stays 0 and the map stays empty, so the
                // request then carries "{}".
                int type_id = 0;
                String value = "";
                Map<String, String> map = new ArrayMap<>();
                switch (type) {
                    case 1:
                        type_id = 1;
                        value = binding.heightInput.getText().toString();
                        map.put("nickname", value);
                        break;
                    case 3:
                        type_id = 3;
                        value = binding.weightInput.getText().toString();
                        map.put("signature", value);
                        break;
                }
                // For example, type 3 with "hello" typed gives {"signature":"hello"}; the view
                // model uses type_id and value to update the cached user after success.
                final JSONObject jsonObject = new JSONObject(map);
                // userInfo is set in initData, so this relies on initData having run before the
                // button is tapped.
                viewModel.updateProfile(type_id, value, jsonObject.toString(), userInfo.getToken());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        userInfo = UserManager.getInstance().getUserInfo();
        binding.setUserBean(userInfo);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fixdata;
    }

    @Override
    public int initVariableId() {
        return 36;
    }
}
