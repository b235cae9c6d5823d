/* Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served: neither
 * com.tbruyelle.rxpermissions2:rxpermissions nor com.github.tbruyelle:rxpermissions is on the
 * registry). Called members only: requestEachCombined asks for the permissions through PermissionX
 * (served, the program's own permission library) and emits one Permission for them all, granted
 * when every one is granted, then completes. */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.Arrays;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return Observable.create(emitter -> PermissionX.init(activity)
                .permissions(Arrays.asList(permissions))
                .request((allGranted, grantedList, deniedList) -> {
                    emitter.onNext(new Permission(allGranted));
                    emitter.onComplete();
                }));
    }
}
