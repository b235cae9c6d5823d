/*
 * Runs one of five UI actions later, each on the object its constructor received: stopping list
 * playback, measuring a video container, wiring a personal page's child fragments into its
 * setters, or turning off looping on a video view. Each constructor fixes one kind number for one
 * target type, and run() switches on that number. Kind and target therefore have to stay in step,
 * so a new action needs both a new constructor and a new branch.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import app.databinding3.AliVideoPlayBinding;
import app.hilt.fragment.MyHelpLikeCollectionFragment;
import app.hilt.fragment.MyLikeReleaseFragment;
import app.hilt.fragment.MyParticipateReleaseFragment;

import com.common.base.BaseFragment;

import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;
import jr.yaodian.shortvideo.player.fragment.AliVideoPlayFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.personal.fragment.PersonalNewFragment;
import jr.yaodian.tv.weex.WxVideoPlayerView;

/**
 * One Runnable for several unrelated posted actions. The constructor overload fixes kind, and
 * run() casts target to the type that kind expects. (The own tasks of CameraX, ConstraintLayout,
 * Room, RongCloud and PictureSelector, kinds 0–5, which the shrinker had merged in here, are left
 * to those libraries.)
 */
public final class DispatchRunnable implements Runnable {
    @Override
    public final void run() {
        // Kinds 6 to 9 have labels. Kind 10 has none, and the WxVideoPlayerView constructor is the
        // only place that sets it, so it reaches default.
        switch (kind) {
            case 6:
                ((AliYunListPlayerActivity) target).stopPlayback();
                return;
            case 7: {
                BaseFragment fragment = (AliVideoPlayFragment) target;
                ((AliVideoPlayBinding) fragment.getBinding()).flContainer.getMeasuredHeight();
                return;
            }
            case 8: {
                PersonalFragment personal = (PersonalFragment) target;
                // Child fragments are looked up by the tags "f0" and "f1". A missing fragment, or
                // one of another class, becomes null through the instanceof checks, so the setters
                // get null instead of the cast throwing ClassCastException.
                Fragment first = personal.getChildFragmentManager().findFragmentByTag("f0");
                personal.setBannerRefresher(first instanceof MyLikeReleaseFragment ? (MyLikeReleaseFragment) first : null);
                Fragment second = personal.getChildFragmentManager().findFragmentByTag("f1");
                personal.setHeaderRefresher(second instanceof MyParticipateReleaseFragment ? (MyParticipateReleaseFragment) second : null);
                return;
            }
            case 9: {
                PersonalNewFragment personal = (PersonalNewFragment) target;
                // This page maps the tags differently from PersonalFragment: "f0" is expected to
                // be a MyParticipateReleaseFragment, "f1" a MyLikeReleaseFragment and "f2" a
                // MyHelpLikeCollectionFragment. Any mismatch yields null.
                Fragment first = personal.getChildFragmentManager().findFragmentByTag("f0");
                personal.setMedalSection(first instanceof MyParticipateReleaseFragment ? (MyParticipateReleaseFragment) first : null);
                Fragment second = personal.getChildFragmentManager().findFragmentByTag("f1");
                personal.setCertSection(second instanceof MyLikeReleaseFragment ? (MyLikeReleaseFragment) second : null);
                Fragment third = personal.getChildFragmentManager().findFragmentByTag("f2");
                personal.setLevelSection(third instanceof MyHelpLikeCollectionFragment ? (MyHelpLikeCollectionFragment) third : null);
                return;
            }
            default:
                ((WxVideoPlayerView) target).setLooping(false);
                return;
        }
    }
    /**
     * Set only by the constructor overloads and read only by run() to pick a branch.
     */
    public final int kind;

    /**
     * Held as Object, and run() casts it to the type its kind implies, so a kind and target that
     * did not match would throw ClassCastException.
     */
    public final Object target;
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
