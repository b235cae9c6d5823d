package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.BluetoothManager;

// 下面是拒绝的回调
public interface DeniedCallback {
    /**
     * 获取拒绝后的回调方法
     *
     * @param permissionUtils PermissionUtils
     * @param deniedList      拒绝获取到的权限
     */
    void onDenied(@NonNull BluetoothManager permissionUtils, @NonNull List<String> deniedList);
}
