/*
 * Screen view model whose only behaviour is a back-click binding command; each click calls the
 * inherited onBackPressed.
 */
package jr.yaodian.tv.home.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import command.BindingCommand;

import com.calvafen.atlas.common.base.BaseViewModel;

public class ChannelViewModel extends BaseViewModel {
    public ChannelViewModel(@NonNull Application application) {
        super(application);
    }

    public BindingCommand<View> backClickCommand = new BindingCommand<>((view) -> {
        onBackPressed();
    });

}
