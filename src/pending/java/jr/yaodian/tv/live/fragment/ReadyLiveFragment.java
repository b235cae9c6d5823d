/*
 * Drives the pre-live setup screen. It passes the DlPublisherViewModel, requested with the
 * activity as owner, to its ReadyLiveViewModel together with the activity. It then reacts to
 * liveId by preparing the share panel, and to publishEnabled by opening the title editor with the
 * keyboard. The soft keyboard is hidden when a live id arrives and whenever the fragment pauses.
 */
package jr.yaodian.tv.live.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.utils.DeviceUtils;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentReadyLiveBinding;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.ReadyLiveViewModel;
import jr.yaodian.tv.share.view.ShareLiveView;

public class ReadyLiveFragment extends BaseFragment<FragmentReadyLiveBinding, ReadyLiveViewModel> {
    public DlPublisherViewModel publisherModel;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_ready_live;
    }

    @Override
    public int initVariableId() {
        return 78;
    }

    /**
     * initViewObservable observes publisherModel directly, so this assignment has to happen before
     * it runs.
     */
    @Override
    public void initData() {
        super.initData();
        publisherModel = createViewModel(getActivity(), DlPublisherViewModel.class);
        viewModel.bindActivity(publisherModel, getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Empty or null ids are skipped. A real id hides the keyboard, starts a before_live share
        // for the signed-in user, and then requests the share info.
        publisherModel.liveId.observe(this, liveId -> {
            if (TextUtils.isEmpty(liveId)) {
                return;
            }
            DeviceUtils.hideSoftInput(getContext(), binding.titleEdit);
            ShareLiveView shareLiveView = binding.shareView;
            UserInfoBeen userInfoBeen = UserManager.getInstance().getUserInfo();
            shareLiveView.startShare(getActivity(), "before_live", userInfoBeen.getUid(), liveId,
                    userInfoBeen.getNickname(), userInfoBeen.getAvatar());
            shareLiveView.getShareInfo();
        });

        // Only true acts. The title field becomes focusable, and after a 200 ms delay the keyboard
        // opens and the cursor moves to the end of the title. For example, a title of "abc" puts
        // the cursor at 3, and an empty title puts it at 0.
        viewModel.publishEnabled.observe(this, enable -> {
            if (enable) {
                EditText titleEdit = binding.titleEdit;
                titleEdit.setFocusable(true);
                titleEdit.setFocusableInTouchMode(true);
                titleEdit.postDelayed(() -> {
                    DeviceUtils.showSoftInput(getContext(), titleEdit);
                    String title = viewModel.titleText.getValue();
                    titleEdit.setSelection(TextUtils.isEmpty(title) ? 0 : title.length());
                }, 200);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        binding.shareView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The keyboard is closed before the base pause handling runs.
        DeviceUtils.hideSoftInput(getContext(), binding.titleEdit);
        super.onPause();
    }
}
