package jr.yaodian.tv.app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvafen.atlas.common.base.BaseViewModel;

/**
 * The legacy main screen's view model, as the same-city pages read it (made against the host
 * activity, so all its pages share one): the province their title shows and the region they
 * search by. The legacy host activity that fills both is not in the tree. Not the shipped
 * `ui.home.vm.MainViewModel` (a Hilt model of tabs, menus and messages with no region).
 */
public class MainViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<String> province = new MutableLiveData<>();
    public final MutableLiveData<String> regionName = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
