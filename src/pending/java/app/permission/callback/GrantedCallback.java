package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission.PermissionUtils;

//下面是成功的回调
public interface GrantedCallback {
    /**
     *获取允许后的回调方法
     * @param permissionUtils       PermissionUtils
     * @param grantedPermissionList 权限列表
     */
    void onGranted(@NonNull PermissionUtils permissionUtils, @NonNull List<String> grantedPermissionList);
}
