/*
 * Gives EventBus a precomputed table of which classes subscribe to which events, so registration
 * can look their methods up instead of scanning each class. A static initializer fills the table
 * once, at class load, with five subscribers. Each has one onEventMainThread method delivered on
 * the main thread: four receive EventEntity and the AliYunPlayerViewModel one receives
 * EventVideoEntityList. After that the table is only read.
 */
package jr.yaodian.tv;

import com.telbevex.common.event.EventEntity;

import java.util.HashMap;
import java.util.Map;

import jr.yaodian.tv.data.model.video.EventVideoEntityList;
import jr.yaodian.tv.ui.home.fragment.HomeFragment;
import jr.yaodian.tv.ui.personal.activity.OtherInfoActivity;
import jr.yaodian.tv.ui.personal.fragment.PersonalFragment;
import jr.yaodian.tv.ui.video.fragment.SmallVideoFragment;
import jr.yaodian.tv.ui.video.vm.AliYunPlayerViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

@SuppressWarnings(value = {"unchecked"})
public class EventBusAppIndex implements SubscriberInfoIndex {
  // Keyed by subscriber class; class loading guarantees the initializer has finished before any
  // lookup can run.
  private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

  static {
    SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

     putIndex(new SimpleSubscriberInfo(OtherInfoActivity.class, true, new SubscriberMethodInfo[] {
         new SubscriberMethodInfo("onEventMainThread", EventEntity.class, ThreadMode.MAIN),
     }));

     putIndex(new SimpleSubscriberInfo(SmallVideoFragment.class, true, new SubscriberMethodInfo[] {
         new SubscriberMethodInfo("onEventMainThread", EventEntity.class, ThreadMode.MAIN),
     }));

     putIndex(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[] {
         new SubscriberMethodInfo("onEventMainThread", EventEntity.class, ThreadMode.MAIN),
     }));

     putIndex(new SimpleSubscriberInfo(PersonalFragment.class, true, new SubscriberMethodInfo[] {
         new SubscriberMethodInfo("onEventMainThread", EventEntity.class, ThreadMode.MAIN),
     }));

     putIndex(new SimpleSubscriberInfo(AliYunPlayerViewModel.class, true, new SubscriberMethodInfo[] {
         new SubscriberMethodInfo("onEventMainThread", EventVideoEntityList.class, ThreadMode.MAIN),
     }));

  }

  // Uses the class carried inside the info as the key, so registering the same class twice keeps
  // only the later entry.
  private static void putIndex(SubscriberInfo info) {
    SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
  }

  @Override
  public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
    // Classes not registered above, including subclasses of the registered ones, get null, because
    // the map lookup matches the exact class only.
    SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
    if (info != null) {
      return info;
    } else {
      return null;
    }
  }
}
