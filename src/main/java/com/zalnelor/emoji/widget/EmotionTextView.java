/*
 * Shows text with bracketed emoji names replaced by images and, when enabled, with URLs colored
 * and optionally clickable. A setText(CharSequence, BufferType) call with non-empty text goes
 * through buildSpannable. buildSpannable wraps the text in left-to-right direction marks and then
 * lays spans over the wrapped string, so every span offset refers to that wrapped string. Emoji
 * names are looked up in the first group held by the EmojiManager singleton, read once in the
 * constructor.
 */
package com.zalnelor.emoji.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import lib.emoji.core.EmojiManager;

import com.zalnelor.emoji.Emoji;
import jr.yaodian.tv.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionTextView extends AppCompatTextView
{
    public SubTextClickListener subTextListener;
    public boolean contentClickable = false;
    /**
     * Looked up by exact name match. The list comes from group 0 only, so names from other groups
     * are left as plain text.
     */
    public List<Emoji> emojis;

    public EmotionTextView(Context context)
    {
        this(context, null);
    }

    public EmotionTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        emojis = EmojiManager.getInstance().getEmotionGroups().get(0).getEmojis();
    }

    public final CharSequence buildSpannable(final String string)
    {
        String wrapped = wrapLtr(string);
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(wrapped);
        applySpans(wrapped, spanBuilder);
        return spanBuilder;
    }

    /**
     * Null passes through unchanged; other text is wrapped so it is laid out left to right
     * regardless of its content.
     */
    public final String wrapLtr(String text)
    {
        return text != null ? BidiFormatter.getInstance().unicodeWrap(text, TextDirectionHeuristics.LTR) : text;
    }

    public void setContentClickable(boolean contentClickable)
    {
        this.contentClickable = contentClickable;
    }

    public void setOnSubTextClickListener(SubTextClickListener subTextListener)
    {
        this.subTextListener = subTextListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // Null and empty text both become an empty string, which skips span building.
        if (TextUtils.isEmpty(text))
        {
            super.setText("", type);
            return;
        }
        CharSequence spannable = buildSpannable(text.toString());
        if (spannable == null)
        {
            super.setText(text, type);
        }
        super.setText(spannable, type);
    }

    public final void applySpans(String text, SpannableStringBuilder spanBuilder)
    {
        try
        {
            // Matches a '[' up to the next ']', so 'a[x]b' yields the token '[x]' with its
            // brackets; that is the form compared with emoji names.
            Pattern emotionPattern = Pattern.compile("\\[[^\\]]*\\]");
            Matcher matcher = emotionPattern.matcher(text);
            while (matcher.find())
            {
                int start = matcher.start();
                int end = matcher.end();
                int resourceId = findEmojiResource(text.substring(start, end));
                // findEmojiResource returns -1 when no emoji has that name, and such tokens stay
                // as text.
                if (resourceId > -1)
                {

                    // With a text size of 40 px the image bounds are 60 by 60 px.
                    Drawable drawable = getContext().getResources().getDrawable(resourceId);
                    // emoji is drawn at 1.5 times the text size
                    drawable.setBounds(0, 0, (int) (getTextSize() * 1.5), (int) (getTextSize() * 1.5));
                    ImageSpan span = new ImageSpan(drawable, text.substring(start, end));
                    spanBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            // URL spans are added only when setContentClickable(true) was called before setText;
            // changing the flag later does not restyle text already set.
            if (!contentClickable)
            {
                return;
            }

            Pattern urlPattern;
            urlPattern = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
            matcher = urlPattern.matcher(text);


            while (matcher.find())
            {
                final ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.url_text_color));
                int start = matcher.start();
                int end = matcher.end();
                final String url = text.substring(start, end);
                // Without a listener a URL is only colored; with one it is also underlined and
                // clickable.
                if (subTextListener != null)
                {
                    ClickableSpan clickSpan = new ClickableSpan()
                    {

                        @Override
                        public void onClick(View widget)
                        {
                            subTextListener.onSubTextClick(widget, url);
                        }
                    };
                    spanBuilder.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanBuilder.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spanBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            // LinkMovementMethod is what routes taps to ClickableSpan. It is set whenever URL
            // handling runs, even if no URL matched.
            setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final int findEmojiResource(String emojiName)
    {
        for (final Emoji emoji : emojis)
        {
            if (emoji.getName().equals(emojiName))
            {
                return emoji.getResId();
            }
        }
        return -1;
    }

    public interface SubTextClickListener
    {
        void onSubTextClick(View view, String itemText);
    }

}
