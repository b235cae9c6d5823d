package app.base.core.live.view;

import com.zalnelor.im.been.ChatRoomMessageBeen;
import com.zalnelor.im.been.PKMessage;

/**
 * The live room's screen as its chat fragment sees it (the player and the publisher implement it):
 * The room's PK messages are handed to it: a round starts, ends, a side's
 * ticket total changes (type 1 left, 2 right), a score message arrives.
 */
public interface LivePlayView {

    void onPkStart(PKMessage pkMessage);

    void onPkEnd();

    void onPkTicketChanged(int type, long ticket);

    void onPkScoreMessage(ChatRoomMessageBeen message);
}
