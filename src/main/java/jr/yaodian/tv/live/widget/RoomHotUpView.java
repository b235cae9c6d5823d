/*
 * Shows room-wide broadcast messages one at a time as a banner that slides in from the right edge,
 * holds, then slides out to the left. enqueueMessage either calls showMessage at once or appends
 * to pendingMessages while the animating flag is set. showMessage hides every child, picks one by
 * content type and binds it, and the show methods measure the bound width and call animateSlide.
 * When an animation set ends, its listener takes the oldest pending message and shows it, so the
 * queue drains in arrival order and animating stays true until the queue is empty.
 */
package jr.yaodian.tv.live.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.AnimationMessage;
import com.torlavex.tv.data.FeedEntity;
import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.PersonalDynamic;
import com.torlavex.tv.data.UserInfoBeen;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;

public class RoomHotUpView extends FrameLayout implements View.OnClickListener {
    public AllRoomMsgGift giftMsgView;
    public AllRoomMsgGuard guardMsgView;
    public AllRoomMsgDefault defaultMsgView;
    public AllRoomMsgGame gameMsgView;
    public DanGradingMsg gradingView;
    public FrameLayout container;
    public View containerCover;
    public View gradingBackground;

    /**
     * Message currently on screen; onClick reads it, and it stays set after the banner has left.
     */
    public AnimationMessage currentMessage;
    /**
     * Set through setAnchor; onClick compares its uid with the message uid and ignores the tap
     * when they match.
     */
    public UserInfoBeen anchor;

    /**
     * Backlog in arrival order: enqueueMessage appends at the end, and the animation end listener
     * removes from index 0.
     */
    public List<AnimationMessage> pendingMessages = new ArrayList<>();
    /**
     * Set by showMessage and kept true across a chain of queued animations; the paths that cannot
     * display a message reset it so later messages are not held in the queue.
     */
    public boolean animating = false;

    public int screenWidth;
    /**
     * Twice R.dimen.padding_side in pixels; only grading messages subtract it from their scroll
     * distance, so their text scrolls that much further left.
     */
    public int sidePadding;


    /**
     * hideAll runs first so only the child picked below is visible. Unknown content types are
     * dropped without being queued and clear animating, so the next enqueueMessage shows its
     * message at once.
     */
    public final void showMessage(AnimationMessage message) {
        currentMessage = message;
        animating = true;

        hideAll();

        switch (message.getContentType()) {
            case 233:
            case 234:
                showGradingMsg(message);
                break;
            case 236:
            case 308:
            case 601:
            case 1006:
                showDefaultMsg(message);
                break;
            case 1003:
            case 1004:
            case 1005:
                showRoomMsg(message);
                break;
            default:
                animating = false;
                break;
        }
    }

    /**
     * Binds and reveals the default view but starts no slide here; the slide for this view comes
     * from DefaultPositionCallback, which init registers on defaultMsgView.
     */
    public final void showDefaultMsg(AnimationMessage message) {
        if (message == null) {
            animating = false;
            return;
        }
        defaultMsgView.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
        containerCover.setVisibility(View.VISIBLE);

        defaultMsgView.bindMessage(message);
    }

    /**
     * Grading messages use gradingBackground instead of container. Example with screenWidth 1080
     * and sidePadding 48: a 1500 px message gives -1500 + 1080 - 48 = -468, so the inner view
     * scrolls 468 px; a 600 px message gives -600 and the banner only centres.
     */
    public final void showGradingMsg(AnimationMessage message) {
        gradingView.setVisibility(View.VISIBLE);
        gradingBackground.setVisibility(View.VISIBLE);

        gradingView.bindMessage(message);
        float msgWidth = gradingView.getMessageWidth();
        if (msgWidth > screenWidth) {
            animateSlide(-msgWidth + screenWidth - sidePadding, gradingView);
        } else {
            animateSlide(-msgWidth, null);
        }
    }

