/*
 * Connects a native audio engine to Android audio services. The native side builds this object
 * with a handle, asks it for device capabilities and buffer sizes, and each answer goes back
 * through a native cache method that carries that handle. Routing, speakerphone, audio focus and
 * hardware earback requests are posted to a main-looper Handler and run later, so the int returned
 * to native only means the work was queued, and exceptions go to ErrorReporter instead of the
 * caller. AliRtcAudioManager reports focus, interruption and route events through the
 * AudioCallback methods, which pass them on to native. getAudioFeatures should run before the
 * parameter queries, because the low-latency flags it caches choose how buffer sizes are computed.
 */
package org.webrtc.ali.rtc_voiceengine;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alivc.component.capture.CaptureLog;
import com.alivc.component.capture.CaptureLogger;

import org.webrtc.ali.AliRtcContextHolder;
import org.webrtc.ali.ErrorReporter;
import org.webrtc.ali.rtc_voiceengine.hardwareearback.HardwareEarbackManager;
import org.webrtc.utils.AlivcLog;
import org.webrtc.utils.CalledByNative;

@CalledByNative
public class WebRtcAudioManager implements AliRtcAudioManager.AudioCallback {
    private static final String TAG = "WebRtcAudioManager";
    /**
     * Opaque handle from the native side, passed back as the last argument of every native call so
     * the engine can find its own object.
     */
    private final long nativeAudioManager;
    private final AudioManager audioManager;
    private boolean initialized = false;
    /**
     * Indexed by the value of AudioManager.getMode(); init falls back to the raw number for any
     * mode outside indices 0 to 3.
     */
    private static final String[] audioModeNames = new String[]{"MODE_NORMAL", "MODE_RINGTONE", "MODE_IN_CALL", "MODE_IN_COMMUNICATION"};
    /**
     * Playout buffer size in frames, not bytes, as sent to nativeCacheAudioPlayoutParameters.
     */
    private int playoutBufferSize;
    private boolean hasLowLatency;
    private int playoutChannels;
    private boolean hasProAudio;
    /**
     * Shared by the playout and record parameter queries, so whichever query runs last overwrites
     * the rate the other one stored.
     */
    private int sampleRate;
    /**
     * Last mode requested through setAudioMode, even when a different mode was applied; its
     * default of 3 indexes "MODE_IN_COMMUNICATION" in audioModeNames.
     */
    public static int audioModeSetting = 3;
    /**
     * Fraction of a stream's maximum volume, derived in internalSetMinVolumeThreshold as value
     * times 0.1.
     */
    public static float minVolumeThreshold = 0.0F;
    private int recordChannels;
    private boolean hasLowLatencyInput;
    /**
     * When true, setAudioMode forces MODE_IN_COMMUNICATION and internalSetMinVolumeThreshold skips
     * the threshold in non-normal modes.
     */
    public static boolean bluetoothScoOn = false;
    private AliRtcAudioManager audioRouter;
    private boolean hardwareEarbackEnabled = false;
    private boolean hasSupportedFeature;
    private Handler handler;

    /**
     * Static accessors like this one let the anonymous Runnables below read or write instance
     * state through WebRtcAudioManager.this.
     */
    public static AliRtcAudioManager getAudioRouter(WebRtcAudioManager webrtcmng) {
        return webrtcmng.audioRouter;
    }

    public static AudioManager getAudioManager(WebRtcAudioManager webrtcmng) {
        return webrtcmng.audioManager;
    }

    public static boolean isHardwareEarbackEnabled(WebRtcAudioManager webRtcAudioManager) {
        return webRtcAudioManager.hardwareEarbackEnabled;
    }

    /**
     * Returns the value just stored, so callers get back exactly the flag they passed in.
     */
    public static boolean setHardwareEarbackEnabled(WebRtcAudioManager webRtcAudioManager, boolean bl) {
        webRtcAudioManager.hardwareEarbackEnabled = bl;
        return webRtcAudioManager.hardwareEarbackEnabled;
    }

