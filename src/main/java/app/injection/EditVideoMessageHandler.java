/*
 * Handler callback that, on message 1000, posts the editor's play position divided by 1000 to
 * EventBus as a SeekBarScroll and queues 1000 again on the same Handler.
 */
package app.injection;

import android.os.Handler;
import android.os.Message;

import app.video.edit.SeekBarScroll;

import jr.yaodian.shortvideo.activity.EditVideoActivity;

import org.greenrobot.eventbus.EventBus;

public final class EditVideoMessageHandler implements Handler.Callback {
  public EditVideoMessageHandler(EditVideoActivity activity) {
    this.activity = activity;
  }

  // Posts the play position and reschedules itself every 100 ms.
  @Override
  public final boolean handleMessage(Message message) {
    if (message.what == 1000) {
      long position = activity.getEditor().getCurrentPlayPosition() / 1000;
      EventBus.getDefault().post(new SeekBarScroll(position));
      message.getTarget().sendEmptyMessageDelayed(1000, 100L);
    }
    // Returning true means the Handler's own handleMessage never runs for these messages.
    return true;
  }

  public final EditVideoActivity activity;
}
