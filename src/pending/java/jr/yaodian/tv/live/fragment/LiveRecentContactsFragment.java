/*
 * Shows recent chat contacts inside a live view, with an anchor card for the target user above the
 * list. Callers set targetId and then pass that user's info to bindUserInfo, which decides whether
 * the card is visible and asks LiveRecentViewModel to load contacts. Item taps, contact events and
 * the close action are forwarded to the RecentContactListener, which must be set through
 * setRecentContactListener before any of them fire. The view model's targetContact and
 * followedEvent streams keep the card's contact and its follow flag in step.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalnelor.im.been.RecentContactBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseFragment;

import g.a.a.g.g.c0.RecentContactListener;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentRecentInLiveBinding;
import jr.yaodian.tv.databinding.ItemLiveChatAnchorBinding;
import jr.yaodian.tv.live.adapter.LiveRecentContactAdapter;
import jr.yaodian.tv.live.viewmodel.LiveRecentViewModel;

public class LiveRecentContactsFragment extends BaseFragment<FragmentRecentInLiveBinding, LiveRecentViewModel> {
    public LiveRecentContactAdapter adapter;
    public String targetId;
    public RecentContactListener recentContactListener;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recent_in_live;
    }

    @Override
    public int initVariableId() {
        return 80;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();
        //Create the NavigationBar.
        binding.titleBar.setTitle(R.string.text_const_empty);
        // The left title action opens the full message list through the view model; the right one
        // asks the listener to close this panel.
        binding.titleBar.setLeftText(getString(R.string.title_im_msg), v -> viewModel.openMessageList());
        binding.titleBar.setRightText(getString(R.string.const_close), v -> {
            recentContactListener.onClose();
        });
        // Starts with no data; contacts reach it through the view model, which receives this
        // adapter in initData.
        adapter = new LiveRecentContactAdapter(null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Item taps surface as view model adapter events and are passed unchanged to the listener.
        viewModel.adapterEvents.itemClick.observe(this, new Observer<RecentContactBeen>() {
            @Override
            public void onChanged(RecentContactBeen recentContactBeen) {
                recentContactListener.onContactSelected(recentContactBeen);
            }
        });
        viewModel.targetContact.observe(this, new Observer<RecentContactBeen>() {
            @Override
            public void onChanged(RecentContactBeen recentContactBeen) {
                // Each new target contact replaces the one bound to the card; the card's previous
                // contact is read first so its flag can be carried over.
                ItemLiveChatAnchorBinding anchorBinding = binding.anchorLayout;
                RecentContactBeen preBeen = anchorBinding.getRecentMessage();
                if (preBeen != null) {
                    // keep the follow flag already shown for this contact
                    recentContactBeen.setFollowFlag(preBeen.getFollowFlag());
                }
                anchorBinding.setRecentMessage(recentContactBeen);
                // The view model is bound to the card layout as well, so the card's bindings can
                // call into it.
                anchorBinding.setRecentViewModel(viewModel);
            }
        });

        viewModel.contactEvent.observe(this, new Observer<RecentContactBeen>() {
            @Override
            public void onChanged(RecentContactBeen recentContactBeen) {
                recentContactListener.onContactSelected(recentContactBeen);
            }
        });
        viewModel.followedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFollowed) {
                ItemLiveChatAnchorBinding anchorBinding = binding.anchorLayout;
                // Only a follow (true) can change card visibility: when the target is not the
                // signed-in user, the card is hidden if the target already appears in the
                // adapter's list and shown otherwise.
                if (isFollowed) {
                    RecentContactBeen articleEntity = viewModel.targetContact.getValue();
                    if (!TextUtils.equals(UserManager.getInstance().getUid(), articleEntity.getTargetId())) {
                        List<RecentContactBeen> beens = adapter.getData();
                        boolean isInRecent = beens.contains(articleEntity);
                        anchorBinding.containerLayout.setVisibility(isInRecent ? View.GONE : View.VISIBLE);
                    }
                }

                // The card's own contact then gets the flag as 1 for followed and 0 otherwise; no
                // card contact or an unchanged flag stops here. Example: isFollowed true with a
                // stored flag of 0 sets 1 and calls notifyChange so every binding on the card
                // refreshes.
                RecentContactBeen recentContactBeen = anchorBinding.getRecentMessage();
                if (recentContactBeen == null) return;
                int value = isFollowed ? 1 : 0;
                if (value == recentContactBeen.getFollowFlag()) return;
                recentContactBeen.setFollowFlag(value);
                anchorBinding.setRecentMessage(recentContactBeen);
                anchorBinding.notifyChange();
            }
        });
    }

    public void refresh() {
        // Reloads contacts with whatever target and user info the view model last received.
        viewModel.loadContacts();
    }

    public void bindUserInfo(UserInfoBeen infoBeen) {
        // Null info hides the anchor card and skips loading entirely.
        if (infoBeen == null) {
            binding.anchorLayout.containerLayout.setVisibility(View.GONE);
            return;
        }

        // The card is hidden when the info belongs to the signed-in user and shown for anyone
        // else.
        if(TextUtils.equals(infoBeen.getUid(), UserManager.getInstance().getUid())){
            binding.anchorLayout.containerLayout.setVisibility(View.GONE);
        }else {
            binding.anchorLayout.containerLayout.setVisibility(View.VISIBLE);
        }
        // targetId must already be set on this fragment, because it is handed to the view model
        // here just before contacts load.
        viewModel.setTargetId(targetId);
        viewModel.setUserInfo(infoBeen);
        viewModel.loadContacts();
    }

    public void setRecentContactListener(RecentContactListener recentContactListener) {
        this.recentContactListener = recentContactListener;
    }
}
