/*
 * Stand-in for the live pusher SDK's device layer (package org.webrtc.ali.live_pusher.voiceengine, not served by any registry):
 * the Bluetooth headset of the device (state read from BluetoothAdapter, SCO through AudioManager).
 * Only the members that the SDK classes in the tree call.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

public class BluetoothHeadsetManager {
    public enum BluetoothHeadsetState {
        UNINITIALIZED, ERROR, HEADSET_UNAVAILABLE, HEADSET_AVAILABLE, SCO_DISCONNECTING, SCO_CONNECTING, SCO_CONNECTED
    }

    private final AudioManager audioManager;
    private BluetoothHeadsetState state = BluetoothHeadsetState.UNINITIALIZED;

    public BluetoothHeadsetManager(Context context, Object owner) {
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public BluetoothHeadsetState getState() {
        return state;
    }

    public void register() {
        refresh();
    }

    public void release() {
        stopScoAudio();
        state = BluetoothHeadsetState.UNINITIALIZED;
    }

    /** Reads whether a headset is connected now. */
    public void refresh() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean connected = false;
        try {
            connected = adapter != null && adapter.isEnabled()
                    && adapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
        } catch (SecurityException e) {
            connected = false;
        }
        if (state != BluetoothHeadsetState.SCO_CONNECTED && state != BluetoothHeadsetState.SCO_CONNECTING) {
            state = connected ? BluetoothHeadsetState.HEADSET_AVAILABLE : BluetoothHeadsetState.HEADSET_UNAVAILABLE;
        }
    }

    public boolean hasMic() {
        return state == BluetoothHeadsetState.HEADSET_AVAILABLE || state == BluetoothHeadsetState.SCO_CONNECTED;
    }

    public boolean startScoAudio() {
        if (state != BluetoothHeadsetState.HEADSET_AVAILABLE || audioManager == null) {
            return false;
        }
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        state = BluetoothHeadsetState.SCO_CONNECTING;
        return true;
    }

    public void stopScoAudio() {
        if (state != BluetoothHeadsetState.SCO_CONNECTING && state != BluetoothHeadsetState.SCO_CONNECTED) {
            return;
        }
        if (audioManager != null) {
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
        }
        state = BluetoothHeadsetState.SCO_DISCONNECTING;
    }
}
