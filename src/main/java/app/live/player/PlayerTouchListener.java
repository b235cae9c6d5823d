/*
 * Routes touch events from a view to one of two player views, picked by which constructor built
 * the listener. Kind 0 forwards the view and event to LivePlayerView.handleTouch; any other kind
 * passes only the event to AliSinglePlayerView.onTouchEvent. The returned boolean tells Android
 * whether the touch was consumed.
 */
package app.live.player;

import jr.yaodian.live.widget.LivePlayerView;
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;

public final class PlayerTouchListener implements android.view.View.OnTouchListener {
    // 0: live player view, 1: short video player view
    public final int kind;
    /**
     * onTouch casts this by kind, so the constructors must pair each kind with its matching view
     * type.
     */
    public final Object target;

    public PlayerTouchListener(LivePlayerView livePlayerView) {
        this.kind = 0;
        this.target = livePlayerView;
    }

    public PlayerTouchListener(AliSinglePlayerView aliSinglePlayerView) {
        this.kind = 1;
        this.target = aliSinglePlayerView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return ((LivePlayerView) this.target).handleTouch(view, motionEvent);
            default:
                // AliSinglePlayerView handles its gestures on its own content view.
                return ((AliSinglePlayerView) this.target).onTouchEvent(motionEvent);
        }
    }
}
