/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher.voiceengine, not served by any registry):
 * the audio settings that the pusher's audio classes share.
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher.voiceengine;

public class WebRtcAudioManager {
    /** AudioManager mode used while pushing. */
    public static int audioMode = 3;
    /** Whether Bluetooth SCO audio is on. */
    public static boolean bluetoothScoActive = false;
    /** Whether a Bluetooth headset is connected. */
    public static boolean isBluetoothConnected = false;
}
