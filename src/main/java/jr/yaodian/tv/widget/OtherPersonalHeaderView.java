/*
 * Renders the profile header for another user: init inflates the layout, wires click forwarding
 * and records the action area's size before its first draw, and setUserData then fills each field
 * from one user record. Follow and live state share the status label, so setFollow and
 * setLiveState read each other's flag, and the label shows only while the user is both followed
 * and live. Callers react to taps through the HeaderClickListener passed to setClickLisenter.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.Logger;

import java.util.Calendar;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ViewOtherPersonalHeaderBinding;

/**
 * 类描述：其他人个人中心头部
 */
public class OtherPersonalHeaderView extends LinearLayout {

    public Context context;
    public ViewOtherPersonalHeaderBinding binding;

    /**
     * Filled by the pre-draw listener in init; both stay 0 until the view's first pre-draw pass,
     * so getViewHeight returns 0 before then.
     */
    public int width;
    public int height;

    public boolean isLive;
    public boolean isFollowed;

    public HeaderClickListener clickListener;


    public interface HeaderClickListener {
        void onLevelClick();
        /**
         * 关注或者取消关注
         */
        void onFollowClick(int state);
    }

    public void setClickLisenter(HeaderClickListener clickLisenter) {
        this.clickListener = clickLisenter;
    }

    public OtherPersonalHeaderView(Context context) {
        super(context);
        init(context);
    }


    public OtherPersonalHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Called from both constructors; the binding is attached to this view, and every later setter
     * depends on it being set here.
     */
    public void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_other_personal_header, this, true);
        binding.fansText.setOnClickListener(view -> {
            if (clickListener != null) {
                // A selected follow button means the user is already followed, so a tap passes 0
                // to unfollow and an unselected one passes 1 to follow.
                clickListener.onFollowClick(view.isSelected() ? 0 : 1);
            }
        });
        binding.statusText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onLevelClick();
                }
            }
        });
        binding.actionLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the size capture run once instead of on every
                // frame.
                binding.actionLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                width = binding.actionLayout.getWidth();
                // The stored height adds the status bar height to the action area, e.g. a 120 px
                // area under a 60 px status bar gives 180.
                height = binding.actionLayout.getHeight() + DeviceUtils.getStatusBarHeight(context);
                Logger.d("liu", "mWidth :  " + width);
                Logger.d("liu", "mHeight:  " + height);
                return true;
            }
        });
    }


    public int getViewHeight() {
        return height;
    }

    public void setFollow(boolean isFollow) {
        this.isFollowed = isFollow;
        binding.fansText.setSelected(isFollow);
        binding.fansText.setText(isFollow ? R.string.followed : R.string.unfollow);

        // Unfollowing hides the status label outright; following re-applies the stored live flag
        // so the label can reappear.
        if (!isFollow) {
            binding.statusText.setVisibility(GONE);
        } else {
            setLiveState(isLive);
        }
    }

    public void setLiveState(boolean isLived) {
        isLive = isLived;
        TextView text = binding.statusText;
        if (isLive) {
            // When not live, the label's visibility is left as it was; setFollow is what hides it
            // on unfollow.
            text.setVisibility(isFollowed ? VISIBLE : GONE);
            text.setText(R.string.living);
        }
    }

    public void setUserData(UserInfoBeen user) {
        ImageLoader.getInstance().loadImage(user.getAvatar(), binding.avatarView);
        ImageLoader.getInstance().loadBackground(user.getAvatar(), binding.backgroundView);
        binding.actionText.setText(user.getNickname());
        binding.bioText.setText(context.getString(R.string.user_id, user.getUid()));
        binding.levelText.setText(user.getSignature());
        // Gender code "N" hides the icon, "M" picks the male icon, and any other value falls
        // through to the female icon.
        if (user.getGender().equals("N")) {
            binding.genderIcon.setVisibility(GONE);
        } else {
            binding.genderIcon.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadResource(user.getGender().equals("M") ? R.drawable.ic_male : R.drawable.ic_female, binding.genderIcon);
        }
        // An empty or null location is replaced by a fixed placeholder string.
        binding.nameText.setText(TextUtils.isEmpty(user.getLocation()) ? context.getString(R.string.place_from) : user.getLocation());
        binding.followText.setText(user.getFollowers() + "");
        binding.likesText.setText(user.getFriends());
        setFollow(user.isFollowed());
        /**
         *身份信息
         */
        if (user.isVerified()) {
            binding.infoLayout.setVisibility(VISIBLE);
            binding.titleText.setText(context.getString(R.string.quality_author));
        } else {
            binding.infoLayout.setVisibility(GONE);
            binding.titleText.setText("");
        }

        // The signature line is shown only when the signature is non-empty, overriding the
        // unconditional setText above.
        if (TextUtils.isEmpty(user.getSignature())) {
            binding.levelText.setVisibility(GONE);
            binding.levelText.setText("");
        } else {
            binding.levelText.setVisibility(VISIBLE);
            binding.levelText.setText(user.getSignature());
        }

        String birth = user.getBirth();

        String[] split = birth.split("-");
        // The birth string is split on hyphens and only the first field, the year, is used; "0000"
        // is treated as unknown and shown as age 0.
        if (split[0].equals("0000")) {
            binding.idText.setText(context.getString(R.string.age, "0"));
        } else {
            // Age is the current year minus the birth year, ignoring month and day, so someone
            // whose birthday is still to come this year is shown one year older.
            int anInt = Integer.parseInt(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            int birthYear = Integer.parseInt(String.valueOf(split[0]));
            int age = anInt - birthYear;
            binding.idText.setText(context.getString(R.string.age, "" + age));
        }
    }

    public void setWorks(String title) {
        /**
         * 包含作品
         */
        binding.tagText.setText(context.getString(R.string.include_works, title));
    }
}
