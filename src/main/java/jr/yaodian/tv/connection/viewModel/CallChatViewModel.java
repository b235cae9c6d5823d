/*
 * Backs the in-call text chat. Outgoing text and incoming IM messages are both pushed into the
 * single messageEvent that the page observes. sendLocalMessage registers this view model as an IM
 * listener and posts a local notice stamped with server time, and onDestroy unregisters it.
 * Outgoing messages are built from the current user and the stored target user.
 */
package jr.yaodian.tv.connection.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.base.connection.model.CallChatModel;
import app.core.base.data.convert.UserInfoConverter;
import core.app.base.manager.AppConfig;
import core.app.base.util.UserManager;

import com.zalnelor.im.been.CallChatMessageBeen;
import com.zalnelor.im.factory.IMMessageFactory;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

import jr.yaodian.tv.R;

import lib.emoji.core.listener.ChatPageTag;
import lib.im.client.IMManagerFactory;
import lib.im.client.api.IMManager;
import lib.im.client.api.MessageListener;
import lib.im.client.api.MessageSender;

public class CallChatViewModel extends BaseViewModel<CallChatModel>
    implements MessageSender<CallChatMessageBeen>, ChatPageTag, MessageListener {
  public IMManager imManager;
  public UserInfoBeen targetUser;
  public SingleLiveEvent<CallChatMessageBeen> messageEvent;

  public CallChatViewModel(@NonNull Application application) {
    super(application, CallChatModel.getInstance());
    imManager = IMManagerFactory.getManager(BaseApplication.getInstance());
    messageEvent = new SingleLiveEvent<>();
  }

  /**
   * Received messages reach messageEvent only after this registers the listener; the local notice
   * uses the same content type 418 as sent text.
   */
  public void sendLocalMessage() {
    imManager.addListener(this);
    CallChatMessageBeen messageBeen = new CallChatMessageBeen();
    messageBeen.setContentType(418);
    messageBeen.setSenderName(getApplication().getString(R.string.local_call_success_message));
    messageBeen.setContent("");
    messageBeen.setSendTime(AppConfig.getInstance().getServerTime());
    messageEvent.setValue(messageBeen);
  }

  @Override public void onDestroy() {
    imManager.removeListener(this);
    super.onDestroy();
  }

  /**
   * Empty or null text is ignored. The message is shown locally right after it is handed to the IM
   * manager, without waiting for a send result, and its receiver is whatever setTargetUser last
   * stored.
   */
  @Override public void sendText(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    CallChatMessageBeen messageBeen = createMessage(message, 418,
        UserManager.getInstance().getUserInfo(), targetUser);
    imManager.sendMessage(messageBeen, this);
    messageEvent.setValue(messageBeen);
  }

  /**
   * Both users are converted to the IM user form before the IM factory builds the message.
   */
  public final CallChatMessageBeen createMessage(String content, int contentType, UserInfoBeen sender,
      UserInfoBeen receiver) {
    return IMMessageFactory.createCallChatMessageBeen(content, contentType,
        UserInfoConverter.convert(sender), UserInfoConverter.convert(receiver));
  }

  public void setTargetUser(UserInfoBeen targetUser) {
    this.targetUser = targetUser;
  }

  /**
   * Incoming call-chat messages go into the same event stream as locally sent ones.
   */
  @Override public void onMessageReceived(CallChatMessageBeen message) {
    messageEvent.setValue(message);
  }

  @Override public void onMessageStatus(CallChatMessageBeen message, int statusCode) {

  }

  @Override public void onMessageSent(CallChatMessageBeen message) {

  }

  @Override public void onMessageFailed(CallChatMessageBeen message) {

  }

  @Override public void onMessageRead(CallChatMessageBeen message) {

  }

  /**
   * Returns the fixed page tag required by ChatPageTag.
   */
  @Override public String getPageTag() {
    return "callLiveChatFragment";
  }
}
