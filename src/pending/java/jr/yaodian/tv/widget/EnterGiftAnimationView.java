/*
 * Hosts the animation layers of a live room and decides what plays in them and when. Normal and
 * combo gifts go straight to the little-gift container. Dynamic and face gifts are expanded by
 * count and played one at a time on bigGiftView through giftQueue, and each end callback starts
 * the next one. Entry messages play one at a time on levelEnterView through enterQueue, each
 * starting one second after the previous animation ends, and guard entries also play a matching
 * animation on enterBigView. The two big views are set from outside, clearAll resets the queues
 * and views, and taps from child views go to a single AvatarClickListener.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.zalnelor.im.been.AnimationMessage;
import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.torlavex.tv.data.DreamGiftBeen;
import com.torlavex.tv.data.GiftSuccessBackBeen;
import com.calvafen.atlas.common.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.live.LiveType;

/**
 * 进场消息排队播放
 * 普通礼物堆叠
 * <p/>
 * 大礼物等待
 */
public class EnterGiftAnimationView extends FrameLayout implements View.OnClickListener, DanMuPlayView.OnUserAvatarClickListener, LittleGiftView.OnUserClickListener {

    public static final String TAG = "EnterGiftAnimationView";
    public LittleGiftContainerView littleGiftContainer;
    public LevelEnterView levelEnterView = null;
    public DanMuPlayView danMuPlayView = null;
    /**
     * Set from outside; queueBigGift calls it without a null check, so it must be set before any
     * dynamic or face gift arrives.
     */
    public FrameGiftView bigGiftView = null;
    /**
     * Optional; guard entry animations are skipped while it is null.
     */
    public FrameGiftView enterBigView = null;
    public View rootView;

    public EnterGiftAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public EnterGiftAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EnterGiftAnimationView(Context context) {
        super(context);
        initView(context);
    }

    public void setBigGiftView(FrameGiftView bigGiftView) {
        this.bigGiftView = bigGiftView;
    }

    public void setEnterBigView(FrameGiftView enterBigView) {
        this.enterBigView = enterBigView;
    }

    public final void initView(Context context) {
        rootView = View.inflate(context, R.layout.view_animation_layout, null);
        littleGiftContainer = (LittleGiftContainerView) rootView.findViewById(R.id.littleGiftContainer);
        levelEnterView = (LevelEnterView) rootView.findViewById(R.id.levelEnterView);
        danMuPlayView = (DanMuPlayView) rootView.findViewById(R.id.danMuPlayView);
        danMuPlayView.setOnUserAvatarClick(this);
        littleGiftContainer.setGiftAvatarClickListener(this);
        // Entry completion goes through DelayedAnimationEndListener, which drives the entry queue.
        levelEnterView.setOnAnimationListener(new DelayedAnimationEndListener());
        addView(rootView);
    }

