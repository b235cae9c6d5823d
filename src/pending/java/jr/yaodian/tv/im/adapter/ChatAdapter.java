/*
 * Renders a private chat as three row kinds, the friend's messages, the user's own and system
 * tips, picking each row's kind from the message and its layout from the static layoutIdsByType
 * map. Before a message row is bound, its sender name, id and avatar are overwritten, from the
 * logged-in user for own rows and from the friendName, friendId and friendAvatar fields for the
 * friend's rows, so those setters need to run before rows bind. Gift messages are parsed from
 * their JSON content, system tips get a clickable follow span, and a time label appears when
 * messages are far apart.
 */
package jr.yaodian.tv.im.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.zalnelor.im.been.PrivateGiftEntity;
import com.zalnelor.im.been.PrivateMessageBeen;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.JsonUtil;

import core.app.base.util.UserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ChatFriendItemBinding;
import jr.yaodian.tv.databinding.ChatMeItemBinding;
import jr.yaodian.tv.databinding.ChatSystemTipsBinding;
import jr.yaodian.tv.im.common.BaseRecycleViewHolder;
import jr.yaodian.tv.im.viewModel.ChatViewModel;

public class ChatAdapter extends BaseMultiTypeRecyclerViewAdapter<PrivateMessageBeen> {

    /**
     * Shared by every ChatAdapter instance; each constructor puts the same three entries: 0 friend
     * row, 1 own row, 2 system tip.
     */
    public static final Map<Integer, Integer> layoutIdsByType = new HashMap<>();
    public String friendName;
    public String friendAvatar;
    public String friendId;
    public ChatViewModel chatViewModel;
    /**
     * Taken from UserManager once, in the constructor; own rows copy its nickname, uid and avatar.
     */
    public UserInfoBeen currentUser;

    public ChatAdapter(List<PrivateMessageBeen> data) {
        super(data);
        currentUser = UserManager.getInstance().getUserInfo();

        TitanApplication.getInstance().getScreenWidth();
        TitanApplication.getInstance().getScreenHeight();

        layoutIdsByType.put(0, R.layout.chat_friend_item);
        layoutIdsByType.put(1, R.layout.chat_me_item);
        layoutIdsByType.put(2, R.layout.chat_system_tips);
    }

    /**
     * Casts the raw holder's binding by the type from getItemViewType, so that method and the
     * layout map must agree: type 2 gets a system-tips binding, 1 a me-item binding, anything else
     * a friend-item binding.
     */
    @Override
    public void bindItem(BaseRecycleViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        PrivateMessageBeen message = getItem(position);
        if (itemViewType == 2) {
            renderSystemTips(((ChatSystemTipsBinding)holder.binding).tipsText, message);
            return;
        }

        // The sender fields are written into the list's message object itself, so they stay on the
        // item after binding; the uid set here is the value getItemViewType compares against.
        if(itemViewType == 1){
            //这里用用户信息补全自己的昵称、ID和头像
            message.setSenderName(currentUser.getNickname());
            message.setSenderId(currentUser.getUid());
            message.setSenderAvatar(currentUser.getAvatar());
            ((ChatMeItemBinding)holder.binding).setMessage(message);
            ((ChatMeItemBinding)holder.binding).setShowTime(shouldShowTime(position));
            ((ChatMeItemBinding)holder.binding).setChatViewModel(chatViewModel);

            ((ChatMeItemBinding) holder.binding).statusView.setVisibility(View.GONE);
            // statusView is hidden first because rows are recycled. A gift message, content type
            // 219, carries JSON parsed into PrivateGiftEntity, and the image is reloaded only when
            // the view's tag, holding the last gift image set there, is empty or differs.
            if(message.getContentType() == 219){
                PrivateGiftEntity giftEntity = JsonUtil.parse(message.getContent(), PrivateGiftEntity.class);
                String tag = (String) ((ChatMeItemBinding) holder.binding).placeholderImage.getTag();
                if(TextUtils.isEmpty(tag)||(!TextUtils.equals(tag, giftEntity.getGiftImage())) ){
                    ((ChatMeItemBinding)holder.binding).placeholderImage.setImage(giftEntity.getGiftImage());
                    ((ChatMeItemBinding)holder.binding).placeholderImage.setTag(giftEntity.getGiftImage());
                }
                ((ChatMeItemBinding)holder.binding).nameView.setText(R.string.send_gift);
                // The count label shows only for more than one gift, e.g. 3 gives "X3" while 1
                // leaves it hidden.
                if(giftEntity.getGiftNum()>1){
                    ((ChatMeItemBinding) holder.binding).statusView.setVisibility(View.VISIBLE);
                    ((ChatMeItemBinding) holder.binding).statusView.setText("X"+String.valueOf(giftEntity.getGiftNum()));
                }
            }
        }else{
            //用缓存的对方信息补全
            message.setSenderId(this.friendId);
            // These come from the setters; any that was not set yet writes null into the message.
            message.setSenderAvatar(this.friendAvatar);
            message.setSenderName(this.friendName);

            ((ChatFriendItemBinding) holder.binding).statusView.setVisibility(View.GONE);
            // Same gift handling as the own-message branch, applied to the friend-item binding.
            if(message.getContentType() == 219){
                PrivateGiftEntity giftEntity = JsonUtil.parse(message.getContent(), PrivateGiftEntity.class);
                String tag = (String) ((ChatFriendItemBinding) holder.binding).placeholderImage.getTag();
                if(TextUtils.isEmpty(tag)||(!TextUtils.equals(tag, giftEntity.getGiftImage())) ){
                    ((ChatFriendItemBinding)holder.binding).placeholderImage.setImage(giftEntity.getGiftImage());
                    ((ChatFriendItemBinding)holder.binding).placeholderImage.setTag(giftEntity.getGiftImage());
                }
                ((ChatFriendItemBinding)holder.binding).nameView.setText(R.string.send_gift);
                if(giftEntity.getGiftNum()>1){
                    ((ChatFriendItemBinding) holder.binding).statusView.setVisibility(View.VISIBLE);
                    ((ChatFriendItemBinding) holder.binding).statusView.setText("X"+String.valueOf(giftEntity.getGiftNum()));
                }
            }
            ((ChatFriendItemBinding)holder.binding).setShowTime(shouldShowTime(position));
            ((ChatFriendItemBinding)holder.binding).setMessage(message);
            ((ChatFriendItemBinding)holder.binding).setChatViewModel(chatViewModel);
        }

    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }


