// Stand-in for RongCloud IMKit's ConversationFragment (IM SDK, not served): the chat screen of
// one conversation (the host activity's "ConversationType" and "targetId" extras): its messages
// from the in-memory IM client, drawn by the registered item providers, the input bar
// (RongExtension), unread cleared while it shows, each row under its sender's name (redrawn when
// the app's UserInfoProvider answers a name later), and clicks handed to the providers and then
// to IMCenter's ConversationClickListener.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    protected String mTargetId = "";
    protected RecyclerView mList;
    protected RongExtension mRongExtension;
    private final List<UiMessage> messages = new ArrayList<>();
    private final List<BaseMessageItemProvider<?>> viewTypes = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final Runnable changeListener = this::refresh;
    private final RongUserInfoManager.UserDataObserver userObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            // posted: a provider may answer while a row is being bound
            if (mList != null) mList.post(adapter::notifyDataSetChanged);
        }

        @Override
        public void onGroupUpdate(Group group) {}

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo) {}
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        String type = intent.getStringExtra("ConversationType");
        if (type != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equalsIgnoreCase(type) || t.name().equalsIgnoreCase(type)) mConversationType = t;
            }
        }
        String target = intent.getStringExtra("targetId");
        if (target != null) mTargetId = target;
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setId(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(adapter);
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        mRongExtension.setId(R.id.rc_extension);
        root.addView(mRongExtension);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        IMCenter.getInstance().addChangeListener(changeListener);
        RongUserInfoManager.getInstance().addUserDataObserver(userObserver);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        IMCenter.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        IMCenter.getInstance().removeChangeListener(changeListener);
        RongUserInfoManager.getInstance().removeUserDataObserver(userObserver);
        mRongExtension.onDestroy();
        super.onDestroyView();
    }

    public RongExtension getRongExtension() { return mRongExtension; }

    /** Reloads the newest messages of this conversation, oldest first. */
    protected void refresh() {
        if (mList == null) return;
        // Only the 50 newest messages are loaded, and scrolling up never loads older ones, unlike
        // IMKit's list, which pages in earlier history.
        RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> result) {
                        messages.clear();
                        for (Message message : result) {
                            // Messages that no provider draws are dropped from the list here,
                            // whereas IMKit shows them as an unsupported-message item.
                            if (RongConfigCenter.conversationConfig().findProvider(message.getContent()) != null) {
                                messages.add(new UiMessage(message));
                            }
                        }
                        Collections.reverse(messages);
                        adapter.notifyDataSetChanged();
                        if (isResumed()) {
                            RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode code) {}
                });
    }

    private final IViewProviderListener<UiMessage> listener = new IViewProviderListener<UiMessage>() {
        @Override
        public void onViewClick(int clickType, UiMessage data) {
            ConversationClickListener l = IMCenter.getConversationClickListener();
            if (l != null && mList != null) l.onMessageClick(mList.getContext(), mList, data.getMessage());
        }

        @Override
        public boolean onViewLongClick(int clickType, UiMessage data) { return false; }
    };

    private class MessageAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            BaseMessageItemProvider<?> provider =
                    RongConfigCenter.conversationConfig().findProvider(messages.get(position).getMessage().getContent());
            int index = viewTypes.indexOf(provider);
            if (index < 0) {
                viewTypes.add(provider);
                index = viewTypes.size() - 1;
            }
            return index;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout frame = new LinearLayout(parent.getContext());
            frame.setOrientation(LinearLayout.VERTICAL);
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title = new TextView(parent.getContext());
            title.setId(R.id.rc_title);
            frame.addView(title);
            FrameLayout slot = new FrameLayout(parent.getContext());
            slot.setId(R.id.rc_content);
            frame.addView(slot);
            ViewHolder child = viewTypes.get(viewType).createContentViewHolder(slot, viewType);
            slot.addView(child.getConvertView());
            frame.setTag(child);
            return ViewHolder.createViewHolder(parent.getContext(), frame);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            final UiMessage uiMessage = messages.get(position);
            final BaseMessageItemProvider<?> provider = viewTypes.get(getItemViewType(position));
            final Message message = uiMessage.getMessage();
            final UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
            holder.setText(R.id.rc_title, sender != null && sender.getName() != null ? sender.getName()
                    : String.format(Locale.US, "%s", message.getSenderUserId()));
            holder.setVisible(R.id.rc_title, true);
            provider.bindViewHolder(holder, uiMessage, position, messages, listener);
            final ViewHolder child = (ViewHolder) holder.getConvertView().getTag();
            child.getConvertView().setOnClickListener(v -> {
                if (provider.itemClick(child, uiMessage, holder.getAdapterPosition(), messages, listener)) return;
                ConversationClickListener l = IMCenter.getConversationClickListener();
                if (l != null) l.onMessageClick(v.getContext(), v, message);
            });
            // Unless the app's listener consumes a long press, nothing happens in this stub,
            // whereas IMKit then opens its message action menu (copy, delete and the like).
            child.getConvertView().setOnLongClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                return l != null && l.onMessageLongClick(v.getContext(), v, message);
            });
            holder.getView(R.id.rc_title).setOnClickListener(v -> {
                ConversationClickListener l = IMCenter.getConversationClickListener();
                UserInfo user = sender != null ? sender : new UserInfo(message.getSenderUserId(), null, null);
                if (l != null) l.onUserPortraitClick(v.getContext(), mConversationType, user, mTargetId);
            });
        }

        @Override
        public int getItemCount() { return messages.size(); }
    }
}