    /**
     * Each of the three types has its own child inside container. messageView and selectedView
     * hold the same object, typed once as the width-reporting interface and once as the
     * LinearLayout that animateSlide scrolls.
     */
    public final void showRoomMsg(AnimationMessage message) {
        container.setVisibility(View.VISIBLE);
        containerCover.setVisibility(View.VISIBLE);

        AnimatedMessageView messageView = null;
        LinearLayout selectedView = null;

        switch (message.getContentType()) {
            case 1003:
                giftMsgView.setVisibility(View.VISIBLE);
                messageView = giftMsgView;
                selectedView = giftMsgView;
                break;

            case 1004:
                guardMsgView.setVisibility(View.VISIBLE);
                messageView = guardMsgView;
                selectedView = guardMsgView;
                break;

            case 1005:
                gameMsgView.setVisibility(View.VISIBLE);
                messageView = gameMsgView;
                selectedView = gameMsgView;
                break;
        }
        if (messageView == null) {
            animating = false;
            return;
        }

        messageView.bindMessage(message);
        // The width is read after bindMessage because it depends on the bound content. Two
        // padding_medium margins are added: with 20 px padding, a 1200 px message on a 1080 px
        // screen gives msgWidth 1240, so the child scrolls by 160 px.
        float msgWidth = messageView.getMessageWidth() + getResources().getDimensionPixelSize(R.dimen.padding_medium) * 2;
        if (msgWidth > screenWidth) {
            animateSlide(-msgWidth + screenWidth, selectedView);
        } else {
            animateSlide(-msgWidth, null);
        }
    }

