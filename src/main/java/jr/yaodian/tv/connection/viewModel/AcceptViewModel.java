/*
 * Backs the incoming-call dialog. bindMessage stores the call request, shows its diamond cost,
 * starts a countdown (unless the dialog is rebuilt after rotation), starts a looping ring with
 * vibration and registers for bus events. Button clicks accept or reject the call through the
 * model, and accepting opens ConnectionActivity with the link id returned by the server. Reject,
 * countdown end, accept and a matching close event all end through the dismissListener supplied by
 * the caller. onCleared stops the sound and vibration and unregisters from the bus.
 */
package jr.yaodian.tv.connection.viewModel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.base.connection.model.AcceptModel;
import core.app.base.util.UserManager;
import app.core.base.net.FeedListObserver;

import com.zalnelor.im.been.ApplyCallMessageBeen;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.Logger;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.dodot.DotViewModel;
import jr.yaodian.tv.connection.activity.ConnectionActivity;
import jr.yaodian.tv.connection.entity.AcceptRespEntity;
import jr.yaodian.tv.connection.widget.AcceptBottomView;
import jr.yaodian.tv.connection.widget.AcceptTopView;
import jr.yaodian.tv.po.POConn;

import lib.im.client.IMManagerFactory;
import command.BindingCommand;
import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AcceptViewModel extends BaseViewModel<AcceptModel> {
  public MutableLiveData<ApplyCallMessageBeen> applyMessage = new MutableLiveData<>();
  public BindingCommand<View> clickListener;
  public PopupWindow.OnDismissListener dismissListener;
  public Context context;
  public MediaPlayer ringPlayer;
  public Vibrator vibrator;
  public AcceptBottomView bottomView;
  public AcceptTopView topView;
  public String diamond;

  public AcceptViewModel(@NonNull Application application) {
    super(application, AcceptModel.getInstance());

    MutableLiveData<String> countDown =
        new MutableLiveData<>(getApplication().getString(R.string.call_count_down, "00:00"));

    // Close buttons reject and accept buttons accept; after any click, including other ids, the
    // current request is also sent as a call message over IM with the local user id.
    clickListener = new BindingCommand<View>(view -> {
      switch (view.getId()) {
        case R.id.accept_close_imageView:
        case R.id.call_close_imageView:
        case R.id.close_imageView:
          rejectCall();
          break;
        case R.id.accept_call_imageView:
        case R.id.accept_btn_textView:
          acceptCall();
          break;
      }
      // 发送拨号相关消息
      IMManagerFactory.getManager(BaseApplication.getInstance())
          .sendCallMessage(applyMessage.getValue(), UserManager.getInstance().getUserId());
    });
  }

  @Override
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventMessage event) {
    super.onEventMainThread(event);
    // The sticky event is removed once received so a later subscriber does not get it again.
    EventBus.getDefault().removeStickyEvent(event);
    ApplyCallMessageBeen messageBeen = (ApplyCallMessageBeen) event.getData();
    ApplyCallMessageBeen value = this.applyMessage.getValue();
    // 只处理同一发起者且不早于当前消息的事件
    if (messageBeen == null
        || value == null
        || !TextUtils.equals(messageBeen.getSenderId(), value.getSenderId())) {
      return;
    }
    if (messageBeen.getSendTime() < value.getSendTime()) {
      return;
    }
    // Type 646 closes the dialog and type 297 redraws the diamond text from the event's values;
    // any other type is ignored.
    switch (event.getType()) {
      case 646:
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
        break;
      case 297:
        showDiamond(String.valueOf(messageBeen.getDiamond()), messageBeen.isFriend());
        break;
    }
  }

  public void acceptCall() {
    ApplyCallMessageBeen messageBeen = applyMessage.getValue();
    if (messageBeen == null) {
      return;
    }
    // 向服务器请求链接
    Observable<AcceptRespEntity> acceptCall =
        model.acceptCall(messageBeen.getSenderId()).compose(RxUtils.applySchedulers());
    FeedListObserver<AcceptRespEntity> observer =
        new FeedListObserver<AcceptRespEntity>() {
          // On success the server's link id is written into the request message, the connection
          // screen is started as a new task from the stored context, and the dialog is closed.
          @Override public void onSuccess(AcceptRespEntity poConnEntity) {
            DotViewModel.getInstance().trackLoginSuccess();
            EventPoster.post(607);
            POConn poConn = new POConn();
            poConn.setConnecting(true);
            poConn.setFriend(messageBeen.isFriend());
            poConn.setAvatar(messageBeen.getSenderAvatar());
            poConn.setNickname(messageBeen.getSenderName());
            poConn.setUid(messageBeen.getSenderId());
            messageBeen.setLinkid(poConnEntity.getLinkid());
            poConn.setMessageBeen(messageBeen);
            poConn.setDiamond(diamond);
            poConn.setFromAcceptDialog(true);
            Intent intent = ConnectionActivity.createIntent(context, poConn);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // 把接通界面弹框关掉
            if (dismissListener != null) {
              dismissListener.onDismiss();
            }
          }
        };
    acceptCall.subscribe(observer);
    addSubscribe(observer);
  }

  public void rejectCall() {
    ApplyCallMessageBeen messageBeen = applyMessage.getValue();
    if (messageBeen == null) {
      return;
    }
    Observable<Object> rejectCall =
        model.rejectCall(messageBeen.getSenderId()).compose(RxUtils.applySchedulers());
    // The dialog closes whether the reject request succeeds or fails.
    addSubscribe(rejectCall.subscribe(o -> {
          if (dismissListener != null) {
            dismissListener.onDismiss();
          }
        },
        throwable -> {
          if (dismissListener != null) {
            dismissListener.onDismiss();
          }
        }));
  }

  public void startCountdown() {
    Observable<Long> interval =
        Observable.interval(0L, 1L, TimeUnit.SECONDS).take(61L).compose(RxUtils.applySchedulers());
    addSubscribe(interval.subscribe(count -> {
          String countText = String.valueOf(count);
          String time = countText.length() > 1 ? ("00:" + countText) : ("00:0" + countText);
          String text = getApplication().getString(R.string.call_count_down, time);
          if (bottomView != null) {
            bottomView.setTime(text);
          }
        }, throwable -> {}, () -> {
          if (dismissListener != null) {
            dismissListener.onDismiss();
          }
        }
    ));
  }

  public final void startRinging() {
    try {
      // Any earlier player is released first so repeated calls do not leave a looping player
      // behind.
      if (ringPlayer != null) {
        ringPlayer.release();
        ringPlayer = null;
      }
      ringPlayer = MediaPlayer.create(getApplication(), R.raw.live_call_ring);
      ringPlayer.setLooping(true);
      ringPlayer.start();
      vibrator = (Vibrator) getApplication().getSystemService(Context.VIBRATOR_SERVICE);
      // 等待 sleep, 震动 sleep, 等待 sleep
      long[] pattern = new long[] { 800, 1000, 800, 1000 };
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Repeat index 0 loops the whole pattern until onCleared cancels the vibrator; before O
        // the older array overload gives the same behaviour.
        VibrationEffect vibrationEffect = VibrationEffect.createWaveform(pattern, 0);
        vibrator.vibrate(vibrationEffect);
      } else {
        vibrator.vibrate(pattern, 0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void showDiamond(String diamond, boolean isFriend) {
    // Stored so an accepted call passes the same diamond value on to ConnectionActivity.
    this.diamond = diamond;
    // 显示钻石数量
    String diamondText = String.format(getApplication().getString(isFriend
            ? R.string.connection_diamond_message
            : R.string.connection_diamond_message_short),
        diamond);
    SpannableString spannableString = new SpannableString(diamondText);
    ImageSpan imageSpan = new ImageSpan(getApplication(), R.drawable.connect_dimond_icon,
        DynamicDrawableSpan.ALIGN_BASELINE);
    // For friends the icon replaces the fourth-from-last character, otherwise the last one, so the
    // string resources must end in that shape. For example, a 20-character friend text puts the
    // span on index 16.
    if (isFriend) {
      spannableString.setSpan(imageSpan, diamondText.length() - 4, diamondText.length() - 3,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      spannableString.setSpan(imageSpan, diamondText.length() - 1, diamondText.length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    if (bottomView != null) {
      bottomView.setDiamond(spannableString);
    }
    if (topView != null) {
      topView.setDiamond(spannableString);
    }
  }

  public void bindMessage(Context context, ApplyCallMessageBeen messageBeen, boolean isRotate,
      PopupWindow.OnDismissListener dismissListener) {
    // A null request closes the dialog at once, with no countdown or ringing.
    if (messageBeen == null) {
      Logger.e("AcceptViewModel", "accept messageBeen is null");
      if (dismissListener != null) {
        dismissListener.onDismiss();
      }
      return;
    }
    Logger.e("AcceptViewModel", "setMessageBeen:" + messageBeen.toString());
    applyMessage.setValue(messageBeen);
    // 关闭接收框回调
    this.dismissListener = dismissListener;

    this.context = context;

    // 展示钻石
    showDiamond(String.valueOf(messageBeen.getDiamond()), messageBeen.isFriend());

    // 非旋转时开始倒计时
    if (!isRotate) {
      startCountdown();
    }

    // 呼叫铃声
    startRinging();

    // 注册消息接收
    registerBus();
  }

  /**
   * 释放铃声、震动并注销消息接收
   */
  @Override public void onCleared() {
    // Drops the callback and context so nothing outlives the view model. The vibrator must be
    // cancelled because its waveform repeats with no end.
    super.onCleared();
    if (dismissListener != null) {
      dismissListener = null;
    }
    if (context != null) {
      context = null;
    }
    if (ringPlayer != null) {
      ringPlayer.release();
      ringPlayer = null;
    }

    if (vibrator != null) {
      vibrator.cancel();
      vibrator = null;
    }
    removeBus();
  }

  /**
   * Both views are optional; when unset, the diamond and countdown text are built but not shown.
   */
  public void setBottomView(AcceptBottomView bottomView) {
    this.bottomView = bottomView;
  }

  public void setTopView(AcceptTopView topView) {
    this.topView = topView;
  }
}
