/*
 * Picks one audio output (Bluetooth, wired headset, speaker phone or earpiece) and sets the
 * AudioManager mode and speakerphone to match, while forwarding call-state changes to a listener.
 * startMonitor saves the current mode, speakerphone and mute state, then registers the Bluetooth,
 * wired-headset, volume and phone-state listeners; stopMonitor unregisters them and restores the
 * saved state. Headset, Bluetooth and default-device changes reach updateAudioDeviceState. It
 * rebuilds the available set, starts or stops SCO, and chooses the device in the order Bluetooth
 * SCO, then wired headset, then the default, with a user selection taking precedence. It then
 * applies the choice through setAudioDeviceInternal and reports a numeric code to the listener.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;


import java.util.HashSet;
import java.util.Set;

import com.alivc.component.live_pusher.capture.BoolLogHelper;
import com.alivc.component.live_pusher.capture.CaptureLog;

import org.webrtc.ali.live_pusher.ContextHolder;
import org.webrtc.ali.live_pusher.voiceengine.BluetoothHeadsetManager.BluetoothHeadsetState;
import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * Tracks the available audio devices (Bluetooth, wired headset, speaker phone,
 * earpiece) and the phone call state, and routes audio accordingly.
 */
public class AudioDeviceManager {

    private static final String TAG = "AliRtcAudioManager";

