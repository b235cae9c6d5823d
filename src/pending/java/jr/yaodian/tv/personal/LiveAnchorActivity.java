/*
 * Shows the anchor page and wires it to LiveAnchorViewModel. It starts the link length, link info
 * and online status loads, binds each result to a view, and opens LinkLenthActivity with the type
 * that emitLinkType publishes. Fetched and toggled statuses both arrive through onlineStatusEvent,
 * so the follow image tracks both.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityLiveAnchorBinding;
import jr.yaodian.tv.po.POLinkLength;
import jr.yaodian.tv.po.POOnlineStatus;

public class LiveAnchorActivity extends BaseActivity<ActivityLiveAnchorBinding, LiveAnchorViewModel> {

    @Override
    public int initVariableId() {
        return 51;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_anchor;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.liveAnchor));
        binding.titleView.setLeftImage(R.mipmap.back);
        viewModel.linkTypeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                startActivity(LinkLenthActivity.createIntent(LiveAnchorActivity.this, integer));
            }
        });
        viewModel.loadLinkLength();
        viewModel.loadLinkInfo();
        viewModel.loadOnlineStatus();
        viewModel.onlineStatusEvent.observe(this, new Observer<POOnlineStatus>() {
            @Override
            public void onChanged(POOnlineStatus poOnlineStatus) {
                // The value is used without a null check, so only non-null statuses may be
                // published; a result of 1 shows the image as selected.
                binding.followImage.setSelected(poOnlineStatus.getResult() == 1);
            }
        });
        viewModel.dataEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.descriptionText.setText(s);
            }
        });
        viewModel.linkLengthEvent.observe(this, new Observer<POLinkLength>() {
            @Override
            public void onChanged(POLinkLength poLinkLength) {
                // Link time goes to followText and ticket to nameText, each passed to setText as
                // returned.
                binding.followText.setText(poLinkLength.getLink_time());
                binding.nameText.setText(poLinkLength.getTicket());
            }
        });
    }
}
