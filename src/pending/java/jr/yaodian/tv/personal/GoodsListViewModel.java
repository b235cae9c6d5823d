package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

import core.app.base.data.repository.PersonalService;

public class GoodsListViewModel extends BaseViewModel<PersonalService> {
    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }
}
