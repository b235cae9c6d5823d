/*
 * Runs one of six deferred actions on the object its constructor overload received. The actions
 * hide a progress bar or a tips view, prepare live playback on an activity, switch a chat dialog
 * to the keyboard, re-enable single taps on a player view, or play an atlas view's current page.
 * The overload chosen fixes kind, and run() casts target to the matching type.
 */
package app.dispatch;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import app.databinding2.DailyKindnessBinding;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import jr.yaodian.live.activity.LivePlayActivity;
import jr.yaodian.live.dialog.LiveChatInputDialog;
import jr.yaodian.live.widget.LivePlayerView;
import jr.yaodian.shortvideo.widget.AtlasPlayerView;

/**
 * Same dispatch pattern as DispatchRunnable: the constructor overload fixes kind, and run() casts
 * target to match. Kind 11 reaches the default branch. (The own tasks of CameraX, EmojiCompat,
 * Room, the Aliyun media library and PictureSelector, kinds 0 and 2–6, which the shrinker had
 * merged in here, are left to those libraries.)
 */
public final class TaskRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((ContentLoadingProgressBar) target).setVisibility(View.GONE);
                return;
            case 7: {
                LivePlayActivity activity = (LivePlayActivity) target;
                AliPlayer player = activity.aliPlayer;
                // If the activity has no player yet, nothing happens and prepared keeps its old
                // value.
                if (player != null) {
                    UrlSource source = new UrlSource();
                    source.setUri("http://vjs.zencdn.net/v/oceans.mp4");
                    // The player's current config is read, edited and written back with setConfig
                    // before the data source is set and prepare() is called. The prepared flag is
                    // raised only after prepare() has been called.
                    PlayerConfig config = player.getConfig();
                    if ("http://vjs.zencdn.net/v/oceans.mp4".startsWith("artc://")) {
                        config.mMaxDelayTime = 1000;
                        config.mHighBufferDuration = 10;
                        config.mStartBufferDuration = 10;
                    } else {
                        config.mMaxDelayTime = 1000;
                        config.mHighBufferDuration = 100;
                        config.mStartBufferDuration = 100;
                    }
                    player.setConfig(config);
                    player.setDataSource(source);
                    player.prepare();
                    activity.prepared = true;
                }
                return;
            }
            case 8: {
                LiveChatInputDialog dialog = (LiveChatInputDialog) target;
                // Uses the dialog's panelSwitchHelper field directly, so that field must already
                // be assigned when this runs, or a NullPointerException follows.
                dialog.panelSwitchHelper.toKeyboardState();
                return;
            }
            case 9:
                ((LivePlayerView) target).setIgnoreSingleTap(false);
                return;
            case 10:
                ((AtlasPlayerView) target).playCurrentPage();
                return;
            default:
                ((DailyKindnessBinding) target).tips.setVisibility(View.GONE);
                return;
        }
    }
    /**
     * Fixed by the constructor overload: 1, 7, 8, 9, 10 or 11.
     */
    public final int kind;

    /**
     * Cast in run() to the type that kind implies.
     */
    public final Object target;
    public TaskRunnable(ContentLoadingProgressBar target) {
        this.kind = 1;
        this.target = target;
    }
    public TaskRunnable(DailyKindnessBinding target) {
        this.kind = 11;
        this.target = target;
    }
    public TaskRunnable(LivePlayActivity target) {
        this.kind = 7;
        this.target = target;
    }
    public TaskRunnable(LiveChatInputDialog target) {
        this.kind = 8;
        this.target = target;
    }
    public TaskRunnable(LivePlayerView target) {
        this.kind = 9;
        this.target = target;
    }
    public TaskRunnable(AtlasPlayerView target) {
        this.kind = 10;
        this.target = target;
    }
}
