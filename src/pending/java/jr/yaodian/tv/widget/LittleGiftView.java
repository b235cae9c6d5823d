/*
 * Shows one gift broadcast row: a sender card slides in from the left, a multiplier drawn from
 * digit images counts up, and after a quiet pause the row fades out and hides. showGift binds the
 * gift and starts the slide. When the slide ends, a PLAY_ANIM message begins a chain in which each
 * count animation's end posts the next PLAY_ANIM until currentNum passes totalNum. addNum raises
 * totalNum during the chain or restarts the chain while the row waits to leave, and release stops
 * all pending messages.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import c.n.a.a.c.a;

import com.torlavex.tv.data.GiftSuccessBackBeen;
import com.calvafen.atlas.common.utils.ConvertToUtils;
import com.calvafen.atlas.common.utils.GiftAnimationUtil;
import com.calvafen.atlas.common.utils.Logger;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.LittleGiftviewBinding;

/**
 * 送礼物广播的查看器
 */
public class LittleGiftView extends FrameLayout {
    public Context context;
    public LittleGiftviewBinding binding;
    public int currentNum = 1;
    public int totalNum = 1;
    /**
     * Digit images looked up by addDigitImage: positions 0 to 9 hold the digits and position 10
     * the multiplication sign, so the array needs eleven entries.
     */
    public int[] numImageIds = new int[] {
            2131231646,
            2131231647,
            2131231648,
            2131231649,
            2131231650,
            2131231651,
            2131231652,
            2131231653,
            2131231654,
            2131231655,
            2131231656};
    private static final int PLAY_ANIM = 17;
    private static final int EXIT_ANIM = 18;
    /**
     * 三秒后消失
     */
    private static final int PLAY_EXIT_ANIM_DELAY = 3000;

    /**
     * True once the count has caught up and the exit has been scheduled, until a new count step or
     * showGift clears it; addNum reads it to decide whether the chain must be restarted.
     */
    public boolean animating;
    public int index;
    public Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            ObjectAnimator animator = null;
            switch (msg.what) {
                case PLAY_ANIM:
                    Logger.e("LittleGiftView", "addNumAnmi PLAY_ANIM num:" + currentNum);
                    // Example with currentNum 1 and totalNum 3: three messages animate x1, x2 and
                    // x3, and the fourth finds currentNum 4 past the total and schedules the exit
                    // instead.
                    if (currentNum <= totalNum) {
                        animator = createNumAnimator(currentNum);
                        currentNum++;
                    }
                    if (animator != null) {
                        Logger.e("LittleGiftView", "addNumAnmi PLAY_ANIM11");
                        // Drops any pending exit so a row whose count was restarted by addNum is
                        // not hidden partway through counting.
                        handler.removeMessages(EXIT_ANIM);
                        animator.start();
                    } else {
                        Logger.e("LittleGiftView", "addNumAnmi PLAY_ANIM22");
                        // start exit anim delay
                        animating = true;
                        handler.sendEmptyMessageDelayed(EXIT_ANIM, PLAY_EXIT_ANIM_DELAY);
                    }
                    break;
                case EXIT_ANIM:
                    Logger.e("LittleGiftView", "addNumAnmi EXIT_ANIM");
                    fadeOutAndHide();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public LittleGiftView(Context context) {
        this(context, null);
    }

    public LittleGiftView.OnAnimEndListener animEndListener;

    /**
     * Distance of the slide-in in showGift: the card starts one screen width to the left.
     */
    public int screenWidth;

    public LittleGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public GiftSuccessBackBeen giftData;

    @SuppressLint("SetTextI18n")
    public final void bindGift(GiftSuccessBackBeen item) {
        this.giftData = item;
        binding.giftImage.setAvatar(item.getAvatar());
        binding.countText.setText(item.getUserName());
        binding.nameText.setText(getContext().getString(2131755048) + item.getGiftName());
        a.a().d(item.getGiftImg(), binding.avatarImage);

        // A single gift starts both counters at its combo count, so only that number is shown and
        // popped once. A batch keeps currentNum, which is 1 on a new view, and counts up to the
        // batch size. Example: num 1 with doublehit 4 shows x4; num 5 shows x1 through x5.
        if (item.getNum() == 1) {
            currentNum = totalNum = item.getDoublehit();
        } else {
            totalNum = item.getNum();
        }

        renderNum(binding.infoLayout, "" + currentNum);

    }

    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.little_giftview, this, true);

        screenWidth = TitanApplication.getInstance().getScreenWidth();
        // The avatar stays hidden until the slide-in starts, and the whole card until showGift
        // runs.
        binding.avatarImage.setVisibility(INVISIBLE);
        binding.giftContainer.setVisibility(GONE);

