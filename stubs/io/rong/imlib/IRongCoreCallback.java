// Stand-in for RongCloud IMLib's IRongCoreCallback (IM SDK, not served).
package io.rong.imlib;

public interface IRongCoreCallback {
    abstract class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode code);
    }
}
