/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): listener of the SDK registration (licence check).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public interface AlivcLiveBaseListener {
    void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode result, String reason);
}
