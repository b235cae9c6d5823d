/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): constants of the SDK (event-log topics, licence check results).
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


public class AlivcLivePushConstants {

    /** Topic under which the pusher's events are logged. */
    public enum Topic {
        PUSHER
    }

    /** Results of the licence check, in the order of the native codes. */
    public enum AlivcLiveLicenseCheckResultCode {
        AlivcLiveLicenseCheckResultCodeSuccess,
        AlivcLiveLicenseCheckResultCodeCertNotExist,
        AlivcLiveLicenseCheckResultCodeCertInvalid,
        AlivcLiveLicenseCheckResultCodeCertExpired,
        AlivcLiveLicenseCheckResultCodeUninitialized,
        AlivcLiveLicenseCheckResultCodeUnknown;

        public static AlivcLiveLicenseCheckResultCode fromNativeIndex(int index) {
            AlivcLiveLicenseCheckResultCode[] values = values();
            return index >= 0 && index < values.length ? values[index] : AlivcLiveLicenseCheckResultCodeUnknown;
        }
    }
}
