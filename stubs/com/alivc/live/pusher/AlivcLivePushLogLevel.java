/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): log level.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;

public enum AlivcLivePushLogLevel {
    AlivcLivePushLogLevelAll, AlivcLivePushLogLevelVerbose, AlivcLivePushLogLevelDebug, AlivcLivePushLogLevelInfo, AlivcLivePushLogLevelWarn, AlivcLivePushLogLevelError, AlivcLivePushLogLevelFatal, AlivcLivePushLogLevelNone;
}
