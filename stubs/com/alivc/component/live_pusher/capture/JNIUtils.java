/*
 * Stand-in for the live pusher SDK's device layer (package com.alivc.component.live_pusher.capture, not served by any registry):
 * format codes handed to the native side; it takes Android's ImageFormat codes as they are.
 * Only the members that the SDK classes in the tree call.
 */
package com.alivc.component.live_pusher.capture;

public class JNIUtils {
    public static Integer VideoFormatToNative(Integer format) {
        return format;
    }
}
