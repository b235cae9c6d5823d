/*
 * End-of-connection screen. createIntent packs six extras that initData reads back; the nickname,
 * a blurred cover and badge from the head image, and the call length are shown. The two uids go to
 * the view model, which loads tags into a TagAdapter that initView shares between the view model
 * and a three-column grid. The follow flag decides whether the view model's enabledLiveData starts
 * as true.
 */
package jr.yaodian.tv.connection.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import shared.mvvm.base.ui.image.ImageLoader;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.ConvertToUtils;
import com.calvafen.atlas.common.utils.DeviceUtils;

import app.core.common.connection.adapter.TagAdapter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.connection.viewModel.OverViewModel;
import jr.yaodian.tv.databinding.ActivityConnectionOverBinding;

public class ConnectionOverActivity extends BaseActivity<ActivityConnectionOverBinding, OverViewModel> {

    /**
     * These keys link createIntent to initData; they are not final, so changing one at runtime
     * would make the two stop matching.
     */
    public static String EXTRA_IS_FOLLOW = "is_follow";
    public static String EXTRA_SEND_UID = "send_uid";
    public static String EXTRA_RECEIVE_UID = "receive_uid";
    public static String EXTRA_CONNECTION_TIME = "connection_time";
    public static String EXTRA_HEAD_IMG = "head_img";
    public static String EXTRA_NICKNAME = "nickname";

    public boolean isFollow;
    public String headImg;
    public long connectionTime;

    public static Intent createIntent(Context context, boolean isFollow, String sendUid, String receiverUid,
                                      long connectionTime, String headImg, String nickname) {
        Intent intent = new Intent(context, ConnectionOverActivity.class);
        intent.putExtra(EXTRA_IS_FOLLOW, isFollow);
        intent.putExtra(EXTRA_SEND_UID, sendUid);
        intent.putExtra(EXTRA_RECEIVE_UID, receiverUid);
        intent.putExtra(EXTRA_CONNECTION_TIME, connectionTime);
        intent.putExtra(EXTRA_HEAD_IMG, headImg);
        intent.putExtra(EXTRA_NICKNAME, nickname);
        return intent;
    }

    @Override
    public void initData() {
        super.initData();
        isFollow = getIntent().getBooleanExtra(EXTRA_IS_FOLLOW, false);
        connectionTime = getIntent().getLongExtra(EXTRA_CONNECTION_TIME, 0);
        headImg = getIntent().getStringExtra(EXTRA_HEAD_IMG);

        viewModel.loadTags();
        // The receive uid becomes the self id and the send uid the owner id.
        viewModel.setSelfId(getIntent().getStringExtra(EXTRA_RECEIVE_UID));
        viewModel.setOwnerId(getIntent().getStringExtra(EXTRA_SEND_UID));

        // Enabled only when the user is not already following; a missing extra counts as not
        // following and leaves it enabled.
        viewModel.enabledLiveData.setValue(!isFollow);

        binding.firstText.setText(getIntent().getStringExtra(EXTRA_NICKNAME));

        ImageLoader.loadBlurred(this, headImg, binding.coverImage, 20, 5);
        ImageLoader.getInstance().load(headImg, binding.badgeImage);

        // Values under 60 are shown as they are with text_minutes_normal. Otherwise they are
        // divided by 60 using integer division: 45 shows "45", and 150 shows "2".
        String connectionText = connectionTime < 60 ? getResources().getString(R.string.text_minutes_normal, String.valueOf(connectionTime)) :
                getResources().getString(R.string.text_minutes, String.valueOf(connectionTime / 60));
        binding.fourthText.setText(connectionText);

    }

    @Override
    public void initView() {
        super.initView();
        TagAdapter adapter = new TagAdapter(this);
        viewModel.setAdapter(adapter);
        viewModel.bindGrid(binding.gridView);

        int screenWidth = DeviceUtils.getScreenWidth(this);
        int itemWidth = ConvertToUtils.dipToPX(this, 58);
        int allPadding = ConvertToUtils.dipToPX(this, 36) * 2;
        // Leftover width is split into the two gaps between three items. On a 1080 px screen at
        // density 3, item = 174, padding = 216, so space = (1080 − 522 − 216) / 2 = 171 px. A
        // narrower screen can make this negative.
        int space = (screenWidth - itemWidth * 3 - allPadding) / 2;
        binding.gridView.setHorizontalSpacing(space);
        binding.gridView.setAdapter(adapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_connection_over;
    }

    @Override
    public int initVariableId() {
        return 68;
    }
}
