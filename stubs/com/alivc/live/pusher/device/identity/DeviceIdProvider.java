/*
 * Stand-in for the Aliyun live pusher SDK (com.alivc.live, not served by any registry): an id of this device for the event log.
 * Only the members that the app and the SDK classes in the tree call.
 */
package com.alivc.live.pusher.device.identity;

import java.util.UUID;

public class DeviceIdProvider {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