    /**
     * Created during construction, so it posts to the looper of the thread that builds the view.
     */
    public Handler handler = new Handler();

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    public class DelayedAnimationEndListener implements AnimationEndListener {

        @Override
        public void onAnimationEnd() {
            // The 1000 ms delay keeps a gap between entries; enterAnimating is cleared first so
            // that queueEnterMessage starts the dequeued head at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enterAnimating = false;
                    if (enterQueue.size() > 0) {
                        ChatRoomMessageBeen enterMessageBeen = enterQueue.get(0);
                        enterQueue.remove(0);
                        queueEnterMessage(enterMessageBeen);
                    }
                }
            }, 1000);
        }
    }

    /**
     * 清除状态
     */
    public void clearAll() {
        // Clearing giftAnimating together with the queue lets the next big gift start immediately.
        giftAnimating = false;
        if (bigGiftView != null) {
            bigGiftView.reset();
        }
        if (enterBigView != null) {
            enterBigView.reset();
        }
        giftQueue.clear();
        littleGiftContainer.reset();
        enterQueue.clear();
        if (danMuPlayView != null) {
            danMuPlayView.clearMessages();
        }
        if (levelEnterView != null) {
            levelEnterView.cancelAnimations();
        }
    }

    /**
     * Holds only waiting big gifts; the one that is playing has already been removed.
     */
    public List<GiftSuccessBackBeen> giftQueue = new ArrayList<>();
    public boolean giftAnimating = false;
    public FrameGiftView.GiftEndListener bigGiftEndListener = new FrameGiftView.GiftEndListener() {

        @Override
        public void onGiftEnd() {
            // The head is passed back through showGift, so it is routed by its gift type again
            // rather than played directly.
            giftAnimating = false;
            if (giftQueue.size() > 0) {
                GiftSuccessBackBeen giftMessage = giftQueue.get(0);
                giftQueue.remove(0);
                showGift(giftMessage);
            } else {
                Logger.e("礼物", "礼物结束");
                giftQueue.clear();
            }
        }
    };

    /**
     * 队列有则继续开启动画
     */
    public final void queueBigGift(GiftSuccessBackBeen giftMessageBeen) {
        // The gift is appended, and if nothing is playing it is taken straight back out and
        // started, so the list holds only waiting gifts; bigGiftEndListener handles its end.
        if (giftMessageBeen == null) return;
        giftQueue.add(giftMessageBeen);
        Logger.e(TAG, "开始发送大礼物" + giftQueue.toString());
        if (giftAnimating == false) {
            giftAnimating = true;
            giftQueue.remove(giftMessageBeen);
            Logger.e(TAG, "大礼物动画开始");
            bigGiftView.showGift(giftMessageBeen, bigGiftEndListener);
        }
    }

    /**
     * 进场消息队列
     */
    public List<ChatRoomMessageBeen> enterQueue = new ArrayList<>();
    public boolean enterAnimating = false;

    public void queueEnterMessage(ChatRoomMessageBeen message) {
        // Follows the same pattern as queueBigGift: append the message, and if idle, remove it and
        // show it at once; the next start comes from DelayedAnimationEndListener.
        if (message == null) return;
        enterQueue.add(message);
        if (enterAnimating == false) {
            enterAnimating = true;
            enterQueue.remove(message);
            levelEnterView.showMessage(message);
            // Guard entries also play a gift animation on enterBigView next to the entry
            // animation; its end does not affect the entry queue.
            if (enterBigView != null && message.getIsGuard() > 0) {
                GiftSuccessBackBeen guardGift = guardToGift(message);
                // For guard values other than 10 and 5, no gift is built and only the entry
                // animation plays.
                if (guardGift == null) return;
                enterBigView.showGift(guardGift, new FrameGiftView.GiftEndListener() {
                    @Override
                    public void onGiftEnd() {
                        //doNothing
                    }
                });
            }
        }
    }

    public void showDanMuMessage(ChatRoomMessageBeen message) {
        danMuPlayView.addMessage(message);
    }

    /**
     * 解析礼物 并推送到队列中开始动画
     */
    public void showGift(GiftSuccessBackBeen giftMessageBeen) {
        Logger.d(TAG, "SendGiftChatRoom");
        // Gift types that map to none of the four cases are dropped.
        switch (DreamGiftBeen.GiftTyle.getType(giftMessageBeen.getGiftType())) {
            // 普通礼物 连续点击
            case NORMAL:
                //连击礼物可能会是一系列的礼物
            case COMBO:
                // 连击礼物的命中数
                if (giftMessageBeen.getDoublehit() == 0) {
                    // A hit count of zero becomes 1 before the container receives the gift.
                    giftMessageBeen.setDoublehit(1);
                }
                littleGiftContainer.addGift(giftMessageBeen);
                break;
            case FACEU:
                Logger.d(TAG, "continue true DYNAMIC giftid:" + giftMessageBeen.getGiftId());
                queueGift(giftMessageBeen);
                break;
            // 不可点击的礼物
            // 动态礼物
            case DYNAMIC:
                Logger.d(TAG, " DYNAMIC giftid:" + giftMessageBeen.getGiftId());
                Logger.d(TAG, "continue true DYNAMIC giftid:" + giftMessageBeen.getGiftId());
                queueGift(giftMessageBeen);
                break;
            default:
                break;
        }
    }

    /**
     * 按礼物数量逐个加入大礼物队列
     */
    public final void queueGift(GiftSuccessBackBeen giftMessageBeen) {
        if (giftMessageBeen == null) return;
        // A gift with num 3 becomes three copies, each queued as its own big animation; a num of 0
        // or less queues the gift itself once.
        if (giftMessageBeen.getNum() > 0) {
            for (int i = 0; i < giftMessageBeen.getNum(); i++) {
                GiftSuccessBackBeen dreamGiftBeen = new GiftSuccessBackBeen(giftMessageBeen);
                queueBigGift(dreamGiftBeen);
            }
        } else {
            queueBigGift(giftMessageBeen);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 清除大礼物动画效果
     */
    public void finishBigGifts() {
        if (bigGiftView != null) {
            bigGiftView.release();
        }
        if (enterBigView != null) {
            enterBigView.release();
        }
    }

    @Override
    public void onUidClick(String uid) {
        // onUidClick is forwarded as onGiftAvatarClick, onNameClick as onUserAvatarClick, and
        // onUserClick as onNameClick.
        if (avatarClickListener != null) {
            avatarClickListener.onGiftAvatarClick(uid);
        }
    }

    @Override
    public void onNameClick(String uid) {
        if (avatarClickListener != null) {
            avatarClickListener.onUserAvatarClick(uid);
        }
    }

    @Override
    public void onUserClick(String uid) {
        if (avatarClickListener != null) {
            avatarClickListener.onNameClick(uid);
        }
    }

    public void showGuardMessage(AnimationMessage message) {
        GiftSuccessBackBeen giftMessageBeen = new GiftSuccessBackBeen();
        giftMessageBeen.setNeedShowText(false);
        // Guard value 10 maps to the "gold" animation ids and 5 to "silver"; any other value shows
        // nothing.
        if (message.getIsGuard() == 10) {
            giftMessageBeen.setUnipueId("gold");
            giftMessageBeen.setGiftId("gold");
        } else if (message.getIsGuard() == 5) {
            giftMessageBeen.setUnipueId("silver");
            giftMessageBeen.setGiftId("silver");
        } else {
            return;
        }
        giftMessageBeen.setUid(message.getSenderId());
        giftMessageBeen.setUserName(message.getSenderName());
        giftMessageBeen.setNum(1);
        giftMessageBeen.setConsume(message.getConsume());
        giftMessageBeen.setAvatar(message.getSenderAvatar());
        giftMessageBeen.setGiftName(message.getName());
        // Typed as DYNAMIC so that showGift sends it to the big-gift queue, and only once because
        // num is 1.
        giftMessageBeen.setGiftType(DreamGiftBeen.GiftTyle.DYNAMIC.getValue());
        giftMessageBeen.setDoublehit(0);
        giftMessageBeen.setLiveid(message.getLiveId());
        // Exceptions from routing are logged here and do not reach the caller.
        try {
            showGift(giftMessageBeen);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    public void showGiftMessage(AnimationMessage message, LiveType liveType) {
        GiftSuccessBackBeen giftMessageBeen = new GiftSuccessBackBeen();
        giftMessageBeen.setUnipueId(message.getGiftUniTag());
        giftMessageBeen.setUid(message.getSenderId());
        giftMessageBeen.setUserName(message.getSenderName());
        // A count of zero or less becomes 1, so dynamic and face gifts queue at least one big
        // animation.
        if (message.getNum() <= 0) {
            giftMessageBeen.setNum(1);
        } else {
            giftMessageBeen.setNum(message.getNum());
        }
        giftMessageBeen.setConsume(message.getConsume());
        giftMessageBeen.setAvatar(message.getSenderAvatar());
        giftMessageBeen.setGiftName(message.getName());
        giftMessageBeen.setGiftType(message.getRelateType());
        giftMessageBeen.setGiftId("" + message.getGiftid());
        giftMessageBeen.setDoublehit(message.getDoublehit());
        giftMessageBeen.setLiveid(message.getLiveId());
        giftMessageBeen.setGiftImg(message.getImage());
        // Face error tips are turned on only when the live type is PUBLISH.
        giftMessageBeen.setFaceUErrorTips(liveType == LiveType.PUBLISH);
        try {
            showGift(giftMessageBeen);
        } catch (Exception e) {
            Logger.e(TAG, e.toString());
        }
    }

    public void setOnAnimationAvatarClickListener(AvatarClickListener avatarClickListener) {
        this.avatarClickListener = avatarClickListener;
    }

    public AvatarClickListener avatarClickListener;

    public interface AvatarClickListener {
        void onUserAvatarClick(String uid);

        void onNameClick(String uid);

        void onGiftAvatarClick(String giftcontent);
    }

    // 守护进场对应的动画礼物，非守护返回 null
    public final GiftSuccessBackBeen guardToGift(ChatRoomMessageBeen messageBeen) {
        GiftSuccessBackBeen giftMessageBeen = new GiftSuccessBackBeen();

        // Entry guards use the "_jc" ids, not the plain ids used by showGuardMessage.
        if (messageBeen.getIsGuard() == 10) {
            giftMessageBeen.setUnipueId("gold_jc");//gold_jc
            giftMessageBeen.setGiftId("gold_jc");
        } else if (messageBeen.getIsGuard() == 5) {
            giftMessageBeen.setUnipueId("silver_jc");//silver_jc
            giftMessageBeen.setGiftId("silver_jc");
        } else {
            return null;
        }
        giftMessageBeen.setUid(messageBeen.getSenderId());
        giftMessageBeen.setUserName(messageBeen.getSenderName());
        giftMessageBeen.setAvatar(messageBeen.getSenderAvatar());
        // Raw type 3; this gift goes straight to enterBigView and never passes through showGift's
        // type routing.
        giftMessageBeen.setGiftType(3);
        giftMessageBeen.setDoublehit(0);
        giftMessageBeen.setLiveid(messageBeen.getLiveId());
        giftMessageBeen.setNeedShowText(false);

        return giftMessageBeen;
    }

}
