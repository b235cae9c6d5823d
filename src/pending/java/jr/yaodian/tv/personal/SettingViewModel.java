/*
 * Holds the settings screen's click commands, which the activity's binding exposes to its layout.
 * Security, message settings and about start their screens from here with only the class passed,
 * while clear cache, placeholder and help fire events that SettingActivity observes in
 * initViewObservable, so these three do nothing until that activity has registered its observers.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import command.BindingConsumer;
import command.BindingCommand;

import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;

/**
 * Settings screen state. Navigation commands open screens directly. Clear cache, placeholder and
 * help are forwarded as events because the activity does that work.
 */
public class SettingViewModel extends BaseViewModel {

    /**
     * Each event carries an empty string; observers act on the firing and ignore the value.
     */
    public SingleLiveEvent<String> clearCacheEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> placeholderEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> helpEvent = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
        new BindingCommand<>(new BindingConsumer<Object>() {
            @Override
            public void call(Object o) {
            }
        });
        new BindingCommand<>(new BindingConsumer<Object>() {
            @Override
            public void call(Object o) {
            }
        });
    }

    //点击
    public BindingCommand securityCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            // No extras are passed, so the security screen starts with no data from here.
            startActivity(SecurityActivity.class);
        }
    });

    public BindingCommand messageSetCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(MessageSetActivity.class);
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            // The activity answers this event by clearing the cache and then showing the new size
            // (mode 2).
            clearCacheEvent.setValue("");
        }
    });

    public BindingCommand placeholderCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            placeholderEvent.setValue("");
        }
    });

    public BindingCommand helpCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            // SettingActivity answers by building the help page URL from the API base URL plus the
            // common parameters and opening it in a web view titled with the help-and-feedback
            // string.
            helpEvent.setValue("");
        }
    });

    public BindingCommand aboutCommand = new BindingCommand<>(new BindingConsumer<Object>() {
        @Override
        public void call(Object o) {
            startActivity(AboutActivity.class);
        }
    });
}
