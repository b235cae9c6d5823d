package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.RedPackageMessage;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.widget.BaseImageView;

import app.common.base.adapter.BaseListAdapter;
import core.app.base.manager.AppConfig;
import app.common.base.util.MedalRenderer;
import core.app.base.util.UserManager;

import java.util.List;

import jr.yaodian.tv.R;

/**
 * Chat message list that follows new messages unless the user has scrolled away, in which case it
 * counts unseen messages for a tips listener.
 */
public class ChatRoomMessageListView extends ListView implements AbsListView.OnScrollListener {
    public MessageAdapter adapter;
    public UserInfoBeen anchor;
    public boolean followed;
    public int guardLevel = 0;
    public boolean replacingLast = false;
    public boolean resumeState;
    public int tipsCount = 0;
    public ChatRoomMessageView.ChatMessageClickListener chatMessageClickListener;
    public boolean scrolling = false;
    public MessageTipsListener messageTipsListener;

    public ChatRoomMessageListView(Context context) {
        this(context, null);
    }

    public ChatRoomMessageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RedPackageClickListener();
        followed = false;
        resumeState = true;
        initView();
        setOnScrollListener(this);
    }

    public int getDataSize() {
        return adapter.getCount();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only an idle list whose last visible row is the adapter's last row counts as "at
        // bottom". An idle list anywhere else, and any touch or fling state, keeps scrolling true,
        // so new messages raise tips instead of moving the list.
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (view.getLastVisiblePosition() == (view.getAdapter().getCount() - 1)) {
                    scrolling = false;
                    tipsCount = 0;
                    if (messageTipsListener != null) {
                        messageTipsListener.onScrolledToBottom();
                    }
                } else {
                    scrolling = true;
                }
                break;
            default:
                scrolling = true;
                return;
        }
    }

    public void setAnchor(UserInfoBeen anchor) {
        this.anchor = anchor;
    }

    public void setChatMessageClickListener(ChatRoomMessageView.ChatMessageClickListener chatMessageClickListener) {
        this.chatMessageClickListener = chatMessageClickListener;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setOnMessageTipsChangedListener(MessageTipsListener messageTipsListener) {
        this.messageTipsListener = messageTipsListener;
    }

    public void setResumeState(boolean resumeState) {
        this.resumeState = resumeState;
    }

    public void clearMessages() {
        adapter.setData(null);
    }

    public final void initView() {
        setDividerHeight(0);
        setSelector(android.R.color.transparent);
        adapter = new MessageAdapter(null);
        setAdapter(this.adapter);
    }

    public void reset() {
        guardLevel = 0;
        replacingLast = false;
        tipsCount = 0;
        scrolling = false;
        followed = false;
        clearMessages();
    }

    public void scrollToBottom() {
        scrollToPosition(adapter.getCount() - 1);
    }

    /**
     * Tips and the scrolling flag are cleared at once, but the scroll is posted so it runs after
     * the list has laid out pending adapter changes.
     */
    public void scrollToPosition(final int position) {
        tipsCount = 0;
        scrolling = false;
        if (adapter != null) {
            post(new Runnable() {
                public void run() {
                    int last = getLastVisiblePosition();
                    // A target more than 5 rows below the last visible one is jumped to; closer
                    // ones animate. For example, last visible 10 and target 20 gives 10 > 5, so it
                    // jumps.
                    if (position - last > 5) {
                        ChatRoomMessageListView.this.setSelection(position);
                    } else {
                        ChatRoomMessageListView.this.smoothScrollToPosition(position);
                    }
                }
            });
        }
    }

    /**
     * Assumes adapter is set, which initView does in the constructor.
     */
    public final void addMessage(ChatRoomMessageBeen message) {
        // Both values are read before the add. "last < size - 1" therefore means the user could
        // not see the previous last row. For example, size 10 with last visible 7 gives 7 < 9.
        int last = getLastVisiblePosition();
        int size = adapter.getCount();
        if (size == 0 || !replacingLast) {
            adapter.addItem(message);
        } else {
            // The folded type-300 message stays at the bottom
            adapter.insertItem(size - 1, message);
        }
        if (last < size - 1) {
            if (scrolling) {
                MessageTipsListener messageTipsListener = this.messageTipsListener;
                if (messageTipsListener != null) {
                    // The count only grows while a listener is set; without one, tipsCount stays
                    // where it was.
                    messageTipsListener.onTipsCountChanged(++tipsCount);
                }
            } else {
                // While replacingLast is true, this is the folded type-300 row, not the message
                // just inserted above it. TextUtils.equals also treats two null trace ids as
                // equal.
                ChatRoomMessageBeen lastItem = adapter.getItem(adapter.getCount() - 1);
                if (resumeState && TextUtils.equals(message.getTraceId(), lastItem.getTraceId())) {
                    scrollToBottom();
                }
            }
        }
    }

    /**
     * Remembers the current user's guard level from messages where they are op or sender. Their
     * own messages that arrive without a level are stamped with it, which changes the passed
     * message.
     */
    public void handleMessage(ChatRoomMessageBeen message) {
        // UserManager must already hold user info, or this throws.
        if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getOp_userid())
                && message.getIsGuard() > 0) {
            guardLevel = message.getIsGuard();
        }
        if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUid(), message.getSenderId())) {
            if (message.getIsGuard() > 0) {
                guardLevel = message.getIsGuard();
            } else {
                message.setIsGuard(guardLevel);
            }
        }
        // The count check guards getItem(count - 1). A type-300 message from a sender below the
        // fold level replaces a type-300 last row in place instead of adding a row.
        if (message.getContentType() == 300 && adapter.getCount() > 0) {
            ChatRoomMessageBeen last = adapter.getItem(adapter.getCount() - 1);
            if (message.getSenderLevel() < AppConfig.getInstance().getMessageFoldLevel() && last.getContentType() == 300) {
                adapter.replaceItem(adapter.getCount() - 1, message);
                // Once set, later messages are inserted above the folded row; within this class
                // only reset() clears it.
                replacingLast = true;
                return;
            }
        }
        addMessage(message);
    }

    public interface MessageTipsListener {
        void onScrolledToBottom();

        void onTipsCountChanged(int i);
    }

    public class MessageAdapter extends BaseListAdapter<ChatRoomMessageBeen> {

        public class ViewHolder {
            public ChatRoomMessageView messageView;
            public TextView levelText;
            public BaseImageView tokenImage;
            public View contentContainer;
            public BaseImageView guardBadge;
            public BaseImageView vipBadge;
            public FrameLayout tokenLayout;

            public ViewHolder(View itemView) {
                messageView = itemView.findViewById(R.id.chat_message_view);
                levelText = itemView.findViewById(R.id.text_level);
                contentContainer = itemView.findViewById(R.id.content_container);
                tokenImage = itemView.findViewById(R.id.icon_badge);
                guardBadge = itemView.findViewById(R.id.sender_guard);
                vipBadge = itemView.findViewById(R.id.sender_vip);
                tokenLayout = itemView.findViewById(R.id.layout_token);
            }
        }

        public MessageAdapter(List<ChatRoomMessageBeen> data) {
            super(data);
        }

        /**
         * Reuses row views through a ViewHolder stored as the view tag.
         */
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder holder;
            if (view == null) {
                view = View.inflate(parent.getContext(), R.layout.view_message_list_item, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            ChatRoomMessageView messageView = holder.messageView;
            View contentContainer = holder.contentContainer;

            ChatRoomMessageBeen message = getItem(position);

            if (message.getContentType() == 226) {
                if (message instanceof RedPackageMessage) {
                    final RedPackageMessage redPackageMessage = (RedPackageMessage) message;
                }
            } else {
                if (message.needShowUserLevel()) {
                    int vip;
                    int level;
                    int guard;
                    // Picks whose vip, level and guard the row shows by content type. Types 237
                    // and 310 read the anchor, so setAnchor must have been called first.
                    switch (message.getContentType()) {
                        case 1003:
                        case 1004: {
                            vip = message.getOpVip();
                            level = message.getOp_level();
                            guard = 0;
                            break;
                        }
                        case 603:
                        case 1005: {
                            vip = message.getVip();
                            level = message.getSenderLevel();
                            guard = 0;
                            break;
                        }
                        case 217: {
                            vip = 0;
                            level = 0;
                            guard = 0;
                            break;
                        }
                        case 237:
                        case 310: {
                            vip = anchor.getVip();
                            level = anchor.getLevel();
                            guard = 0;
                            break;
                        }
                        default: {
                            vip = message.getVip();
                            level = message.getSenderLevel();
                            guard = message.getIsGuard();
                        }
                    }

                    // Only one mark is shown: the guard badge, else the vip badge, else the level
                    // text. Which one wins is decided by the visibility MedalRenderer leaves on
                    // each view.
                    MedalRenderer.setGuardBadge(holder.guardBadge, guard);
                    if (holder.guardBadge.getVisibility() == View.GONE) {
                        MedalRenderer.setVipBadge(holder.vipBadge, vip);
                        if (holder.vipBadge.getVisibility() == View.GONE) {
                            MedalRenderer.setLevel(holder.levelText, level);
                        } else {
                            holder.levelText.setVisibility(View.GONE);
                        }
                    } else {
                        holder.levelText.setVisibility(View.GONE);
                        holder.vipBadge.setVisibility(View.GONE);
                    }
                    layoutSenderToken(message, holder);

                    contentContainer.setVisibility(View.VISIBLE);
                    messageView.setFollowed(followed);
                    messageView.setMessage(message, anchor);
                    messageView.setChatMessageClickListener(chatMessageClickListener);
                } else {
                    messageView.setFollowed(followed);
                    messageView.setMessage(message, anchor);
                    messageView.setChatMessageClickListener(chatMessageClickListener);
                    contentContainer.setVisibility(View.GONE);
                }
            }
            return view;
        }

        /**
         * Left margin is the width of the prefix label in the message view's paint, plus the
         * tv_grid_5 gap; other types get 0. For example, a label measuring 36.6 px with a gap of
         * 10 gives a margin of 46 after the int cast.
         */
        public final void layoutSenderToken(ChatRoomMessageBeen message, ViewHolder holder) {
            float tokenLeftOffset;
            int tokenGap = holder.levelText.getResources().getDimensionPixelSize(R.dimen.tv_grid_5);
            TextPaint paint = holder.messageView.getPaint();
            switch (message.getContentType()) {
                case 603:
                case 1003:
                    tokenLeftOffset = paint.measureText(
                            ChatRoomMessageListView.this.getContext().getString(R.string.text_robot));
                    tokenLeftOffset += tokenGap;
                    break;
                case 1004:
                case 1005:
                    tokenLeftOffset = paint.measureText(ChatRoomMessageListView.this.getContext()
                            .getString(R.string.text_robot) + ChatRoomMessageListView.this.getContext().getString(R.string.text_colon));
                    tokenLeftOffset += tokenGap;
                    break;
                case 300:
                case 310:
                    tokenLeftOffset = paint.measureText(
                            ChatRoomMessageListView.this.getContext().getString(R.string.text_anchor));
                    tokenLeftOffset += tokenGap;
                    break;
                default: {
                    tokenLeftOffset = 0;
                }
            }
            try {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins((int) tokenLeftOffset, 0, tokenGap, 0);
                if (!TextUtils.isEmpty(message.getSenderToken())) {
                    Object tag = holder.tokenImage.getTag();
                    // The tag caches the loaded token, so a recycled row showing the same token
                    // does not reload the image.
                    if (tag == null || !TextUtils.equals((String) tag, message.getSenderToken())) {
                        holder.tokenImage.setImage(message.getSenderToken());
                        holder.tokenImage.setTag(message.getSenderToken());
                    }
                    holder.tokenImage.setVisibility(View.VISIBLE);
                    holder.tokenImage.setLayoutParams(lp);
                    // With a token the margins go on tokenImage and tokenLayout keeps its earlier
                    // params; without one they go on tokenLayout.
                    return;
                }
                holder.tokenImage.setVisibility(View.GONE);
                holder.tokenLayout.setLayoutParams(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Trims the oldest rows only while not scrolling, so rows under the user's eye never
         * shift. For example, 520 rows lose 20 and then the add makes 501.
         */
        public void addItem(ChatRoomMessageBeen data) {
            // Keep at most 500 messages while the user is not scrolling
            if (data().size() > 500) {
                if (!scrolling) {
                    data().subList(0, data().size() - 500).clear();
                }
            }
            super.addItem(data);
        }

        /**
         * The insert position is moved back by the number of trimmed rows. For example, size 505
         * at position 504 trims 5 and inserts at 499, still just above the last row.
         */
        public void insertItem(int position, ChatRoomMessageBeen data) {
            if (data().size() > 500) {
                if (!scrolling) {
                    List<ChatRoomMessageBeen> list = data().subList(0, data().size() - 500);
                    position = position - list.size();
                    list.clear();
                }
            }
            super.insertItem(position, data);
        }

        @Override
        public AdapterCallback getCallback() {
            return null;
        }
    }

    /**
     * Expects the clicked view's tag to be a RedPackageMessage; any other non-null tag throws
     * ClassCastException.
     */
    public class RedPackageClickListener implements OnClickListener {

        public RedPackageClickListener() {
        }

        @Override
        public void onClick(View v) {
            RedPackageMessage message = (RedPackageMessage) v.getTag();
            if (message != null) {
                if (chatMessageClickListener != null) {
                    chatMessageClickListener.onRedPackageClick(v, message);
                }
            }
        }
    }
}
