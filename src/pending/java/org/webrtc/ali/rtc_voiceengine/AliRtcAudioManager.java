/*
 * Keeps Android's audio mode and speakerphone in step with the output device chosen for a session,
 * and reports focus, call and device changes to a host through AudioCallback. startMonitor saves
 * the current mode, speakerphone and mute state, then registers Bluetooth, wired-headset, volume,
 * call-state and audio-focus listeners; stop removes them and restores the saved state. Headset,
 * Bluetooth and default-device events lead to updateAudioDeviceState, which rebuilds the set of
 * available devices, starts or stops Bluetooth SCO, picks a device and applies it through
 * setAudioDeviceInternal and setSpeakerphoneOn. The selected device, the user override and the
 * static WebRtcAudioManager flags are shared across these paths, and a main-looper Handler runs
 * telephony registration and a delayed speakerphone retry.
 */
package org.webrtc.ali.rtc_voiceengine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.HashSet;
import java.util.Set;

import org.webrtc.ali.AliRtcContextHolder;
import org.webrtc.utils.AlivcLog;

/**
 * AliRtcAudioManager manages audio routing, audio focus and the audio related listeners.
 */
public class AliRtcAudioManager {
    private static final String TAG = "AliRtcAudioManager";
    /**
     * Last speakerphone state requested through setSpeakerphoneOn; on a ringing call it is
     * overwritten with the system's actual state, so that state can be reapplied when the call
     * ends or focus returns.
     */
    private boolean speakerphoneOn;
    /**
     * Set when a call rings or goes off-hook; on the idle state speakerphoneOn is reapplied once
     * and the flag is cleared.
     */
    private boolean restoreSpeakerphone;
    /**
     * Captured by startMonitor and written back by stop; holds MODE_INVALID until startMonitor has
     * run.
     */
    private int savedAudioMode = AudioManager.MODE_INVALID;
    private boolean savedSpeakerphoneOn = false;
    private boolean savedMicrophoneMute = false;

    // Fallback device when no headset is connected.
    private AudioDevice defaultDevice = AudioDevice.SPEAKER_PHONE;

    /** AudioDevice is the names of possible audio devices that we currently support. */
    public enum AudioDevice {
        /**
         * The _NO_MIC variants mark output-only headsets; updateAudioDeviceState adds the
         * Bluetooth and wired entries only while connected, and EARPIECE only when neither is
         * present and the device has telephony.
         */
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        WIRED_HEADSET_NO_MIC,
        BLUETOOTH_NO_MIC,
        NONE
    }

    /**
     * Maps a device to the integer passed to AudioCallback.onAudioDeviceChanged; both Bluetooth
     * variants map to 6, so the host cannot tell them apart, and NONE and the default branch both
     * give 0.
     */
    private int toDeviceCode(AudioDevice device) {
        switch (device) {
            case NONE:
                return 0;
            case WIRED_HEADSET:
                return 1;
            case EARPIECE:
                return 2;
            case WIRED_HEADSET_NO_MIC:
                return 3;
            case SPEAKER_PHONE:
                return 4;
            case BLUETOOTH:
                return 6;
            case BLUETOOTH_NO_MIC:
                return 6;
            default:
                return 0;
        }
    }

    private Context context;
    private AudioManager audioManager;
    /**
     * Device currently applied; setSpeakerphoneOn reads it to choose the audio mode, so it must be
     * assigned before that call, as setAudioDeviceInternal does.
     */
    private volatile AudioDevice selectedDevice = AudioDevice.NONE;
    /**
     * Device override; NONE means the automatic choice in updateAudioDeviceState is used.
     * startMonitor, setDefaultAudioDevice and connect events reset it to NONE.
     */
    private AudioDevice userSelectedDevice = AudioDevice.NONE;
    /**
     * Replaced with a new set on each updateAudioDeviceState run, then edited in place if starting
     * SCO audio fails.
     */
    private Set<AudioDevice> availableDevices = new HashSet<AudioDevice>();
    /**
     * Value the delayed retry after a call re-sends to AudioManager.
     */
    private boolean lastSpeakerphoneRequest = true;
    /**
     * True when AudioManager reported a speakerphone state different from the one just requested.
     */
    private boolean speakerphoneFailed = false;
    /**
     * Set from headset plug broadcasts through onWiredHeadSetChanged and read when building the
     * device set.
     */
    private boolean wiredHeadsetPlugged = false;
    private boolean wiredHeadsetMic = false;
    /**
     * Null until registerBluetoothHeadsetListener succeeds; while null, updateAudioDeviceState
     * returns at once, so no device switching happens here.
     */
    private BluetoothManager bluetoothManager = null;
    /**
     * Bound to the main looper, so phone-state registration and the post-call retry run on the
     * main thread.
     */
    private Handler handler;

    /**
     * Guards callback; the focus handler holds it for its whole body.
     */
    private Object lock = new Object();

    private AudioCallback callback = null;

