/*
 * Stand-in for the Aliyun live pusher SDK's WebRTC fork (org.webrtc, not served by any registry): marker for members that native code calls.
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.live_pusher.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface CalledByNative {
}
