/*
 * Draws a row of small dots, one per page of an emotion group, and highlights the dot of the
 * current page with a short grow animation. populate rebuilds the dots from the group's page count
 * and selects the first one. selectIndex then moves the selection, so populate must have run with
 * a non-empty group before any index is selected. The selected state drives the look of each dot
 * through the indicator drawable.
 */
package com.zalnelor.emoji.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;

import jr.yaodian.tv.R;

import java.util.ArrayList;

/**
 * 描述：表情指示器
 */
public class EmojiIndicatorView extends LinearLayout
{
    public ArrayList<ImageView> indicators;
    public AnimatorSet animatorSet;
    public ImageView selectedIndicator;
    public LinearLayout.LayoutParams itemParams;
    public int indicatorSize;

    public EmojiIndicatorView(Context context)
    {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setPadding(0, EmojiManager.dp2px(context, 2), 0, EmojiManager.dp2px(context, 4));
        // Each dot is 8 dp square with 8 dp margins on both sides, so dot centres sit 24 dp apart.
        indicatorSize = EmojiManager.dp2px(context, 8);
        itemParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
        itemParams.setMargins(indicatorSize, 0, indicatorSize, 0);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        setGravity(Gravity.CENTER);
        setLayoutParams(params);
    }

    public void bindEmotion(EmotionGroup emotionGroup)
    {
        populate(emotionGroup);
    }

    public void setEmotionBeen(EmotionGroup emotionGroup)
    {
        populate(emotionGroup);
    }

    public final void populate(EmotionGroup emotionGroup)
    {
        // A null or emoji-less group leaves the existing dots untouched.
        if (emotionGroup == null || emotionGroup.getEmojis().size() == 0) return;
        indicators = new ArrayList<>();
        removeAllViews();
        for (int i = 0; i < emotionGroup.getPageCount(); i++)
        {
            ImageView indicator = new ImageView(getContext());
            indicator.setLayoutParams(itemParams);
            indicator.setBackgroundResource(R.drawable.indicator_drawable);
            if (i == 0)
            {
                indicator.setSelected(true);
            }
            indicators.add(indicator);
            addView(indicator);
        }
        // Tracks the selected dot so the next selection can clear it.
        selectedIndicator = indicators.get(0);
    }

    public void selectIndex(int index)
    {
        animateSelect(index);
    }

    public void animateSelect(final int index)
    {
        // The old dot is cleared at once, but the new dot becomes selected only when its animation
        // ends, so for 100 ms no dot shows as selected.
        selectedIndicator.setSelected(false);
        selectedIndicator = indicators.get(index);
        final ImageView imageView = indicators.get(index);
        float scaleX = 0.25f;
        float scaleY = 0.25f;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", scaleX, 1);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", scaleY, 1);
        // A set that is still running is cancelled so rapid page changes do not stack animations.
        if (animatorSet != null && animatorSet.isRunning())
        {
            animatorSet.cancel();
            animatorSet = null;
        }

        animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        animatorSet.setDuration(100);
        animatorSet.start();
        scaleYAnimator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {

            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Compares identity because a later selection may have replaced selectedIndicator
                // before this animation finished. Cancelling an animation also ends it, and
                // without the check an outdated dot would be marked selected.
                if (imageView == selectedIndicator) imageView.setSelected(true);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });
    }
}
