package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.AnimationMessage;

import app.common.base.util.MedalRenderer;

import java.text.MessageFormat;

import jr.yaodian.tv.R;

/**
 * 中奖消息
 */
public class AllRoomMsgGame extends LinearLayout implements RoomHotUpView.AnimatedMessageView {
    public TextView levelText;
    public TextView rankText;
    public TextView prizeText;
    public TextView gameNameText;
    public TextView senderNameText;
    public TextView vipView;

    public AllRoomMsgGame(Context context) {
        this(context, null);
    }

    public AllRoomMsgGame(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_all_room_game, this);
        senderNameText = findViewById(R.id.text_sender);
        levelText = findViewById(R.id.text_level);
        rankText = findViewById(R.id.text_rank);
        prizeText = findViewById(R.id.text_prize);
        gameNameText = findViewById(R.id.text_game_name);
        vipView = findViewById(R.id.text_vip);
    }


    @Override
    public void bindMessage(AnimationMessage animationMessage) {
        // Only the sender, game, prize and medal are bound. levelText and rankText keep their
        // layout text but still count toward the width.
        senderNameText.setText(animationMessage.getSenderName());
        gameNameText.setText(animationMessage.getGameName());
        // The prize name and count are the two arguments of data_tip9, in that order. Three party
        // emoji follow.
        prizeText.setText(MessageFormat.format(getContext().getString(R.string.data_tip9), animationMessage.getPrizeName(), animationMessage.getNum()) + "🎉🎉🎉");
        MedalRenderer.render(vipView, animationMessage.getVip(), 0, animationMessage.getSenderLevel());
    }

    @Override
    public float getMessageWidth() {
        // Width is the five text views plus one big icon plus padding. Padding is 2 extra-small
        // plus 4 small. For example, 3px and 6px give 6+24=30. Add any new text view in the layout
        // here too.
        float width = senderNameText.getPaint().measureText(senderNameText.getText().toString());
        width+=levelText.getPaint().measureText(levelText.getText().toString());
        width+=rankText.getPaint().measureText(rankText.getText().toString());
        width+=prizeText.getPaint().measureText(prizeText.getText().toString());
        width+=gameNameText.getPaint().measureText(gameNameText.getText().toString());
        float iconWidth = getResources().getDimensionPixelSize(R.dimen.margin_space_icon_big);
        float paddingWith = getResources().getDimensionPixelSize(R.dimen.margin_space_extra_small)*2 + getResources().getDimensionPixelSize(R.dimen.margin_space_small) * 4;

        return width+iconWidth + paddingWith;
    }
}
