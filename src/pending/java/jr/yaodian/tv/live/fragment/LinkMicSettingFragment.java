/*
 * Settings panel of the link-mic dialog, with an enable checkbox kept in step with the
 * activity-scoped DlPublisherViewModel. The box mirrors streamingState, and a user change goes to
 * setLinkMicEnabled together with the current liveId. The avatar button posts event 997, which the
 * dialog handles by closing this panel and restoring its height.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import lib.common.base.core.event.EventMessage;

import com.calvafen.atlas.common.base.BaseFragment;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentLinkMicSettingBinding;
import jr.yaodian.tv.live.viewmodel.DlPublisherViewModel;
import jr.yaodian.tv.live.viewmodel.LinkMicSettingViewModel;

import org.greenrobot.eventbus.EventBus;

public class LinkMicSettingFragment extends BaseFragment<FragmentLinkMicSettingBinding, LinkMicSettingViewModel> {

    public DlPublisherViewModel publisherViewModel;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_link_mic_setting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();
        binding.avatarImage.setOnClickListener(v -> EventBus.getDefault().post(new EventMessage(997, null)));
        // Scoped to the activity, so this is the same instance LinkMicDialogFragment obtains from
        // the same activity.
        publisherViewModel = new ViewModelProvider(getActivity()).get(DlPublisherViewModel.class);
        publisherViewModel.streamingState.observe(this, isOn -> binding.enableCheckBox.setChecked(isOn));
        viewModel.setPublisherViewModel(publisherViewModel);
        binding.enableCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Boolean isOn = publisherViewModel.streamingState.getValue();
            // A request is sent only when the box disagrees with the stored state. When
            // streamingState becomes true, the observer calls setChecked(true), the listener sees
            // true equal to true and sends nothing. When the user then unticks the box, false
            // differs from true and setLinkMicEnabled(liveId, false) is called. A null state
            // always sends.
            if (isOn == null || isOn != isChecked) {
                String liveId = publisherViewModel.liveId.getValue();
                viewModel.setLinkMicEnabled(liveId, isChecked);
            }
        });
    }
}