    /**
     * Host-side receiver of this class's events; the device code comes from toDeviceCode.
     */
    public interface AudioCallback {
        /**
         * Audiofocus result: AUDIOFOCUS_LOSS, AUDIOFOCUS_LOSS_TRANSIENT,
         * AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AUDIOFOCUS_INVALID,
         * AUDIOFOCUS_GAIN_TRANSIENT(audio is on), AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
         * AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE
         * 
         * @param focus
         */
        void onAudioFocus(int focus);

        /**
         * onPhoneStateChanged, status: true while a call is ringing or active, false when idle
         * 
         * @param active
         */
        void onCallActive(boolean active);

        /**
         * onAudioDeviceChanged
         * 
         * @param deviceCode
         */
        void onAudioDeviceChanged(int deviceCode);
    }

    // Broadcast receiver for wired headset intent broadcasts.
    private BroadcastReceiver wiredHeadsetReceiver = null;
    // Broadcast receiver for when volume change.
    private BroadcastReceiver volumeChangeReceiver = null;

    /**
     * Created and removed only inside runnables posted to handler.
     */
    private PhoneStateListener phoneStateListener = null;

    /**
     * Last stream volumes seen; they start at 0, so the first broadcast after start logs unless
     * both streams are at 0.
     */
    private int mediaVolume = 0;
    private int voiceCallVolume = 0;

