/*
 * Renders one animated message as a single line of text. Plain system notices are built from
 * string resources. Messages carrying {image} tokens get each token covered by an inline bitmap
 * sized to the text. The bitmap comes from ImageCacheUtil when present, otherwise asynchronously
 * from ImageLoader, and the tokens are stripped when loading yields nothing. After the text is
 * set, the optional PositionCallback receives this view and its estimated width, so it must be
 * assigned before bindMessage to be notified.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.AnimationMessage;
import com.calvafen.atlas.common.utils.ImageCacheUtil;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jr.yaodian.tv.R;

/**
 * 默认消息样式
 */
public class AllRoomMsgDefault extends LinearLayout implements RoomHotUpView.AnimatedMessageView {
    /**
     * Single text view from the inflated layout; every message branch writes its final text here,
     * and getMessageWidth measures it.
     */
    public TextView contentView;
    /**
     * Optional listener told this view's width each time text is set; when null, no notification
     * happens.
     */
    public RoomHotUpView.PositionCallback loadDataCallBack;

    public AllRoomMsgDefault(Context context) {
        this(context, null);
    }

    /**
     * Inflation runs in the constructor, so contentView is usable as soon as the view exists.
     */
    public AllRoomMsgDefault(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Each caller gets a fresh matcher over the message for the literal token {image}, because
     * find() advances matcher state. For "A{image}B" the one match spans offsets 1 to 8.
     */
    @NonNull
    public final Matcher createImageMatcher(AnimationMessage animationMessage) {
        //创建匹配规则
        Pattern p = Pattern.compile("\\{image\\}");
        return p.matcher(animationMessage.getMsg());
    }

    public void setLoadDataCallBack(RoomHotUpView.PositionCallback loadDataCallBack) {
        this.loadDataCallBack = loadDataCallBack;
    }

    /**
     * A cached bitmap is applied synchronously; otherwise text is set only from the loader
     * callback, so contentView keeps its earlier text until the load finishes.
     */
    public final void showImageMessage(AnimationMessage animationMessage) {
        Bitmap bitmap = ImageCacheUtil.getInstance().getBitmap(animationMessage.getImage());
        if (bitmap != null) {
            Matcher imageMatcher = createImageMatcher(animationMessage);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(animationMessage.getMsg());
            // Spans are attached without changing the builder's characters, so each match offset
            // taken from the original message still lines up.
            while (imageMatcher.find()) {
                addImageSpan(animationMessage, stringBuilder, bitmap, imageMatcher);
            }
            contentView.setText(stringBuilder);
            // Width is reported only after setText so the measurement sees the new content.
            if (loadDataCallBack != null) {
                loadDataCallBack.onPositionChanged(this, getMessageWidth());
            }
        } else {
            ImageLoader.getInstance().loadBitmap(animationMessage.getImage(), new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    Matcher imageMatcher = createImageMatcher(animationMessage);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(animationMessage.getMsg());

                    // A success callback may still deliver a null bitmap; the tokens are then
                    // removed instead of being shown as raw text.
                    if (bitmap != null) {
                        while (imageMatcher.find()) {
                            addImageSpan(animationMessage, stringBuilder, bitmap, imageMatcher);
                        }
                    } else {
                        // For example "A{image}B" becomes "AB".
                        stringBuilder = new SpannableStringBuilder(imageMatcher.replaceAll(""));
                    }
                    contentView.setText(stringBuilder);

                    if (loadDataCallBack != null) {
                        loadDataCallBack.onPositionChanged(AllRoomMsgDefault.this, getMessageWidth());
                    }
                }

                @Override
                public void onFailed() {
                    // On failure the same stripped text is shown and the callback still fires,
                    // reporting the shorter width.
                    Matcher imageMatcher = createImageMatcher(animationMessage);
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(imageMatcher.replaceAll(""));
                    contentView.setText(stringBuilder);
                    if (loadDataCallBack != null) {
                        loadDataCallBack.onPositionChanged(AllRoomMsgDefault.this, getMessageWidth());
                    }
                }
            });
        }
    }

    /**
     * Inflates into this LinearLayout and caches the text view; this must run before any binding.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.view_all_room_default, this);
        contentView = findViewById(R.id.text_content);
    }

    /**
     * Draws the bitmap as a square 1.2 times the text size (30px text gives 36x36) over the
     * current match's characters, using the matched token as the span's source text. Exclusive
     * flags keep text inserted at either edge out of the span.
     */
    public final void addImageSpan(AnimationMessage data, SpannableStringBuilder stringBuilder, Bitmap bitmap, Matcher imageMatcher) {
        Drawable drawable = new BitmapDrawable(bitmap);
        drawable.setBounds(0, 0, (int) (contentView.getTextSize() * 1.2), (int) (contentView.getTextSize() * 1.2));
        ImageSpan span = new ImageSpan(drawable, data.getMsg().substring(imageMatcher.start(), imageMatcher.end()));
        stringBuilder.setSpan(span, imageMatcher.start(), imageMatcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void bindMessage(AnimationMessage animationMessage) {
        // Content types other than 308, 236 and 1006 leave the text unchanged and fire no
        // callback.
        switch (animationMessage.getContentType()) {
            case 308:
                // 纯文字消息
                contentView.setText(getContext().getString(R.string.act_luck) + animationMessage.getSenderName() + MessageFormat.format(getContext().getString(R.string.system_notice), animationMessage.getPosition()));
                if (loadDataCallBack != null) {
                    loadDataCallBack.onPositionChanged(this, getMessageWidth());
                }
                break;
            case 236:
            case 1006:
                // 含{image}占位符的消息
                showImageMessage(animationMessage);
                break;
        }
    }


    /**
     * Measures the plain string, so an image span counts as the width of its {image} characters
     * rather than the drawable. Four small margins are then added: 200px of text with an 8px
     * margin gives 232.
     */
    @Override
    public float getMessageWidth() {
        float width = contentView.getPaint().measureText(contentView.getText().toString());
        float paddingWith = getResources().getDimensionPixelSize(R.dimen.margin_space_small) * 4;

        return width + paddingWith;
    }
}
