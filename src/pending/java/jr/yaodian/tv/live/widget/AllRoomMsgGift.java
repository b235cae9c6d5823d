package jr.yaodian.tv.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.AnimationMessage;
import com.calvafen.atlas.common.utils.ImageCacheUtil;
import com.calvafen.atlas.common.utils.StringUtils;

import app.common.base.util.MedalRenderer;

import java.text.MessageFormat;

import jr.yaodian.tv.R;

/**
 * 全站礼物消息
 */
public class AllRoomMsgGift extends LinearLayout implements RoomHotUpView.AnimatedMessageView {
    public TextView opNicknameText;
    public TextView titleText;
    public TextView senderNameText;
    public TextView giftNameText;
    public TextView countText;
    public TextView opVipView;
    public ImageView giftImage;

    public AllRoomMsgGift(Context context) {
        this(context, null);
    }

    public AllRoomMsgGift(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.view_all_room_gift, this);
        // The layout ids do not match the field roles. text_sender holds the op nickname and
        // text_game_name holds the sender name.
        opNicknameText = findViewById(R.id.text_sender);
        titleText = findViewById(R.id.text_title);
        senderNameText = findViewById(R.id.text_game_name);
        giftNameText = findViewById(R.id.text_gift_name);
        countText = findViewById(R.id.text_num);
        opVipView = findViewById(R.id.text_vip);
        giftImage = findViewById(R.id.image_gift);
    }


    @Override
    public void bindMessage(AnimationMessage animationMessage) {
        MedalRenderer.render(opVipView, animationMessage.getOpVip(), 0, animationMessage.getOp_level());
        opNicknameText.setText(StringUtils.unicodeWrapLTR(animationMessage.getOp_nickname()));
        senderNameText.setText(animationMessage.getSenderName());
        giftNameText.setText(animationMessage.getGiftName());
        countText.setText(MessageFormat.format(getContext().getString(R.string.data_tip11), animationMessage.getNum()) + "🎉🎉🎉");
        // A cached bitmap is shown right away. Otherwise the image loads asynchronously into
        // giftImage.
        Bitmap bitmap = ImageCacheUtil.getInstance().getBitmap(animationMessage.getImage());
        if (bitmap != null) {
            giftImage.setImageBitmap(bitmap);
        } else {
            ImageLoader.getInstance().loadBitmap(animationMessage.getImage(), new ImageLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(Bitmap bitmap) {
                    // Only a non-null bitmap that is not recycled goes into the cache.
                    // setImageBitmap still runs when the bitmap is null, which clears the image.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        ImageCacheUtil.getInstance().putBitmap(animationMessage.getImage(), bitmap);
                    }
                    giftImage.setImageBitmap(bitmap);
                }

                @Override
                public void onFailed() {

                }
            });
        }
    }

    @Override
    public float getMessageWidth() {
        // Width is five text views plus one big icon. Padding is 4 small, 2 extra-small and one
        // icon_middle. opVipView is not measured.
        float width = opNicknameText.getPaint().measureText(opNicknameText.getText().toString());
        width += titleText.getPaint().measureText(titleText.getText().toString());
        width += giftNameText.getPaint().measureText(giftNameText.getText().toString());
        width += countText.getPaint().measureText(countText.getText().toString());
        width += senderNameText.getPaint().measureText(senderNameText.getText().toString());
        float iconWidth = getResources().getDimensionPixelSize(R.dimen.margin_space_icon_big);
        float paddingWith = getResources().getDimensionPixelSize(R.dimen.margin_space_small) * 4 + getResources().getDimensionPixelSize(R.dimen.margin_space_extra_small) * 2 + getResources().getDimensionPixelSize(R.dimen.margin_space_icon_middle);

        return width + iconWidth + paddingWith;

    }

}