    /**
     * Receives any broadcast it is registered for and only calls onAudioVolumeChanged, which logs
     * the volumes; its constructor is private, so only this class creates it.
     */
    public class VolumeChangeReceiver extends BroadcastReceiver {
        private VolumeChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            onAudioVolumeChanged();
        }
    }

    public class WiredHeadsetReceiver extends BroadcastReceiver {
        private WiredHeadsetReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras read as 0, so an intent without them is handled as an unplugged
            // headset with no mic.
            int state = intent.getIntExtra("state", 0);
            int microphone = intent.getIntExtra("microphone", 0);
            String name = intent.getStringExtra("name");
            StringBuilder sb = new StringBuilder("WiredHeadsetReceiver onReceive , state = ");
            sb.append(state == 0 ? "unplugged" : "plugged");
            sb.append(", mic = ");
            sb.append(microphone == 1 ? "mic" : "no mic").append(", name = ").append(name).append(", sb = ");
            // Headset-plug broadcasts are sticky, so the first call can be the replay of the last
            // known state delivered at registration; this flag shows which case it is.
            AlivcLog.info(TAG, sb.append(isInitialStickyBroadcast()).toString());

            // Only the exact value 1 counts as plugged or as having a mic; any other value counts
            // as unplugged or no mic.
            boolean plugged = (state == 1);
            boolean hasMic = (microphone == 1);
            onWiredHeadsetChanged(plugged, hasMic);
        }
    }

    /**
     * The possible audio devices.
     */
    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        /**
         * The _NO_MIC variants are chosen by updateAudioDeviceState when the connected headset
         * reports no microphone.
         */
        WIRED_HEADSET_NO_MIC,
        BLUETOOTH_NO_MIC,
        NONE
    }

    /**
     * onAudioDeviceChanged gets the deviceToCode value, not the enum; onCallStateChanged gets true
     * for ringing and off-hook and false for idle, and both are called while stateLock is held.
     */
    public interface AudioDeviceListener {
        public void onAudioDeviceChanged(int status);
        public void onCallStateChanged(boolean inCall);
    }

    /**
     * Last requested speakerphone state, restored after a phone call.
     */
    private boolean speakerphoneEnabled;
    /**
     * Set on ringing or off-hook and cleared on idle after the restore, so an idle event with no
     * call before it leaves the speakerphone alone.
     */
    private boolean speakerRestorePending;

    /**
     * The saved values are captured in startMonitor and restored in stopMonitor; the mode stays
     * MODE_INVALID until startMonitor runs.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerphoneOn = false;
    private boolean savedMicrophoneMute = false;

    private Context context = null;
    private AudioManager audioManager = null;
    /**
     * Bound to the main looper, so phone-listener registration, unregistration and the post-call
     * speakerphone retry all run on the main thread.
     */
    private Handler handler = null;

    /**
     * Used when SCO is not connected and no wired headset is plugged; setDefaultAudioDevice only
     * stores SPEAKER_PHONE or EARPIECE here.
     */
    private AudioDevice defaultAudioDevice = AudioDevice.SPEAKER_PHONE;

    // Contains the currently selected audio device.
    // This device is changed automatically using a certain scheme where e.g.
    // a wired headset "wins" over speaker phone. It is also possible for a
    // user to explicitly select a device (and override any predefined scheme).
    // See |userSelectedAudioDevice| for details.
    private volatile AudioDevice selectedAudioDevice = AudioDevice.NONE;

    // Contains the user-selected audio device which overrides the predefined
    // selection scheme.
    private AudioDevice userSelectedAudioDevice = AudioDevice.NONE;

    // Contains the currently available audio devices.
    private Set<AudioDevice> availableAudioDevices = new HashSet<>();

    /**
     * Last value passed to setSpeakerphoneOn. The delayed retry after a call applies this value
     * again.
     */
    private boolean speakerphoneState = true;
    /**
     * True when AudioManager reported a different speakerphone state right after
     * setSpeakerphoneOn; it drives the delayed retry when a call ends.
     */
    private boolean speakerphoneSetFailed = false;
    /**
     * Both headset fields are written only by onWiredHeadsetChanged and are read during the next
     * device refresh.
     */
    private boolean wiredHeadsetPlugged = false;
    private boolean wiredHeadsetMic = false;
    /**
     * Null until registerBluetoothHeadsetListener runs and again after
     * unRegisterBluetoothHeadsetListener; updateAudioDeviceState does nothing while it is null.
     */
    private BluetoothHeadsetManager bluetoothManager = null;

    /**
     * Guards eventListener; because it is held during the callbacks, setEventListener waits until
     * a running callback returns.
     */
    private Object stateLock = new Object();

    private AudioDeviceListener eventListener = null;
    private BroadcastReceiver wiredHeadsetReceiver = null;
    private BroadcastReceiver volumeChangeReceiver = null;
    private PhoneStateListener phoneStateListener = null;

    /**
     * Only resolves the context, AudioManager and a main-thread handler; no receiver or listener
     * is registered until startMonitor.
     */
    public AudioDeviceManager() {
        AlivcLog.info(TAG, "AliRtcAudioManager ctor");
        context = ContextHolder.getApplicationContext();
        audioManager = ((AudioManager) ContextHolder.getApplicationContext().getSystemService(Context.AUDIO_SERVICE));
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Unregistering a receiver that is not registered throws IllegalArgumentException, so callers
     * wrap this in try/catch and clear their field afterwards.
     */
    private void unregisterReceiver(BroadcastReceiver receiver) {
        if (context != null)
            context.unregisterReceiver(receiver);
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        if (context != null)
            context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Skips the system call when the mute state already matches.
     */
    private void setMicrophoneMute(boolean on) {
        if (audioManager.isMicrophoneMute() == on)
            return;

        audioManager.setMicrophoneMute(on);
    }

    private boolean hasBluetoothPermission() {
        // Without the BLUETOOTH permission, startMonitor skips the Bluetooth manager, so
        // updateAudioDeviceState later returns early and no device is ever selected, wired headset
        // included.
        boolean isPermissionPassed = PermissionUtil.hasPermission(context, android.Manifest.permission.BLUETOOTH);
        if (!isPermissionPassed) {
            AlivcLog.error(TAG, "Process (pid=" + android.os.Process.myPid() + ")" + " lacks BLUETOOTH permission");
            return false;
        }
        return true;
    }

    private int getStreamVolume(int type) {
        return audioManager.getStreamVolume(type);
    }

    /**
     * Maps devices to the codes sent to the listener: wired 1, earpiece 2, wired without mic 3,
     * speaker 4, and 6 for both Bluetooth variants; NONE gives 0 and no device gives 5. For
     * example, BLUETOOTH_NO_MIC gives 6.
     */
    private int deviceToCode(AudioDevice device) {
        int code = 0;
        switch (device) {
            case WIRED_HEADSET:
                code = 1;
                break;
            case EARPIECE:
                code = 2;
                break;
            case WIRED_HEADSET_NO_MIC:
                code = 3;
                break;
            case SPEAKER_PHONE:
                code = 4;
                break;
            case BLUETOOTH:
            case BLUETOOTH_NO_MIC:
                code = 6;
                break;
            default:
                break;
        }
        return code;
    }

    /**
     * Used as the test for whether an earpiece exists: without telephony, EARPIECE is left out of
     * the available set and setDefaultAudioDevice falls back to the speaker.
     */
    private boolean hasTelephonyFeature() {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    private void registerPhoneStateListener() {
        AlivcLog.info(TAG, "registerPhoneStateListener");
        // Posted to the main thread so the PhoneStateListener is created on a thread with a
        // Looper, and its callbacks, and so onPhoneStateChanged, run there.
        handler.post(new Runnable() {
            @Override
            public void run() {
                phoneStateListener = new PhoneStateListener() {

                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        AlivcLog.info(TAG, "onCallStateChanged state: " + state + " incomingNumber: " + incomingNumber);
                        onPhoneStateChanged(state);
                    }
                };
                try {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // The current call state is only logged here, not passed to
                    // onPhoneStateChanged.
                    int callState = telephonyManager.getCallState();
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    AlivcLog.info(TAG, "init call state: " + callState);
                } catch (Exception e) {
                    AlivcLog.error(TAG, "TelephonyManager listen call state error: " + e.toString());
                    // Any failure, for example a null TelephonyManager, clears the listener so
                    // unRegisterPhoneStateListener has nothing to remove.
                    phoneStateListener = null;
                }
            }
        });
    }

    private void registerVolumeChangeListener() {
        AlivcLog.info(TAG, "registerVolumeChangeListener");
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
            volumeChangeReceiver = new VolumeChangeReceiver();
            registerReceiver(volumeChangeReceiver, intentFilter);
        } catch (Exception e) {
            AlivcLog.error(TAG, "registerVolumeChangeListener error: " + e.toString());
        }
    }

    private void registerWiredHeadsetListener() {
        AlivcLog.info(TAG, "registerWiredHeadsetListener");
        try {
            wiredHeadsetReceiver = new WiredHeadsetReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(wiredHeadsetReceiver, filter);
        } catch (Exception e) {
            AlivcLog.info(TAG, "registerWiredHeadsetListener error: " + e.toString());
        }
    }

    private void unRegisterPhoneStateListener() {
        AlivcLog.info(TAG, "unRegisterPhoneStateListener");
        // Also posted to the main thread; stopMonitor clears the handler queue before calling
        // this, so this runnable is not dropped by that clear.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (phoneStateListener != null) {
                        AlivcLog.info(TAG, "stop call state listen");
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        // LISTEN_NONE stops all callbacks to this listener before the reference is
                        // dropped.
                        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        phoneStateListener = null;
                    }
                } catch (Exception e) {
                    AlivcLog.error(TAG, "unRegisterPhoneStateListener failed, error: " + " " + e.toString());
                }
            }
        });
    }

    private void unRegisterVolumeChangeListener() {

        AlivcLog.info(TAG, "unRegisterVolumeChangeListener");
        try {
            // The null check and the reset make repeated unregister calls harmless.
            if (volumeChangeReceiver != null) {
                unregisterReceiver(volumeChangeReceiver);
                volumeChangeReceiver = null;
            }
        } catch (Exception e) {
            AlivcLog.error(TAG, "unRegisterVolumeChangeListener error: " + e.toString());
        }
    }

    private void unRegisterWiredHeadsetListener() {
        AlivcLog.info(TAG, "unRegisterWiredHeadsetListener");
        try {
            if (wiredHeadsetReceiver != null) {
                unregisterReceiver(wiredHeadsetReceiver);
                wiredHeadsetReceiver = null;
            }
        } catch (Exception e) {
            AlivcLog.info(TAG, "unRegisterWiredHeadsetListener error: " + e.toString());
        }
    }

    /**
     * Reports the selected audio device to the registered listener.
     */
    public void notifyAudioDeviceChanged(AudioDeviceManager.AudioDevice device,
                                         Set<AudioDeviceManager.AudioDevice> availableDevices) {
        AlivcLog.info(TAG, "onAudioDeviceChanged, audioDevice: " + device
                + ", availableAudioDevices: " + availableDevices);
        // Only the mapped device code reaches the listener; the available set is logged only.
        synchronized (stateLock) {
            if (eventListener != null) {
                eventListener.onAudioDeviceChanged(deviceToCode(device));
            }
        }
    }

    public void onDeviceConnectStatusChanged(AudioDeviceManager.AudioDevice device, boolean connected) {
        AlivcLog.info(TAG, "::audio::onDeviceConnectStatusChanged, device:" + device + ", connected " + connected);
        // A refresh happens on any connect, or on a disconnect of the selected device; for
        // example, unplugging a wired headset while BLUETOOTH is selected changes nothing here.
        // Clearing the user selection lets the automatic order choose again.
        if (connected || device == selectedAudioDevice) {
            userSelectedAudioDevice = AudioDevice.NONE;
            refreshAudioDeviceState();
        }
    }

    public void setEventListener(AudioDeviceListener listener) {
        // Passing null removes the listener; later notifications are then skipped.
        synchronized (stateLock) {
            eventListener = listener;
        }
    }

    public void onWiredHeadsetChanged(boolean plugged, boolean hasMic) {
        AlivcLog.info(TAG, "onWiredHeadSetChanged, plugged: " + plugged + ", mic: " + hasMic);
        // Fields are updated before the refresh so that updateAudioDeviceState sees the new
        // headset state. The change is reported as the variant matching the mic; an unplug uses
        // the mic state of the headset that was plugged.
        AudioDevice device = (plugged ? hasMic : wiredHeadsetMic)
                ? AudioDevice.WIRED_HEADSET : AudioDevice.WIRED_HEADSET_NO_MIC;
        wiredHeadsetPlugged = plugged;
        wiredHeadsetMic = hasMic;
        // Example: a headset with a mic is unplugged, so the device is WIRED_HEADSET with
        // connected false, and the refresh runs only if WIRED_HEADSET is the selected device.
        onDeviceConnectStatusChanged(device, plugged);
    }

    /**
     * Ringing saves the live speakerphone state. Off-hook keeps speakerphoneEnabled as last set by
     * setSpeakerphoneOn. In both cases the idle state restores it once. The listener is called
     * while stateLock is held.
     */
    public void onPhoneStateChanged(int state) {
        CaptureLog.log("onPhoneStateChanged, state: ", state, TAG);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                synchronized (stateLock) {
                    if (eventListener != null) {
                        eventListener.onCallStateChanged(false);
                    }
                }
                // Restores the speakerphone once per call; setSpeakerphoneOn also sets the mode
                // for the currently selected device.
                if (speakerRestorePending) {
                    setSpeakerphoneOn(speakerphoneEnabled);
                    speakerRestorePending = false;
                    // The retry is scheduled only when the readback after the restore did not
                    // match the requested state.
                    if (speakerphoneSetFailed && handler != null) {
                        // Retry the speakerphone setting after a delay.
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                // Checked again when the runnable runs, since a later successful
                                // setSpeakerphoneOn clears the flag; it reapplies
                                // speakerphoneState, the last requested value. stopMonitor removes
                                // this runnable if it is still pending.
                                if (speakerphoneSetFailed && audioManager != null) {
                                    audioManager.setSpeakerphoneOn(speakerphoneState);
                                }
                            }
                        }, 2000);
                    }
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                synchronized (stateLock) {
                    if (eventListener != null) {
                        eventListener.onCallStateChanged(true);
                    }
                }
                // Snapshots the live speakerphone state; for example, if the speaker is on when
                // ringing starts, idle turns it back on.
                speakerphoneEnabled = audioManager.isSpeakerphoneOn();
                speakerRestorePending = true;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                synchronized (stateLock) {
                    if (eventListener != null) {
                        eventListener.onCallStateChanged(true);
                    }
                }
                // An off-hook event after ringing keeps the ringing snapshot, since
                // speakerphoneEnabled is not overwritten here; an outgoing call with no ringing
                // restores the last setSpeakerphoneOn value.
                speakerRestorePending = true;
                break;
            default:
                break;
        }
    }

    /**
     * Sets the device used when neither Bluetooth nor a wired headset is connected.
     *
     * @param device
     */
    public void setDefaultAudioDevice(AudioDevice device) {
        // Only SPEAKER_PHONE and EARPIECE are stored; any other device is logged and ignored, but
        // the user selection is still cleared and the state refreshed.
        switch (device) {
            case SPEAKER_PHONE:
                defaultAudioDevice = device;
                break;
            case EARPIECE:
                if (hasTelephonyFeature()) {
                    defaultAudioDevice = device;
                } else {
                    defaultAudioDevice = AudioDevice.SPEAKER_PHONE;
                }
                break;
            default:
                AlivcLog.error(TAG, "Invalid default audio device selection");
                break;
        }
        AlivcLog.info(TAG, "setDefaultAudioDevice(device=" + defaultAudioDevice + ")");
        // Clearing the user selection lets the new default take effect when no headset is
        // connected.
        userSelectedAudioDevice = AudioDevice.NONE;
        refreshAudioDeviceState();
    }

    /**
     * Only logs the music and voice-call volumes; a failure to read them is caught and logged.
     */
    public void onAudioVolumeChanged() {
        AlivcLog.info(TAG, "onAudioVolumeChanged");
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("onAudioVolumeChanged, ")
                    .append("mediaVolume: ").append(getStreamVolume(AudioManager.STREAM_MUSIC))
                    .append(", ")
                    .append("voiceCallVolume: ").append(getStreamVolume(AudioManager.STREAM_VOICE_CALL));
            AlivcLog.info(TAG, sb.toString());
        } catch (Exception e) {
            AlivcLog.info(TAG, "onAudioVolumeChanged, get volume error: " + e.toString());
        }
    }

    /**
     * Sets the AudioManager mode for the selected device, then toggles the speakerphone and reads
     * it back. Speaker on uses MODE_NORMAL or MODE_IN_COMMUNICATION following
     * WebRtcAudioManager.audioMode. Speaker off sets MODE_IN_COMMUNICATION for BLUETOOTH and
     * EARPIECE and audioMode for WIRED_HEADSET. Other cases keep the current mode.
     */
    private void setSpeakerphoneOn(boolean on) {
        BoolLogHelper.log("setSpeakerphoneOn start : ", on, TAG);
        // Overwritten on every call, including from setAudioDeviceInternal and stopMonitor, so
        // this is the value a post-call restore reapplies after an off-hook-only call.
        speakerphoneEnabled = on;
        AudioDevice newAudioDevice = selectedAudioDevice;
        int currentVolume = 0;
        StringBuilder sb = null;
        if (on) {
            if (newAudioDevice == AudioDevice.SPEAKER_PHONE) {
                // The logged volume comes from the stream that matches the chosen mode: music for
                // MODE_NORMAL, voice call otherwise.
                if (WebRtcAudioManager.audioMode == AudioManager.MODE_NORMAL) {
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                    currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC);
                    sb = new StringBuilder();
                    sb.append("setSpeakerphoneOn, SPEAKER_PHONE, STREAM_MUSIC, currentVolume = ")
                            .append(currentVolume);
                } else {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    sb = new StringBuilder();
                    sb.append("setSpeakerphoneOn, SPEAKER_PHONE, STREAM_VOICE_CALL, currentVolume = ")
                            .append(currentVolume);
                }
                AlivcLog.info(TAG, sb.toString());
            }
        } else {
            // Only BLUETOOTH, WIRED_HEADSET and EARPIECE change the mode when turning off; the
            // _NO_MIC variants and NONE keep the current mode.
            if (newAudioDevice == AudioDevice.BLUETOOTH) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                CaptureLog.log("setSpeakerphoneOff, BLUETOOTH, STREAM_VOICE_CALL, currentVolume = ",
                        getStreamVolume(AudioManager.STREAM_VOICE_CALL), TAG);
            }
            if (selectedAudioDevice == AudioDevice.WIRED_HEADSET) {
                audioManager.setMode(WebRtcAudioManager.audioMode);
                if (WebRtcAudioManager.audioMode == AudioManager.MODE_NORMAL) {
                    currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC);
                    sb = new StringBuilder();
                    sb.append("setSpeakerphoneOff, WIRED_HEADSET, STREAM_MUSIC, currentVolume = ")
                            .append(currentVolume);
                } else {
                    currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    sb = new StringBuilder();
                    sb.append("::audio::setSpeakerphoneOff, WIRED_HEADSET, STREAM_VOICE_CALL, currentVolume = ")
                            .append(currentVolume);
                }
                AlivcLog.info(TAG, sb.toString());
            }
            if (selectedAudioDevice == AudioDevice.EARPIECE) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                sb = new StringBuilder();
                sb.append("setSpeakerphoneOff, EARPIECE, STREAM_VOICE_CALL, currentVolume = ")
                        .append(currentVolume);
                AlivcLog.info(TAG, sb.toString());
            }
        }
        audioManager.setSpeakerphoneOn(on);
        // A mismatch sets speakerphoneSetFailed for the post-call retry; speakerphoneState records
        // the requested value whether or not it took effect.
        if (audioManager.isSpeakerphoneOn() != on) {
            speakerphoneSetFailed = true;
        } else {
            speakerphoneSetFailed = false;
        }
        speakerphoneState = on;
        AlivcLog.info(TAG, "setSpeakerphoneOn end, current status is : " + audioManager.isSpeakerphoneOn());
    }

    /**
     * Updates the set of available audio devices and selects the device to use.
     *
     * @param forceUpdate true if need to update device state forcibly
     */
    public void updateAudioDeviceState(boolean forceUpdate) {
        // Returns before any selection while no Bluetooth manager exists, so wired-headset and
        // default-device changes are not applied either.
        if (bluetoothManager == null) {
            AlivcLog.error(TAG, "have not registerBluetoothHeadsetListener yet, lacks BLUETOOTH permission!");
            return;
        }

        AlivcLog.info(TAG, "--- updateAudioDeviceState: "
                + "wired headset=" + wiredHeadsetPlugged + ", "
                + "BT state=" + bluetoothManager.getState());
        AlivcLog.info(TAG, "Device status: "
                + "available=" + availableAudioDevices + ", "
                + "selected=" + selectedAudioDevice + ", "
                + "user selected=" + userSelectedAudioDevice);

        // Update the set of available audio devices.
        Set<AudioDevice> newAudioDevices = new HashSet<>();

        // refresh is called only in these three states; the checks below read the state again
        // afterwards.
        if (bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_AVAILABLE
                || bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_UNAVAILABLE
                || bluetoothManager.getState() == BluetoothHeadsetState.SCO_DISCONNECTING) {
            bluetoothManager.refresh();
        }
        boolean hasBluetoothDevice = false;
        // Bluetooth counts as present while SCO is connected or connecting or a headset is
        // available; hasMic picks the variant.
        if (bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTED
                || bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTING
                || bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_AVAILABLE) {
            hasBluetoothDevice = true;
            newAudioDevices.add(bluetoothManager.hasMic() ? AudioDevice.BLUETOOTH : AudioDevice.BLUETOOTH_NO_MIC);
        }
        if (wiredHeadsetPlugged) {
            newAudioDevices.add(wiredHeadsetMic ? AudioDevice.WIRED_HEADSET : AudioDevice.WIRED_HEADSET_NO_MIC);
        }
        // The speaker phone is in every rebuilt set.
        newAudioDevices.add(AudioDevice.SPEAKER_PHONE);

        // Example: on a phone with a wired mic headset plugged, the set becomes {WIRED_HEADSET,
        // SPEAKER_PHONE}, and EARPIECE is added only when no headset of either kind is present.
        if (!hasBluetoothDevice && !wiredHeadsetPlugged && hasTelephonyFeature()) {
            newAudioDevices.add(AudioDevice.EARPIECE);
        }
        // Set to true if the device list has changed.
        boolean audioDeviceSetUpdated = !availableAudioDevices.equals(newAudioDevices);
        availableAudioDevices = newAudioDevices;

        // Remove user selected audio device from list if bluetoothdevice not available.
        if (bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_UNAVAILABLE
                && userSelectedAudioDevice == AudioDevice.BLUETOOTH) {
            userSelectedAudioDevice = AudioDevice.NONE;
        }
        // Fall back to the speaker phone if the user selected wired headset is not plugged.
        if (!wiredHeadsetPlugged && userSelectedAudioDevice == AudioDevice.WIRED_HEADSET) {
            userSelectedAudioDevice = AudioDevice.SPEAKER_PHONE;
        }

        // Start SCO when a headset is available and the user chose nothing or chose Bluetooth;
        // stop it when SCO is up or connecting while the user chose another device. For example,
        // SCO_CONNECTED with a user choice of SPEAKER_PHONE gives stop.
        boolean needBluetoothAudioStart =
                bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_AVAILABLE
                        && (userSelectedAudioDevice == AudioDevice.NONE
                        || userSelectedAudioDevice == AudioDevice.BLUETOOTH);
        AlivcLog.info(TAG, "::audio::bluetoothManager.needBluetoothAudioStart : "
                + needBluetoothAudioStart + ", " + userSelectedAudioDevice + "， "
                + bluetoothManager.getState());

        boolean needBluetoothAudioStop =
                (bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTED
                        || bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTING)
                        && (userSelectedAudioDevice != AudioDevice.NONE
                        && userSelectedAudioDevice != AudioDevice.BLUETOOTH);
        AlivcLog.info(TAG, "::audio::bluetoothManager.needBluetoothAudioStop : "
                + needBluetoothAudioStop + ", " + userSelectedAudioDevice + "， "
                + bluetoothManager.getState());
        if ((bluetoothManager.getState() == BluetoothHeadsetState.HEADSET_AVAILABLE
                || bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTING
                || bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTED)) {
            AlivcLog.info(TAG, "::audio::" + "Need BT audio: start=" + needBluetoothAudioStart + ", "
                    + "stop=" + needBluetoothAudioStop + ", "
                    + "BT state=" + bluetoothManager.getState());
        }

        // Start or stop Bluetooth SCO connection given states set earlier.
        if (needBluetoothAudioStop) {
            // refresh after stopping lets the state checks below see the state after the stop.
            bluetoothManager.stopScoAudio();
            bluetoothManager.refresh();
            AlivcLog.info(TAG, "::audio::bluetoothManager.stopScoAudio()");
        }

        // On a failed SCO start, both Bluetooth variants are removed, EARPIECE is re-added when no
        // wired headset is plugged and telephony exists, and the set is marked changed so the
        // listener is notified.
        if (needBluetoothAudioStart && !needBluetoothAudioStop) {
            // Attempt to start Bluetooth SCO audio (takes a few second to start).
            if (!bluetoothManager.startScoAudio()) {
                // Remove BLUETOOTH from list of available devices since SCO failed.
                availableAudioDevices.remove(AudioDevice.BLUETOOTH);
                availableAudioDevices.remove(AudioDevice.BLUETOOTH_NO_MIC);
                if (!wiredHeadsetPlugged && hasTelephonyFeature()) {
                    availableAudioDevices.add(AudioDevice.EARPIECE);
                }
                AlivcLog.info(TAG, "::audio::bluetoothManager.startScoAudio() failed");
                audioDeviceSetUpdated = true;
            } else {
                AlivcLog.info(TAG, "::audio::bluetoothManager.startScoAudio()");
            }
        }

        // The shared SCO flag is cleared for any state but SCO_CONNECTED and set again only in the
        // selection branch below.
        if (bluetoothManager.getState() != BluetoothHeadsetState.SCO_CONNECTED) {
            WebRtcAudioManager.bluetoothScoActive = false;
        }

        // While SCO is still connecting, selection and notification are skipped; the device
        // changes only on a later call.
        if (bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTING) {
            AlivcLog.info(TAG, "::audio::bluetoothManager.SCO_CONNECTING.");
            return;
        }

        // Update selected audio device.
        AudioDevice newAudioDevice = selectedAudioDevice;

        if (bluetoothManager.getState() == BluetoothHeadsetState.SCO_CONNECTED) {
            // If a Bluetooth is connected, then it should be used as output audio
            // device. Note that it is not sufficient that a headset is available;
            // an active SCO channel must also be up and running.
            newAudioDevice = AudioDevice.BLUETOOTH;
            WebRtcAudioManager.bluetoothScoActive = true;

            if (!bluetoothManager.hasMic()) {
                newAudioDevice = AudioDevice.BLUETOOTH_NO_MIC;
            }
        } else if (wiredHeadsetPlugged) {
            // If a wired headset is connected, but Bluetooth is not, then wired
            // headset is used as audio device.
            newAudioDevice = AudioDevice.WIRED_HEADSET;

            if (!wiredHeadsetMic) {
                newAudioDevice = AudioDevice.WIRED_HEADSET_NO_MIC;
            }
        } else {
            // No wired headset and no Bluetooth, use the default audio device.
            newAudioDevice = defaultAudioDevice;
        }

        // Switch to the user selected audio device
        if (userSelectedAudioDevice != AudioDevice.NONE
                && userSelectedAudioDevice != newAudioDevice) {
            newAudioDevice = userSelectedAudioDevice;
        }

        // forceUpdate reapplies the mode and speakerphone and notifies even when nothing changed;
        // refreshAudioDeviceState passes false.
        if (newAudioDevice != selectedAudioDevice || audioDeviceSetUpdated || forceUpdate) {
            setAudioDeviceInternal(newAudioDevice);
            AlivcLog.info(TAG, "::audio::" + "New device status: available=" + availableAudioDevices + ", "
                    + "selected=" + newAudioDevice);
            // selectedAudioDevice now equals newAudioDevice, set by setAudioDeviceInternal.
            notifyAudioDeviceChanged(selectedAudioDevice, availableAudioDevices);
        }
        AlivcLog.info(TAG, "::audio:: --- updateAudioDeviceState done");
    }

    public void registerBluetoothHeadsetListener() {
        AlivcLog.info(TAG, "registerBluetoothHeadsetListener");
        try {
            // The manager is given this instance; if register throws, the error is only logged and
            // bluetoothManager keeps the new instance.
            bluetoothManager = new BluetoothHeadsetManager(context, this);
            bluetoothManager.register();
        } catch (Exception e) {
            AlivcLog.info(TAG, "registerBluetoothHeadsetListener error: " + e.toString());
        }
    }

    /**
     * Saves the current audio state and starts listening for device and call events.
     */
    public int startMonitor() {

        // Save the current audio state.
        savedAudioMode = audioManager.getMode();
        // The state is saved before the unmute below, so stopMonitor restores the original mute
        // setting.
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();

        setMicrophoneMute(false);

        StringBuilder sb = new StringBuilder();
        sb.append("AliRtcAudioManager startMonitor, ")
                .append("mSavedAudioMode: ").append(savedAudioMode)
                .append(", ")
                .append("mSavedIsSpeakerPhoneOn: ").append(savedSpeakerphoneOn)
                .append(", ")
                .append("mSavedIsMicrophoneMute: ").append(savedMicrophoneMute);

        AlivcLog.info(TAG, sb.toString());

        // Do initialization of the state.
        selectedAudioDevice = userSelectedAudioDevice = AudioDevice.NONE;
        availableAudioDevices.clear();

        if (hasBluetoothPermission()) {
            registerBluetoothHeadsetListener();
        }

        // Registering the headset receiver delivers the sticky plug state, which feeds the first
        // device refresh.
        registerWiredHeadsetListener();
        registerVolumeChangeListener();
        registerPhoneStateListener();

        // Returns 0 on every path; registration failures are only logged.
        return 0;
    }

    public void stopMonitor() {
        // Stop listen events's order
        // 1. unRegister bluetooth
        // 2. unRegister wired headset listener broadcast
        // 3. unRegister volume listener broadcast
        // 4. unRegister telephone listener
        if (handler != null) {
            // Drops any queued phone-listener registration and pending post-call retry before the
            // listeners are removed.
            handler.removeCallbacksAndMessages(null);
        }
        unRegisterBluetoothHeadsetListener();
        unRegisterWiredHeadsetListener();
        unRegisterVolumeChangeListener();
        unRegisterPhoneStateListener();

        // Restore previously stored audio states.
        setSpeakerphoneOn(savedSpeakerphoneOn);
        setMicrophoneMute(savedMicrophoneMute);
        // The mode is restored last because setSpeakerphoneOn above may set a mode for the
        // selected device.
        audioManager.setMode(savedAudioMode);
    }

    /**
     * release runs only if a manager exists; afterwards updateAudioDeviceState returns early until
     * the manager is registered again.
     */
    public void unRegisterBluetoothHeadsetListener() {
        AlivcLog.info(TAG, "unRegisterBluetoothHeadsetListener");
        try {
            if (bluetoothManager != null) {
                bluetoothManager.release();
                bluetoothManager = null;
            }
        } catch (Exception e) {
            AlivcLog.info(TAG, "unRegisterBluetoothHeadsetListener error: " + e.toString());
        }
    }

    /**
     * Selects the audio device and sets the speaker phone mode accordingly.
     */
    private void setAudioDeviceInternal(AudioDeviceManager.AudioDevice device) {
        AlivcLog.info(TAG, "setAudioDeviceInternal(current audio device = " + selectedAudioDevice + ")-(new audio device = " + device + ")-" + "(current devices = " + availableAudioDevices.toString() + ")");
        // Set before setSpeakerphoneOn, which branches on selectedAudioDevice.
        selectedAudioDevice = device;
        // NONE only logs; the speakerphone is left as it is.
        switch(device) {
            case SPEAKER_PHONE:
                setSpeakerphoneOn(true);
                break;
            case EARPIECE:
            case WIRED_HEADSET:
            case BLUETOOTH:
            case WIRED_HEADSET_NO_MIC:
            case BLUETOOTH_NO_MIC:
                setSpeakerphoneOn(false);
                break;
            default:
                AlivcLog.error(TAG, "Invalid audio device selection");
                break;
        }
    }

    public void refreshAudioDeviceState() {
        // Non-forced, so the listener is notified only when the selected device or the available
        // set changes.
        updateAudioDeviceState(false);
    }
}
