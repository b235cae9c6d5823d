package jr.yaodian.tv.home.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.mvvm.framework.core.binding.command.LiveValue;

import com.calvafen.atlas.common.base.BaseViewModel;

public class ChannelViewModel extends BaseViewModel {
    public ChannelViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Command bound to the back button; any click forwards to the base class back handling.
     */
    public LiveValue<View> backClickCommand = new LiveValue<>((view) -> {
        onBackPressed();
    });

}
