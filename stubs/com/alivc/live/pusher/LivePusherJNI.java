/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): the native licence verification. No licence can be had here: the check always refuses and reports so.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher;


import com.alivc.live.pusher.info.LicenseManager;

public class LivePusherJNI {
    private static LicenseManager.LicenseListener licenseListener;

    public static void setLiveLicenseListener(LicenseManager.LicenseListener listener) {
        licenseListener = listener;
    }

    /** Reports the check of the given key: there is no licence, so it fails. */
    public static void setNativeLicense(String key, String file) {
        if (licenseListener != null) {
            licenseListener.onLicenseCheck(
                    AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.AlivcLiveLicenseCheckResultCodeCertNotExist.ordinal(),
                    "no licence", "");
        }
    }

    public static boolean verifyLicenseNative() {
        return false;
    }
}
