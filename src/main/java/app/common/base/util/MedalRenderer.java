package app.common.base.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlavex.tv.data.Medal;

import jr.yaodian.tv.R;
import shared.mvvm.base.ui.image.ImageLoader;

/**
 * The legacy user marks on list rows and chat lines: the level as a number, the VIP and guard
 * badges shown only for a VIP or guard (the chat line shows one mark and reads which one from
 * their visibility), a medal's image, and the gender mark ("M" male, else female, as the
 * legacy adapters show it).
 */
public class MedalRenderer {

    public static void showLevel(TextView view, int level) {
        view.setText(String.valueOf(level));
        view.setVisibility(View.VISIBLE);
    }

    public static void setLevel(TextView view, int level) {
        showLevel(view, level);
    }

    public static void showVip(View view, int vip) {
        view.setVisibility(vip > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setVipBadge(View view, int vip) {
        showVip(view, vip);
    }

    public static void setGuardBadge(View view, int guard) {
        view.setVisibility(guard != 0 ? View.VISIBLE : View.GONE);
    }

    public static void showVipMedal(ImageView view, Medal medal) {
        view.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(medal.getMedal(), view);
    }

    /** The medal's image (a dan-grading, VIP or plain medal alike). */
    public static void loadMedal(Medal medal, ImageView view) {
        ImageLoader.getInstance().loadImage(medal.getMedal(), view);
    }

    public static void loadVipMedal(ImageView view, Medal medal) {
        loadMedal(medal, view);
    }

    public static void loadDanGradingMedal(ImageView view, Medal medal) {
        loadMedal(medal, view);
    }

    public static void showGender(ImageView view, String gender) {
        view.setImageResource(TextUtils.equals(gender, "M") ? R.drawable.male : R.drawable.female);
    }
}
