/*
 * Shows a chat-room entry banner for one message and reports when the banner is done. bindMessage
 * picks a layout by the message's guard value. Guard 0 fills topLayout with VIP or level details
 * and runs playEnterAnimation, possibly after loading a ride image; guards 5 and 10 fill
 * contentLayout and run playSlideAnimation. Each play method stores its AnimatorSet in
 * currentAnimator, and that set's end hides the view and calls animationListener. cancelAnimations
 * uses currentAnimator to stop a banner and still deliver an end call.
 */
package jr.yaodian.tv.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import shared.mvvm.base.ui.image.ImageLoader;

import com.zalnelor.im.been.ChatRoomMessageBeen;

import java.text.MessageFormat;

import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.LevelEnterviewBinding;

/**
 * 进场组件
 */

public class LevelEnterView extends LinearLayout {
    /**
     * Screen width in pixels, taken from the application; it serves as both the entry offset and
     * the exit distance.
     */
    public int screenWidth;
    /**
     * Equals screenWidth after init, so translationX = startX puts the banner one screen width to
     * the right.
     */
    public float startX = 0.0F;
    /**
     * The set for the banner playing now or about to play. Each play method replaces it and
     * cancelAnimations sets it to null, which lets a stale set be skipped.
     */
    public AnimatorSet currentAnimator;
    public LevelEnterviewBinding binding;
    /**
     * Receives end reports from finished or cancelled banners, from failed ride images and from
     * cancelAnimations.
     */
    public EnterGiftAnimationView.AnimationEndListener animationListener;

    public LevelEnterView(Context context) {
        this(context, null);
    }

