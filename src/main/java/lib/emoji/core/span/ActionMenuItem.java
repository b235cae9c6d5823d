package lib.emoji.core.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The tappable action word of a live-room chat line (join, follow), used by
 * ChatRoomMessageView, which sets it over the word and lays its click out by position: a tap
 * reports the item's action type (0 join, 1 follow, as the caller sets it) as the position. The
 * word is drawn in the item's text colour on its background colour. The caller passes null as the
 * second argument; what else it may carry is not shown, so it is kept and not read.
 */
public abstract class ActionMenuItem extends ClickableSpan {
    public final String text;
    public final Object extra;
    public int actionType;
    public int textColor;
    public int backgroundColor;

    public ActionMenuItem(String text, Object extra) {
        this.text = text;
        this.extra = extra;
    }

    public abstract void onItemClick(int position, View view);

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void onClick(@NonNull View widget) {
        onItemClick(actionType, widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(textColor);
        ds.bgColor = backgroundColor;
        ds.setUnderlineText(false);
    }
}
