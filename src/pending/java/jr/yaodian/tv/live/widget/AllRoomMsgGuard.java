package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnelor.im.been.AnimationMessage;

import app.common.base.util.MedalRenderer;

import jr.yaodian.tv.R;

/**
 * 购买守护
 */
public class AllRoomMsgGuard extends LinearLayout implements RoomHotUpView.AnimatedMessageView {
    public TextView rankText;
    public TextView titleText;
    public TextView detailText;
    public TextView guardTitleText;
    public TextView senderNameText;
    public TextView opNicknameText;
    public TextView opVipView;
    public ImageView guardImage;


    public AllRoomMsgGuard(Context context) {
        this(context, null);
    }

    public AllRoomMsgGuard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_all_room_guard, this);
        // The ids are shared with the game layout names. text_level is rankText, text_rank is
        // titleText, text_prize is detailText and text_game_name is the sender name.
        opNicknameText = findViewById(R.id.text_sender);
        rankText = findViewById(R.id.text_level);
        titleText = findViewById(R.id.text_rank);
        detailText = findViewById(R.id.text_prize);
        guardTitleText = findViewById(R.id.text_type_title);
        senderNameText = findViewById(R.id.text_game_name);
        opVipView = findViewById(R.id.text_vip);
        guardImage = findViewById(R.id.image_guard);
        // The guard title is set once at inflation and is the same for every message. It is still
        // counted in the width.
        guardTitleText.setText(context.getString(R.string.new_guard) + "🎉🎉🎉");
    }


    @Override
    public void bindMessage(AnimationMessage animationMessage) {
        opNicknameText.setText(animationMessage.getOp_nickname());
        senderNameText.setText(animationMessage.getSenderName());
        MedalRenderer.render(opVipView, animationMessage.getOpVip(), 0, animationMessage.getOp_level());
        // 根据守护类型显示图标
        switch (animationMessage.getGuardType()) {
            case 5:
                guardImage.setImageResource(R.mipmap.ic_guard_one);
                break;
            case 10:
                guardImage.setImageResource(R.mipmap.ic_guard_two);
                break;
        }
    }

    @Override
    public float getMessageWidth() {
        // Width is six text views plus one big icon. Padding is 4 small, one icon_middle and 4
        // extra-small.
        float width = opNicknameText.getPaint().measureText(opNicknameText.getText().toString());
        width += rankText.getPaint().measureText(rankText.getText().toString());
        width += titleText.getPaint().measureText(titleText.getText().toString());
        width += detailText.getPaint().measureText(detailText.getText().toString());
        width += guardTitleText.getPaint().measureText(guardTitleText.getText().toString());
        width += senderNameText.getPaint().measureText(senderNameText.getText().toString());

        float iconWidth = getResources().getDimensionPixelSize(R.dimen.margin_space_icon_big);
        float paddingWith = getResources().getDimensionPixelSize(R.dimen.margin_space_small) * 4 + getResources().getDimensionPixelSize(R.dimen.margin_space_icon_middle) + getResources().getDimensionPixelSize(R.dimen.margin_space_extra_small) * 4;

        return width + iconWidth + paddingWith;
    }

}
