/*
 * Shows the recent-contacts list under a title bar whose right icon opens the friend and focus
 * screen with the current user's nickname. A click on a contact comes back from the view model as
 * an event and is routed here. A contact whose follow flag is 0 opens that user's profile, and any
 * other contact opens the chat screen. The adapter is built in initView and handed to the view
 * model in initData, so initData relies on initView having run first.
 */
package jr.yaodian.tv.im.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnelor.im.been.RecentContactBeen;
import com.calvafen.atlas.common.base.BaseFragment;

import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentRecentBinding;
import jr.yaodian.tv.im.activity.ChatActivity;
import jr.yaodian.tv.im.adapter.RecentContactAdapter;
import jr.yaodian.tv.im.viewModel.RecentViewModel;
import jr.yaodian.tv.personal.FriendAndFocusActivity;
import jr.yaodian.tv.personal.OtherActivity;

public class RecentContactsFragment extends BaseFragment<FragmentRecentBinding, RecentViewModel> {

    public RecentContactAdapter recentContactAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recent;
    }

    @Override
    public int initVariableId() {
        return 80;
    }

    @Override
    public void initData() {
        super.initData();
        // recentContactAdapter is only assigned in initView, so this passes whatever initView has
        // set by now.
        viewModel.setAdapter(recentContactAdapter);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleRes(R.string.legacy_recent_contacts_title);
        binding.titleView.setLeftImageVisi(View.INVISIBLE);
        binding.titleView.setRightImage(R.mipmap.legacy_recent_friends_entry, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the nickname from UserManager at click time, so a nickname change is
                // picked up without rebuilding the title bar.
                startActivity(FriendAndFocusActivity.newIntent(getActivity(), 0, UserManager.getInstance().getUserInfo().getNickname()));
            }
        });
        binding.titleView.build();

        // The adapter starts with a null item list and gets its rows later.
        recentContactAdapter = new RecentContactAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(recentContactAdapter);
    }




    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.events.recentContactClick.observe(this, new Observer<RecentContactBeen>() {
            @Override
            public void onChanged(RecentContactBeen recentContactBeen) {
                // The flag value 0 leads to the profile screen; every other value, including any
                // unexpected one, goes to chat.
                if (recentContactBeen.getFollowFlag() == 0) {
                    Intent intent  = OtherActivity.createIntent(getContext(), recentContactBeen.getTargetId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    // These string keys are what the chat screen has to read back, so renaming one
                    // here breaks the hand-off of that field.
                    intent.putExtra("targetId", recentContactBeen.getTargetId());
                    intent.putExtra("targetNickname", recentContactBeen.getTargetName());
                    intent.putExtra("targetAvatar", recentContactBeen.getTargetAvatar());
                    intent.putExtra("targetLevel", recentContactBeen.getTargetLevel());
                    intent.putExtra("conversationType", recentContactBeen.getConversationType());
                    startActivity(intent);
                }
            }
        });
    }
}
