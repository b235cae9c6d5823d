/*
 * Renders one call chat line as styled text: the sender name in the nick colour, then the content
 * in the message's own colour, with bracketed emoji codes drawn as images. A gift message is built
 * as name plus formatted gift text plus giftTag and shown at once. When ImageLoader returns the
 * gift picture, the text is redrawn with that bitmap laid over the tag in a vertically centred
 * ImageSpan. Without a bitmap the text is rebuilt with an empty tag. currentMessage lets the async
 * callbacks drop results for a view that has since been rebound. contentListener is told after
 * each async update.
 */
package jr.yaodian.tv.connection.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import lib.emoji.core.EmojiManager;
import lib.emoji.core.model.EmotionGroup;
import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.emoji.Emoji;
import com.zalnelor.im.been.CallChatAnimationMessage;
import com.zalnelor.im.been.CallChatMessageBeen;
import com.calvafen.atlas.common.utils.StringUtils;

import java.text.MessageFormat;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jr.yaodian.tv.R;

public class CallChatMessageView extends AppCompatTextView {
    /**
     * This is the emoji table from the first EmojiManager group, read once in the constructor;
     * findEmojiRes searches it linearly.
     */
    public List<Emoji> emojis;
    /**
     * A placeholder appended to gift text; insertImageSpan later covers its characters with the
     * gift bitmap.
     */
    public String giftTag = "[liwu]";
    /**
     * Called only from applyBitmap, so it fires after an async gift-image result and not when
     * plain text is set.
     */
    public ContentListener contentListener;
    /**
     * Holds the message last passed to setMessage; the loader callbacks compare against it by
     * reference to discard stale results.
     */
    private CallChatMessageBeen currentMessage;

    public void setFollowed(boolean isFollowed) {
    }

    public CallChatMessageView(Context context) {
        this(context, null);
    }