    public LevelEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        screenWidth = TitanApplication.getInstance().getScreenWidth();
        startX = screenWidth;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131493125, this, true);
        // Caps the title at the measured width of six CJK characters; the +1 makes up for the int
        // cast truncating the float. Example: a measure of 243.4 gives a max width of 244.
        float maxEm = binding.strokeTitleText.getPaint().measureText("一二三四五六");
        binding.strokeTitleText.setMaxWidth((int) maxEm + 1);
    }

    public void showMessage(ChatRoomMessageBeen messageBeen) {
        bindMessage(messageBeen);
    }

    public final void bindMessage(ChatRoomMessageBeen messageBeen) {
        // A null message returns before anything is shown, so no end report is sent for it.
        if (messageBeen == null) return;
        int isGuard = messageBeen.getIsGuard();
        // Values other than 0, 5 and 10 change nothing and start no animation, so
        // animationListener is not called for them.
        switch (isGuard) {
            case 0://非守护用户
                binding.frameContainer.setBackgroundResource(android.R.color.transparent);
                binding.topLayout.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
                int vipLevel = messageBeen.getVip();
                // Any positive VIP level takes precedence over the user level.
                if (vipLevel > 0) {
                    bindVipInfo(messageBeen);
                } else {
                    bindLevelInfo(messageBeen);
                }
                boolean hasRide = messageBeen.hasRide();
                if (hasRide) {
                    binding.icon.setVisibility(View.VISIBLE);
                    // The banner waits for the ride image. A null bitmap or a failed load ends the
                    // banner without showing it by calling the listener directly.
                    ImageLoader.getInstance().loadBitmap(messageBeen.getRideUrl(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoadSuccess(Bitmap bitmap) {
                            if (bitmap == null) {
                                if (animationListener != null) {
                                    animationListener.onAnimationEnd();
                                }
                            } else {
                                binding.icon.setImageBitmap(bitmap);
                                playEnterAnimation(binding.topLayout, 5_000);
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (animationListener != null) {
                                animationListener.onAnimationEnd();
                            }
                        }
                    });
                } else {
                    binding.icon.setVisibility(View.GONE);
                    playEnterAnimation(binding.topLayout, 5_000);
                }
                break;
            case 5://银色守护
                binding.frameContainer.setBackgroundResource(2131231269);
                binding.topLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.strokeSubtitleText.setText(getContext().getString(2131755813));
                binding.strokeTitleText.setColors(2131100161, 2131099947);
                binding.strokeTitleText.setText(messageBeen.getSenderName());
                // getDelayFor returns 3000 for every key, so both guard tiers slide for 3 s.
                long silverDuration = getDelayFor("silver_jc");
                playSlideAnimation(binding.contentLayout, silverDuration);
                break;
            case 10://金色守护
                binding.frameContainer.setBackgroundResource(2131231269);
                binding.topLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
                binding.strokeSubtitleText.setText(getContext().getString(2131755811));
                binding.strokeTitleText.setColors(2131099946, 2131100161);
                binding.strokeTitleText.setText(messageBeen.getSenderName());
                long goldDuration = getDelayFor("gold_jc");
                playSlideAnimation(binding.contentLayout, goldDuration);
                break;
            default:
                break;
        }
    }

    /**
     * Ignores its key and returns 3000 ms in every case.
     */
    public final long getDelayFor(String s) {
        return 3_000;
    }

    public final void bindLevelInfo(ChatRoomMessageBeen messageBeen) {
        String subTitle = messageBeen.getSenderName();
        int level = messageBeen.getSenderLevel();
        // Prefix by level band: below 30 the name stands alone, 30 to 39 gets "Duang！", 40 to 69
        // one string resource and 70 and above another. Example: level 45 takes the 40 to 69
        // prefix.
        if (level >= 30) {
            if (level >= 30 && level < 40) {
                subTitle = "Duang！" + subTitle;
            } else if (level >= 40 && level < 70) {
                subTitle = getContext().getString(2131755920) + subTitle;
            } else {
                subTitle = getContext().getString(2131755805) + subTitle;
            }
        }
        // The level is shown as text after two spaces; 45 becomes "  45".
        binding.infoText.setText("  " + level);
        binding.subtitleText.setText((subTitle));
        binding.titleText.setText(2131755812);
        // Shows bottomLayout and hides footerLayout, and bindVipInfo does the reverse, so
        // whichever ran last decides which row is visible.
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
    }

    public final void bindVipInfo(ChatRoomMessageBeen messageBeen) {
        binding.statusText.setText("");
        // MessageFormat puts the sender name into the resource's first argument placeholder.
        // MessageFormat treats a single quote in that resource as quoting.
        String subTitle = MessageFormat.format(getContext().getString(2131755327), messageBeen.getSenderName());
        binding.countText.setText(subTitle);
        binding.priceText.setText(2131755812);
        int vip = messageBeen.getVip();
        // Tiers 1 to 9 each get their own statusText background. The line and divider share one
        // drawable for tiers 1 to 3, another for 4 to 7, and a third for 8, 9 and anything else.
        // bindMessage calls this only for VIP above 0, so the default branch is reached for levels
        // of 10 or more.
        switch (vip) {
            case 1:
                binding.statusText.setBackgroundResource(2131231230);
                binding.lineView.setBackgroundResource(2131231910);
                binding.divider.setBackgroundResource(2131231910);
                break;
            case 2:
                binding.statusText.setBackgroundResource(2131231232);
                binding.lineView.setBackgroundResource(2131231910);
                binding.divider.setBackgroundResource(2131231910);
                break;
            case 3:
                binding.statusText.setBackgroundResource(2131231233);
                binding.lineView.setBackgroundResource(2131231910);
                binding.divider.setBackgroundResource(2131231910);
                break;
            case 4:
                binding.lineView.setBackgroundResource(2131231911);
                binding.divider.setBackgroundResource(2131231911);
                binding.statusText.setBackgroundResource(2131231234);
                break;
            case 5:
                binding.lineView.setBackgroundResource(2131231911);
                binding.divider.setBackgroundResource(2131231911);
                binding.statusText.setBackgroundResource(2131231235);
                break;
            case 6:
                binding.lineView.setBackgroundResource(2131231911);
                binding.divider.setBackgroundResource(2131231911);
                binding.statusText.setBackgroundResource(2131231236);
                break;
            case 7:
                binding.lineView.setBackgroundResource(2131231911);
                binding.divider.setBackgroundResource(2131231911);
                binding.statusText.setBackgroundResource(2131231237);
                break;
            case 8:
                binding.lineView.setBackgroundResource(2131231909);
                binding.divider.setBackgroundResource(2131231909);
                binding.statusText.setBackgroundResource(2131231238);
                break;
            case 9:
                binding.lineView.setBackgroundResource(2131231909);
                binding.divider.setBackgroundResource(2131231909);
                binding.statusText.setBackgroundResource(2131231239);
                break;
            case 0:
            default:
                binding.lineView.setBackgroundResource(2131231909);
                binding.divider.setBackgroundResource(2131231909);
                binding.statusText.setBackgroundResource(2131231231);
                break;
        }
        binding.bottomLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every animator joins with with(), so all start together and their start delays place them on
     * one timeline. 0 to 500 ms slides in from startX; 0 to 1000 ms grows from half size; 500 to
     * 3000 ms drifts 40 px right and back; 3000 to 4200 ms shrinks to 0.7 while leaving toward
     * -screenWidth. The translationX and scale windows do not overlap, and the banner lasts about
     * 4200 ms.
     */
    public final void playEnterAnimation(View contentLayout, final long duration) {
        ObjectAnimator translateXOA = ObjectAnimator.ofFloat(contentLayout, "translationX", startX, 0F);
        translateXOA.setDuration(500);

        ObjectAnimator scaleXOA = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0.5F, 1F);
        scaleXOA.setDuration(1_000);
        ObjectAnimator scaleYOA = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0.5F, 1F);
        scaleYOA.setDuration(1_000);

        ObjectAnimator translateXOA2 = ObjectAnimator.ofFloat(contentLayout, "translationX", 0F, 40F, 0F);
        translateXOA2.setDuration(2_500);
        translateXOA2.setStartDelay(500);

        ObjectAnimator scaleXOA2 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 1F, 0.7F);
        scaleXOA2.setDuration(1_200);
        scaleXOA2.setStartDelay(3_000);
        ObjectAnimator scaleYOA2 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 1F, 0.7F);
        scaleYOA2.setDuration(1_200);
        scaleYOA2.setStartDelay(3_000);
        // screenWidth / 30 is integer division done before the float conversion; a 1080 px screen
        // starts the exit at 36 px.
        ObjectAnimator translateX = ObjectAnimator.ofFloat(contentLayout, "translationX", screenWidth / 30, -screenWidth);
        translateX.setDuration(1_200);
        translateX.setStartDelay(3_000);
        final AnimatorSet animatorSet = new AnimatorSet();
        // Stored before the set runs so that playScaleInThen can tell whether a newer banner or
        // cancelAnimations has replaced it.
        currentAnimator = animatorSet;
        animatorSet.play(translateXOA)
                .with(scaleXOA)
                .with(scaleYOA)
                .with(translateXOA2)
                .with(scaleXOA2)
                .with(scaleYOA2)
                .with(translateX);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after a normal finish and also after cancel(), because Animator.cancel
                // delivers onAnimationEnd to a started set.
                setVisibility(GONE);
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The set is not started here. playScaleInThen starts it after a 1 ms reset, and only if
        // it is still current.
        playScaleInThen(contentLayout, animatorSet);
    }

    /**
     * Unlike the enter path, this set starts at once. For duration 3000: 0 to 500 ms slides in,
     * 500 to 2500 ms drifts 40 px and back, and 2500 to 3000 ms fades out while sliding off left.
     * duration must exceed 1000, or the drift duration turns negative and setDuration throws
     * IllegalArgumentException.
     */
    public final void playSlideAnimation(View contentLayout, final long duration) {
        // Runs alongside the main set with the default animator duration, raising alpha from 0 to
        // 1 while also animating translationX.
        playFadeSlideIn(contentLayout);

        ObjectAnimator translateXOA = ObjectAnimator.ofFloat(contentLayout, "translationX", startX, 0F);
        translateXOA.setDuration(500);

        ObjectAnimator translateXOA2 = ObjectAnimator.ofFloat(contentLayout, "translationX", 0F, 40F, 0F);
        // The middle window is duration minus the 500 ms entry and the 500 ms exit.
        translateXOA2.setDuration(duration - 500 - 500);
        translateXOA2.setStartDelay(500);

        ObjectAnimator alphaOA = ObjectAnimator.ofFloat(contentLayout, "alpha", 1F, 0F);
        alphaOA.setDuration(500);
        alphaOA.setStartDelay(duration - 500);

        ObjectAnimator translateXOA3 = ObjectAnimator.ofFloat(contentLayout, "translationX", screenWidth / 30, -screenWidth);
        translateXOA3.setDuration(500);
        translateXOA3.setStartDelay(duration - 500);
        final AnimatorSet animatorSet = new AnimatorSet();
        currentAnimator = animatorSet;
        animatorSet.play(translateXOA)
                .with(translateXOA2)
                .with(alphaOA)
                .with(translateXOA3);
        setVisibility(View.VISIBLE);
        animatorSet.start();
        // The listener is attached after start(); the end callback comes on a later frame, once it
        // is in place.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * A one-value ofFloat animates from the current value. This 1 ms set restores scale 1 and puts
     * the view at startX before it is shown, then starts the given set if it is still current.
     */
    public final void playScaleInThen(View contentLayout, final AnimatorSet animatorSet) {
        ObjectAnimator scaleXOA = ObjectAnimator.ofFloat(contentLayout, "scaleX", 1F);
        scaleXOA.setDuration(1);
        ObjectAnimator scaleYOA = ObjectAnimator.ofFloat(contentLayout, "scaleY", 1F);
        scaleYOA.setDuration(1);
        ObjectAnimator translateXOA = ObjectAnimator.ofFloat(contentLayout, "translationX", 0F, startX);
        translateXOA.setDuration(1);
        AnimatorSet scaleAS = new AnimatorSet();
        scaleAS.play(scaleXOA).with(scaleYOA).with(translateXOA);
        scaleAS.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns without showing anything when this set has been superseded, either by a
                // later play method or by cancelAnimations setting currentAnimator to null.
                // Example: cancelAnimations during this 1 ms step nulls currentAnimator, so the
                // banner never appears and the only end report comes from cancelAnimations.
                if (animatorSet != null && animatorSet != currentAnimator) {
                    return;
                }
                setVisibility(VISIBLE);
                if (animatorSet != null) {
                    animatorSet.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        scaleAS.start();
    }

    /**
     * No duration is set, so the default applies. The two-value form makes alpha start from 0 and
     * translationX from 0.
     */
    public final void playFadeSlideIn(View contentLayout) {
        ObjectAnimator alphaOA = ObjectAnimator.ofFloat(contentLayout, "alpha", 0F, 1F);
        ObjectAnimator translateXOA = ObjectAnimator.ofFloat(contentLayout, "translationX", 0F, startX);
        AnimatorSet as = new AnimatorSet();
        as.play(alphaOA).with(translateXOA);
        as.start();
    }

    public void setOnAnimationListener(EnterGiftAnimationView.AnimationEndListener animationListener) {
        this.animationListener = animationListener;
    }

    public void cancelAnimations() {
        // clearAnimation stops view Animations only; cancelling currentAnimator below stops the
        // property animators.
        binding.topLayout.clearAnimation();
        binding.contentLayout.clearAnimation();
        // Read before cancel(). A started set reports its end through its own listener when
        // cancelled; otherwise, including when there is no set at all, this method calls the
        // listener itself.
        boolean endReported = currentAnimator != null && currentAnimator.isStarted();
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
        if (!endReported && animationListener != null) {
            animationListener.onAnimationEnd();
        }
    }
}