    /**
     * Construction.
     */
    public AliRtcAudioManager() {
        AlivcLog.info(TAG, "AliRtcAudioManager ctor");
        // The context holder must already hold a context, since getSystemService is called on it
        // directly.
        this.context = AliRtcContextHolder.getContext();
        this.audioManager = ((AudioManager) AliRtcContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE));
        // Posting to the main looper makes telephony work independent of the constructing thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    private int getStreamVolume(int streamType) {
        return this.audioManager.getStreamVolume(streamType);
    }

    private void unregisterReceiver(BroadcastReceiver receiver) {
        // With a null context, registration and removal are silently skipped.
        if (this.context != null) {
            this.context.unregisterReceiver(receiver);
        }
    }

    private void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (this.context != null) {
            this.context.registerReceiver(receiver, filter);
        }
    }

    private void setMicrophoneMute(boolean on) {
        // Only calls AudioManager when the requested state differs from the current one.
        boolean wasMuted = this.audioManager.isMicrophoneMute();
        if (wasMuted != on) {
            this.audioManager.setMicrophoneMute(on);
        }
    }

    /**
     * Verifies that the process has the BLUETOOTH permissions.
     *
     * @return true if BLUETOOTH permission has Granted.
     */
    private boolean hasBluetoothPermission() {
        // Gates creation of the BluetoothManager in startMonitor.
        if (AudioUtils.hasPermission(this.context, "android.permission.BLUETOOTH")) {
            return true;
        } else {
            AlivcLog.error(TAG, "Process (pid=" + Process.myPid() + ") lacks BLUETOOTH permission");
            return false;
        }
    }

    /**
     * Low-level toggle of the speakerphone, also applying the audio mode of the selected device.
     */
    private void setSpeakerphoneOn(boolean on) {
        AlivcLog.info(TAG, "setSpeakerphoneOn start : " + on);
        // Recorded first so the call-end and focus-gain paths can reapply the latest request.
        speakerphoneOn = on;
        AudioDevice device = selectedDevice;

        // Turning the speaker off sets the mode from the selected device: Bluetooth and earpiece
        // use MODE_IN_COMMUNICATION, a wired headset uses the configured
        // WebRtcAudioManager.audioModeSetting; the volume logged is that of the stream the mode
        // plays on. Other devices leave the mode as it is.
        if (!on) {
            if (device == AudioDevice.BLUETOOTH) {
                this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                int currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                AlivcLog.info(TAG, "setSpeakerphoneOff, BLUETOOTH, STREAM_VOICE_CALL, currentVolume = " + currentVolume);
            }
            if (selectedDevice == AudioDevice.WIRED_HEADSET) {
                this.audioManager.setMode(WebRtcAudioManager.audioModeSetting);
                int currentVolume;
                if (WebRtcAudioManager.audioModeSetting == AudioManager.MODE_NORMAL) {
                    currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC);
                    AlivcLog.info(TAG, "setSpeakerphoneOff, WIRED_HEADSET, STREAM_MUSIC, currentVolume = " + currentVolume);
                } else {
                    currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    AlivcLog.info(TAG, "::audio::setSpeakerphoneOff, WIRED_HEADSET, STREAM_VOICE_CALL, currentVolume = "
                            + currentVolume);
                }
            }
            if (selectedDevice == AudioDevice.EARPIECE) {
                this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                int currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                AlivcLog.info(TAG, "setSpeakerphoneOff, EARPIECE, STREAM_VOICE_CALL, currentVolume = " + currentVolume);
            }
        } else {
            // Turning the speaker on changes the mode only for SPEAKER_PHONE: MODE_NORMAL when so
            // configured, otherwise MODE_IN_COMMUNICATION.
            if (device == AudioDevice.SPEAKER_PHONE) {
                if (WebRtcAudioManager.audioModeSetting == AudioManager.MODE_NORMAL) {
                    this.audioManager.setMode(AudioManager.MODE_NORMAL);
                    int currentVolume = getStreamVolume(AudioManager.STREAM_MUSIC);
                    AlivcLog.info(TAG, "setSpeakerphoneOn, SPEAKER_PHONE, STREAM_MUSIC, currentVolume = " + currentVolume);
                } else {
                    this.audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    int currentVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                    AlivcLog.info(TAG,
                            "setSpeakerphoneOn, SPEAKER_PHONE, STREAM_VOICE_CALL, currentVolume = " + currentVolume);
                }
            }
        }

        // Speakerphone is applied after the mode, since changing mode can affect routing.
        this.audioManager.setSpeakerphoneOn(on);
        // Reads the state back; a mismatch sets speakerphoneFailed, which the call-idle path uses
        // to schedule a retry.
        if (this.audioManager.isSpeakerphoneOn() != on) {
            speakerphoneFailed = true;
        } else {
            speakerphoneFailed = false;
        }
        lastSpeakerphoneRequest = on;

        AlivcLog.info(TAG, "setSpeakerphoneOn end, current status is : " + this.audioManager.isSpeakerphoneOn());
    }

    /**
     * Switches to the given audio device.
     */
    private void setAudioDeviceInternal(AudioDevice device) {
        AlivcLog.info(TAG, "setAudioDeviceInternal(current audio device = " + selectedDevice + ")" + "-(new audio device = "
                + device + ")-(current devices = " + availableDevices.toString() + ")");
        // Assigned before setSpeakerphoneOn because that method chooses the audio mode from
        // selectedDevice.
        selectedDevice = device;

        // Only SPEAKER_PHONE turns the speaker on; every other real device turns it off. For NONE
        // only an error is logged, but selectedDevice is already NONE.
        switch (device) {
            case SPEAKER_PHONE:
                setSpeakerphoneOn(true);
                break;
            case EARPIECE:
                setSpeakerphoneOn(false);
                break;
            case WIRED_HEADSET:
                setSpeakerphoneOn(false);
                break;
            case BLUETOOTH:
                setSpeakerphoneOn(false);
                break;
            case WIRED_HEADSET_NO_MIC:
            case BLUETOOTH_NO_MIC:
                setSpeakerphoneOn(false);
                break;
            default:
                AlivcLog.error(TAG, "Invalid audio device selection");
                break;
        }
    }

    /**
     * Returns whether the device has telephony hardware.
     */
    private boolean hasTelephony() {
        // EARPIECE is offered, or accepted as default, only when this is true.
        return this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Forwards only the device code; the available set is logged but not passed on.
     */
    public void onAudioDeviceChanged(AudioDevice audioDevice, Set<AudioDevice> availableAudioDevices) {
        AlivcLog.info(TAG, "onAudioDeviceChanged, audioDevice: " + audioDevice + ", availableAudioDevices: "
                + availableAudioDevices);
        synchronized (lock) {
            if (callback != null) {
                callback.onAudioDeviceChanged(toDeviceCode(audioDevice));
            }
        }
    }

    public void onDeviceConnectStatusChanged(AudioDevice device, boolean connected) {
        AlivcLog.info(TAG, "::audio::onDeviceConnectStatusChanged, device:" + device + ", connected " + connected);
        // A newly connected device, or the loss of the selected one, clears the override and
        // recomputes; losing a device that is not selected changes nothing. Example: wired headset
        // unplugged while BLUETOOTH is selected gives no refresh.
        if (connected || device == selectedDevice) {
            userSelectedDevice = AudioDevice.NONE;
            refreshAudioDeviceState();
        }
    }

    public void setCallback(AudioCallback callback) {
        // Synchronized so a callback swap does not race with a focus or call report being
        // delivered.
        synchronized (lock) {
            this.callback = callback;
        }
    }

    public void onWiredHeadSetChanged(boolean p, boolean mic) {
        AlivcLog.info(TAG, "onWiredHeadSetChanged, plugged: " + p + ", mic: " + mic);
        // An unplug is reported as the variant of the headset that was plugged.
        AudioDevice device = (p ? mic : this.wiredHeadsetMic) ? AudioDevice.WIRED_HEADSET : AudioDevice.WIRED_HEADSET_NO_MIC;
        // Fields are updated before the connect report because the refresh reads
        // wiredHeadsetPlugged and wiredHeadsetMic. Example: plug (true, true) then unplug (false,
        // false) reports WIRED_HEADSET both times, so the unplug matches selectedDevice and
        // triggers a refresh.
        this.wiredHeadsetPlugged = p;
        this.wiredHeadsetMic = mic;
        onDeviceConnectStatusChanged(device, p);
    }

    /**
     * onPhoneStateChanged(int state)
     *
     * @param state, state of phone for telephony
     */
    public void onPhoneStateChanged(int state) {
        AlivcLog.info(TAG, "onPhoneStateChanged, state: " + state);

        switch (state) {
            // Call ended: report inactive, then reapply the saved speakerphone state only if a
            // ring or off-hook was seen.
            case TelephonyManager.CALL_STATE_IDLE:
                synchronized (lock) {
                    if (callback != null) {
                        callback.onCallActive(false);
                    }
                }

                if (this.restoreSpeakerphone) {
                    // calling have end, restore previous speakerphone
                    setSpeakerphoneOn(speakerphoneOn);
                    this.restoreSpeakerphone = false;

                    // If the system did not accept the state, re-send it once after 2 s on the
                    // main looper; the retry is skipped if a later setSpeakerphoneOn succeeded
                    // meanwhile, and it does not update speakerphoneFailed.
                    if (speakerphoneFailed) {
                        if (handler != null) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (speakerphoneFailed) {
                                        if (audioManager != null) {
                                            audioManager.setSpeakerphoneOn(lastSpeakerphoneRequest);
                                        }
                                    }
                                }
                                // 2000 = 2s,Delay 2s after the call ends, and then actively switch audio devices
                            }, 2000);
                        }
                    }
                }
            break;
            case TelephonyManager.CALL_STATE_RINGING:
                synchronized (lock) {
                    if (callback != null) {
                        callback.onCallActive(true);
                    }
                }
                // Snapshot the actual system speakerphone state as the value to restore when the
                // call goes idle.
                this.speakerphoneOn = audioManager.isSpeakerphoneOn();
                this.restoreSpeakerphone = true;

                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                // user accept the call or make a call, it's started, just record this status
                synchronized (lock) {
                    if (callback != null) {
                        callback.onCallActive(true);
                    }
                }
                // No snapshot here, so an outgoing call without a ring restores whatever
                // speakerphoneOn last held.
                this.restoreSpeakerphone = true;
                break;
            // Unknown states are ignored.
            default:

                break;
        }
    }

    /**
     * Only caches and logs the two stream volumes, when either one differs from the cached values;
     * failures to read a volume are caught and logged.
     */
    public void onAudioVolumeChanged() {
        try {
            int currentMediaVolume = getStreamVolume(AudioManager.STREAM_MUSIC);
            int currentVoiceCallVolume = getStreamVolume(AudioManager.STREAM_VOICE_CALL);

            if (this.mediaVolume != currentMediaVolume || this.voiceCallVolume != currentVoiceCallVolume) {
                AlivcLog.info(TAG,
                        "onAudioVolumeChanged, mediaVolume: " + currentMediaVolume + ", voiceCallVolume: " + currentVoiceCallVolume);
                this.mediaVolume = currentMediaVolume;
                this.voiceCallVolume = currentVoiceCallVolume;
            }
        } catch (Exception e) {
            AlivcLog.info(TAG, "onAudioVolumeChanged, get volume error: " + e.toString());
        }
    }

    /**
     * Sets the default audio device.
     * 
     * @param device
     *            The default or fallback device.
     */
    public void setDefaultAudioDevice(AudioDevice device) {
        // Only SPEAKER_PHONE and EARPIECE are accepted, and EARPIECE falls back to SPEAKER_PHONE
        // without telephony. Any other value leaves defaultDevice unchanged, yet the override is
        // still cleared and a refresh still runs.
        switch (device) {
            case SPEAKER_PHONE:
                this.defaultDevice = device;
                break;
            case EARPIECE:
                if (hasTelephony()) {
                    this.defaultDevice = device;
                } else {
                    this.defaultDevice = AudioDevice.SPEAKER_PHONE;
                }
                break;
            default:
                AlivcLog.error(TAG, "Invalid default audio device selection");
                break;
        }
        AlivcLog.info(TAG, "setDefaultAudioDevice(device=" + this.defaultDevice + ")");

        // Clearing the override lets the new default take effect at once when no headset is
        // connected.
        userSelectedDevice = AudioDevice.NONE;
        refreshAudioDeviceState();
    }

    /**
     * Refreshes only when something changed; updateAudioDeviceState(true) reapplies the device
     * even if nothing did.
     */
    public void refreshAudioDeviceState() {
        updateAudioDeviceState(false);
    }

    public void updateAudioDeviceState(boolean forceUpdate) {
        // Without a BluetoothManager no device selection is done at all, not just Bluetooth
        // handling.
        if (bluetoothManager == null) {
            AlivcLog.error(TAG, "have not registerBluetoothHeadsetListener yet, lacks BLUETOOTH permission!");
            return;
        }

        AlivcLog.info(TAG, "--- updateAudioDeviceState: " + "wired headset=" + this.wiredHeadsetPlugged + ", "
                + "BT state=" + bluetoothManager.getState());
        AlivcLog.info(TAG, "Device status: available=" + availableDevices + ", " + "selected=" + selectedDevice + ", "
                + "user selected=" + userSelectedDevice);

        // Update the set of available audio devices.
        if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_AVAILABLE
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_UNAVAILABLE
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_DISCONNECTING) {
            // Headset presence is re-queried only in these non-SCO states, so the state read below
            // may differ from the one logged above.
            bluetoothManager.updateDevice();
        }
        // Set when a Bluetooth entry is added; it suppresses EARPIECE below.
        boolean bluetoothAvailable = false;
        // Example: a Bluetooth headset with mic in HEADSET_AVAILABLE and no wired headset gives
        // {BLUETOOTH, SPEAKER_PHONE}; nothing connected on a phone gives {SPEAKER_PHONE,
        // EARPIECE}.
        Set<AudioDevice> newAudioDevices = new HashSet<AudioDevice>();

        if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTED
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTING
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_AVAILABLE) {
            newAudioDevices.add(bluetoothManager.hasMicrophone() ? AudioDevice.BLUETOOTH : AudioDevice.BLUETOOTH_NO_MIC);
            bluetoothAvailable = true;
        }
        if (this.wiredHeadsetPlugged) {
            newAudioDevices.add(this.wiredHeadsetMic ? AudioDevice.WIRED_HEADSET : AudioDevice.WIRED_HEADSET_NO_MIC);
        }
        // The speaker is always available.
        newAudioDevices.add(AudioDevice.SPEAKER_PHONE);
        if (!bluetoothAvailable && !this.wiredHeadsetPlugged && this.hasTelephony()) {
            newAudioDevices.add(AudioDevice.EARPIECE);
        }

        // Set to true if the device list has changed.
        boolean audioDeviceSetUpdated = !(availableDevices.equals(newAudioDevices));

        // The sets are compared before replacing; a change forces the device to be reapplied below
        // even if the selected device stays the same.
        availableDevices = newAudioDevices;

        // if bt changed disconnect, set user select to none
        if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_UNAVAILABLE) {
            // A Bluetooth override is dropped once the headset is gone, returning to automatic
            // choice.
            if (userSelectedDevice == AudioDevice.BLUETOOTH) {
                userSelectedDevice = AudioDevice.NONE;
            }
        }
        // A wired-headset override becomes SPEAKER_PHONE rather than NONE when unplugged, so the
        // speaker stays forced.
        if (!wiredHeadsetPlugged) {
            if (userSelectedDevice == AudioDevice.WIRED_HEADSET) {
                userSelectedDevice = AudioDevice.SPEAKER_PHONE;
            }
        }

        // If headset is available and no selection has happened (or user selected
        // headset) change selection
        boolean needBluetoothAudioStart = (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_AVAILABLE)
                && (userSelectedDevice == AudioDevice.NONE || userSelectedDevice == AudioDevice.BLUETOOTH);

        // Start is wanted only for an available, unconnected headset with no override or a
        // Bluetooth one.
        AlivcLog.info(
                TAG,
                "::audio::bluetoothManager.needBluetoothAudioStart : " + needBluetoothAudioStart + ", "
                        + userSelectedDevice + "， " + bluetoothManager.getState());

        // Need to stop Bluetooth audio if user selected different device and Bluetooth
        // SCO connection is established or in the process.
        boolean needBluetoothAudioStop = ((bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTED) || (bluetoothManager
                .getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTING))
                && (userSelectedDevice != AudioDevice.NONE && userSelectedDevice != AudioDevice.BLUETOOTH);

        // Stop is wanted only while SCO is up or connecting and another device is chosen.
        AlivcLog.info(
                TAG,
                "::audio::bluetoothManager.needBluetoothAudioStop : " + needBluetoothAudioStop + ", "
                        + userSelectedDevice + "， " + bluetoothManager.getState());

        // Logs the start and stop decisions only while a headset or an SCO link is present.
        if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.HEADSET_AVAILABLE
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTING
                || bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTED) {
            AlivcLog.info(TAG, "::audio::Need BT audio: start=" + needBluetoothAudioStart + ", " + "stop="
                    + needBluetoothAudioStop + ", " + "BT state=" + bluetoothManager.getState());
        }

        // Start or stop Bluetooth SCO connection given states set earlier.
        if (needBluetoothAudioStop) {
            // The state is re-queried after stopping so the selection below sees the new SCO
            // state.
            bluetoothManager.stopScoAudio();
            bluetoothManager.updateDevice();
            AlivcLog.info(TAG, "::audio::bluetoothManager.stopScoAudio()");
        }

        // Stop takes precedence. On start failure both Bluetooth entries are removed, EARPIECE is
        // re-added when no wired headset is present and telephony exists, and the set is marked
        // changed so the device is reapplied.
        if (needBluetoothAudioStart && !needBluetoothAudioStop) {
            // Attempt to start Bluetooth SCO audio.
            if (!bluetoothManager.startScoAudio()) {
                // call failed
                availableDevices.remove(AudioDevice.BLUETOOTH);
                availableDevices.remove(AudioDevice.BLUETOOTH_NO_MIC);
                if (!wiredHeadsetPlugged && hasTelephony()) {
                    availableDevices.add(AudioDevice.EARPIECE);
                }
                AlivcLog.info(TAG, "::audio::bluetoothManager.startScoAudio() failed");
                audioDeviceSetUpdated = true;
            } else {
                AlivcLog.info(TAG, "::audio::bluetoothManager.startScoAudio()");
            }
        }

        // Update selected audio device.
        AudioDevice newAudioDevice = selectedDevice;

        // The static bluetoothScoOn flag is true only while SCO is connected.
        if (bluetoothManager.getState() != BluetoothManager.BluetoothScoState.SCO_CONNECTED) {
            WebRtcAudioManager.bluetoothScoOn = false;
        }
        // While SCO is connecting, the method returns before any selection or callback, though
        // availableDevices has already been replaced; a later state report must call refresh
        // again.
        if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTING) {
            // While Bluetooth SCO is connecting, wait before switching devices.
            AlivcLog.info(TAG, "::audio::bluetoothManager.SCO_CONNECTING.");
            return;
        } else if (bluetoothManager.getState() == BluetoothManager.BluetoothScoState.SCO_CONNECTED) {
            // If a bluetooth is connected, switch to BLUETOOTH, although your current
            // audio device may be SPEAKER_PHONE, or EARPIECE.
            newAudioDevice = AudioDevice.BLUETOOTH;
            WebRtcAudioManager.bluetoothScoOn = true;
            // A connected SCO link takes priority over wired and default devices; a headset
            // without mic maps to BLUETOOTH_NO_MIC.
            if (!bluetoothManager.hasMicrophone())
                newAudioDevice = AudioDevice.BLUETOOTH_NO_MIC;
        } else {
            // Without SCO, a plugged wired headset is chosen, otherwise the default device.
            if (this.wiredHeadsetPlugged) {
                // If a wired headset is connected, switch to WIRED_HEADSET (or WIRED_HEADSET_NO_MIC without a mic).
                newAudioDevice = AudioDevice.WIRED_HEADSET;
                if (!wiredHeadsetMic)
                    newAudioDevice = AudioDevice.WIRED_HEADSET_NO_MIC;
            } else {
                // defaultDevice is SPEAKER_PHONE unless setDefaultAudioDevice accepted EARPIECE.
                newAudioDevice = this.defaultDevice;
            }
        }
        // The override wins over the automatic choice. Example: wired headset plugged and
        // userSelectedDevice SPEAKER_PHONE gives SPEAKER_PHONE.
        if (userSelectedDevice != AudioDevice.NONE && userSelectedDevice != newAudioDevice) {
            newAudioDevice = userSelectedDevice;
        }
        // Switch to new device but only if there has been any changes.
        if (newAudioDevice != selectedDevice || audioDeviceSetUpdated || forceUpdate) {
            // Do the required device switch.

            setAudioDeviceInternal(newAudioDevice);

            // Reapplies the mode and speakerphone when the device or the device set changed, or
            // when forced.
            AlivcLog.info(TAG, "::audio::New device status: " + "available=" + availableDevices + ", "
                    + "selected=" + newAudioDevice);

            // selectedDevice now equals newAudioDevice, since setAudioDeviceInternal has just
            // assigned it.
            onAudioDeviceChanged(selectedDevice, availableDevices);
        }
        AlivcLog.info(TAG, "::audio:: --- updateAudioDeviceState done");
    }

    /**
     * Created once by registerAudioFocusListener and reused; cleared on abandon or on a failed
     * request.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = null;

    /**
     * Returns the AudioManager request result for voice-call focus with AUDIOFOCUS_GAIN, or -1
     * after an exception, in which case focus is abandoned and the listener dropped.
     */
    public int registerAudioFocusListener() {
        if (audioFocusListener == null) {
            audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

                @Override
                public void onAudioFocusChange(int focusChange) {
                    // The whole handler runs under lock, so the speakerphone restore and the
                    // callback are serialized with setCallback.
                    AlivcLog.info(TAG, "onAudioFocusChange: " + AudioUtils.audioFocusChangeToString(focusChange));
                    synchronized (lock) {
                        switch (focusChange) {
                            // On GAIN the saved speakerphone state is reapplied, then control
                            // falls through to default to report the change; if the restore
                            // throws, the report is skipped.
                            case AudioManager.AUDIOFOCUS_GAIN:
                                // Restore the speakerphone state, then report the change.
                                try {
                                    setSpeakerphoneOn(speakerphoneOn);
                                } catch (Exception e) {
                                    break;
                                }
                            default: {
                                // The name is used only for logging; the callback receives the raw
                                // focusChange value.
                                String name = "AUDIOFOCUS_INVALID";
                                try {
                                    switch (focusChange) {
                                        case AudioManager.AUDIOFOCUS_LOSS:
                                            name = "AUDIOFOCUS_LOSS";
                                            break;
                                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                            name = "AUDIOFOCUS_LOSS_TRANSIENT";
                                            break;
                                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                                            name = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                                            break;
                                        case AudioManager.AUDIOFOCUS_GAIN:
                                            name = "AUDIOFOCUS_GAIN";
                                            break;
                                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                                            name = "AUDIOFOCUS_GAIN_TRANSIENT";
                                            break;
                                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                                            name = "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
                                            break;
                                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                                            name = "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
                                            break;
                                        default:
                                            break;
                                    }
                                    AlivcLog.info(TAG, "onAudioFocusChange: " + name);
                                    if (callback != null) {
                                        callback.onAudioFocus(focusChange);
                                    }
                                } catch (Exception e) {
                                    break;
                                }
                            }
                        }
                    }
                }
            };
        }
        // Failures are caught so a focus error does not break startMonitor.
        try {
            // Request audio focus.
            int result = this.audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
            AlivcLog.info(TAG, "requestAudioFocus: " + AudioUtils.audioFocusRequestResultToString(result));
            return result;
        } catch (Exception e) {
            AlivcLog.error(TAG, "registerAudioFocusChangeListener failed, error:  " + e.toString());
            this.audioManager.abandonAudioFocus(audioFocusListener);
            audioFocusListener = null;
            return -1;
        }
    }

    /**
     * Returns the abandonAudioFocus result, or -1 when no listener is registered or abandoning
     * throws.
     */
    public int unregisterAudioFocusListener() {
        try {
            if (this.audioFocusListener != null) {
                int result = this.audioManager.abandonAudioFocus(this.audioFocusListener);
                this.audioFocusListener = null;
                return result;
            }
        } catch (Exception e) {
            AlivcLog.error(TAG, "unRegisterAudioFocusChangeListener failed, error:  " + e.toString());
        }
        return -1;
    }

    // Receiver which handles changes in wired headset availability.
    public class WiredHeadsetReceiver extends BroadcastReceiver {
        /**
         * Only this class creates the receiver, in registerWiredHeadsetListener.
         */
        private WiredHeadsetReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras default to 0, which counts as unplugged and without mic.
            int state = intent.getIntExtra("state", 0);
            int microphone = intent.getIntExtra("microphone", 0);
            String name = intent.getStringExtra("name");
            StringBuilder sb = new StringBuilder();
            sb.append("WiredHeadsetReceiver onReceive , state = ").append(state == 0 ? "unplugged" : "plugged")
                    .append(", mic = ").append(microphone == 1 ? "mic" : "no mic").append(", name = ").append(name)
                    .append(", sb = ").append(isInitialStickyBroadcast());
            // isInitialStickyBroadcast is only logged; the sticky delivery on registration is
            // handled like a real plug event.
            AlivcLog.info(TAG, sb.toString());
            // Any state other than 1 is treated as unplugged.
            boolean hasWiredHeadset = (state == 1) ? true : false;
            onWiredHeadSetChanged(hasWiredHeadset, microphone == 1);
        }
    }

    /**
     * Re-reads both stream volumes on each volume broadcast through onAudioVolumeChanged.
     */
    public class VolumeChangeReceiver extends BroadcastReceiver {
        private VolumeChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            onAudioVolumeChanged();
        }
    }

    /**
     * BluetoothManager receives this instance so it can report back. Exceptions are only logged;
     * if the constructor throws, bluetoothManager keeps its previous value.
     */
    public void registerBluetoothHeadsetListener() {
        AlivcLog.info(TAG, "registerBluetoothHeadsetListener");
        try {
            bluetoothManager = new BluetoothManager(this.context, this);
            bluetoothManager.start();
        } catch (Exception e) {
            AlivcLog.info(TAG, "registerBluetoothHeadsetListener error: " + e.toString());
        }
    }

    private void registerVolumeChangeListener() {
        AlivcLog.info(TAG, "registerVolumeChangeListener");
        try {
            IntentFilter filter = new IntentFilter();
            // The volume-change action is given as a literal string.
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            this.volumeChangeReceiver = new VolumeChangeReceiver();
            registerReceiver(volumeChangeReceiver, filter);
        } catch (Exception e) {
            AlivcLog.error(TAG, "registerVolumeChangeListener error: " + e.toString());
        }
    }

    private void registerWiredHeadsetListener() {
        AlivcLog.info(TAG, "registerWiredHeadsetListener");
        try {
            this.wiredHeadsetReceiver = new WiredHeadsetReceiver();
            // A handler for the current state can run right after registration, since the
            // headset-plug broadcast is sticky.
            registerReceiver(wiredHeadsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        } catch (Exception e) {
            AlivcLog.info(TAG, "registerWiredHeadsetListener error: " + e.toString());
        }
    }

    /**
     * registerPhoneStateListener
     */
    private void registerPhoneStateListener() {
        AlivcLog.info(TAG, "registerPhoneStateListener");
        // Posted so the listener is created and registered on the main thread.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(final int state, final String phoneNumber) {
                        AlivcLog.info(TAG,
                                "onCallStateChanged state: " + state + " incomingNumber: " + phoneNumber);
                        onPhoneStateChanged(state);
                    }
                };
                try {
                    TelephonyManager telephoneManager = (TelephonyManager)context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // The current call state is only logged here; it is not passed to
                    // onPhoneStateChanged.
                    int currentCallState = telephoneManager.getCallState();
                    telephoneManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                    AlivcLog.info(TAG, "init call state: " + currentCallState);
                } catch (Exception e) {
                    AlivcLog.error(TAG, "TelephonyManager listen call state error: " + e.toString());
                    // Cleared on failure so the unregister runnable skips the listen call.
                    phoneStateListener = null;
                }
            }
        });
    }

    /**
     * After this, updateAudioDeviceState is a no-op until the listener is registered again.
     */
    public void unregisterBluetoothHeadsetListener() {
        AlivcLog.info(TAG, "unRegisterBluetoothHeadsetListener");
        try {
            if (bluetoothManager != null) {
                bluetoothManager.stop();
                bluetoothManager = null;
            }
        } catch (Exception e) {
            AlivcLog.info(TAG, "unRegisterBluetoothHeadsetListener error: " + e.toString());
        }
    }

    private void unregisterVolumeChangeListener() {
        AlivcLog.info(TAG, "unRegisterVolumeChangeListener");
        try {
            // The field is cleared after removal, so a second call does nothing.
            if (this.volumeChangeReceiver != null) {
                unregisterReceiver(volumeChangeReceiver);
                this.volumeChangeReceiver = null;
            }
        } catch (Exception e) {
            AlivcLog.error(TAG, "unRegisterVolumeChangeListener error: " + e.toString());
        }
    }

    private void unregisterWiredHeadsetListener() {
        AlivcLog.info(TAG, "unRegisterWiredHeadsetListener");
        try {
            // The field is cleared after removal, so a second call does nothing.
            if (this.wiredHeadsetReceiver != null) {
                unregisterReceiver(wiredHeadsetReceiver);
                this.wiredHeadsetReceiver = null;
            }
        } catch (Exception e) {
            AlivcLog.info(TAG, "unRegisterWiredHeadsetListener error: " + e.toString());
        }
    }

    /**
     * unregisterPhoneStateListener
     */
    private void unregisterPhoneStateListener() {
        AlivcLog.info(TAG, "unRegisterPhoneStateListener");
        // Posted to the main thread, so it can run after stop() has returned.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (phoneStateListener != null) {
                        AlivcLog.info(TAG, "stop call state listen");
                        TelephonyManager telephoneManager = (TelephonyManager)context
                                .getSystemService(Context.TELEPHONY_SERVICE);
                        telephoneManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                        phoneStateListener = null;
                    }
                } catch (Exception e) {
                    AlivcLog.error(TAG, "unRegisterPhoneStateListener failed, error:  " + e.toString());
                }
            }
        });
    }

    /**
     * start recorder & player audio service
     *
     */

    public int startMonitor() {
        // Store current audio state so we can restore it when stop() is called.
        savedAudioMode = this.audioManager.getMode();
        // These values are restored in stop, in reverse order.
        savedSpeakerphoneOn = this.audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = this.audioManager.isMicrophoneMute();
        // Unmuted only after the saved state is captured, so stop can restore the previous mute.
        setMicrophoneMute(false);
        
        AlivcLog.info(TAG, "AliRtcAudioManager startMonitor, mSavedAudioMode: " + savedAudioMode
                + ", mSavedIsSpeakerPhoneOn: " + savedSpeakerphoneOn + ", mSavedIsMicrophoneMute: "
                + savedMicrophoneMute);

        // Initialize audio device.
        selectedDevice = userSelectedDevice = AudioDevice.NONE;
        // selectedDevice is NONE here, so the first refresh treats any chosen device as a change.
        // startMonitor does not refresh itself; the first selection comes from a later event such
        // as setDefaultAudioDevice or a connect report.
        availableDevices.clear();

        // Without permission no BluetoothManager exists and device selection stays inactive.
        if (hasBluetoothPermission()) {
            registerBluetoothHeadsetListener();
        }

        // Register receiver for broadcast intents related to adding/removing a
        // wired headset.
        registerWiredHeadsetListener();
        registerVolumeChangeListener();
        registerPhoneStateListener();
        registerAudioFocusListener();
        // On a granted request the host is told AUDIOFOCUS_GAIN_TRANSIENT, which the callback
        // contract treats as audio on.
        int result = registerAudioFocusListener();
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            if (callback != null) {
                callback.onAudioFocus(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            }
            AlivcLog.info(TAG, "Audio focus request granted for VOICE_CALL streams");
        } else {
            AlivcLog.error(TAG, "Audio focus request failed");
        }
        // Returns 0 whether or not focus was granted.
        return 0;
    }

    /**
     * stop recorder & player audio service
     */
    public int stop() {
        // Pending handler work, including the 2 s speakerphone retry and a phone-listener
        // registration not yet run, is dropped before the unregister runnable is posted; the
        // reverse order would cancel that runnable.
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        // Bluetooth goes first, so device events arriving during teardown find no manager and do
        // nothing.
        unregisterBluetoothHeadsetListener();
        unregisterWiredHeadsetListener();
        unregisterVolumeChangeListener();
        unregisterPhoneStateListener();
        unregisterAudioFocusListener();

        // setSpeakerphoneOn may change the mode for the selected device, so the saved mode is
        // written last to win.
        setSpeakerphoneOn(savedSpeakerphoneOn);
        setMicrophoneMute(savedMicrophoneMute);
        this.audioManager.setMode(savedAudioMode);

        // Always returns 0; failures during teardown are only logged.
        return 0;
    }
}
