package app.permission.callback;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Both lists are non-null. allGranted reports whether every requested permission was granted.
 */
public interface ResultCallback {
    /**
     * 用户获取权限结束后的处理
     * @param allGranted            是否全部授予
     * @param grantedPermissionList 权限列表
     * @param deniedList            拒绝获取到的权限
     */
    void onResult(boolean allGranted,
                  @NonNull List<String> grantedPermissionList,
                  @NonNull List<String> deniedList);
}
