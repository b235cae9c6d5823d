package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingConsumer;
import app.mvvm.common.core.binding.command.LiveValue;

import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.event.SingleLiveEvent;

/**
 * Settings screen state. Navigation commands open screens directly. Clear cache, placeholder and
 * help are forwarded as events because the activity does that work.
 */
public class SettingViewModel extends BaseViewModel {

    public SingleLiveEvent<String> clearCacheEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> placeholderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> helpEvent = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
        new LiveValue<>(new BindingConsumer<Object>() {
            @Override
            public void call(Object o) {
            }
        });
        new LiveValue<>(new BindingConsumer<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    //点击
    public LiveValue securityCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(SecurityActivity.class);
        }
    });

    public LiveValue messageSetCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(MessageSetActivity.class);
        }
    });

    public LiveValue clearCacheCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            // The activity answers this event by clearing the cache and then showing the new size
            // (mode 2).
            clearCacheEvent.setValue("");
        }
    });

    public LiveValue placeholderCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            placeholderEvent.setValue("");
        }
    });

    public LiveValue helpCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            helpEvent.setValue("");
        }
    });

    public LiveValue aboutCommand = new LiveValue<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(AboutActivity.class);
        }
    });
}
