package app.dispatch;

import android.view.Surface;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.Fragment;

import app.databinding3.AliVideoPlayBinding;
import app.hilt.fragment.MyHelpLikeCollectionFragment;
import app.hilt.fragment.MyLikeReleaseFragment;
import app.hilt.fragment.MyParticipateReleaseFragment;

import cn.rongcloud.wrapper.watchdog.ANRWatchDog;

import com.common.base.BaseFragment;
import com.luck.picture.lib.PicturePlayAudioActivity;

import java.util.Collections;

import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;
import jr.yaodian.tv.weex.WxVideoPlayerView;

import listener.ListenerBridge;

/**
 * One Runnable for several unrelated posted actions. The constructor overload fixes kind, and
 * run() casts target to the type that kind expects.
 */
public final class DispatchRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((Surface) target).release();
                return;
            case 1: {
                // The field is cleared right after release, so a second run finds null and does
                // nothing.
                androidx.camera.view.d_2 provider = (androidx.camera.view.d_2) target;
                androidx.camera.view.c_2.a_2 listener = provider.g;
                if (listener != null) {
                    ((ListenerBridge) listener).release();
                    provider.g = null;
                }
                return;
            }
            case 2: {
                Carousel carousel = (Carousel) target;
                // The duration is set first so the transition started on the next line uses it.
                carousel.q.setTransitionDuration(carousel.D);
                if (carousel.C < carousel.p) {
                    carousel.q.G(carousel.v, carousel.D);
                } else {
                    carousel.q.G(carousel.w, carousel.D);
                }
                return;
            }
            case 3:
                ((androidx.room.e_2) target).a.a("END TRANSACTION", Collections.emptyList());
                return;
            case 4:
                ANRWatchDog.a((ANRWatchDog) target);
                return;
            case 5:
                PicturePlayAudioActivity.p((PicturePlayAudioActivity) target);
                return;
            case 6:
                ((AliYunListPlayerActivity) target).startPlay();
                return;
            case 7: {
                BaseFragment fragment = (AliVideoPlayFragment) target;
                ((AliVideoPlayBinding) fragment.getBinding()).videoContainer.getMeasuredHeight();
                return;
            }
            case 8: {
                PersonalFragment personal = (PersonalFragment) target;
                // Children are looked up by tag; a missing fragment or one of another type leaves
                // the field null instead of throwing.
                Fragment first = personal.getChildFragmentManager().I("f0");
                personal.likeReleaseFragment = first instanceof MyLikeReleaseFragment ? (MyLikeReleaseFragment) first : null;
                Fragment second = personal.getChildFragmentManager().I("f1");
                personal.helpLikeCollectionFragment = second instanceof MyHelpLikeCollectionFragment ? (MyHelpLikeCollectionFragment) second : null;
                return;
            }
            case 9: {
                // Same lookup as the two-tab case, over three tags "f0" to "f2"; each field
                // becomes null unless its tag holds the expected type.
                PersonalNewFragment personal = (PersonalNewFragment) target;
                Fragment first = personal.getChildFragmentManager().I("f0");
                personal.participateReleaseFragment = first instanceof MyParticipateReleaseFragment ? (MyParticipateReleaseFragment) first : null;
                Fragment second = personal.getChildFragmentManager().I("f1");
                personal.likeReleaseFragment = second instanceof MyLikeReleaseFragment ? (MyLikeReleaseFragment) second : null;
                Fragment third = personal.getChildFragmentManager().I("f2");
                personal.helpLikeCollectionFragment = third instanceof MyHelpLikeCollectionFragment ? (MyHelpLikeCollectionFragment) third : null;
                return;
            }
            default:
                ((WxVideoPlayerView) target).playing = false;
                return;
        }
    }
    public final int kind;

    public final Object target;
    /**
     * Each overload sets the kind that matches its parameter type, so the cast in run() agrees
     * with the object passed in.
     */
    public DispatchRunnable(Surface target) {
        this.kind = 0;
        this.target = target;
    }
    public DispatchRunnable(androidx.camera.view.d_2 target) {
        this.kind = 1;
        this.target = target;
    }
    public DispatchRunnable(Carousel target) {
        this.kind = 2;
        this.target = target;
    }
    public DispatchRunnable(ANRWatchDog target) {
        this.kind = 4;
        this.target = target;
    }
    public DispatchRunnable(PicturePlayAudioActivity target) {
        this.kind = 5;
        this.target = target;
    }
    public DispatchRunnable(AliYunListPlayerActivity target) {
        this.kind = 6;
        this.target = target;
    }
    public DispatchRunnable(AliVideoPlayFragment target) {
        this.kind = 7;
        this.target = target;
    }
    public DispatchRunnable(PersonalFragment target) {
        this.kind = 8;
        this.target = target;
    }
    public DispatchRunnable(PersonalNewFragment target) {
        this.kind = 9;
        this.target = target;
    }
    public DispatchRunnable(WxVideoPlayerView target) {
        this.kind = 10;
        this.target = target;
    }
}
