/*
 * Shows the summary screen after a broadcast ends. newIntent packs a LiveEndEntity into an intent,
 * initParam reads it into liveEndData, and initData hands it to the view model and starts the
 * replay share view with the current user's uid, nickname and avatar. Activity results are passed
 * on to the share view.
 */
package jr.yaodian.tv.live.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torlavex.tv.data.LiveEndEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityPublisherEndBinding;
import jr.yaodian.tv.live.viewmodel.PublisherEndViewModel;

public class PublisherEndActivity extends BaseActivity<ActivityPublisherEndBinding, PublisherEndViewModel> {

    /**
     * Set only in initParam from the intent extra, and stays null when that extra is absent.
     */
    public LiveEndEntity liveEndData;

    /**
     * Carries the data under "end_publish_data", the key read in initParam. The intent has no
     * component, so the caller must set one.
     */
    public static Intent newIntent(LiveEndEntity endPublishData) {
        Intent intent = new Intent();
        intent.putExtra("end_publish_data", endPublishData);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publisher_end;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        // When the extra is missing, nothing is bound.
        if (liveEndData != null) {
            viewModel.bindLiveEnd(liveEndData);
            UserInfoBeen been= UserManager.getInstance().getUserInfo();
            // The share is built from this broadcast's live id plus the signed-in user's details.
            binding.shareView.startShare(this, "replay", been.getUid(),liveEndData.getLiveid(), been.getNickname(), been.getAvatar());
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // getSerializableExtra returns null for a missing key, and a value of another type would
        // fail this cast.
        liveEndData = (LiveEndEntity) getIntent().getSerializableExtra("end_publish_data");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the share flow receives them.
        binding.shareView.handleActivityResult(requestCode, resultCode, data);
    }
}
