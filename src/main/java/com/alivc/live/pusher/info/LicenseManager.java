/*
 * Keeps the SDK license registration state and the latest license check result as static state
 * over the native pusher layer. registerSDK installs a native callback and then registers. That
 * callback forwards each check to the optional listener and stores it as the current
 * LicenseResult. verifyLicense returns false and resets the stored result until registerSDK has
 * run; after that it asks native code. The static block loads the native libraries when the class
 * is first used.
 */
package com.alivc.live.pusher.info;

import com.alivc.component.live_pusher.capture.BoolLogHelper;
import com.alivc.live.pusher.AlivcLiveBaseListener;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushInstance;
import com.alivc.live.pusher.LivePusherJNI;

import org.webrtc.live_pusher.utils.AlivcLog;

public class LicenseManager {
    /**
     * volatile, so a flag set by registerSDK on one thread is seen by verifyLicense on another.
     */
    private static volatile boolean registered;
    private static AlivcLiveBaseListener listener = null;
    /**
     * Holds the default code -1 result until a native check reports or verifyLicense resets it.
     */
    private static LicenseResult licenseResult = new LicenseResult();

    public interface LicenseListener {
        /**
         * registerSDK's callback reads these arguments as the native code, the message and the
         * pusher id, in that order.
         */
        void onLicenseCheck(int i, String str, String str2);
    }

    private LicenseManager() {
    }

    public static AlivcLiveBaseListener getListener() {
        return listener;
    }

    /**
     * Returns its argument so the new result can be used in the same expression.
     */
    public static LicenseResult setLicenseResult(LicenseResult result) {
        licenseResult = result;
        return result;
    }

    static {
        // Runs before any method of this class, so the LivePusherJNI calls below find their
        // libraries loaded.
        AlivcLivePushInstance.loadLibrariesOnce();
    }

    public static void setListener(AlivcLiveBaseListener listener2) {
        listener = listener2;
    }

    public static LicenseResult getLicenseResult() {
        return licenseResult;
    }

    public static boolean isRegistered() {
        return registered;
    }

    public static void registerSDK() {
        // The callback is installed before setNativeLicense, so it is in place whenever the native
        // side reports a check.
        LivePusherJNI.setLiveLicenseListener(new LicenseListener() {
            @Override
            public void onLicenseCheck(int errorCode, String errorMsg, String pusherId) {
                AlivcLog.error("AlivcLiveLicenseManager", "onLicenceCheck: " + errorCode + ", " + errorMsg);
                if (LicenseManager.getListener() != null) {
                    // The raw native code is mapped to the public result enum with
                    // fromNativeIndex; the listener gets only the code and message, not the pusher
                    // id.
                    LicenseManager.getListener().onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode.fromNativeIndex(errorCode), errorMsg);
                }
                // Replaces the stored result under the class lock, so concurrent callbacks store
                // their results one at a time.
                synchronized (LicenseManager.class) {
                    LicenseManager.setLicenseResult(new LicenseResult(errorCode, errorMsg, pusherId));
                }
            }
        });
        LivePusherJNI.setNativeLicense("", "");
        // Set only after both native calls have returned, so an exception thrown by either leaves
        // the flag false.
        registered = true;
    }

    public static boolean verifyLicense() {
        if (!registered) {
            AlivcLog.error("AlivcLiveLicenseManager", "verifyLicense failed! Please call AlivcLiveBase.registerSDK() first!");
            // Resets the stored result to the default code -1, so an earlier result is not
            // reported after this refused check.
            licenseResult = new LicenseResult();
            return false;
        }
        boolean verify = LivePusherJNI.verifyLicenseNative();
        BoolLogHelper.log("verifyLicense => ", verify, "AlivcLiveLicenseManager");
        return verify;
    }

    /**
     * Immutable record of one license check; registerSDK's callback stores the pusher id in
     * detail.
     */
    public static class LicenseResult {
        public final String detail;
        public final int code;
        public final String message;

        public LicenseResult() {
            // Code -1 with an empty detail marks that no native check has been stored.
            this.code = -1;
            this.message = "License not set!";
            this.detail = "";
        }

        public LicenseResult(int code, String message, String detail) {
            this.code = code;
            this.message = message;
            this.detail = detail;
        }
    }
}
