/*
 * Touch listener shared by two views and chosen by constructor: for the release screen it reports
 * finger-up to the view model and consumes every event; for the video player it forwards each
 * event to the player's static handler and returns its result.
 */
package le;

import android.view.MotionEvent;
import android.view.View;

import com.common.base.BaseActivity;

import jr.yaodian.tv.ui.home.activity.ReleaseActivity;
import jr.yaodian.tv.ui.home.vm.ReleaseViewModel;
import jr.yaodian.tv.weex.WxVideoPlayerView;

public final class TouchListener
    implements View.OnTouchListener {

    /**
     * 0 for ReleaseActivity, 1 for WxVideoPlayerView; any nonzero value delegates to the player.
     */
    public final int kind;

    public TouchListener(ReleaseActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public TouchListener(WxVideoPlayerView target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0: {
                BaseActivity activity = (ReleaseActivity) this.target;
                // 手指抬起时通知页面
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    ReleaseViewModel model = (ReleaseViewModel) activity.getViewModel();
                    // The view model may not exist yet, in which case finger-up is ignored.
                    if (model != null) {
                        model.setTouching(false);
                    }
                }
                // Returning true for every action, down and move included, makes this view consume
                // the whole gesture.
                return true;
            }
            default:
                return WxVideoPlayerView.onTouch((WxVideoPlayerView) this.target, v, event);
        }
    }

    public final Object target;
}
