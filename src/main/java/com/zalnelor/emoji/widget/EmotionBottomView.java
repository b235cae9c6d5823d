/*
 * Builds the bottom bar of the emoji panel: a left-aligned row of group icons and a send button.
 * Each icon carries its EmotionSummary as a view tag. A tap compares ids with the tag of
 * selectedIcon, moves the selected state and reports the new summary to the change listener.
 * selectSummary makes the same move from outside without calling the listener. The send button
 * stays disabled until setSendBtnEnable(true) is called.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;
import lib.emoji.core.model.EmotionSummary;
import lib.emoji.core.listener.OnEmotionChangedListener;

import jr.yaodian.tv.R;

import java.util.List;

/**
 * 描述：表情导航窗口
 * 包含部分：
 * 表情分组ImageView集合
 * 发送按钮
 */
public class EmotionBottomView extends LinearLayout
{
    public LinearLayout iconContainer;
    /**
     * Icon currently shown as selected; it is set to the first icon when the views are built, so
     * it is null before then.
     */
    public ImageView selectedIcon;
    public float density;
    public TextView sendButton;
    public LinearLayout.LayoutParams listParams, itemParams;
    public List<EmotionSummary> summaries;
    public OnEmotionChangedListener changeListener;
    public SendClickListener sendListener;
    public int height;

    public EmotionBottomView(Context context)
    {
        super(context);
        density = getContext().getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.HORIZONTAL);
        // Converts 50 dp to pixels with rounding; at density 2.0 this gives (int) 100.5, that is
        // 100 px.
        height = (int) (50 * density + 0.5f);
        setLayoutParams(new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height));
        setClickable(true);
    }

    /**
     * Null keeps the previous list and views. Any other list triggers buildViews, which must
     * happen before icon taps or selectSummary because both read selectedIcon.
     */
    public void setEmotionSummaryBeenList(List<EmotionSummary> summaries)
    {
        if (summaries == null)
        {
            return;
        }

        this.summaries = summaries;
        buildViews();
    }

    public final void buildViews()
    {
        iconContainer = new LinearLayout(getContext());
        listParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        iconContainer.setLayoutParams(listParams);
        iconContainer.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        iconContainer.setOrientation(HORIZONTAL);
        // Icons are added in list order, so child i of iconContainer matches entry i of summaries;
        // selectSummary relies on this.
        int index = 0;
        for (EmotionSummary summary : summaries)
        {
            ImageView imageView = new ImageView(getContext());
            // Left padding of 8 dp spaces the icons apart; at density 3.0 it comes to 24 px.
            imageView.setPadding((int) (8 * density + 0.5), 0, 0, 0);
            itemParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            itemParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            imageView.setLayoutParams(itemParams);
            imageView.setImageResource(summary.getIconRes());
            imageView.setTag(summary);
            if (index == 0)
            {
                imageView.setSelected(true);
                selectedIcon = imageView;
            }
            setListener(imageView);
            iconContainer.addView(imageView);
            index++;
        }
        addView(iconContainer);
        sendButton = new TextView(getContext());
        LinearLayout.LayoutParams sendParams =
                new LinearLayout.LayoutParams(
                        EmojiManager.dp2px(getContext(), 55), EmojiManager.dp2px(getContext(), 26));
        sendParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        sendParams.leftMargin = EmojiManager.dp2px(getContext(), 16);
        sendButton.setBackgroundResource(R.drawable.selector_send_msg_bg);
        sendButton.setLayoutParams(sendParams);
        sendButton.setGravity(Gravity.CENTER);
        sendButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        sendButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        sendButton.setText(R.string.btn_send);
        // A disabled TextView does not deliver clicks, so sendListener fires only after the button
        // is enabled.
        sendButton.setEnabled(false);
        addView(sendButton);
        sendButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (sendListener != null)
                {
                    sendListener.onSendClick(v);
                }
            }
        });
    }

    private void setListener(ImageView imageView)
    {
        imageView.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                EmotionSummary currentSummary = (EmotionSummary) v.getTag();
                EmotionSummary selectedSummary = (EmotionSummary) selectedIcon.getTag();
                // A tap on the group that is already selected is ignored. The match is by id
                // rather than by view, so the listener fires only on a real change.
                if (selectedSummary != null && selectedSummary.getId() == currentSummary.getId())
                {
                    return;
                }
                selectedIcon.setSelected(false);
                v.setSelected(true);
                selectedIcon = (ImageView) v;
                if (changeListener != null)
                {
                    changeListener.onEmotionChanged(currentSummary);
                }
            }
        });
    }

    public void setOnEmotionChangedListener(OnEmotionChangedListener changeListener)
    {
        this.changeListener = changeListener;
    }

    public void selectSummary(EmotionGroup emotionGroup)
    {
        if (emotionGroup == null)
        {
            return;
        }
        int index = 0;
        // Searches by id; a group id with no matching summary leaves the selection as it is. The
        // change listener is not called here, so a selection reported by the pager is not sent
        // back to it.
        for (EmotionSummary summary : summaries)
        {
            if (summary.getId() == emotionGroup.getId())
            {
                EmotionSummary selectedSummary = (EmotionSummary) selectedIcon.getTag();
                if (selectedSummary != null && selectedSummary.getId() == summary.getId())
                {
                    return;
                }
                selectedIcon.setSelected(false);
                ImageView imageView = (ImageView) iconContainer.getChildAt(index);
                imageView.setSelected(true);
                selectedIcon = imageView;
                break;
            }
            index++;
        }
    }

    public void setSendButtonClickListener(SendClickListener sendListener)
    {
        this.sendListener = sendListener;
    }

    public void setSendBtnEnable(boolean enable)
    {
        // Ignored until buildViews has created the button.
        if (sendButton != null)
        {
            sendButton.setEnabled(enable);
        }
    }

    public interface SendClickListener
    {
        void onSendClick(View view);
    }
}
