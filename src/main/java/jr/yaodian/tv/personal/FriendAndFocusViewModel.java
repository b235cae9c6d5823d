/*
 * Adds nothing to the base view model; the host page's list loading lives in FriendsViewModel.
 */
package jr.yaodian.tv.personal;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calvafen.atlas.common.base.BaseViewModel;

public class FriendAndFocusViewModel extends BaseViewModel {
    public FriendAndFocusViewModel(@NonNull Application application) {
        super(application);
    }
}
