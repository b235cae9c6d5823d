/*
 * Shows a scrollable block of tappable text tags and hands a tapped text to a listener for
 * sending. A vertical container inside the scroll view holds a TagFlowLayout whose adapter reads
 * the shared textList. setTextList appends to that list and asks the adapter to redraw. The
 * background set through setLayoutBackGround also decides how each tag is styled. setLimits
 * supplies the maximum length checked on a tap and the values shown in the error toast.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import lib.emoji.core.InputChecker;
import com.zalnelor.emoji.flowlayout.TagAdapter;
import lib.emoji.core.listener.EasierTextListener;

import jr.yaodian.tv.R;
import com.zalnelor.emoji.flowlayout.FlowLayout;
import com.zalnelor.emoji.flowlayout.TagFlowLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class EasierTextLayout extends ScrollView implements TagFlowLayout.OnTagClickListener
{
    public LinearLayout container;
    public TagFlowLayout tagLayout;
    public List<String> textList;
    public TagAdapter<String> tagAdapter;
    public EasierTextListener clickListener;
    public int backgroundRes;
    /**
     * Number of leading entries styled as quick words; zero or less turns that styling off.
     */
    public int quickCount;
    /**
     * Upper bound passed to the length check on a tap; it stays 0 until setLimits is called.
     */
    public int maxLength;
    public int minLength;

    public EasierTextLayout(Context context)
    {
        this(context, null);
    }

    public EasierTextLayout(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }

    public final void initViews()
    {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding_h = getResources().getDimensionPixelSize(R.dimen.easier_text_layout_horizontal);
        int padding_v = getResources().getDimensionPixelSize(R.dimen.easier_text_layout_vertical);
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundResource(R.color.chat_layout_bg);
        container.setPadding(padding_h, padding_v, padding_h, padding_v);
        textList = new ArrayList<>();
        tagLayout = new TagFlowLayout(getContext());
        // The adapter is built on the same list object as textList, so adding to textList is what
        // changes the tags; notifyDataChanged only makes the layout rebuild them.
        tagAdapter = new TagAdapter<String>(textList)
        {
            @Override
            public View getView(FlowLayout parent, int position, String s)
            {
                TagTextView textView = new TagTextView(getContext());
                // A transparent background takes precedence over the quick-word rule; otherwise,
                // with quickCount 3, positions 0 to 2 get the quick-word shape and position 3
                // onward gets the plain shape.
                if (backgroundRes == android.R.color.transparent)
                {
                    textView.setBackgroundResource(R.drawable.tag_text_in_expand_bg_selector);
                    textView.setTextColor(getResources().getColor(R.color.btn_send_text));
                } else if (quickCount > 0 && position < quickCount)
                {
                    textView.setBackgroundResource(R.drawable.tag_text_in_quick_word_bg_shape);
                    textView.setTextColor(getResources().getColor(R.color.btn_send_text));
                } else
                {
                    textView.setBackgroundResource(R.drawable.tag_text_bg_shape);
                    textView.setTextColor(getResources().getColor(R.color.chat_input_text));
                }

                textView.setText(s);
                return textView;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(this);
        container.addView(tagLayout);
        addView(container);
    }

    public final void refreshTags()
    {
        // A null or empty list skips the adapter refresh and goes to onEmpty, which does nothing.
        if (textList == null || textList.isEmpty())
        {
            onEmpty();
            return;
        }

        if (tagAdapter != null)
        {
            tagAdapter.notifyDataChanged();
        }
    }

    public final void onEmpty()
    {

    }

    public void setEasierTextClickListener(EasierTextListener _clickListener)
    {
        this.clickListener = _clickListener;
    }

    public void setLayoutBackGround(@DrawableRes int _backgroundRes)
    {
        this.backgroundRes = _backgroundRes;
        container.setBackgroundResource(_backgroundRes);
    }

    /**
     * Null is ignored; otherwise the entries are added after any already present, so calling this
     * twice keeps both sets.
     */
    public void setTextList(List<String> list)
    {
        if (list == null)
        {
            return;
        }
        textList.addAll(list);
        refreshTags();
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent)
    {
        if (clickListener != null)
        {
            String result = textList.get(position);
            if (InputChecker.isOverLength(result, maxLength))
            {
                showInputError();
                return true;
            }
            clickListener.onSendContent(result);
        }
        return true;
    }

    public void showInputError()
    {
        if (getContext() == null)
        {
            return;
        }

        // maxLength and minLength fill placeholders 0 and 1 of the resource string, in that order.
        Toast.makeText(getContext(),
                MessageFormat.format(getContext().getString(R.string.tips_live_input_error), maxLength, minLength),
                Toast.LENGTH_SHORT).show();
    }

    public void setLimits(int maxTextSize, int minTextSize)
    {
        maxLength = maxTextSize;
        minLength = minTextSize;
    }
}