    @CalledByNative
    public WebRtcAudioManager(long nativeAudioManager) {
        AlivcLog.info("WebRtcAudioManager", "WebRtcAudioManager ctor " + AudioUtils.describe());
        this.nativeAudioManager = nativeAudioManager;
        this.audioManager = (AudioManager) AliRtcContextHolder.getContext().getSystemService("audio");
        this.audioRouter = new AliRtcAudioManager();

        this.audioRouter.setCallback(this);
        // The Handler must exist before initHardwareEarback, which posts to it; moving this line
        // below that call would throw a NullPointerException.
        this.handler = new Handler(Looper.getMainLooper());
        this.initHardwareEarback();
    }

    @CalledByNative
    private boolean init() {
        AlivcLog.info("WebRtcAudioManager", "init" + AudioUtils.describe());
        // Repeated native calls are harmless: after the first one, init returns true without
        // logging the mode or starting the router again.
        if (this.initialized) {
            return true;
        } else {
            int mode = this.audioManager.getMode();
            String modeName = mode >= 0 && mode < audioModeNames.length ? audioModeNames[mode] : String.valueOf(mode);
            AlivcLog.info("WebRtcAudioManager", "audio mode is: " + modeName);
            this.initialized = true;
            // startAudioRouter only posts to the main looper, so monitoring has not started yet
            // when init returns true.
            this.startAudioRouter();
            return true;
        }
    }

