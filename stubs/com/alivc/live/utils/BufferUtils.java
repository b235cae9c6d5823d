/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): address of a direct buffer; native memory is not reachable here, so it is 0.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.utils;

import java.nio.ByteBuffer;

public class BufferUtils {
    public static long getAddress(ByteBuffer buffer) {
        return 0L;
    }
}