    public CallChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This needs at least one emoji group loaded; get(0) on an empty group list throws.
        emojis = ((EmotionGroup) EmojiManager.getInstance().getGroups().get(0)).getEmojis();
    }

    public void setMessage(CallChatMessageBeen messageBeen) {
        currentMessage = messageBeen;

        int nickColor = getColorRes(R.color.color_message_nick);
        int contextColor = messageBeen.getContentColor();

        // The content starts with one space, so sender "Ann" and content "hi" produce "Ann hi".
        String content = " ";

        if (messageBeen.getContent() != null) content += messageBeen.getContent();
        if (content == null) content = "";
        content = StringUtils.unicodeWrapLTR(content);

        if (messageBeen.isGiftMessage()) {
            Log.e("ZED", " message is Gift Message !!! ");
            // The cast requires every message whose isGiftMessage is true to be a
            // CallChatAnimationMessage.
            final CallChatAnimationMessage chatAnimationMessage = (CallChatAnimationMessage) messageBeen;
            final SpannableStringBuilder giftText = buildGiftSpan(chatAnimationMessage, giftTag);

            // The gift text, with the raw tag still visible, is shown before the image load
            // finishes.
            setText(giftText);

            ImageLoader.getInstance().load(chatAnimationMessage.getImage(), new ImageLoader.LoadListener() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    // If the row has been rebound to another message meanwhile, which happens when
                    // a RecyclerView reuses it, the result is ignored.
                    if (currentMessage != chatAnimationMessage) return;
                    if (bitmap != null && !bitmap.isRecycled()) {
                        applyBitmap(giftText, bitmap);
                    } else {
                        Log.e("ZED", " load gift bitmap success!!! ");
                        // The text is rebuilt with an empty tag so the placeholder is not shown;
                        // passing a null bitmap makes applyBitmap just set this text.
                        applyBitmap(buildGiftText(CallChatMessageView.this, chatAnimationMessage, ""), null);
                    }
                }

                @Override
                public void onFailed() {
                    if (currentMessage != chatAnimationMessage) return;
                    Log.e("ZED", " load gift bitmap onFailed!!! ");
                    applyBitmap(buildGiftText(CallChatMessageView.this, chatAnimationMessage, ""), null);
                }
            });
        } else {

            Log.e("ZED", " message not gift message !!! " + content + " type: " + messageBeen.getContentType());
            final SpannableStringBuilder messageSpan = buildMessageSpan(messageBeen.getSenderName(), content, nickColor, contextColor);
            setText(messageSpan);

        }
    }

    public final void applyBitmap(SpannableStringBuilder spanString, Bitmap bitmap) {
        try {
            // Both branches end by notifying contentListener, because the line's content has
            // changed after the first layout.
            if (bitmap != null && !bitmap.isRecycled()) {
                SpannableStringBuilder spannableString = attachBitmap(spanString, bitmap);
                setText(spannableString);
                setText(spannableString);
                if (contentListener != null) {
                    contentListener.onContentChanged();
                }
            } else {
                setText(spanString);
                Log.e("ZED", "  load  null bitmap!!! ");
                if (contentListener != null) {
                    contentListener.onContentChanged();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {

        }
    }

    public final SpannableStringBuilder attachBitmap(SpannableStringBuilder spanString, Bitmap bitmap) {
        insertImageSpan(spanString, bitmap, giftTag);
        return spanString;
    }

    // Puts the image over the last occurrence of the tag, or over the last character if the tag is absent.
    public final SpannableStringBuilder insertImageSpan(SpannableStringBuilder spanString, Bitmap bitmap, String tag) {
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        // The image is scaled to a square of the current text size: 42 px text gives a 42×42
        // image, whatever the bitmap's own size.
        bitmapDrawable.setBounds(0, 0, (int) (getTextSize() * 1.0f), (int) (getTextSize() * 1.0f));
        ImageSpan imageSpan = new CenteredImageSpan(bitmapDrawable);
        String sourceText = spanString.toString();
        // lastIndexOf takes the final occurrence, so a tag-like run earlier in the name or content
        // is left alone.
        int targetStartIndex = sourceText.lastIndexOf(tag);
        if (targetStartIndex > -1) {
            int targetEndIndex = targetStartIndex + tag.length();
            spanString.setSpan(imageSpan, targetStartIndex, targetEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // When the tag is absent, the image covers only the last character: in "Ann sent 1
            // rose" it sits over the final "e".
            spanString.setSpan(imageSpan, spanString.length() - 1, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }

    public void setCallChatMessageViewListener(ContentListener listener) {
        contentListener = listener;
    }

    public interface ContentListener {
        void onContentChanged();
    }

    /**
     * A static wrapper that the anonymous loader callback uses to reach buildGiftSpan through an
     * explicit view reference.
     */
    public static SpannableStringBuilder buildGiftText(CallChatMessageView messageView, CallChatAnimationMessage messageBeen, String tag) {
        return messageView.buildGiftSpan(messageBeen, tag);
    }

    public final SpannableStringBuilder buildGiftSpan(CallChatAnimationMessage messageBeen, String tag) {

        String nickName = messageBeen.getSenderName();
        if (nickName == null) nickName = "";

        int giftNum = messageBeen.getNum();

        // A count of 0 is shown as 1; any other value passes through unchanged.
        if (giftNum == 0) {
            giftNum = 1;
        }

        int nickColor = getColorRes(R.color.color_message_nick);
        int contextColor = messageBeen.getContentColor();
        int giftColor = getColorRes(R.color.liaotian_message_txt_neirong_color);

        String messageString = getContext().getString(R.string.text_call_chat_message);

        String giftName = messageBeen.getName();

        // The resource pattern gets the count as argument 0 and the gift name as argument 1.
        // MessageFormat applies locale number grouping, so 1000 may appear as "1,000".
        String content = MessageFormat.format(messageString, giftNum, giftName);

        // Three adjoining colour ranges follow. With a 3-character name, 10 characters of content
        // and a 6-character tag, they cover [0,3), [3,13) and [13,19).
        String text = nickName + content + tag;

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        applyGiftToText(spannableString, nickColor, 0, nickName.length());

        applyGiftToText(spannableString, contextColor, nickName.length(), nickName.length() + content.length());

        applyGiftToText(spannableString, giftColor, nickName.length() + content.length(), nickName.length() + content.length() + tag.length());

        // The scan covers the whole text, so a bracketed code in the name or the gift name also
        // becomes an image if it matches.
        applyEmojiSpans(text, spannableString);

        return spannableString;
    }

    public final SpannableStringBuilder buildMessageSpan(String nickName, String content, int nickColor, int contextColor) {

        if (nickName == null) nickName = "";
        // Without a sender name, the leading space added by setMessage is trimmed, together with
        // any other surrounding whitespace.
        if (TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(content)) {
            content = content.trim();
        }

        String text = new StringBuffer().append(nickName).append(content).toString();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        applyWhiteToText(spannableString, nickColor, 0, nickName.length());
        // The content colour runs from the end of the name to the end of the text, including the
        // separating space.
        applyWhiteToText(spannableString, contextColor, nickName.length(), text.length());

        applyEmojiSpans(text, spannableString);

        return spannableString;
    }

    /**
     * Adds one ForegroundColorSpan over [start, end), exactly as applyGiftToText does.
     */
    private void applyWhiteToText(SpannableStringBuilder spannableString, int color, int start, int end) {
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(textColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void applyGiftToText(SpannableStringBuilder spannableString, int color, int start, int end) {
        ForegroundColorSpan textColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(textColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final int getColorRes(int id) {
        return getContext().getResources().getColor(id);
    }

    // Replaces every "[...]" token that names a known emoji with its drawable.
    public final void applyEmojiSpans(String value, SpannableStringBuilder spannableString) {
        try {
            // Each match is '[' followed by the shortest run of non-']' characters and then ']':
            // "x[a][bc]" yields "[a]" and "[bc]". Tokens with no matching emoji keep their text.
            Pattern pat = Pattern.compile("\\[[^\\]]*\\]");
            Matcher matcher = pat.matcher(value);
            while (matcher.find()) {
                // The indices come from value but are applied to spannableString, so both must
                // hold the same text, as every caller here passes.
                int emojiResId = this.findEmojiRes(value.substring(matcher.start(), matcher.end()));
                if (emojiResId > -1) {
                    Drawable spanDrawable = getContext().getResources().getDrawable(emojiResId);
                    float size = getTextSize() * 1.0f;
                    spanDrawable.setBounds(0, 0, (int) size, (int) size);
                    // The matched code is stored as the span's source string.
                    ImageSpan imageSpan = new ImageSpan(spanDrawable, value.substring(matcher.start(), matcher.end()));
                    spannableString.setSpan(imageSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Image span drawn vertically centred within its line.
    public class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {

            try {
                Drawable imageDrawable = getDrawable();
                canvas.save();
                // Centres the image in the line box: top 0, bottom 60 and image height 40 give a
                // translation to y = 10.
                int transY = ((bottom - top) - imageDrawable.getBounds().bottom) / 2 + top;
                canvas.translate(x, transY);
                imageDrawable.draw(canvas);
                // restore pairs with save, so the translation does not carry over to later drawing
                // on the canvas.
                canvas.restore();
            } catch (Exception e) {

            }

        }

        @Override
        public int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {

            final Drawable imageDrawable = getDrawable();
            final Rect rect = imageDrawable.getBounds();

            // Metrics are changed only when layout asks for them, so the line is sized around the
            // image.
            if (fontMetricsInt != null) {

                final Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                final int fontHeight = fmPaint.bottom - fmPaint.top;
                final int imageHeight = rect.bottom - rect.top;

                final int centerY = imageHeight / 2;
                final int fontCenterY = fontHeight / 4;

                final int offsetY = centerY - fontCenterY;

                // With image height 40 and font top/bottom of -38/10, fontHeight is 48, centerY is
                // 20 and fontCenterY is 12. That gives ascent -32 and descent 8, a 40 px span
                // equal to the image height.
                fontMetricsInt.ascent = -(centerY + fontCenterY);
                fontMetricsInt.top = fontMetricsInt.ascent;

                fontMetricsInt.bottom = offsetY;
                fontMetricsInt.descent = offsetY;
            }

            // The reported width is the drawable's right bound, which setBounds earlier set to the
            // text size.
            return rect.right;
        }
    }

    public final int findEmojiRes(String name) {
        // Returns the first matching code's resource, or -1 when none matches; applyEmojiSpans
        // leaves the text alone on -1.
        for (Emoji emoji : this.emojis) {
            if (emoji.getCode().equals(name)) {
                return emoji.getResId();
            }
        }
        return -1;
    }
}
