/*
 * Shows incoming chat-room messages on screen and queues those that cannot start yet. Content
 * types 101, 213 and 310 go to one of two EnterRoomMsgView slots. Type 603 messages use a separate
 * row with fade and scroll animations, and start only when both slots are idle and no 603 message
 * is playing. The slots' finish callback and the end of the 603 animation both call
 * playNextMessage. That method serves pendingMessages from its head only, so a head message that
 * cannot play yet holds back the ones behind it.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.torlavex.tv.data.UserInfoBeen;

import im.data.bean.util.UserInfoConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;

public class DanMuPlayView extends LinearLayout {

    public EnterRoomMsgView firstRoomMsgView, secondRoomMsgView;
    public View msgContainer;
    /**
     * True while a 603 message animates; while it is set, no other message starts.
     */
    public boolean playing = false;
    public AnimatorSet animatorSet;
    /**
     * Served from index 0; messages are appended here when they cannot start right away.
     */
    public List<ChatRoomMessageBeen> pendingMessages = new ArrayList<>();
    public TextView nameText, contentText;
    public UserAvatarView avatarView;
    public int screenWidth;
    /**
     * User built from the message now shown in the 603 row. Avatar clicks report its uid and are
     * ignored while it is null.
     */
    public UserInfoBeen currentUser;

    public interface OnUserAvatarClickListener {
        void onNameClick(String name);

        void onUidClick(String uid);
    }

    public OnUserAvatarClickListener avatarClickListener;

    /**
     * Also passes the listener to both slots, so their user clicks reach the same callback as the
     * avatar in the 603 row.
     */
    public void setOnUserAvatarClick(OnUserAvatarClickListener listener) {
        avatarClickListener = listener;
        if (firstRoomMsgView != null) {
            firstRoomMsgView.setOnUserClickListener(listener);
        }
        if (secondRoomMsgView != null) {
            secondRoomMsgView.setOnUserClickListener(listener);
        }
    }

    public DanMuPlayView(Context context) {
        this(context, null);
    }

    public DanMuPlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Must run after initViews, because it uses the slot views found there.
        bindPlayListeners();
    }

    public final void playNextMessage() {
        if (pendingMessages.isEmpty()) return;
        ChatRoomMessageBeen message = pendingMessages.get(0);
        if (message.getContentType() == 213 || message.getContentType() == 101 || message.getContentType() == 310) {
            // Slot messages wait while a 603 message plays.
            if (playing) return;
            pendingMessages.remove(0);
            // addMessage can still append it to the tail of the queue if both slots are busy.
            addMessage(message);
        } else if (message.getContentType() == 603) {
            // A 603 message also waits until both slots have finished.
            if (!firstRoomMsgView.isShowing() && !secondRoomMsgView.isShowing() && !playing) {
                pendingMessages.remove(0);
                addMessage(message);
            }
        }
    }

    public void clearMessages() {
        Iterator<ChatRoomMessageBeen> iterator = pendingMessages.iterator();
        while (iterator.hasNext()) {
            ChatRoomMessageBeen message = iterator.next();
            // Messages of type 603 survive clearing and stay queued.
            if (message.getContentType() != 603) {
                iterator.remove();
            }
        }
        // AnimatorSet.cancel also triggers onAnimationEnd, so the 603 listener still resets
        // playing and moves on to the next queued message.
        firstRoomMsgView.cancelAnimation();
        secondRoomMsgView.cancelAnimation();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public final void bindPlayListeners() {
        // One shared callback: whenever either slot finishes, the queue is tried again.
        EnterRoomMsgView.PlayFinishListener playFinishListener = new EnterRoomMsgView.PlayFinishListener() {
            @Override
            public void onPlayFinished() {
                playNextMessage();
            }
        };
        firstRoomMsgView.setPlayListener(playFinishListener);
        secondRoomMsgView.setPlayListener(playFinishListener);
    }

    public final void initViews(Context context) {
        View root = inflate(context, R.layout.view_danmu, this);
        firstRoomMsgView = root.findViewById(R.id.first_room_msg_view);
        secondRoomMsgView = root.findViewById(R.id.second_room_msg_view);
        msgContainer = root.findViewById(R.id.goods_msg_root);
        nameText = root.findViewById(R.id.goods_msg_name);
        contentText = root.findViewById(R.id.goods_msg_content);
        avatarView = root.findViewById(R.id.goods_msg_icon);
        // Read once here and used in showMessage to work out how far long content must scroll.
        screenWidth = TitanApplication.getInstance().getScreenWidth();
        avatarView.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (currentUser == null) return;

                if (DanMuPlayView.this.avatarClickListener != null) {
                    DanMuPlayView.this.avatarClickListener.onUidClick(currentUser.getUid());
                }
            }
        });
    }

    public void addMessage(ChatRoomMessageBeen message) {
        switch (message.getContentType()) {
            case 101:
            case 213:
            case 310:
                if (playing) {
                    pendingMessages.add(message);
                    return;
                }
                // The first slot is preferred. After filling one slot, if the other is still idle,
                // the next queued message is tried so both slots can run together.
                if (!firstRoomMsgView.isShowing()) {
                    firstRoomMsgView.showMessage(message);
                    if (!secondRoomMsgView.isShowing()) {
                        playNextMessage();
                    }
                } else if (!secondRoomMsgView.isShowing()) {
                    secondRoomMsgView.showMessage(message);
                    if (!firstRoomMsgView.isShowing()) {
                        playNextMessage();
                    }
                } else {
                    // Both slots busy, so the message waits at the end of the queue.
                    pendingMessages.add(message);
                }
                break;
            case 603:
                if (canPlayNow()) {
                    showMessage(message);
                } else {
                    pendingMessages.add(message);
                }
                break;
        }
    }

    public final boolean canPlayNow() {
        return !firstRoomMsgView.isShowing() && !secondRoomMsgView.isShowing() && !playing;
    }

    public final void showMessage(ChatRoomMessageBeen message) {
        // Stays true until the animator set ends, which blocks slot messages and other 603
        // messages in the meantime.
        playing = true;
        contentText.setText(message.getContent());
        nameText.setText(message.getSenderName());

        // The result is used right away for the avatar, so the conversion must return a non-null
        // user.
        currentUser = UserInfoConverter.fromMessage(message);

        avatarView.loadAvatarWithFlag(currentUser.getAvatar(), currentUser.getFirstMedal(), currentUser.showWheatEdge());

        ObjectAnimator enterAnimator = ObjectAnimator.ofFloat(msgContainer, "alpha", 0.0F, 1.0F);
        enterAnimator.setDuration(500L);
        animatorSet = new AnimatorSet();
        AnimatorSet.Builder animatorBuilder = animatorSet.play(enterAnimator);
        // This is how far the content text overflows: its measured width minus the room left on
        // screen. That room is the screen width after three common_h10 margins, the avatar bound,
        // the name_max_length dimension, the sender name's measured width and three large text
        // margins. For example, 900 px of content with 700 px of room gives 200, so the text
        // scrolls 200 px left.
        float extraWidth = this.contentText.getPaint().measureText(message.getContent())
                - (screenWidth - this.getResources().getDimensionPixelSize(R.dimen.common_h10) * 3 - this.getResources().getDimensionPixelSize(R.dimen.avatar_bound_2)
                - this.getResources().getDimensionPixelSize(R.dimen.name_max_length) - this.nameText.getPaint().measureText(message.getSenderName())
                - this.getResources().getDimensionPixelSize(R.dimen.common_text_margin_large) * 3);
        if (extraWidth > 0) {
            // The overflow scrolls into view over 15 s, starting together with the fade-in.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.contentText, "translationX", 0, -extraWidth);
            objectAnimator.setDuration(15000);
            animatorBuilder.with(objectAnimator);
        }
        // The fade-out starts 1 s after the set and lasts 15.5 s, so the whole set ends after 16.5
        // s.
        ObjectAnimator exitAnimator = ObjectAnimator.ofFloat(msgContainer, "alpha", 1, 0);
        exitAnimator.setDuration(15500);
        exitAnimator.setStartDelay(1000);
        animatorBuilder.with(exitAnimator);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (extraWidth > 0) {
                    // Snaps the scrolled text back to 0 so the next message starts without an
                    // offset.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(DanMuPlayView.this.contentText, "translationX", -extraWidth, 0);
                    objectAnimator.setDuration(1);
                    objectAnimator.start();
                }
                playing = false;
                // Hiding the row and playing the next message are posted 2 ms later, after this
                // end callback has returned.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DanMuPlayView.this.msgContainer.setVisibility(View.GONE);
                        playNextMessage();
                    }
                }, 2);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animatorSet.start();
        // Shown right after start; alpha begins at 0, so the row still fades in.
        msgContainer.setVisibility(View.VISIBLE);
    }
}