    @CalledByNative
    private int startAudioRouter() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getAudioRouter(WebRtcAudioManager.this).startMonitor();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("startAudioRouter error: "), "WebRtcAudioManager");
                }

            }
        });
        // Returns 0 as soon as the task is queued; a failure inside startMonitor is reported later
        // on the main thread and never reaches native.
        return 0;
    }

    @CalledByNative
    private int stopAudioRouter() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getAudioRouter(WebRtcAudioManager.this).stop();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("stopAudioRouter error: "), "WebRtcAudioManager");
                }

            }
        });
        return 0;
    }

    @CalledByNative
    private int enableHardwareEarback(boolean enable) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag is set before the manager call, so resetHardwareEarback and
                    // onAudioDeviceChanged see the requested state even if enableEarback throws.
                    setHardwareEarbackEnabled(WebRtcAudioManager.this, enable);
                    HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).enableEarback(enable);
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("init HardwareEarbackManager enableHardwareEarback error: "), TAG);
                }

            }
        });
        return 0;
    }

    @CalledByNative
    private int setHardwareEarbackVolume(int volume) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).setEarbackVolume(volume);
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("init HardwareEarbackManager setHardwareEarbackVolume error: "), TAG);
                }

            }
        });
        return 0;
    }

    @CalledByNative
    private void enableSpeakerphone(boolean enable) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // true makes the speakerphone the router's default device and false makes it
                    // the earpiece; the null check keeps the main-thread task from throwing.
                    if (getAudioRouter(WebRtcAudioManager.this) != null) {
                        if (enable) {
                            getAudioRouter(WebRtcAudioManager.this).setDefaultAudioDevice(AliRtcAudioManager.AudioDevice.SPEAKER_PHONE);
                        } else {
                            getAudioRouter(WebRtcAudioManager.this).setDefaultAudioDevice(AliRtcAudioManager.AudioDevice.EARPIECE);
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("enableSpeakerphone error: "), TAG);
                }

            }
        });
    }

    @CalledByNative
    private void resetSpeakerphone() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean isOn = getAudioManager(WebRtcAudioManager.this).isSpeakerphoneOn();
                    if (isOn) {
                        // Toggle off and on again to force the route to be re-applied
                        getAudioManager(WebRtcAudioManager.this).setSpeakerphoneOn(!isOn);
                        getAudioManager(WebRtcAudioManager.this).setSpeakerphoneOn(isOn);
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("resetSpeakerphone error: "), TAG);
                }

            }
        });
    }

    @CalledByNative
    private int resetHardwareEarback() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The earback is turned off and then on only when the cached flag is set,
                    // which re-applies it without turning on one the caller never enabled.
                    if (isHardwareEarbackEnabled(WebRtcAudioManager.this)) {
                        HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).enableEarback(false);
                        HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).enableEarback(true);
                    }
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("init HardwareEarbackManager resetHardwareEarback error: "), TAG);
                }

            }
        });
        return 0;
    }

    /**
     * Runs asynchronously like RequestAudioFocus; 0 means only that unregistering was queued on
     * the main looper.
     */
    @CalledByNative
    public int AbandonAudioFocus() {
        AlivcLog.info(TAG, "AbandonAudioFocus");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getAudioRouter(WebRtcAudioManager.this).unregisterAudioFocusListener();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("unRegisterAudioFocusChangeListener error: "), TAG);
                }

            }
        });
        return 0;
    }

    @CalledByNative
    public int RequestAudioFocus() {
        AlivcLog.info(TAG, "RequestAudioFocus");
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    getAudioRouter(WebRtcAudioManager.this).registerAudioFocusListener();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("registerAudioFocusChangeListener error: "), TAG);
                }

            }
        });
        return 0;
    }

    @CalledByNative
    private boolean isHardwareEarbackSupported() {
        // Unlike the posted requests, this runs at once on the calling thread and passes any
        // exception straight back to the caller.
        return HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).isEarbackSupported();
    }

    @Override
    public void onAudioFocus(int audioFocus) {
        CaptureLog.log("onAudioFocusChanged, audioFocus: ", audioFocus, "WebRtcAudioManager");
        // Each event is handed to native with the stored handle so it reaches the engine object
        // that built this instance.
        this.nativeOnAudioFocusChanged(audioFocus, this.nativeAudioManager);
    }

    @Override
    public void onCallActive(boolean interrupted) {
        AlivcLog.info("WebRtcAudioManager", "onAudioInterrupted, Interrupted: " + interrupted);
        this.nativeOnAudioInterrupted(interrupted, this.nativeAudioManager);
    }

    @Override
    public void onAudioDeviceChanged(int audioDeviceType) {
        CaptureLog.log("onAudioRouteChanged, audioDeviceType: ", audioDeviceType, "WebRtcAudioManager");
        this.nativeOnAudioRouteChanged(audioDeviceType, this.nativeAudioManager);
        // Re-apply hardware earback after the route changes to this device type
        if (audioDeviceType == 1 && this.hardwareEarbackEnabled) {
            // enableHardwareEarback posts again to the main looper, so the earback is re-applied
            // after this callback returns, not inside it.
            this.enableHardwareEarback(this.hardwareEarbackEnabled);
        }

    }

    @CalledByNative
    private void dispose() {
        AlivcLog.info("WebRtcAudioManager", "dispose" + AudioUtils.describe());
        // Teardown is skipped when init never ran, so neither the router stop nor the earback
        // destroy is queued in that case.
        if (this.initialized) {
            this.stopAudioRouter();
            this.releaseHardwareEarback();
        }
    }

    /**
     * Converts AudioRecord's minimum size in bytes to frames: 16 and 12 are CHANNEL_IN_MONO and
     * CHANNEL_IN_STEREO, and 2 is ENCODING_PCM_16BIT, two bytes per sample; e.g. 3840 bytes for
     * stereo gives 3840 / (2*2) = 960 frames.
     */
    private static int getRecordBufferSize(int sampleRate, int channels) {
        int channelConfig = channels == 1 ? 16 : 12;
        return AudioRecord.getMinBufferSize(sampleRate, channelConfig, 2) / (channels * 2);
    }

    /**
     * Same conversion for AudioTrack, with 4 and 12 as CHANNEL_OUT_MONO and CHANNEL_OUT_STEREO;
     * any channel count other than 1 is treated as stereo for the config but still divides by
     * channels*2.
     */
    private static int getPlayoutBufferSize(int sampleRate, int channels) {
        int channelConfig = channels == 1 ? 4 : 12;
        return AudioTrack.getMinBufferSize(sampleRate, channelConfig, 2) / (channels * 2);
    }

    @TargetApi(17)
    private int getOutputFramesPerBuffer() {
        // The caller must have confirmed the low-latency system feature first;
        // getAudioPlayoutParameters checks hasLowLatency and getLowLatencyBufferSize checks
        // isLowLatencyInputSupported.
        AudioUtils.checkArgument(this.hasLowLatencyFeature());
        if (!AudioUtils.isOutputPropertyAvailable()) {
            return 256;
        } else {
            String framesPerBuffer = this.audioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
            // Falls back to 256 frames when the property is absent; a non-numeric property makes
            // Integer.parseInt throw NumberFormatException.
            return framesPerBuffer == null ? 256 : Integer.parseInt(framesPerBuffer);
        }
    }

    private void releaseHardwareEarback() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).destroy();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("init HardwareEarbackManager Destroy error: "), TAG);
                }

            }
        });
    }

    private void initHardwareEarback() {
        // Cleared at once on the constructor thread, while the manager's init runs later on the
        // main looper.
        this.hardwareEarbackEnabled = false;
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    HardwareEarbackManager.getInstance(AliRtcContextHolder.getContext()).init();
                } catch (Exception e) {
                    ErrorReporter.report(e, new StringBuilder("init HardwareEarbackManager Init error: "), TAG);
                }

            }
        });
    }

    @TargetApi(17)
    private int getDefaultFramesPerBuffer() {
        if (!AudioUtils.isOutputPropertyAvailable()) {
            return 256;
        } else {
            String framesPerBuffer = this.audioManager.getProperty("android.media.property.OUTPUT_FRAMES_PER_BUFFER");
            return framesPerBuffer == null ? 256 : Integer.parseInt(framesPerBuffer);
        }
    }

    // Buffers shorter than 10 ms are replaced by a 10 ms buffer
    private int computeBufferSize(int sampleRate) {
        // sampleRate must be positive, since it is the divisor when converting frames to
        // milliseconds.
        AudioUtils.checkArgument(sampleRate > 0);
        int defaultFramesPerBuffer = this.getDefaultFramesPerBuffer();
        float minBufferSizeInMs = 10.0F;
        int minBufferSize = (int) ((float) sampleRate * minBufferSizeInMs / 1000.0F);
        return (float) defaultFramesPerBuffer * 1000.0F / (float) sampleRate < minBufferSizeInMs ? minBufferSize : defaultFramesPerBuffer;
    }

    private static boolean isAudioFeatureEnabled() {
        return AudioUtils.isFeatureAvailable();
    }

    @CalledByNative
    private void getAudioFeatures() {
        // All flags are reset first so that brand "alps" reports every capability as false to
        // native instead of keeping stale values.
        this.hasSupportedFeature = false;
        this.hasLowLatency = false;
        this.hasLowLatencyInput = false;
        this.hasProAudio = false;
        if (!Build.BRAND.equals("alps")) {
            this.hasSupportedFeature = isAudioFeatureEnabled();
            this.hasLowLatency = this.hasLowLatencyFeature();
            this.hasLowLatencyInput = this.isLowLatencyInputSupported();
            this.hasProAudio = this.hasProAudioFeature();
        }

        // The flags cached here are read again later: hasLowLatency by getAudioPlayoutParameters
        // and hasLowLatencyInput by getAudioRecordParameters.
        this.nativeCacheAudioFeatures(this.hasSupportedFeature, this.hasLowLatency, this.hasLowLatencyInput, this.hasProAudio, this.nativeAudioManager);
    }

    @CalledByNative
    private int getAudioMode() {
        AlivcLog.info(TAG, "getAudioMode start");
        // Returns the system's current mode, not audioModeSetting; the two differ when Bluetooth
        // SCO forced MODE_IN_COMMUNICATION, and both are logged.
        int audioMode = this.audioManager.getMode();
        CaptureLogger.log(new StringBuilder().append("getAudioMode end, audioMode: ").append(audioMode).append(", sMode: "), audioModeSetting, "WebRtcAudioManager");
        return audioMode;
    }

    @CalledByNative
    private void getAudioPlayoutParameters(boolean driverToken, boolean sampleRateOverrideToken, int sampleRateOverride, int channels) {
        this.playoutChannels = channels;
        // An override replaces the device rate outright; otherwise the rate comes from the output
        // property or the default.
        if (sampleRateOverrideToken) {
            this.sampleRate = sampleRateOverride;
            AudioUtils.applyOverride(sampleRateOverrideToken, sampleRateOverride);
        } else {
            this.sampleRate = this.getSampleRate();
        }

        // With driverToken true, low-latency devices use the output frames-per-buffer property and
        // others the AudioTrack minimum in frames; with false, computeBufferSize applies its 10 ms
        // floor.
        if (driverToken) {
            this.playoutBufferSize = this.hasLowLatency ? this.getOutputFramesPerBuffer() : getPlayoutBufferSize(this.sampleRate, this.playoutChannels);
        } else {
            this.playoutBufferSize = this.computeBufferSize(this.sampleRate);
        }

        // Sends sampleRate, playoutChannels and the playout buffer size in frames back to native,
        // keyed by the stored handle.
        this.nativeCacheAudioPlayoutParameters(this.sampleRate, this.playoutChannels, this.playoutBufferSize, this.nativeAudioManager);
    }

    @CalledByNative
    private void getAudioRecordParameters(boolean driverToken, boolean sampleRateOverrideToken, int sampleRateOverride, int channels) {
        this.recordChannels = channels;
        if (sampleRateOverrideToken) {
            this.sampleRate = sampleRateOverride;
            AudioUtils.applyOverride(sampleRateOverrideToken, sampleRateOverride);
        } else {
            this.sampleRate = this.getSampleRate();
        }

        // hasLowLatencyInput is false until getAudioFeatures runs, so before that the AudioRecord
        // minimum is always used; the low-latency path reuses the output frames-per-buffer value
        // for input.
        int bufferSize = this.hasLowLatencyInput ? this.getLowLatencyBufferSize() : getRecordBufferSize(this.sampleRate, this.recordChannels);
        this.nativeCacheAudioRecordParameters(this.sampleRate, this.recordChannels, bufferSize, this.nativeAudioManager);
    }

    private boolean hasLowLatencyFeature() {
        PackageManager packageManager = AliRtcContextHolder.getContext().getPackageManager();
        return packageManager.hasSystemFeature("android.hardware.audio.low_latency");
    }

    @TargetApi(23)
    private boolean hasProAudioFeature() {
        // Pre-Marshmallow devices short-circuit to false without querying the package manager.
        return AudioUtils.isMarshmallowOrLater() && AliRtcContextHolder.getContext().getPackageManager().hasSystemFeature("android.hardware.audio.pro");
    }

    @CalledByNative
    private boolean hasAudioRecordPermission() {
        return AudioUtils.hasPermission(AliRtcContextHolder.getContext(), "android.permission.RECORD_AUDIO");
    }

    private int getSampleRate() {
        int sampleRate;
        // Uses the output sample-rate property when available, falling back to
        // AudioUtils.getDefaultSampleRate() when it is not or when the property is null.
        if (AudioUtils.isOutputPropertyAvailable()) {
            sampleRate = this.getOutputSampleRate();
        } else {
            sampleRate = AudioUtils.getDefaultSampleRate();
        }

        AlivcLog.info(TAG, "Sample rate is set to " + sampleRate + " Hz");
        return sampleRate;
    }

    @TargetApi(17)
    private int getOutputSampleRate() {
        String sampleRateString = this.audioManager.getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        return sampleRateString == null ? AudioUtils.getDefaultSampleRate() : Integer.parseInt(sampleRateString);
    }

    private int getLowLatencyBufferSize() {
        AudioUtils.checkArgument(this.isLowLatencyInputSupported());
        return this.getOutputFramesPerBuffer();
    }

    /**
     * Worked example: value 5 gives a threshold of 0.5, and with a maximum volume of 15 the target
     * is (int) 7.5 = 7, so the stream is raised to 7 only if it is below that; it is never
     * lowered.
     */
    public void internalSetMinVolumeThreshold(int value) {
        CaptureLog.log("InternalSetMinVolumeThreshold start, value ", value, TAG);
        // The static threshold is stored before the null check, so it keeps the new value even
        // when no volume is changed.
        minVolumeThreshold = (float) ((double) value * 0.1D);
        if (this.audioManager == null) {
            return;
        }

        // MODE_NORMAL applies the threshold to STREAM_MUSIC; other modes use STREAM_VOICE_CALL
        // unless Bluetooth SCO is on.
        if (this.audioManager.getMode() == AudioManager.MODE_NORMAL) {
            int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int setVolume = (int) ((float) maxVolume * minVolumeThreshold);
            CaptureLogger.log(new StringBuilder().append("STREAM_MUSIC, maxVolume = ").append(maxVolume).append(", currentVolume = ").append(currentVolume).append("，setVolume = "), setVolume, TAG);
            if (currentVolume < setVolume) {
                this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, setVolume, 0);
            }
        } else if (bluetoothScoOn) {
            int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            AlivcLog.info(TAG, "isBluetoothScoOn, STREAM_MUSIC, currentVolume = " + currentVolume + ", mode = " + this.audioManager.getMode());
            // With SCO on, the music stream is set to its own current level and the threshold is
            // not applied.
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        } else {
            int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            int currentVolume = this.audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            int setVolume = (int) ((float) maxVolume * minVolumeThreshold);
            CaptureLogger.log(new StringBuilder().append("STREAM_VOICE_CALL,  maxVolume = ").append(maxVolume).append(", currentVolume = ").append(currentVolume).append(", setVolume = "), setVolume, TAG);
            if (currentVolume < setVolume) {
                this.audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, setVolume, 0);
            }
        }
        AlivcLog.info(TAG, "InternalSetMinVolumeThreshold end");
    }

    @CalledByNative
    private native void nativeCacheAudioFeatures(boolean hasSupportedFeature, boolean lowLatencyOutput, boolean lowLatencyInput, boolean proAudio, long nativeAudioManager);

    @CalledByNative
    private native void nativeCacheAudioPlayoutParameters(int sampleRate, int channels, int bufferSize, long nativeAudioManager);

    @CalledByNative
    private native void nativeCacheAudioRecordParameters(int sampleRate, int channels, int bufferSize, long nativeAudioManager);

    @CalledByNative
    private native void nativeOnAudioInterrupted(boolean interrupted, long nativeAudioManager);

    @CalledByNative
    private native void nativeOnAudioFocusChanged(int audioFocus, long nativeAudioManager);

    @CalledByNative
    private native void nativeOnAudioRouteChanged(int audioDeviceType, long nativeAudioManager);

    /**
     * Both the platform check and the low-latency system feature must hold.
     */
    public boolean isLowLatencyInputSupported() {
        return AudioUtils.isInputLowLatencyAvailable() && this.hasLowLatencyFeature();
    }

    @CalledByNative
    public void setAudioMode(int mode) {
        CaptureLog.log("setMode start, mode ", mode, "WebRtcAudioManager");
        int audioMode = this.audioManager.getMode();
        // The requested mode is replaced by MODE_IN_COMMUNICATION whenever Bluetooth SCO is
        // flagged on.
        if (this.audioManager != null) {
            int setMode = mode;
            if (bluetoothScoOn) {
                setMode = AudioManager.MODE_IN_COMMUNICATION;
                AlivcLog.info(TAG, "setMode need set to MODE_IN_COMMUNICATION, audioManager.isBluetoothScoOn() is true");
            }
            // setMode is called only when the mode actually changes, so repeating a request does
            // not touch the system.
            if (audioMode != setMode) {
                this.audioManager.setMode(setMode);
                CaptureLogger.log(new StringBuilder().append("setMode, currentMode: ").append(audioMode).append(", setMode: "), setMode, "WebRtcAudioManager");
            }
            // The caller's requested mode is recorded, not the mode that SCO may have forced.
            audioModeSetting = mode;
        }
        AlivcLog.info(TAG, "setMode end");
    }

    @CalledByNative
    public void setMinVolumeThreshold(final int value) {
        CaptureLog.log("setMinVolumeThreshold start, value ", value, TAG);
        // The volume work runs later on the main looper, so the "end" log below comes before the
        // threshold is applied.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    WebRtcAudioManager.this.internalSetMinVolumeThreshold(value);
                } catch (Exception ex) {
                    ErrorReporter.report(ex, new StringBuilder("setMinVolumeThreshold error: "), TAG);
                }
            }
        });
        AlivcLog.info(TAG, "setMinVolumeThreshold end");
    }
}
