/*
 * Queues gift messages and shows at most two LittleGiftView rows at a time. A Handler tied to the
 * creating thread's looper polls every 50 ms and calls showNextGift. That method either merges the
 * queue head into a visible row with the same tag or creates a new row in a free slot (1 or 2)
 * tracked by indexUseMap. A row's onAnimEnd removes it and frees its slot, letting the next queued
 * gift in. reset clears the queue, rows and slots, then restarts polling.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torlavex.tv.data.GiftSuccessBackBeen;
import com.calvafen.atlas.common.utils.ConvertToUtils;
import com.calvafen.atlas.common.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 礼物上层组件
 */
public class LittleGiftContainerView extends LinearLayout implements LittleGiftView.OnAnimEndListener {

    /**
     * addGift can be called from any thread; showNextGift reads the queue on the handler's thread.
     */
    public ConcurrentLinkedQueue<GiftSuccessBackBeen> pendingGifts = new ConcurrentLinkedQueue<>();
    /**
     * Maps slot number 1 or 2 to whether a row holds it; init sets both keys to false.
     */
    public ConcurrentHashMap<Integer, Boolean> indexUseMap = new ConcurrentHashMap<>();
    /**
     * Reschedules itself on every tick, first removing any other queued tick so only one 50 ms
     * poll is pending. At most one gift is handled per tick.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                if (!pendingGifts.isEmpty()) {
                    showNextGift();
                }
                handler.removeMessages(1000);
                handler.sendEmptyMessageDelayed(1000, 50);
            }
        }
    };

    public LittleGiftContainerView(Context context) {
        this(context, null);
    }

    public LittleGiftView.OnUserClickListener avatarClickListener;


    public void setGiftAvatarClickListener(LittleGiftView.OnUserClickListener mListener) {
        this.avatarClickListener = mListener;
    }

    public LittleGiftContainerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        ConvertToUtils.dipToPX(context, 0.0F);
        ConvertToUtils.dipToPX(context, 50.0F);
        indexUseMap.put(1, false);
        indexUseMap.put(2, false);
        handler.sendEmptyMessageDelayed(1000, 50);
    }

    /**
     * The tag is the unique id as a string, e.g. 42 becomes "42". findViewWithTag compares with
     * equals, so gifts with the same id merge.
     */
    public final String getGiftTag(GiftSuccessBackBeen chatRoomMessageBeen) {
        return String.format("%s", chatRoomMessageBeen.getUnipueId());
    }

    public void reset() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (pendingGifts != null) {
            pendingGifts.clear();
        }
        // A child that is not a LittleGiftView throws ClassCastException, which is logged and
        // stops the remaining releases; removeAllViews below still removes every child.
        if (getChildCount() > 0) {
            try {
                for (int i = 0; i < getChildCount(); i++) {
                    ((LittleGiftView) getChildAt(i)).release();
                }
            } catch (Exception e) {
                Logger.e("samuel", "batterview release error");
                e.printStackTrace();
            }
        }
        removeAllViews();
        // Restores both slots to free and starts a new poll, since all handler messages were
        // removed above.
        init(getContext());
    }

    public void addGift(GiftSuccessBackBeen chatRoomMessageBeen) {
        Logger.d("LittleGiftContainerView", "addGift :" + chatRoomMessageBeen.getGiftId());
        pendingGifts.offer(chatRoomMessageBeen);
    }

    public final void showNextGift() {
        // Peeked, not polled, so a gift that cannot be shown yet stays at the head. Gifts behind
        // it wait too, even ones matching a visible row.
        GiftSuccessBackBeen chatRoomMessageBeen = pendingGifts.peek();
        if (chatRoomMessageBeen == null) {
            return;
        }
        //判断相同赠送
        LittleGiftView findGiftView = findViewWithTag(getGiftTag(chatRoomMessageBeen));
        if (findGiftView != null) {
            Logger.e("LittleGiftContainerView", "addAnim11 giftId" + chatRoomMessageBeen.getGiftId() + "doublehit" + chatRoomMessageBeen.getDoublehit());
            findGiftView.addNum(chatRoomMessageBeen.getNum(), chatRoomMessageBeen.getDoublehit());
            pendingGifts.remove(chatRoomMessageBeen);
        } else {
            int childCount = getChildCount();
            if (childCount >= 2) {
                return;
            }
            int index = 0;
            // Checks slot 2 before slot 1; unboxing in !b relies on both keys being present.
            for (int i = 2; i > 0; i--) {
                Boolean b = indexUseMap.get(i);
                if (!b) {
                    indexUseMap.put(i, true);
                    index = i;
                    Logger.e("LittleGiftContainerView", "indexUseMap{index:" + i + ";true");
                    break;
                }
            }
            Logger.e("LittleGiftContainerView", "createAndShow index>>>>>>" + index);
            // Index 0 means both slots are taken, so the gift stays queued for a later tick.
            if (index == 0)
                return;
            pendingGifts.remove(chatRoomMessageBeen);
            createGiftView(chatRoomMessageBeen, index);
        }
    }

    public final void createGiftView(GiftSuccessBackBeen chatRoomMessageBeen, int index) {
        String tag = getGiftTag(chatRoomMessageBeen);
        Logger.e("LittleGiftContainerView", "tag:" + tag);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LittleGiftView little = new LittleGiftView(getContext());
        little.setOnGiftMsgAvatarClick(avatarClickListener);
        // The slot index travels with the row and comes back in onAnimEnd.
        little.setAnimEndListener(this, index);
        little.setTag(tag);
        addView(little);
        little.showGift(chatRoomMessageBeen);
    }

    @Override
    public void onAnimEnd(LittleGiftView giftView, int index) {
        giftView.release();
        removeView(giftView);
        // Freeing the slot after removing the view lets both the childCount check and the slot
        // check pass on the next tick.
        indexUseMap.put(index, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces any pending tick, so attaching does not double the polling rate.
        handler.removeMessages(1000);
        handler.sendEmptyMessageDelayed(1000, 50);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops polling while detached; queued gifts stay until the view is attached again.
        handler.removeMessages(1000);
        super.onDetachedFromWindow();
    }
}
