/*
 * Shows one entry or chat message as a banner that slides across the screen. showMessage fills in
 * the name, text, avatar and background, measures the wider of the two text rows, and animates
 * translationX from the right screen edge to just past the left edge over 15 seconds. When the
 * slide ends, the view snaps back to the right edge, becomes invisible, clears showing and calls
 * the PlayFinishListener, so a caller can poll isShowing or wait for the callback before passing
 * the next message. Tapping the avatar reports the uid of the last shown sender.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.torlavex.tv.data.UserInfoBeen;

import im.data.bean.util.UserInfoConverter;
import core.app.base.util.UserManager;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;

public class EnterRoomMsgView extends RelativeLayout implements View.OnClickListener {
    public UserAvatarView avatarView;
    public TextView contentView;
    public UserInfoBeen userInfo;
    public DanMuPlayView.OnUserAvatarClickListener userClickListener;
    public ObjectAnimator animator;
    /**
     * Read once in initView and used as the start and return position of every slide, so a later
     * change in screen width is not picked up.
     */
    public int screenWidth;
    /**
     * Set to true when showMessage starts and back to false by cancelAnimation or at the end of
     * the slide; isShowing returns it.
     */
    public boolean showing = false;
    public TextView nameView;

    @Override
    public void onClick(View v) {
        // Only the avatar click is handled; userInfo stays null until the first showMessage, so
        // taps before that are dropped.
        switch (v.getId()) {
            case R.id.mAvatar:
                if (userInfo == null) {
                    return;
                }
                if (userClickListener != null) {
                    userClickListener.onNameClick(userInfo.getUid());
                }
                break;
        }
    }

    public void setOnUserClickListener(DanMuPlayView.OnUserAvatarClickListener listener) {
        this.userClickListener = listener;
    }


    public PlayFinishListener playListener;

    public void setPlayListener(PlayFinishListener listener) {
        this.playListener = listener;
    }


    public interface PlayFinishListener {
        void onPlayFinished();

    }

    public void cancelAnimation() {
        // On a running animator, Animator.cancel also delivers onAnimationEnd, so the listener
        // from showMessage still resets the position, hides the view and notifies playListener.
        clearAnimation();
        if (animator != null) {
            animator.cancel();
        }
        showing = false;
    }

    public final void initView(Context context) {
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // RelativeLayout.
        View view = View.inflate(context, R.layout.view_enter_room, null);
        nameView = (TextView) view.findViewById(R.id.nameTextView);
        avatarView = (UserAvatarView) view.findViewById(R.id.mAvatar);
        contentView = (TextView) view.findViewById(R.id.messageTextView);
        addView(view);
        screenWidth = TitanApplication.getInstance().getScreenWidth();
        avatarView.setOnClickListener(this);
    }

    public EnterRoomMsgView(Context context) {
        super(context);
        initView(context);
    }

    public EnterRoomMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EnterRoomMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void showMessage(final ChatRoomMessageBeen messageBeen) {
        showing = true;
        // 310: 进场消息
        if (messageBeen.getContentType() == 310) {
            contentView.setText(getContext().getString(R.string.enter_live_room_text));
        } else {
            contentView.setText(messageBeen.getContent());
        }
        nameView.setText(messageBeen.getSenderName());
        // Each row's width is its measured text plus the dimension margins around it; the content
        // row adds one extra margin.
        float nameLength = nameView.getPaint().measureText(nameView.getText().toString());
        nameLength = nameLength + getResources().getDimensionPixelSize(R.dimen.default_margin_20)
                + getResources().getDimensionPixelSize(R.dimen.default_margin_4);

        float secondLength = contentView.getPaint().measureText(contentView.getText().toString());
        secondLength = secondLength + getResources().getDimensionPixelSize(R.dimen.default_margin_4) + getResources().getDimensionPixelSize(R.dimen.default_margin_20) + getResources().getDimensionPixelSize(R.dimen.default_margin_12);
        float finalX;
        // The slide must end at minus the wider row so that both rows leave the screen; for
        // example, a 230 px name row and a 190 px content row give an end X of -230.
        if (nameLength > secondLength) {
            finalX = -nameLength;
        } else {
            finalX = -secondLength;
        }
        final float offscreenX = finalX;
        // Built from the message so that the avatar flag, the click uid and the own-message check
        // all match this sender.
        userInfo = UserInfoConverter.fromChatMessage(messageBeen);
        avatarView.loadAvatarWithFlag(messageBeen.getSenderAvatar(), userInfo.getFirstMedal(), userInfo.showWheatEdge());
        if (TextUtils.equals(userInfo.getUid(), UserManager.getInstance().getUid())) {
            contentView.setBackgroundResource(R.drawable.chat_room_text_bg_me);
        } else {
            contentView.setBackgroundResource(R.drawable.view_chat_text_bg);
        }
        setVisibility(VISIBLE);
        setEnabled(true);
        // Each call replaces the field with a new animator; the previous one is not cancelled
        // here.
        animator = ObjectAnimator.ofFloat(this, "translationX", screenWidth, offscreenX);
        animator.setDuration(15000);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A 1 ms animation puts translationX back at screenWidth, so the next slide starts
                // from the right edge.
                ObjectAnimator backAnimator = ObjectAnimator.
                        ofFloat(EnterRoomMsgView.this, "translationX", offscreenX, screenWidth);
                backAnimator.setDuration(1);
                backAnimator.start();
                EnterRoomMsgView.this.setVisibility(INVISIBLE);
                showing = false;
                if (playListener != null) {
                    playListener.onPlayFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public boolean isShowing() {
        return showing;
    }
}
