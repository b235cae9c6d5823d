package jr.yaodian.tv.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import com.torlavex.tv.data.UserInfoBeen;

import core.app.base.util.UserManager;
import jr.yaodian.tv.databinding.DialogGiftBinding;
import jr.yaodian.tv.po.POGift;
import jr.yaodian.tv.widget.adapter.GiftDialogAdapter;

/**
 * The gift panel of the live room, the private chat and the video call, opened by its callers
 * (`LivePlayActivity`, `ChatActivity`, `VideoCommunicatingActivity`): a dialog at the bottom with
 * the gift pages (`GiftImageView`, through `GiftDialogAdapter`) and the user's diamond balance; a
 * tapped gift is selected (one of it) and the send button hands it to the send listener. The
 * callers build it once and `refresh()` it on later opens, after a gift was sent.
 * No request in the tree names the gift list, so the panel has no gift pages.
 */
public class GiftDialog extends Dialog implements GiftImageView.OnGiftClickListener {

    public interface OnSendGiftListener {
        void onSendGift(POGift gift);
    }

    /** The caller's kind of panel: "0" live room, "1"/"2" call with a stranger/friend, "4" chat. */
    public final String type;
    public final DialogGiftBinding binding;
    public final List<GiftImageView> pages = new ArrayList<>();
    private POGift selected;
    private OnSendGiftListener sendGiftListener;

    public GiftDialog(Context context, String type) {
        super(context);
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogGiftBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.giftViewPager.setAdapter(new GiftDialogAdapter(context, pages));
        binding.giftSendButton.setOnClickListener(v -> {
            if (selected != null && sendGiftListener != null) {
                sendGiftListener.onSendGift(selected);
            }
        });
        refresh();
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        sendGiftListener = listener;
    }

    /** Shows the balance the user store holds (the view models set it from each send's answer). */
    public void refresh() {
        UserInfoBeen user = UserManager.getInstance().getUserInfo();
        binding.giftCountText.setText(user == null ? "0" : String.valueOf(user.getDiamond()));
    }

    /** A tapped gift is selected, one of it, and shown selected on its page only. */
    @Override
    public void onGiftClick(POGift gift) {
        selected = gift;
        gift.setSelNum(1);
        for (GiftImageView page : pages) {
            page.setEnter(page.gifts == null ? -1 : page.gifts.indexOf(gift));
        }
    }
}
