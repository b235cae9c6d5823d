/*
 * Shows one animated notice row for an AnimationMessage and reports how wide that row is so the
 * RoomHotUpView.AnimatedMessageView caller can animate it. The constructor inflates the row and
 * caches its child views. bindMessage then fills them in one of two styles. Content type 233 hides
 * the title and level label and shows a floor description and a ticket gap. Any other type shows
 * the sender's name, a level-up description and the level badge. getMessageWidth measures the
 * texts that bindMessage set, so it gives 0 until a message has been bound.
 */
package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.AnimationMessage;

import app.common.base.util.MedalRenderer;

import java.text.MessageFormat;

import jr.yaodian.tv.R;

public class DanGradingMsg extends LinearLayout implements RoomHotUpView.AnimatedMessageView {

    public TextView titleText;
    public TextView levelLabel;
    public ImageView levelIcon;
    public TextView descText;
    public TextView nameText;
    public AnimationMessage message;

    public DanGradingMsg(Context context) {
        this(context, null);
    }

    public DanGradingMsg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @Override
    public void bindMessage(AnimationMessage message) {
        this.message = message;
        // The cast in both branches means this view must sit directly inside a
        // HorizontalScrollView when it is bound; any other parent throws ClassCastException.
        if (message.getContentType() == 233) {
            ((HorizontalScrollView) getParent()).setBackgroundResource(R.drawable.bg_dan_grading_open);
            // The hidden views keep any text from an earlier bind, which is why the width for this
            // type leaves them out.
            levelLabel.setVisibility(GONE);
            titleText.setVisibility(GONE);
            nameText.setTextColor(getResources().getColor(R.color.dan_grading_open_name));
            nameText.setText(MessageFormat.format(getContext().getString(R.string.tip_dan_grading_open),
                    message.getDanGradingFloorDesc()));
            descText.setText(MessageFormat.format(getContext().getString(R.string.text_dan_grading_ticket_sign),
                    message.getGapTicket()));
        } else {
            // The row can be rebound, and an earlier content-type-233 message may have hidden
            // these two views, so they are shown again here.
            levelLabel.setVisibility(VISIBLE);
            titleText.setVisibility(VISIBLE);
            ((HorizontalScrollView) getParent()).setBackgroundResource(R.drawable.bg_dan_grading_level_up);
            nameText.setTextColor(getResources().getColor(R.color.dan_grading_name));
            titleText.setText(R.string.tip_dan_grading_level_up);
            nameText.setText(message.getSenderName());
            descText.setText(MessageFormat.format(getContext().getString(R.string.text_dan_grading_level_up),
                    message.getDanGradingUpDesc()));
            MedalRenderer.setLevelWithVip(levelLabel, message.getVip(), 0, message.getSenderLevel());
        }
        // The grading icon is set for both content types.
        MedalRenderer.setDanGradingIcon(levelIcon, message.getDanGradingLevel());
    }

    /**
     * The method is final because the constructor calls it, so no subclass override can run before
     * the fields exist.
     */
    public final void initViews(Context context) {
        View.inflate(context, R.layout.dan_grading_msg, this);

        titleText = findViewById(R.id.title);
        nameText = findViewById(R.id.name);
        levelLabel = findViewById(R.id.text_level);
        descText = findViewById(R.id.description);
        levelIcon = findViewById(R.id.icon_badge);
    }

    @Override
    public float getMessageWidth() {
        // The width is 0 until bindMessage has run.
        if (message == null) {
            return 0;
        }
        float msgWidth;
        // The width is the measured pixel width of each visible text plus fixed dimension gaps.
        // This type counts only the description and name, with two tv_grid_2_5 gaps; the other
        // type adds the title, player_grid_12 and four tv_grid_2_5 gaps. For example, with texts
        // of 120 px and 80 px and every dimension at 10 px, this branch gives 120+80+10+10+20 =
        // 240 before the line below.
        if (message.getContentType() == 233) {
            msgWidth = descText.getPaint().measureText(descText.getText().toString())
                    + nameText.getPaint().measureText(nameText.getText().toString())
                    + getResources().getDimensionPixelSize(R.dimen.player_margin_10)
                    + getResources().getDimensionPixelSize(R.dimen.player_grid_10)
                    + getResources().getDimensionPixelSize(R.dimen.tv_grid_2_5) * 2;
            // Both branches add two tv_grid_2 on top of their own sum, giving 260 in the example
            // above.
            msgWidth += getResources().getDimensionPixelSize(R.dimen.tv_grid_2) * 2;
        } else {
            msgWidth = titleText.getPaint().measureText(titleText.getText().toString())
                    + nameText.getPaint().measureText(nameText.getText().toString())
                    + descText.getPaint().measureText(descText.getText().toString())
                    + getResources().getDimensionPixelSize(R.dimen.player_grid_12)
                    + getResources().getDimensionPixelSize(R.dimen.player_grid_10)
                    + getResources().getDimensionPixelSize(R.dimen.player_margin_10)
                    + getResources().getDimensionPixelSize(R.dimen.tv_grid_2_5) * 4;
            msgWidth += getResources().getDimensionPixelSize(R.dimen.tv_grid_2) * 2;
        }
        return msgWidth;
    }
}
