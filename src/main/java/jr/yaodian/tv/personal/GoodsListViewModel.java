/*
 * Declares an empty view model bound to PersonalService that only passes the Application to its
 * base class and adds no state or requests.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

import jr.yaodian.tv.personal.service.PersonalService;

public class GoodsListViewModel extends BaseViewModel<PersonalService> {
    public GoodsListViewModel(@NonNull Application application) {
        super(application);
    }
}
