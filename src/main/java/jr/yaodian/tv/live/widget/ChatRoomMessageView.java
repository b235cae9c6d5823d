/*
 * Renders one live-room chat message into this TextView as colored, clickable spannable text.
 * setMessage stores the message as the view's tag and maps its content type to a sender name, a
 * target label, gift text and a body. It then picks one of three builders. Gift messages go
 * through buildGiftText with a cached or asynchronously loaded gift bitmap. Conversation type 6
 * goes through buildGameResultText, and every other message through buildMessageText plus
 * appendIcon. Click spans, the action button and the image callback read the tag back later, so
 * the tag must always be the message currently shown.
 */
package jr.yaodian.tv.live.widget;

import jr.yaodian.tv.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.span.ActionMenuItem;

import com.zalnelor.emoji.Emoji;
import com.zalnelor.im.been.AnimationMessage;
import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.ChatRoomNormalMessage;
import com.zalnelor.im.been.GameMessageEntity;
import com.zalnelor.im.been.IMMessageBeen;
import com.zalnelor.im.been.PKMessage;
import com.zalnelor.im.been.RedPackageMessage;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.ImageCacheUtil;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.StringUtils;

import shared.mvvm.base.ui.image.ImageLoader;

import app.live.core.ui.text.ClickMovementMethod;
import core.app.base.util.UserManager;
import core.app.base.manager.AppConfig;

import java.text.MessageFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The same view is rebound to different messages, so every setMessage call must reset whatever an
 * earlier message left behind: the tag, the padding and the long-click listener.
 */
public class ChatRoomMessageView extends AppCompatTextView {
    /**
     * Set once in the constructor. setMessage applies it as top and bottom padding only when the
     * message does not show a user level.
     */
    public int paddingVertical;
    /**
     * Built in the constructor as the resource string with one space on each side. setMessage
     * inserts it as the gift-text segment for types 221, 302, 303 and 304.
     */
    public String prefix;
    /**
     * Read at click time through getClickListener, and every callback checks it for null. A
     * listener set after the text was built still receives taps, and a null listener means taps do
     * nothing.
     */
    public ChatMessageClickListener clickListener;
    /**
     * When true, appendActionButton adds no label for action type 1. It only affects text built
     * after setFollowed is called.
     */
    public boolean followed = false;
    /**
     * Marker written into message text. appendImage later covers its last occurrence with an image
     * span. setGiftText leaves it out when no bitmap is available.
     */
    public String giftPlaceholder = "[liwu]";
    /**
     * Emoji list taken from the first group when the view is constructed. findEmojiResource scans
     * it linearly for each bracketed code.
     */
    public List<Emoji> emojis = ((EmotionGroup) EmojiManager.getInstance().getGroups().get(0)).getEmojis();

