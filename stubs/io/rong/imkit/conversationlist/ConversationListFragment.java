// Stand-in for RongCloud IMKit's ConversationListFragment (IM SDK, not served): the connected
// user's conversations from the in-memory IM client, newest first (top ones first), each drawn
// by the first provider that takes it under the header views, which scroll with the rows;
// refreshed as messages arrive and as the user info provider answers names; a tap opens the
// conversation activity registered with RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Builds the list view in code: a header column above a RecyclerView inside a NestedScrollView,
 * with the list's nested scrolling off so headers and rows scroll together. refresh rebuilds the
 * row models from the IM client's private and group conversations and redraws every row, but only
 * once the view exists and the fragment is attached. It runs on resume, on each IMCenter change,
 * and on user info updates posted to the list. Each row's provider is the first whose
 * isItemViewType accepts it, else the last, and its index in mProviders is the view type.
 */
public class ConversationListFragment extends Fragment {
    protected final List<BaseConversationProvider> mProviders = new ArrayList<>();
    protected RecyclerView mList;
    protected LinearLayout mHeaders;
    private final List<BaseUiConversation> items = new ArrayList<>();
    private final ListAdapter adapter = new ListAdapter();
    private final Runnable changeListener = this::refresh;
    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            // posted: a provider may answer while the list is being built
            if (mList != null) mList.post(ConversationListFragment.this::refresh);
        }

        @Override
        public void onGroupUpdate(Group group) {}

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {}
    };

    public ConversationListFragment() {
        mProviders.add(new PrivateConversationProvider());
        mProviders.add(new BaseConversationProvider());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NestedScrollView root = new NestedScrollView(inflater.getContext());
        root.setFillViewport(true);
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        root.addView(column);
        mHeaders = new LinearLayout(inflater.getContext());
        mHeaders.setOrientation(LinearLayout.VERTICAL);
        column.addView(mHeaders);
        mList = new RecyclerView(inflater.getContext());
        mList.setId(R.id.rc_conversation_list);
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setNestedScrollingEnabled(false);
        mList.setAdapter(adapter);
        column.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IMCenter.getInstance().addChangeListener(changeListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeChangeListener(changeListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        super.onDestroyView();
    }

    public void addHeaderView(View view) { mHeaders.addView(view); }

    public List<BaseUiConversation> getConversations() { return items; }

    protected void refresh() {
        if (mList == null || getContext() == null) return;
        items.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList(
                Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP)) {
            items.add(new BaseUiConversation(getContext(), conversation));
        }
        adapter.notifyDataSetChanged();
    }

    protected void onConversationClick(View view, BaseUiConversation item) {
        RouteUtils.routeToConversationActivity(view.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId());
    }

    protected boolean onConversationLongClick(View view, BaseUiConversation item) { return false; }

    private BaseConversationProvider provider(int position) {
        for (BaseConversationProvider provider : mProviders) {
            if (provider.isItemViewType(items.get(position))) return provider;
        }
        return mProviders.get(mProviders.size() - 1);
    }

    private final IViewProviderListener<BaseUiConversation> listener = new IViewProviderListener<BaseUiConversation>() {
        @Override
        public void onViewClick(int clickType, BaseUiConversation data) { onConversationClick(mList, data); }

        @Override
        public boolean onViewLongClick(int clickType, BaseUiConversation data) { return onConversationLongClick(mList, data); }
    };

    private class ListAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) { return mProviders.indexOf(provider(position)); }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return mProviders.get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            provider(position).bindViewHolder(holder, items.get(position), position, items, listener);
        }

        @Override
        public int getItemCount() { return items.size(); }
    }
}
