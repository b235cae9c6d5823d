package app.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.layout.RefreshLayout2;

/**
 * 刷新状态改变监听器
 */
public interface OnStateChangeListener {
    /**
     * 刷新状态改变后被回调
     * @param newState 改变之后的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout2 refreshLayout , @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