    /**
     * Content type 7 is a system tip whatever its sender; otherwise a sender id equal to
     * UserManager's uid marks an own message, and a null or different id a friend's.
     */
    @Override
    public int getItemViewType(int position) {
        PrivateMessageBeen message = getItem(position);
        if (message.getContentType() == 7) {
            return  2;
        }

        if (message.getSenderId() != null && message.getSenderId().equals(UserManager.getInstance().getUid())) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public void setChatViewModel2(ChatViewModel chatViewModel) {
        this.chatViewModel = chatViewModel;
    }

    /**
     * Used by the click span in renderSystemTips, so the view model is read at click time and one
     * set after rendering is still used.
     */
    public static ChatViewModel getChatViewModel(ChatAdapter chatAdapter) {
        return chatAdapter.chatViewModel;
    }

    /**
     * Colors the whole tip with color_333333, then recolors the part from the first occurrence of
     * the text_to_follow string to the end with search_key and makes that part clickable.
     */
    public final void renderSystemTips(TextView textView, PrivateMessageBeen privateMessageBeen) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(privateMessageBeen.getContent());
        int pos = privateMessageBeen.getContent().indexOf(textView.getContext().getString(R.string.text_to_follow));
        stringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.color_333333)),
                0, privateMessageBeen.getContent().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(textView.getResources().getColor(R.color.search_key)),
                pos, privateMessageBeen.getContent().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The message comes from the view's tag, set at render time, so a recycled
                // TextView follows the target id of the tip it currently shows.
                PrivateMessageBeen privateMessageBeen = (PrivateMessageBeen) widget.getTag();
                getChatViewModel(ChatAdapter.this).followUser(privateMessageBeen.getTargetId());
            }
        }, pos, privateMessageBeen.getContent().length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stringBuilder);
        textView.setTag(privateMessageBeen);
        // LinkMovementMethod passes touches on the text to the ClickableSpan; without it the
        // follow part would not react.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // 与上一条消息间隔超过5分钟时显示时间
    public final boolean shouldShowTime(int position) {
        // The first row always shows its time; later rows compare with the row before, e.g. send
        // times 1000000 and 1300001 differ by 300001 and show it, while a gap of exactly 300000
        // does not.
        if (position == 0) {
            return true;
        }
        PrivateMessageBeen previous = getItem(position - 1);
        return getItem(position).getSendTime() - previous.getSendTime() > 300000L;
    }

    public void setFriendAvatar(String friendAvatar) {
        this.friendAvatar = friendAvatar;
    }

    /*
     * get the layout res id from Map associated with type
     * 获取聊天项布局
     * */

    @Override
    public Map<Integer, Integer> getLayoutMap() {
        // Returns the shared static map, so every instance exposes the same type-to-layout table.
        return layoutIdsByType;
    }


}