    /**
     * init registers this listener only on giftMsgView, and only content type 1003 is handled.
     * Taps are ignored when the sender is the anchor or getJmp() is 0. Otherwise the message
     * fields are copied into a PersonalDynamic feed with an author, and privacy 1 maps to true.
     */
    @Override
    public void onClick(View v) {
        if (currentMessage == null) {
            return;
        }
        switch (currentMessage.getContentType()) {
            case 1003:
                if (anchor != null && TextUtils.equals(anchor.getUid(), currentMessage.getUid())) {
                    return;
                }
                if (currentMessage.getJmp() == 0) {
                    return;
                }
                FeedsEntity feedsEntity = new PersonalDynamic();

                FeedEntity feedEntity = new FeedEntity();
                feedEntity.setCover(currentMessage.getCover());
                feedEntity.setRelateid(currentMessage.getRelateid());
                feedEntity.setFlv(currentMessage.getFlv());
                feedEntity.setPrivacy(currentMessage.getPrivacy() == 1);
                feedsEntity.setFeed(feedEntity);

                UserInfoBeen authUser = new UserInfoBeen();
                authUser.setUid(currentMessage.getUid());
                authUser.setNickname(currentMessage.getName());
                authUser.setAvatar(currentMessage.getAvatar());
                feedsEntity.setAuthor(authUser);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for new messages: while an animation runs the message waits in the queue,
     * otherwise it is shown immediately.
     */
    public void enqueueMessage(AnimationMessage message) {
        if (animating) {
            pendingMessages.add(message);
        } else {
            showMessage(message);
        }
    }

    public void setAnchor(UserInfoBeen anchor) {
        this.anchor = anchor;
    }

    public RoomHotUpView(Context context) {
        this(context, null);
    }

    public RoomHotUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Screen width is read once here, and every slide distance uses this cached value. The layout
     * is inflated into this view, so the findViewById lookups below search its children.
     */
    public final void init(Context context) {
        screenWidth = TitanApplication.getInstance().getScreenWidth();
        sidePadding = getResources().getDimensionPixelSize(R.dimen.padding_side) * 2;
        inflate(context, R.layout.view_live_hot_up, this);
        gradingView = (DanGradingMsg) findViewById(R.id.container_msg);
        gradingBackground = findViewById(R.id.bg_msg);

        container = (FrameLayout) findViewById(R.id.room_msg_margin);
        containerCover = findViewById(R.id.margin_cover);

        gameMsgView = (AllRoomMsgGame) findViewById(R.id.all_game_msg_layout);
        guardMsgView = (AllRoomMsgGuard) findViewById(R.id.all_guard_msg_layout);
        giftMsgView = (AllRoomMsgGift) findViewById(R.id.all_gift_msg_layout);
        defaultMsgView = (AllRoomMsgDefault) findViewById(R.id.default_msg_layout);
        defaultMsgView.setLoadDataCallBack(new DefaultPositionCallback());

        container.setVisibility(VISIBLE);
        giftMsgView.setVisibility(VISIBLE);

        giftMsgView.setOnClickListener(this);
    }

    /**
     * The null checks let this run even if a lookup in init found nothing.
     */
    public final void hideAll() {
        if (gameMsgView != null)
            gameMsgView.setVisibility(GONE);
        if (giftMsgView != null)
            giftMsgView.setVisibility(GONE);
        if (guardMsgView != null)
            guardMsgView.setVisibility(GONE);
        if (defaultMsgView != null)
            defaultMsgView.setVisibility(GONE);
        if (gradingView != null)
            gradingView.setVisibility(GONE);
        if (container != null)
            container.setVisibility(GONE);
        if (gradingBackground != null)
            gradingBackground.setVisibility(GONE);
    }


    /**
     * translation is the total scroll of secondary, or minus the message width when secondary is
     * null. All animators start together. The exit waits 15500 ms, the 500 ms entry plus the 15000
     * ms scroll, so the banner leaves only after the scroll ends and the whole set lasts 16.5 s.
     */
    public final void animateSlide(float translation, View secondary) {
        float middle = 0;
        // 无需滚动子View时，消息条停在居中位置
        if (secondary == null) {
            // Example: screenWidth 1080 and translation -600 give middle 240, which leaves 240 px
            // on each side of a 600 px message.
            middle = (screenWidth + translation) * 0.5f;
        }
        ObjectAnimator enter = ObjectAnimator.ofFloat(this, "translationX", screenWidth, middle);
        enter.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = set.play(enter);
        if (secondary != null) {
            ObjectAnimator slide = ObjectAnimator.ofFloat(secondary, "translationX", 0, translation);
            slide.setDuration(15000);
            builder.with(slide);
        }
        ObjectAnimator exit = ObjectAnimator.ofFloat(this, "translationX", middle, -screenWidth);
        exit.setDuration(1000);
        exit.setStartDelay(15500);
        builder.with(exit);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the banner and moves the scrolled child back to x 0 with full alpha so it
                // can be reused. Starting the next pending message here keeps animating true
                // across the chain.
                setVisibility(INVISIBLE);
                if (secondary != null) {
                    secondary.setX(0);
                    secondary.setAlpha(1);
                }
                if (!pendingMessages.isEmpty()) {
                    AnimationMessage pending = pendingMessages.remove(0);
                    showMessage(pending);
                } else {
                    animating = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
        setVisibility(VISIBLE);
    }

    /**
     * Removes only queued messages of types 233 and 234, the types routed to showGradingMsg; other
     * types stay queued. The loop runs backwards so removing index i does not shift entries not
     * yet visited.
     */
    public void clearAnimationMessages() {
        clearAnimation();
        if (pendingMessages.isEmpty()) {
            return;
        }
        for (int i = pendingMessages.size() - 1; i >= 0; i--) {
            AnimationMessage message = pendingMessages.get(i);
            if (message.getContentType() == 233
                    || message.getContentType() == 234) {
                pendingMessages.remove(i);
            }
        }
    }

    /**
     * Implemented by the children whose width sizes the slide; getMessageWidth is read only after
     * bindMessage.
     */
    public interface AnimatedMessageView {
        float getMessageWidth();

        void bindMessage(AnimationMessage message);
    }

    public interface PositionCallback {
        void onPositionChanged(View view, float width);
    }

    /**
     * 上部消息条默认pos滑动callback回调
     */
    public class DefaultPositionCallback implements PositionCallback {
        /**
         * Casts view to AnimatedMessageView, so it must be given one. The width argument is not
         * used; the width is read again from the view with the same formula as showRoomMsg,
         * without the sidePadding of grading messages.
         */
        @Override
        public void onPositionChanged(View view, float width) {
            AnimatedMessageView msgView;
            msgView = (AnimatedMessageView) view;
            float msgWidth = msgView.getMessageWidth() + getResources().getDimensionPixelSize(R.dimen.padding_medium) * 2;
            if (msgWidth > screenWidth) {
                animateSlide(-msgWidth + screenWidth, view);
            } else {
                animateSlide(-msgWidth, null);
            }
        }
    }

}
