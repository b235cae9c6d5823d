/*
 * Assembles the emoji panel: a weighted pager of emoji pages, a page indicator and, when there is
 * more than one group, a divider and the bottom bar. The group and summary lists must be set
 * before initViews, which reads the first group. The emotion and send listeners must be set after
 * initViews, since those setters do nothing while the child views are null. Group changes flow
 * both ways: bottom-bar taps call onEmotionChanged, and group changes in the pager update the
 * indicator and the bottom bar.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;
import lib.emoji.core.listener.EmotionListener;
import lib.emoji.core.listener.OnEmotionChangedListener;
import lib.emoji.core.listener.OnEmotionPageListener;

import jr.yaodian.tv.R;

import java.util.List;

public class EmotionLayoutView extends LinearLayout implements OnEmotionChangedListener
{
    public EmotionBottomView bottomView;
    public EmotionViewPager pager;
    public EmojiIndicatorView indicator;
    public List<EmotionSummary> summaries;
    public float density;
    public List<EmotionGroup> emotionGroups;

    public EmotionLayoutView(Context context)
    {
        super(context);
        density = getContext().getResources().getDisplayMetrics().density;

    }

    public void initViews()
    {
        setBackgroundResource(R.color.chat_input_layout_bg);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        pager = new EmotionViewPager(getContext());
        // A height of 0 with weight 1 lets the pager take whatever height the indicator and bottom
        // bar leave.
        LayoutParams pagerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        pagerParams.weight = 1;
        pager.setLayoutParams(pagerParams);
        pager.setOnPageChangedListener(new EmotionPageListener());
        pager.setEmotionBeenList(emotionGroups);
        // Opens on the first group, so emotionGroups must hold at least one entry.
        pager.selectEmotion(emotionGroups.get(0));
        addView(pager);
        indicator = new EmojiIndicatorView(getContext());
        indicator.setEmotionBeen(emotionGroups.get(0));
        addView(indicator);
        // With a single summary there is nothing to switch between, so no divider or bottom bar is
        // added and bottomView stays null.
        if (summaries != null && summaries.size() > 1)
        {
            View divider = new View(getContext());
            divider.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (1 * density + 0.5)));
            divider.setBackgroundResource(R.color.divider_line_color);
            addView(divider);
            bottomView = new EmotionBottomView(getContext());
            bottomView.setEmotionSummaryBeenList(summaries);
            addView(bottomView);
            bottomView.setOnEmotionChangedListener(this);
        }
    }

    public void setEmotionBeenList(List<EmotionGroup> emotionGroups)
    {
        this.emotionGroups = emotionGroups;
    }

    public void setEmotionListener(EmotionListener emotionListener)
    {
        if (pager != null)
        {
            pager.setEmotionListener(emotionListener);
        }
    }

    public void setEmotionSummaryBeenList(List<EmotionSummary> summaries)
    {
        this.summaries = summaries;
    }

    public void setSendBtnEnable(boolean enable)
    {
        if (bottomView != null)
        {
            bottomView.setSendBtnEnable(enable);
        }
    }

    public void setSendButtonClickListener(EmotionBottomView.SendClickListener sendListener)
    {
        if (bottomView != null)
        {
            bottomView.setSendButtonClickListener(sendListener);
        }
    }

    @Override
    public void onEmotionChanged(EmotionSummary emotionSummary)
    {
        // Summaries and groups are matched by id; an id without a matching group changes nothing.
        for (final EmotionGroup emotionGroup : emotionGroups)
        {
            if (emotionGroup.getId() == emotionSummary.getId())
            {
                showGroup(emotionGroup);
                break;
            }
        }
    }

    public final void showGroup(EmotionGroup emotionGroup)
    {
        if (pager != null)
        {
            pager.selectEmotion(emotionGroup);
        }
        if (indicator != null)
        {
            indicator.bindEmotion(emotionGroup);
        }
    }

    /**
     * Receives pager events: page changes move the indicator dot, and group changes rebuild the
     * dots for that group and select its icon in the bottom bar.
     */
    public class EmotionPageListener implements OnEmotionPageListener
    {

        @Override
        public void onPageSelected(int position)
        {
            // The position goes straight to the indicator, so it must be within the page count of
            // the group the dots were built for.
            indicator.selectIndex(position);
        }

        @Override
        public void onEmotionGroupSelected(EmotionGroup emotionGroup)
        {
            if (indicator != null)
            {
                indicator.bindEmotion(emotionGroup);
            }
            if (bottomView != null)
            {
                bottomView.selectSummary(emotionGroup);
            }
        }
    }
}