        binding.giftImage.setOnClickListener(v -> {

            if (null == giftData) return;
            if (listener != null) {
                listener.onUserClick(giftData.getUid());
            }
        });
    }

    /**
     * 淡出,消失
     */
    public final void fadeOutAndHide() {
        // A leaving view no longer answers to its gift's tag, so the container shows a repeat of
        // that gift in a view of its own instead of adding it to this one.
        setTag(null);
        float startAlpha = 0;
        float endAlpha = -ConvertToUtils.dipToPX(context, 50);
        int alphaTime = 500;
        ObjectAnimator animator = GiftAnimationUtil.createFadeAnimator(LittleGiftView.this, startAlpha, endAlpha,
                alphaTime, 0);
        // When the fade ends, the row is hidden and the listener gets this view and the index
        // given to setAnimEndListener.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                if (LittleGiftView.this.animEndListener != null) {
                    LittleGiftView.this.animEndListener.onAnimEnd(LittleGiftView.this, index);
                }
            }
        });
        animator.start();
    }

    public void setAnimEndListener(LittleGiftView.OnAnimEndListener listener, int index) {
        animEndListener = listener;
        this.index = index;
    }

    public void setOnGiftMsgAvatarClick(LittleGiftView.OnUserClickListener listener) {
        this.listener = listener;
    }


    /**
     * 展示礼物动画
     */
    public void showGift(GiftSuccessBackBeen item) {
        // Binding first sets the counters and the first number; clearing animating keeps addNum
        // from restarting a chain that has not begun yet.
        bindGift(item);
        animating = false;
        binding.giftContainer.setVisibility(VISIBLE);
        // Slides the card from one screen width off the left edge to its place over 500 ms;
        // ImageShowListener shows the avatar at the start and posts the first PLAY_ANIM at the
        // end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.giftContainer, "translationX", -screenWidth, 0);
        animator.setDuration(500);
        animator.addListener(new LittleGiftView.ImageShowListener(item.getNum(), binding.avatarImage));
        animator.start();

    }


    public class ImageShowListener implements Animator.AnimatorListener {
        public ImageView image;

        public ImageShowListener(int num, ImageView image) {
            this.image = image;
        }

        @Override
        public void onAnimationStart(Animator animation) {
            image.setVisibility(VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The handler is null after release, which keeps the chain from being started.
            if (handler != null) {
                handler.sendEmptyMessage(PLAY_ANIM);
            }
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }

    /**
     * ************************** 数字渲染
     */
    public final void renderNum(LinearLayout containerLayout, String numString) {
        if (containerLayout == null) {
            return;
        }

        if (TextUtils.isEmpty(numString)) {
            return;
        }

        // Prefixes the multiplication sign, so "12" becomes 'x', '1', '2' and is drawn as the
        // images at positions 10, 1 and 2; old digits are removed first so each call redraws the
        // whole number.
        String numText = "x" + numString;
        char[] chars = numText.toCharArray();
        containerLayout.removeAllViews();
        for (char id : chars) {
            addDigitImage(containerLayout, id, numImageIds);
        }
    }

    public final void addDigitImage(LinearLayout container, char id, int[] ids) {
        View childView = LayoutInflater.from(context).inflate(2131493209, container, false);
        ImageView imageView = (ImageView) childView.findViewById(R.id.avchat_gift_tip_time);

        int index = -1;
        switch (id) {
            case 'x':
                index = 10;
                break;
            case '0':
                index = 0;
                break;
            case '1':
                index = 1;
                break;
            case '2':
                index = 2;
                break;
            case '3':
                index = 3;
                break;
            case '4':
                index = 4;
                break;
            case '5':
                index = 5;
                break;
            case '6':
                index = 6;
                break;
            case '7':
                index = 7;
                break;
            case '8':
                index = 8;
                break;
            case '9':
                index = 9;
                break;
        }

        // Characters other than digits and 'x' keep index -1 and add no image.
        if (index <= -1 || index >= ids.length) {
            return;
        }

        imageView.setImageResource(ids[index]);
        container.addView(childView);
    }

    public final ObjectAnimator createNumAnimator(final int num) {
        ObjectAnimator animator = GiftAnimationUtil.scaleGiftNum(binding.infoLayout);
        animator.setInterpolator(new OvershootInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("LittleGiftView", "addNumAnmi onAnimationEnd");

                if (handler != null) {
                    handler.sendEmptyMessage(PLAY_ANIM);
                }

            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Draws the new number as the pop starts, and clears animating because the chain
                // is running again.
                renderNum(binding.infoLayout, "" + num);
                animating = false;
            }
        });
        return animator;
    }

    /**
     * *************************** 动效
     */

    public void addNum(int showNum, int doublehit) {
        Logger.e("LittleGiftView", "num:" + showNum + "doublehit:" + doublehit);

        // A batch adds its size to the target; a single gift raises the target by one only when
        // its combo count is ahead. Example: totalNum 4 with doublehit 5 becomes 5, while
        // doublehit 4 leaves it at 4.
        if (showNum > 1) {
            totalNum += showNum;
        } else {
            /**
             * 连发
             */
            if (doublehit > totalNum) {
                totalNum += 1;
            }
        }

        // While the chain is still running, the larger total is picked up by the next PLAY_ANIM;
        // only a row already waiting to leave needs a new PLAY_ANIM, and its pending exit is
        // dropped.
        if (animating) {
            // 重复连击时，重置退出动画
            if (handler != null) {
                handler.sendEmptyMessage(PLAY_ANIM);
                handler.removeMessages(EXIT_ANIM);
            }
        }

    }

    public void release() {
        if (handler != null) {
            // Clears every pending PLAY_ANIM and EXIT_ANIM; nulling the handler makes later
            // animation callbacks skip their posts.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    public OnUserClickListener listener;

    public interface OnUserClickListener {
        void onUserClick(String account);
    }

    public interface OnAnimEndListener {
        void onAnimEnd(LittleGiftView view, int index);
    }
}
