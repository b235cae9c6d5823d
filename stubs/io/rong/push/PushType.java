// Stand-in for RongCloud push's PushType (IM SDK push, not served): the channel a notification came by.
package io.rong.push;

public enum PushType { RONG, HUAWEI, XIAOMI, OPPO, VIVO, MEIZU, FCM, UNKNOWN }
