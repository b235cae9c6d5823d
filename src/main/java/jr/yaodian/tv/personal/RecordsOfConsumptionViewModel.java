/*
 * View model for the consumption-records screen; its only setup is a new PersonalRepository as its
 * model, and it adds no state or commands.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

import tv.common.base.repository.personal.PersonalRepository;

public class RecordsOfConsumptionViewModel extends BaseViewModel<PersonalRepository> {

    public RecordsOfConsumptionViewModel(@NonNull Application application) {
        super(application);
        model = new PersonalRepository();
    }
}
