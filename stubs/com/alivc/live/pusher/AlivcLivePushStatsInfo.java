/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): push statistics (none are measured by the stand-in).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public class AlivcLivePushStatsInfo {
}
