/*
 * View model for the live home screen; its one field is a bindable command that opens the search
 * screen, and the constructor passes the Application to BaseViewModel.
 */
package jr.yaodian.tv.live.home.viewmodel;

import android.app.Application;

import command.BindingCommand;
import command.BindingConsumer;

import com.calvafen.atlas.common.base.BaseViewModel;

import jr.yaodian.tv.search.SearchActivity;

public class LiveHomeViewModel extends BaseViewModel {

    /**
     * Each invocation opens SearchActivity; the value passed to the consumer is ignored.
     */
    public BindingCommand searchCommand = new BindingCommand<>(new BindingConsumer() {
        @Override
        public void call(Object o) {
            // startActivity comes from BaseViewModel and is given only the target class, with no
            // extra arguments.
            startActivity(SearchActivity.class);
        }
    });

    public LiveHomeViewModel(Application application) {
        super(application);
    }

}