    /**
     * Builds six pieces (level, to, senderName, giftMessage, op_name, content), with defaults
     * taken from the message, and lets the switch override some of them by content type. The
     * rendering path is chosen afterwards. user supplies the uid used to pick the self-share
     * strings, the nickname for type 237, and the uid that appendActionButton compares with the
     * current user.
     */
    public void setMessage(ChatRoomMessageBeen chatRoomMessageBeen, UserInfoBeen user) {
        Logger.e("setMessage", chatRoomMessageBeen.toString());
        // Only the exact gender value "F" selects the female name color. Any other value,
        // including null, gets the male color.
        int tempColorId = TextUtils.equals(chatRoomMessageBeen.getSenderGender(), "F") ? getColorById(R.color.legacy_name_female) : getColorById(R.color.legacy_name_male);
        // Despite its name, this holds a color. buildMessageText applies it to the to, gift and
        // body segments. Types 8, 9, 603 and 1003 to 1006 replace it.
        int userLevel = getColorById(R.color.legacy_avatar_border);
        String uid = user.getUid();
        String senderName = chatRoomMessageBeen.getSenderName();
        // By default the operator nickname fills the op_name slot, which buildMessageText places
        // between the gift text and the body, so it shows for any type that does not clear or swap
        // it.
        String op_name = chatRoomMessageBeen.getOp_nickname();
        // The leading space separates the body from the preceding segment. buildMessageText trims
        // it again when the nickname is empty.
        String content = " " + chatRoomMessageBeen.getContent();
        // Must come before buildMessageText, which casts getTag() back to the message. The async
        // image callback also compares against this tag.
        setTag(chatRoomMessageBeen);
        // Reset on every bind because the view is reused. Only the no-level branch below sets
        // padding, and only type 301 in buildMessageText sets a long-click listener.
        setPadding(0, 0, 0, 0);
        setOnLongClickListener(null);
        int type = chatRoomMessageBeen.getContentType();
        String to = "";
        String giftMessage = "";
        // Types not listed keep the defaults: the sender's name, the operator nickname and the raw
        // content with a leading space.
        switch (type) {
            case 8:
            case 9:
                // Types 8 and 9 show no sender name, and the remaining segments use the male name
                // color.
                userLevel = getColorById(R.color.legacy_name_male);
                senderName = "";
                break;
            case 101:
                content = " " + MessageFormat.format(getContext().getString(R.string.legacy_room_msg_level_up), chatRoomMessageBeen.getSenderLevel());
                break;
            case 202:
                content = " " + getContext().getString(R.string.legacy_room_msg_sent_gift) + giftPlaceholder;
                break;
            case 213:
            case 301:
                senderName = chatRoomMessageBeen.getSenderName();
                break;
            case 225: {
                // Type 225 requires the message to be a ChatRoomNormalMessage.
                ChatRoomNormalMessage normalMessage = (ChatRoomNormalMessage) chatRoomMessageBeen;
                // Share type "record" or "video" picks the video strings, and "screenshot" or
                // "image" picks the screenshot strings. Any other value, including null, falls to
                // the live strings. Each group uses the self variant with three clap emoji when
                // the sender id equals the viewer's uid.
                if (TextUtils.equals("record", normalMessage.getShareType()) || TextUtils.equals("video", normalMessage.getShareType())) {
                    if (isSameUser(chatRoomMessageBeen.getSenderId(), uid)) {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_video_self) + "👏👏👏";
                    } else {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_video);
                    }
                } else if (TextUtils.equals("screenshot", normalMessage.getShareType()) || TextUtils.equals("image", normalMessage.getShareType())) {
                    if (isSameUser(chatRoomMessageBeen.getSenderId(), uid)) {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_screenshot_self) + "👏👏👏";
                    } else {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_screenshot);
                    }
                } else {
                    if (isSameUser(chatRoomMessageBeen.getSenderId(), uid)) {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_live_self) + "👏👏👏";
                    } else {
                        content = " " + getContext().getString(R.string.legacy_room_msg_shared_live);
                    }
                }
            }
            break;
            case 308:
                to = getContext().getString(R.string.legacy_room_msg_rank_to);
                // Type 308 requires an AnimationMessage. Its position is substituted into the rank
                // resource with MessageFormat.
                content = " " + MessageFormat.format(getContext().getString(R.string.legacy_room_msg_rank_position), ((AnimationMessage) chatRoomMessageBeen).getPosition());
                break;
            case 310:
                to = getContext().getString(R.string.legacy_room_msg_hot_to);
                // Unlike most types, this body has no leading space. padNickname also omits the ":
                // " separator for type 310.
                content = getContext().getString(R.string.legacy_room_msg_hot_content);
                break;
            case 312:
                giftMessage = getContext().getResources().getString(R.string.legacy_room_msg_new_guard_gift);
                content = " " + getContext().getString(R.string.legacy_room_msg_new_guard) + "🎉🎉🎉";
                break;
            case 601:
                // Type 601 swaps the roles. The operator's nickname becomes the clickable name and
                // the sender's name moves to the op_name slot. The visible text becomes name,
                // expiry text, then sender, with no body.
                senderName = chatRoomMessageBeen.getOp_nickname();
                op_name = chatRoomMessageBeen.getSenderName();
                giftMessage = MessageFormat.format(getContext().getString(R.string.legacy_room_msg_guard_expires), ((AnimationMessage) chatRoomMessageBeen).getExpires());
                content = "";
                break;
            case 603:
                to = getContext().getString(R.string.legacy_room_msg_system);
                userLevel = getColorById(R.color.legacy_room_msg_system_name);
                break;
            case 220:
                if (TextUtils.isEmpty(chatRoomMessageBeen.getContent())) {
                    content = " " + getContext().getString(R.string.legacy_room_msg_welcome) + "👏👏👏";
                } else {
                    content = " " + chatRoomMessageBeen.getContent() + "👏👏👏";
                }
                break;
            case 221:
                // The prefix field is used here as the gift segment, so it sits between the name
                // and op_name.
                giftMessage = prefix;
                content = " " + getContext().getString(R.string.legacy_room_msg_followed_anchor);
                break;
            case 236: {
                PKMessage pkmessage = (PKMessage) chatRoomMessageBeen;
                // The PK result text replaces the body with no leading space. A null result is
                // normalized to "" below.
                content = pkmessage.getPkResultContent();
            }
            break;
            case 237:
                // Shows the nickname of the passed-in user instead of the sender's.
                senderName = user.getNickname();
                break;
            case 216:
                content = " " + getContext().getString(R.string.legacy_room_msg_liked);
                break;
            case 217:
                // With the body cleared, the line reads as just the name followed by the lit text.
                giftMessage = getContext().getString(R.string.legacy_room_msg_lit);
                content = "";
                break;
            case 218:
                // Same self/other choice as the live-share branch of type 225.
                if (isSameUser(chatRoomMessageBeen.getSenderId(), uid)) {
                    content = " " + getContext().getString(R.string.legacy_room_msg_shared_live_self) + "👏👏👏";
                } else {
                    content = " " + getContext().getString(R.string.legacy_room_msg_shared_live);
                }
                break;
            case 300:
                to = getContext().getString(R.string.legacy_room_msg_notice);
                content = " " + getContext().getString(R.string.legacy_room_msg_notice_content);
                break;
            case 302:
                content = " " + getContext().getString(R.string.legacy_room_msg_link_started);
                giftMessage = prefix;
                break;
            case 303:
                content = " " + getContext().getString(R.string.legacy_room_msg_link_ended);
                giftMessage = prefix;
                break;
            case 304:
                content = " " + getContext().getString(R.string.legacy_room_msg_pk_started);
                giftMessage = prefix;
                break;
            case 1003:
                to = getContext().getString(R.string.legacy_room_msg_system);
                userLevel = getColorById(R.color.legacy_room_msg_system_name);
                senderName = chatRoomMessageBeen.getOp_nickname();
                // The body is replaced only for an AnimationMessage; otherwise the default content
                // stays. The placeholder in the body is where appendIcon later puts the cached
                // gift image, and op_name is cleared so the operator does not appear twice.
                if (chatRoomMessageBeen instanceof AnimationMessage) {
                    AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
                    content = getContext().getString(R.string.legacy_room_msg_world_gift_prefix) + animationMessage.getSenderName() + animationMessage.getGiftName() + giftPlaceholder + MessageFormat.format(getContext().getString(R.string.legacy_room_msg_world_gift_count), animationMessage.getNum()) + "🎉🎉🎉";
                }
                op_name = "";
                break;
            case 1004:
                to = getContext().getString(R.string.legacy_room_msg_system) + getContext().getString(R.string.legacy_room_msg_world_suffix);
                userLevel = getColorById(R.color.legacy_room_msg_system_name);
                senderName = chatRoomMessageBeen.getOp_nickname();
                // The placeholder in this body is where appendIcon puts the guard-type icon.
                content = getContext().getString(R.string.legacy_room_msg_world_guard_prefix) + chatRoomMessageBeen.getSenderName() + getContext().getString(R.string.legacy_room_msg_world_guard_middle) + giftPlaceholder + getContext().getString(R.string.legacy_room_msg_world_guard_suffix) + "🎉🎉🎉";
                break;
            case 1005:
                to = getContext().getString(R.string.legacy_room_msg_system) + getContext().getString(R.string.legacy_room_msg_world_suffix);
                userLevel = getColorById(R.color.legacy_room_msg_system_name);
                senderName = chatRoomMessageBeen.getSenderName();
                if (chatRoomMessageBeen instanceof AnimationMessage) {
                    AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
                    content = getContext().getString(R.string.legacy_room_msg_game_prefix) + animationMessage.getGameName() + MessageFormat.format(getContext().getString(R.string.legacy_room_msg_game_prize), animationMessage.getPrizeName(), animationMessage.getNum()) + "🎉🎉🎉";
                }
                break;
            case 1006:
                to = getContext().getString(R.string.legacy_room_msg_system);
                userLevel = getColorById(R.color.legacy_room_msg_system_name);
                if (chatRoomMessageBeen instanceof AnimationMessage) {
                    // The message text from the server replaces the body. appendIcon looks in it
                    // for the literal "{image}" marker.
                    content = ((AnimationMessage) chatRoomMessageBeen).getMsg();
                }
                break;
            default:
                break;
        }
        // Null pieces become "" before wrapping and before buildMessageText measures their
        // lengths.
        if (op_name == null) {
            op_name = "";
        }
        if (senderName == null) {
            senderName = "";
        }
        // Both strings are wrapped before any offset is measured, so the span ranges in
        // buildMessageText include whatever the wrapping adds.
        senderName = StringUtils.unicodeWrapLTR(senderName);
        op_name = StringUtils.unicodeWrapLTR(op_name);
        String level = "";
        // 当不需要显示用户等级时
        if (!chatRoomMessageBeen.needShowUserLevel()) {
            //添加前缀
            level = getContext().getString(R.string.legacy_room_msg_level_prefix);
            // Padding is applied only on this branch. The other branch pads the name itself
            // through padNickname, which also appends the ": " separator.
            int paddingTop = paddingVertical;
            setPadding(0, paddingTop, 0, paddingTop);
        } else {
            senderName = padNickname(chatRoomMessageBeen, uid, senderName);
        }
        if (content == null) {
            content = "";
        }
        // The body is wrapped after the null check, for the same reason as the names above.
        content = StringUtils.unicodeWrapLTR(content);
        // Gift messages require an AnimationMessage. A cached, unrecycled bitmap renders at once
        // and the method returns here.
        if (chatRoomMessageBeen.isGiftMessage()) {
            final AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
            Bitmap bitmap = ImageCacheUtil.getInstance().getBitmap(animationMessage.getImage());
            if (bitmap != null && !bitmap.isRecycled()) {
                setGiftText(uid, animationMessage, bitmap);
                return;
            } else {
                // The text is shown without an image first, so the row is never blank while the
                // bitmap loads.
                setGiftText(uid, animationMessage, null);
                if (!StringUtils.isEmpty(animationMessage.getImage())) {
                    // The callback can arrive after the view has been rebound to another message,
                    // so both handlers check the current tag before touching the text.
                    ImageLoader.getInstance().load(animationMessage.getImage(), new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onLoadSuccess(Bitmap resource) {
                            if (resource != null && !resource.isRecycled()) {
                                // Caching the bitmap lets the next bind of any message with this
                                // image take the synchronous branch.
                                ImageCacheUtil.getInstance().putBitmap(animationMessage.getImage(), resource);
                            }
                            // Matches by image URL, not by message identity. A different gift
                            // message with the same image also gets the bitmap, rendered with the
                            // tag's own data.
                            IMMessageBeen conversationListItem = (ChatRoomMessageBeen) ChatRoomMessageView.this.getTag();
                            if (conversationListItem instanceof AnimationMessage) {
                                AnimationMessage tag = (AnimationMessage) ChatRoomMessageView.this.getTag();
                                if (!TextUtils.isEmpty(tag.getImage()) && !TextUtils.isEmpty(animationMessage.getImage()) && TextUtils.equals(tag.getImage(), animationMessage.getImage())) {
                                    applyGiftBitmap(ChatRoomMessageView.this, uid, tag, resource);
                                }
                            } else {
                                Log.e("FAN", "消息不是礼物消息 +" + conversationListItem.getContent());
                            }
                        }

                        @Override
                        public void onFailed() {
                            // Failure compares by identity and re-renders the same message without
                            // an image.
                            if (ChatRoomMessageView.this.getTag() == animationMessage) {
                                applyGiftBitmap(ChatRoomMessageView.this, uid, animationMessage, null);
                            }
                        }
                    });
                } else {
                    setGiftText(uid, animationMessage, null);
                }
            }
        } else if (chatRoomMessageBeen.getConversationType() == 6) {
            // Conversation type 6 requires a GameMessageEntity. When the builder returns null or
            // empty text, the method returns before setText, so the previous text is kept.
            GameMessageEntity gameMessageEntity = (GameMessageEntity) chatRoomMessageBeen;
            SpannableStringBuilder charSequence = buildGameResultText(gameMessageEntity);
            if (TextUtils.isEmpty(charSequence)) {
                return;
            }
            setText(charSequence);
        } else {
            // The pieces are passed in display order; op_name lands in the parameter named prefix.
            SpannableStringBuilder charSequence = buildMessageText(senderName, op_name, to, giftMessage, content, level, tempColorId, userLevel, user);
            // Must run after building, because appendImageAt searches the finished text for the
            // placeholder or marker.
            appendIcon(chatRoomMessageBeen, charSequence);
            setText(charSequence);
        }
        // Installs the movement method through which the ClickableSpan and action spans receive
        // touches.
        setMovementMethod(ClickMovementMethod.getInstance());
    }

    /**
     * Adds at most one image span, chosen by content type. Type 202 decodes a drawable resource on
     * every call and places it on the placeholder the switch appended. Types 1003 and 1006 use
     * only the cached gift bitmap, so without a cache hit the text keeps its placeholder or
     * marker. Type 1004 adds an icon only for guard types 5 and 10.
     */
    public final void appendIcon(ChatRoomMessageBeen chatRoomMessageBeen, SpannableStringBuilder ssb) {
        Bitmap bitmapRes;
        int type = chatRoomMessageBeen.getContentType();
        switch (type) {
            case 202: {
                bitmapRes = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.legacy_room_msg_token_icon);
                appendImage(ssb, bitmapRes);
            }
            break;
            case 1006: {
                AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
                Bitmap bitmap = ImageCacheUtil.getInstance().getBitmap(animationMessage.getImage());
                if (bitmap != null) {
                    // When "{image}" is absent, appendImageAt covers the last character of the
                    // text instead.
                    appendImageAt(ssb, bitmap, "{image}");
                }
            }
            break;
            case 1003: {
                AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
                Bitmap bitmap = ImageCacheUtil.getInstance().getBitmap(animationMessage.getImage());
                if (bitmap != null && !bitmap.isRecycled()) {
                    appendImage(ssb, bitmap);
                }
            }
            break;
            case 1004: {
                AnimationMessage animationMessage = (AnimationMessage) chatRoomMessageBeen;
                if (animationMessage.getGuardType() == 5) {
                    bitmapRes = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.legacy_room_msg_vip_icon);
                    if (bitmapRes != null) {
                        appendImage(ssb, bitmapRes);
                    }
                } else if (animationMessage.getGuardType() == 10) {
                    bitmapRes = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.legacy_room_msg_guard_icon);
                    if (bitmapRes != null) {
                        appendImage(ssb, bitmapRes);
                    }
                }
            }
            break;
            default:
                break;
        }

    }


    /**
     * Static accessor that the anonymous spans call at click time, so they always see the current
     * listener rather than the one present when the text was built.
     */
    public static ChatMessageClickListener getClickListener(ChatRoomMessageView view) {
        return view.clickListener;
    }

    public void setChatMessageClickListener(ChatMessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Receives taps from the text. onUserClick comes from the name span and the gift text,
     * onShareMessageClick from the body of type 301, and onUserNameLongClick from a long press on
     * type 301. onMessageOptionClick and onMessageMenuClick come from action-item positions 0 and
     * 1.
     */
    public interface ChatMessageClickListener {

        void onUserClick(String id);

        void onShareMessageClick(View view, ChatRoomNormalMessage chatRoomNormalMessage);

        void onMessageOptionClick(View view, ChatRoomMessageBeen chat);

        void onMessageMenuClick(View view, ChatRoomMessageBeen tag);

        void onRedPackageClick(View view, RedPackageMessage message);

        void onUserNameLongClick(String uid, String senderName);
    }


    public ChatRoomMessageView(Context context) {
        this(context, null);
    }

    public ChatRoomMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The prefix field needs a Context, so it is built here rather than at its declaration.
        prefix = " " + context.getString(R.string.legacy_room_msg_prefix) + " ";
        this.paddingVertical = getResources().getDimensionPixelOffset(R.dimen.legacy_room_msg_padding_vertical);
    }


    /**
     * Starts from the level-prefix string colored with the system-name color. Types 2002 and 3002
     * list the top contributors, and 2004 and 3004 announce a win. Any other type returns null,
     * which makes setMessage skip setText.
     */
    public final SpannableStringBuilder buildGameResultText(GameMessageEntity gameMessageEntity) {
        boolean isWoman = TextUtils.equals(gameMessageEntity.getSenderGender(), "F");
        int userColor = getColorById(isWoman ? R.color.legacy_name_female : R.color.legacy_name_male);
        int gameTextColor = getColorById(R.color.legacy_room_msg_game);
        int level = getColorById(R.color.legacy_room_msg_system_name);
        ForegroundColorSpan gameColor = new ForegroundColorSpan(gameTextColor);
        ForegroundColorSpan levelColor = new ForegroundColorSpan(level);
        ForegroundColorSpan nickUserColor = new ForegroundColorSpan(userColor);
        String gamePrefix = getContext().getString(R.string.legacy_room_msg_level_prefix);
        String result;
        SpannableStringBuilder itemMessage = new SpannableStringBuilder(gamePrefix);

        switch (gameMessageEntity.getContentType()) {
            case 2002:
            case 3002: {
                List<GameMessageEntity.TopUserBeen> contributionTop3 = gameMessageEntity.getContributionTop3();
                // An empty or missing contributor list yields null rather than a line with no
                // names.
                if (contributionTop3 == null || contributionTop3.isEmpty()) {
                    return null;
                }
                StringBuilder nicknames = new StringBuilder();
                String luckyText = getContext().getString(R.string.legacy_room_msg_game_lucky);
                // Each nickname is wrapped and preceded by one space. For example, with a 3-char
                // prefix, a 4-char lucky text and names A and B, nicknames is " A B", giving spans
                // [0,3), [3,7) and [7,11) if the wrapping adds nothing.
                for (GameMessageEntity.TopUserBeen topUserBeen : contributionTop3) {
                    nicknames.append(" ").append(StringUtils.unicodeWrapLTR(topUserBeen.getNickname()));
                }
                result = luckyText + nicknames;
                itemMessage.append(result);
                itemMessage.setSpan(levelColor, 0, gamePrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemMessage.setSpan(gameColor, gamePrefix.length(), gamePrefix.length() + luckyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemMessage.setSpan(nickUserColor, gamePrefix.length() + luckyText.length(), gamePrefix.length() + luckyText.length() + nicknames.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return itemMessage;
            case 2004:
            case 3004: {
                // Null names become "" so that formatting and the length arithmetic below cannot
                // fail.
                String gameName = gameMessageEntity.getGameName() == null ? "" : gameMessageEntity.getGameName();
                String senderName = gameMessageEntity.getSenderName() == null ? "" : gameMessageEntity.getSenderName();
                senderName = StringUtils.unicodeWrapLTR(senderName);
                ForegroundColorSpan leadInColor = new ForegroundColorSpan(gameTextColor);
                String content = MessageFormat.format(getContext().getString(R.string.legacy_room_msg_game_win), senderName, gameName, gameMessageEntity.getWin_amount());
                itemMessage.append(content);
                itemMessage.setSpan(levelColor, 0, gamePrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The offsets assume the win resource puts the sender name at index 2 of the
                // formatted text. With a 3-char prefix and a 5-char name, the spans are lead-in
                // [3,5), name [5,10) and the game color from 10 to the end.
                itemMessage.setSpan(leadInColor, gamePrefix.length(), gamePrefix.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemMessage.setSpan(nickUserColor, gamePrefix.length() + 2, gamePrefix.length() + 2 + senderName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色
                itemMessage.setSpan(gameColor, gamePrefix.length() + 2 + senderName.length(), itemMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return itemMessage;
            }
            default:
                return null;
        }
    }


    /**
     * Concatenates level, to, nickName, giftMessage, prefix and message, then colors each
     * non-empty range. For example, to "Sys", nickName "Ann: " and message " hi" give cnidex 3 and
     * nickEnd 8. Both giftEnd and prefixEnd are then 8, and the text has length 11. The result is
     * [0,3) in userLevel color, [3,8) in the gender color and [8,11) in userLevel color. The
     * prefix parameter hides the prefix field.
     */
    public final SpannableStringBuilder buildMessageText(String nickName, String prefix, String to, String giftMessage, String message, String level, int tempColorId, int userLevel, UserInfoBeen user) {

        ChatRoomMessageBeen chatRoomMessageBeen = (ChatRoomMessageBeen) getTag();
        // Without a name, the body's leading space would start the line, so it is trimmed. Offsets
        // come from the trimmed text, so they stay aligned.
        if (TextUtils.isEmpty(nickName)) {
            if (!TextUtils.isEmpty(message)) {
                message = message.trim();
            }
        }
        String formatText = new StringBuffer(level).append(to)
                .append(nickName).append(giftMessage).append(prefix).append(message).toString();
        SpannableStringBuilder itemMessage = new SpannableStringBuilder(formatText);


        ForegroundColorSpan contentColor = new ForegroundColorSpan(tempColorId);
        ForegroundColorSpan optColor = new ForegroundColorSpan(tempColorId);
        ForegroundColorSpan sysMessageColor = new ForegroundColorSpan(userLevel);
        ForegroundColorSpan prefixSpan = new ForegroundColorSpan(userLevel);
        ForegroundColorSpan suffixSpan = new ForegroundColorSpan(userLevel);
        int color = getColorById(R.color.legacy_name_male);
        ForegroundColorSpan colorLevel = new ForegroundColorSpan(color);

        final int sysMessageLen = level.length();
        int cnidex = level.length() + to.length();
        int nickEnd = cnidex + nickName.length();
        int giftEnd = nickEnd + giftMessage.length();

        // The clickable name and the type 301 share span exist only for messages that show a user
        // level. onClick checks that again on the captured message.
        if (chatRoomMessageBeen.needShowUserLevel()) {
            itemMessage.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (getClickListener(ChatRoomMessageView.this) != null) {
                        if (chatRoomMessageBeen != null && chatRoomMessageBeen.needShowUserLevel()) {
                            // Type 1003 displays the operator's nickname, so a tap opens the
                            // operator's id. Type 1005 gives no callback, and every other type
                            // opens the sender.
                            if (chatRoomMessageBeen.getContentType() == 1003) {
                                getClickListener(ChatRoomMessageView.this).onUserClick(chatRoomMessageBeen.getOp_userid());
                            } else if (chatRoomMessageBeen.getContentType() != 1005) {
                                getClickListener(ChatRoomMessageView.this).onUserClick(chatRoomMessageBeen.getSenderId());
                            }
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, cnidex, nickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用户昵称点击
            if (chatRoomMessageBeen.getContentType() == 301) {
                // Type 301 makes everything after the name a share link. It also installs the
                // long-click listener that setMessage clears on the next bind.
                itemMessage.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (getClickListener(ChatRoomMessageView.this) != null) {
                            if (chatRoomMessageBeen != null && chatRoomMessageBeen.needShowUserLevel()) {
                                getClickListener(ChatRoomMessageView.this).onShareMessageClick(ChatRoomMessageView.this, (ChatRoomNormalMessage) chatRoomMessageBeen);
                            }
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }, nickEnd, formatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//分享点击
                setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (getClickListener(ChatRoomMessageView.this) != null && chatRoomMessageBeen != null) {
                            getClickListener(ChatRoomMessageView.this).onUserNameLongClick(chatRoomMessageBeen.getSenderId(), chatRoomMessageBeen.getSenderName());
                        }
                        return true;
                    }
                });
            }
        }

        // Each range is colored only when non-empty. When to is empty, the to span collapses to
        // zero length at the end of the level text.
        if (sysMessageLen > 0) {
            itemMessage.setSpan(colorLevel, 0, sysMessageLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (cnidex > 0) {
            itemMessage.setSpan(prefixSpan, sysMessageLen, cnidex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (cnidex != nickEnd) {
            itemMessage.setSpan(contentColor, cnidex, nickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (nickEnd != giftEnd) {
            itemMessage.setSpan(suffixSpan, nickEnd, giftEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int prefixStart = level.length() + to.length() + nickName.length() + giftMessage.length();
        int prefixEnd = prefixStart + prefix.length();
        if (prefixStart != prefixEnd) {
            itemMessage.setSpan(optColor, prefixStart, prefixEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (prefixEnd != formatText.length()) {
            itemMessage.setSpan(sysMessageColor, prefixEnd, formatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//内容颜色
        }

        // The action label is appended after the color spans, so none of them cover it. Emoji
        // matching runs on formatText only, so the label is never scanned.
        appendActionButton(itemMessage, user);
        applyEmojiSpans(formatText, itemMessage);


        return itemMessage;
    }

    public final void appendActionButton(SpannableStringBuilder itemMessage, UserInfoBeen user) {
        // No action label is added when the given user (the room's anchor, as the message list
        // passes it) is the current user. Type 0 also needs the feature flag, and type 1 is
        // skipped once followed is true.
        if (isSameUser(user.getUid(), UserManager.getInstance().getUid())) {
            return;
        }
        // getActionType returns -1 for no label, 0 for a label that also needs the feature flag,
        // and 1 for a label suppressed by followed.
        int itemtype = getActionType((ChatRoomMessageBeen) getTag());

        if (itemtype == -1) {
            return;
        } else {
            if (itemtype == 0 && !AppConfig.getInstance().isEnabledFeature()) {
                return;
            }
        }
        String actionString = "";
        switch (itemtype) {
            case 0:
                actionString = getContext().getString(R.string.legacy_room_msg_action_join);
                break;
            case 1:
                if (followed) {
                    return;
                }
                actionString = getContext().getString(R.string.legacy_room_msg_action_follow);
                break;
            default:
                break;
        }
        // The span dispatches position 0 to onMessageOptionClick and position 1 to
        // onMessageMenuClick. Other positions do nothing, and the message is read from the tag at
        // click time.
        ActionMenuItem actionItem = new ActionMenuItem(actionString, null) {

            @Override
            public void onItemClick(int position, View view) {
                if (getClickListener(ChatRoomMessageView.this) == null) {
                    return;
                }
                if (position == 0) {
                    getClickListener(ChatRoomMessageView.this).onMessageOptionClick(view, (ChatRoomMessageBeen) ChatRoomMessageView.this.getTag());
                } else if (position == 1) {
                    getClickListener(ChatRoomMessageView.this).onMessageMenuClick(view, (ChatRoomMessageBeen) ChatRoomMessageView.this.getTag());
                }
            }
        };
        actionItem.setActionType(itemtype);
        actionItem.setTextColor(getColorById(R.color.legacy_room_msg_action_text));
        actionItem.setBackgroundColor(getColorById(R.color.legacy_room_msg_action_background));
        itemMessage.append(actionString);

        // The span covers exactly the label just appended at the end of the builder.
        itemMessage.setSpan(actionItem, itemMessage.length() - actionString.length(), itemMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Lays out the text as name, prefix, gift name, holder, " x", then the count, and counts of 0
     * display as 1. For example, count 3 with gift "Rose" and holder "[liwu]" ends in "Rose[liwu]
     * x3". The count span covers " x3", while the holder itself gets no color span.
     */
    public final SpannableStringBuilder buildGiftText(String uid, AnimationMessage message, String giftMessageHolder) {
        int namecolor = getColorById(TextUtils.equals(message.getSenderGender(), "F") ? R.color.legacy_name_female : R.color.legacy_name_male);
        int colorPrefix = getColorById(R.color.legacy_room_msg_gift);
        String prefix = " " + getContext().getString(R.string.legacy_room_msg_gift_prefix);
        int namelength = message.getNum();
        if (namelength == 0) {
            namelength = 1;
        }
        String giftMessage = message.getName();
        String nickName = message.getSenderName();
        // The name is wrapped before padding. padNickname adds the width padding and the ": "
        // separator.
        nickName = padNickname(message, uid, StringUtils.unicodeWrapLTR(nickName));
        if (TextUtils.isEmpty(nickName)) {
            if (!TextUtils.isEmpty(prefix)) {
                prefix = prefix.trim();
            }
        }
        String formatText = new StringBuilder(nickName).append(prefix)
                .append(giftMessage).append(giftMessageHolder).append(" x").append(namelength).toString();
        SpannableStringBuilder itemMessage = new SpannableStringBuilder(formatText);
        ForegroundColorSpan boldSpan = new ForegroundColorSpan(namecolor);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(colorPrefix);
        ForegroundColorSpan giftTextspan = new ForegroundColorSpan(getColorById(R.color.legacy_room_msg_gift));
        ForegroundColorSpan giftCnt = new ForegroundColorSpan(getColorById(R.color.legacy_room_msg_gift));
        // Reads the tag from the clicked widget rather than capturing message, so a tap always
        // reports the message currently bound. INCLUSIVE_INCLUSIVE on the whole text makes the
        // span grow with appended images.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ChatRoomMessageBeen tag = (ChatRoomMessageBeen) widget.getTag();
                if (getClickListener(ChatRoomMessageView.this) != null && tag != null && tag.needShowUserLevel()) {
                    getClickListener(ChatRoomMessageView.this).onUserClick(tag.getSenderId());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        itemMessage.setSpan(clickableSpan, 0, formatText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


        itemMessage.setSpan(boldSpan, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//用户名颜色
        itemMessage.setSpan(colorSpan, nickName.length(), (nickName + prefix).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//动作颜色
        itemMessage.setSpan(giftTextspan, (nickName + prefix).length(), (nickName + prefix + giftMessage).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//礼物颜色
        itemMessage.setSpan(giftCnt, (nickName + prefix + giftMessage + giftMessageHolder).length(), formatText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//数量颜色

        applyEmojiSpans(formatText, itemMessage);//表情加载原文本
        return itemMessage;
    }

    public final SpannableStringBuilder appendImageAt(SpannableStringBuilder builder, Bitmap bitmap, String placeHolder) {
        Drawable drawableGift = new BitmapDrawable(getResources(), bitmap);
        // The image is a square as wide as the text size, with its top at 0. CenteredImageSpan
        // relies on that when it uses bounds.bottom as the height.
        drawableGift.setBounds(0, 0, (int) (getTextSize() * 1.0f), (int) (getTextSize() * 1.0f));
        CenteredImageSpan spanGift = new CenteredImageSpan(drawableGift);
        // The last occurrence is used because the placeholder is appended near the end. When it is
        // missing, the span covers the final character: for "abc", that is [2,3).
        int index = builder.toString().lastIndexOf(placeHolder);
        if (index > -1) {
            builder.setSpan(spanGift, index, placeHolder.length() + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(spanGift, builder.length() - 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    //可按内容居中
    public class CenteredImageSpan extends ImageSpan {
        /**
         * Requires a drawable whose bounds are already set, because both overrides read
         * getBounds().
         */
        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            try {
                Drawable drawable = getDrawable();
                canvas.save();
                int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                drawable.draw(canvas);
                canvas.restore();
            } catch (Exception e) {
            }
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Rect rect = getDrawable().getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;
                fm.ascent = -(drHeight / 2 + fontHeight / 4);
                fm.descent = drHeight / 2 - fontHeight / 4;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            return rect.right;
        }
    }


    /**
     * Places the bitmap on the last gift placeholder, or on the final character if there is none.
     */
    public final SpannableStringBuilder appendImage(SpannableStringBuilder builder, Bitmap bitmap) {
        return appendImageAt(builder, bitmap, giftPlaceholder);
    }

    @NonNull
    public final String padNickname(ChatRoomMessageBeen chatRoomMessageBeen, String userId, String nickName) {
        int type = chatRoomMessageBeen.getContentType();
        int minwidth = getResources().getDimensionPixelSize(R.dimen.legacy_room_msg_min_width);
        String tempPadding = getContext().getString(R.string.legacy_room_msg_pad);
        try {
            if (!TextUtils.isEmpty(chatRoomMessageBeen.getSenderToken())) {
                minwidth = getResources().getDimensionPixelSize(R.dimen.legacy_room_msg_token_width) + minwidth
                        + getResources().getDimensionPixelSize(R.dimen.legacy_room_msg_padding_vertical);
            } else if (chatRoomMessageBeen.getIsGuard() > 0) {
                minwidth += getResources().getDimensionPixelSize(R.dimen.legacy_room_msg_guard_width);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 用填充字符把昵称前缀补到最小宽度
        String temp = getContext().getString(R.string.legacy_room_msg_pad_char);
        StringBuffer paddingResult = new StringBuffer(tempPadding);
        Paint paint = getPaint();
        while (paint.measureText(paddingResult.toString()) < minwidth) {
            paddingResult.append(temp);
        }
        // The padding goes in front of the name. Every type except 310 gets the ": " separator
        // after the name.
        if (type == 310) {
            nickName = paddingResult.append(nickName).toString();
        } else {
            nickName = paddingResult.append(nickName).append(": ").toString();
        }
        return nickName;
    }

    /**
     * TextUtils.equals treats two nulls as the same user.
     */
    public final boolean isSameUser(String uid, String senderId) {
        return TextUtils.equals(uid, senderId);
    }

    /**
     * With a usable bitmap, the text includes the placeholder and the image span replaces it.
     * Without one, the holder is "", so no marker is shown. Any exception while building leaves
     * the previous text in place.
     */
    public final void setGiftText(String uid, AnimationMessage message, Bitmap bitmap) {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                SpannableStringBuilder builder = buildGiftText(uid, message, giftPlaceholder);
                builder = appendImage(builder, bitmap);
                setText(builder);
            } else {
                SpannableStringBuilder builder = buildGiftText(uid, message, "");
                setText(builder);
            }
        } catch (Exception e) {
        }
    }

    public final int getColorById(int resid) {
        return getContext().getResources().getColor(resid);
    }


    /**
     * Static entry point used by the async image callbacks to re-render a gift message on the
     * given view.
     */
    public static void applyGiftBitmap(ChatRoomMessageView itemHolder, String uid, AnimationMessage animationMessage, Bitmap resource) {
        itemHolder.setGiftText(uid, animationMessage, resource);
    }

    /**
     * Each bracketed run without a closing bracket inside, such as "[smile]", is looked up.
     * Matches map straight onto itemMessage because message is the same string the builder started
     * from. Unknown codes stay as text, and matched drawables are sized to 1.1 times the text
     * size.
     */
    public final void applyEmojiSpans(String message, SpannableStringBuilder itemMessage) {

        String regex = "\\[[^\\]]*\\]";
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(message);
            while (matcher.find()) {
                int sid = findEmojiResource(message.substring(matcher.start(), matcher.end()));
                if (sid > -1) {
                    Drawable drawable = getContext().getResources().getDrawable(sid);
                    drawable.setBounds(0, 0, (int) (getTextSize() * 1.1), (int) (getTextSize() * 1.1));
                    ImageSpan imageSpan = new ImageSpan(drawable, message.substring(matcher.start(), matcher.end()));
                    itemMessage.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exact, case-sensitive match on the code, and the first hit wins. -1 means no emoji has that
     * code.
     */
    public final int findEmojiResource(String emoji) {
        for (Emoji model : emojis) {
            if (model.getCode().equals(emoji)) {
                return model.getResId();
            }
        }
        return -1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }

    /**
     * Type 225 yields 0 only for share type "live". A null or other share type returns -1, even
     * though setMessage shows the live text for it. Type 218 yields 0, type 216 yields 1, and
     * everything else yields -1.
     */
    public final int getActionType(ChatRoomMessageBeen data) {
        if (data.getContentType() == 225) {
            if (TextUtils.equals(((ChatRoomNormalMessage) data).getShareType(), "live")) {
                return 0;
            }
        } else {
            if (data.getContentType() == 218) {
                return 0;
            }
            if (data.getContentType() == 216) {
                return 1;
            }
        }
        return -1;
    }
}
