/*
 * Captures 16-bit PCM from an Android AudioRecord for a native audio engine, which drives it
 * through @CalledByNative entry points. initRecording sizes a direct buffer for 10 ms of audio and
 * gives its address to native code. startRecording then launches AudioRecordThread, which creates
 * and starts the recorder and loops reading full buffers, signalling native code after each one.
 * stopRecording ends the loop, joins the thread and releases the effects and the recorder. The
 * expected order is initRecording, startRecording, stopRecording, after which initRecording may
 * run again.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Process;

import java.nio.ByteBuffer;

import org.webrtc.ali.live_pusher.ContextHolder;
import org.webrtc.ali.live_pusher.LivePusherTaskUtil;
import org.webrtc.ali.live_pusher.Logging;
import org.webrtc.live_pusher.utils.AlivcLog;
import org.webrtc.live_pusher.utils.CalledByNative;

@CalledByNative
public class WebRtcAudioRecord {

    /**
     * Direct buffer holding exactly one 10 ms read; native code keeps its address, so every read
     * in the capture loop goes into this same object.
     */
    private ByteBuffer byteBuffer;
    /**
     * Created once in the constructor; when null, the AEC and NS toggles return false and attach
     * and release are skipped.
     */
    private AudioEffectController audioEffects = null;
    private AudioRecord audioRecord = null;
    private AudioRecordThread audioThread = null;
    private int audioSource = 0;
    private int sampleRate = 0;
    private int channels = 0;
    /**
     * Opaque handle of the native peer, passed back on every native call.
     */
    private final long nativeAudioRecord;
    private final AudioManager audioManager;
    /**
     * Set by initRecording and cleared by stopRecording; volatile so the flag is visible across
     * threads.
     */
    private volatile boolean initialized = false;

    @CalledByNative
    public WebRtcAudioRecord(long nativeAudioRecord) {
        AlivcLog.info("WebRtcAudioRecord", new StringBuilder("[audio]::WebRtcAudioRecord ctor start").append(AudioUtils.getThreadInfo()).toString());

        this.nativeAudioRecord = nativeAudioRecord;
        audioEffects = AudioEffectController.create();
        // ContextHolder must already hold a context; the manager is used later to read and switch
        // the system audio mode.
        audioManager = ((AudioManager) ContextHolder.getContext().getSystemService(
                Context.AUDIO_SERVICE));

        AlivcLog.info("WebRtcAudioRecord", "[audio]::WebRtcAudioRecord ctor end");
    }

    @CalledByNative
    @SuppressWarnings("unused")
    private boolean enableBuiltInAEC(boolean enable) {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::enableBuiltInAEC, enable: " + enable);
        if (audioEffects == null) {
            AlivcLog.error("WebRtcAudioRecord", "[audio]::Built-in AEC is not supported on this platform");
            return false;
        }
        return audioEffects.enableBuiltInAEC(enable);
    }

    @CalledByNative
    @SuppressWarnings("unused")
    private boolean enableBuiltInNS(boolean enable) {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::enableBuiltInNS, enable: " + enable);
        if (audioEffects == null) {
            AlivcLog.error("WebRtcAudioRecord", "[audio]::Built-in NS is not supported on this platform");
            return false;
        }
        return audioEffects.enableBuiltInNS(enable);
    }

    /**
     * Returns the number of frames in one 10 ms buffer on success, -2 when RECORD_AUDIO is not
     * granted and -1 if already initialized. No AudioRecord is created here; that happens on the
     * capture thread.
     */
    @CalledByNative
    @SuppressWarnings("unused")
    private int initRecording(int audioSource, int sampleRate, int channels) {
        AlivcLog.info("WebRtcAudioRecord",
                "[audio]::initRecording start,"
                        + " audioSource = " + audioSource
                        + ", sampleRate = " + sampleRate
                        + ", channels = " + channels
        );
        if (!AudioUtils.checkPermission(ContextHolder.getContext(), Manifest.permission.RECORD_AUDIO)) {
            reportAudioError(0, "RECORD_AUDIO permission is missing");
            return -2;
        }

        if (initialized) {
            AlivcLog.error("WebRtcAudioRecord", "[audio]::initRecording error, has already initialized");
            return -1;
        }

        this.audioSource = audioSource;
        this.sampleRate = sampleRate;
        this.channels = channels;

        // 16-bit PCM: 2 bytes per sample
        int bytesPerFrame = channels * 2;

        // 按照10ms来的大小
        int framesPerBuffer = sampleRate / 100;

        // Example: 48000 Hz stereo gives 480 frames of 4 bytes, a 1920-byte buffer; sampleRate /
        // 100 truncates, so 22050 Hz gives 220 frames.
        byteBuffer = ByteBuffer.allocateDirect(bytesPerFrame * framesPerBuffer);

        // Must happen before startRecording, because the capture thread reads into this buffer and
        // native code takes the samples from the cached address.
        nativeCacheDirectBufferAddress(byteBuffer, nativeAudioRecord);

        initialized = true;

        AlivcLog.info("WebRtcAudioRecord", "[audio]::initRecording end");

        return framesPerBuffer;
    }


    @CalledByNative
    @SuppressWarnings("unused")
    private boolean startRecording() {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::startRecording start");
        // Throws IllegalStateException if a capture thread already exists, so startRecording
        // cannot run twice without stopRecording in between.
        assertTrue(audioThread == null);
        audioThread = new AudioRecordThread("AudioRecordJavaThread");
        audioThread.start();

        AlivcLog.info("WebRtcAudioRecord", "[audio]::startRecording end");
        return true;
    }

    @CalledByNative
    @SuppressWarnings("unused")
    private boolean stopRecording() {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::stopRecording start");
        assertTrue(audioThread != null);
        // Only clears the running flag; the thread leaves its loop after the current read returns
        // and then stops the recorder itself.
        audioThread.stopThread();

        // Waits up to 2000 ms; a timeout is only logged, and the teardown below continues
        // regardless.
        if (!LivePusherTaskUtil.joinThread(audioThread, 2000L)) {
            AlivcLog.error("WebRtcAudioRecord", "Join of AudioRecordJavaThread timed out");
        }
        audioThread = null;

        if (audioEffects != null) {
            audioEffects.release();
        }
        releaseAudioResources();
        // Clearing the flag lets a later initRecording reallocate the buffer for new parameters.
        initialized = false;

        AlivcLog.info("WebRtcAudioRecord", "[audio]::stopRecording end");
        return true;
    }

    /**
     * An interrupt is logged and swallowed, so the caller simply continues.
     */
    private void sleepDelay(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Logging.e("WebRtcAudioRecord", "Thread.sleep failed: " + e.getMessage());
        }
    }

    /**
     * Runs on the capture thread. It builds the AudioRecord from the values saved by initRecording
     * and attaches effects to its session. On any failure it reports, releases what exists and
     * returns false, so the thread ends before recording starts.
     */
    private boolean createAudioResources() {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::createAudioResources start");

        int channelConfig = getChannelConfig(channels);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate,
                channelConfig,
                AudioFormat.ENCODING_PCM_16BIT);

        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            reportAudioError(0, "AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return false;
        }

        // The recorder buffer is twice the platform minimum but never smaller than one 10 ms read;
        // for example, a minimum of 3840 bytes gives 7680 against a 1920-byte buffer.
        int bufferSizeInBytes = Math.max(2 * minBufferSize, byteBuffer.capacity());
        AlivcLog.info("WebRtcAudioRecord", "[audio]::AudioRecord.getMinBufferSize: " + minBufferSize
                + ", bufferSizeInBytes: " + bufferSizeInBytes);

        // Switches the system audio mode to the one implied by the source before the recorder is
        // created, and stores the choice in the shared static WebRtcAudioManager.audioMode.
        int currentAudioMode = audioManager.getMode();
        int targetAudioMode = getAudioModeByAudioSource(audioSource);
        AlivcLog.info("WebRtcAudioRecord",
                "[audio]::createAudioResources, current audioMode: " + currentAudioMode
                        + ", need setAudioMode: " + targetAudioMode);
        // 如果不相等，则设置成target
        if (currentAudioMode != targetAudioMode) {
            audioManager.setMode(targetAudioMode);

            AlivcLog.info("WebRtcAudioRecord", "[audio]::createAudioResources, need set audio mode, audioMode: " + targetAudioMode);
        }
        WebRtcAudioManager.audioMode = targetAudioMode;

        try {
            audioRecord = new AudioRecord(
                    audioSource,
                    sampleRate,
                    channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSizeInBytes
            );
        } catch (IllegalArgumentException e) {
            reportAudioError(0, "AudioRecord ctor error: " + e.getMessage());
            releaseAudioResources();
            return false;
        }

        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            reportAudioError(0, "Failed to create a new AudioRecord instance");
            releaseAudioResources();
            return false;
        }

        if (audioEffects != null) {
            // Effects are bound to this recorder's session id, so they can only be attached once
            // the AudioRecord exists.
            audioEffects.attach(audioRecord.getAudioSessionId());
        }

        AlivcLog.info("WebRtcAudioRecord", "[audio]::createAudioResources end");
        return true;
    }

    /**
     * Any channel count other than 1, including 0, maps to stereo.
     */
    private static int getChannelConfig(int channels) {
        return channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
    }

    /**
     * MIC maps to MODE_NORMAL and every other source to MODE_IN_COMMUNICATION, but a connected
     * Bluetooth device forces MODE_IN_COMMUNICATION for any source.
     */
    private int getAudioModeByAudioSource(int audioSource) {
        int currentAudioMode = AudioManager.MODE_IN_COMMUNICATION;
        if (audioSource == MediaRecorder.AudioSource.MIC) {
            currentAudioMode = AudioManager.MODE_NORMAL;
        }
        if (WebRtcAudioManager.isBluetoothConnected) {
            currentAudioMode = AudioManager.MODE_IN_COMMUNICATION;
        }
        AlivcLog.info("WebRtcAudioRecord",
                "[audio]::getAudioModeByAudioSource, audioMode: " + currentAudioMode + ", audioSource: "
                        + audioSource + ", isBlueToothConnected: "
                        + WebRtcAudioManager.isBluetoothConnected);

        return currentAudioMode;
    }

    /**
     * Starts capture and then checks its state; a failure reports code 1 and returns false, so the
     * thread exits without reading.
     */
    private boolean internalStartRecording() {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::internalStartRecording start");

        try {
            audioRecord.startRecording();
        } catch (IllegalStateException e) {
            reportAudioError(1, "AudioRecord.startRecording failed: " + e.getMessage());
            return false;
        }

        int delayCount = 0;
        try {
            while (true) {
                // ++delayCount runs only while the recorder is not yet recording, so this sleeps
                // at most once: the first check sets it to 1 and sleeps 200 ms, and the second
                // sets it to 2 and breaks.
                if (!(audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING && ++delayCount < 2)) {
                    break;
                }
                sleepDelay(200L);
            }

            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                reportAudioError(1, "AudioRecord.startRecording failed - incorrect state: " + audioRecord.getRecordingState());
                return false;
            }
        } catch (Exception e) {
            AlivcLog.info("WebRtcAudioRecord",
                    "[audio]::internalStartRecording error: " + e.getMessage()
            );
            return false;
        }

        AlivcLog.info("WebRtcAudioRecord", "[audio]::internalStartRecording end");
        return true;
    }

    /**
     * The field is nulled after a successful release, so repeated calls do nothing; a failing
     * release is logged and leaves the field set.
     */
    private void releaseAudioResources() {
        AlivcLog.info("WebRtcAudioRecord", "[audio]::releaseAudioResources start");

        try {
            if (audioRecord != null) {
                audioRecord.release();
                audioRecord = null;
            }
        } catch (Exception e) {
            AlivcLog.info("WebRtcAudioRecord", "[audio]::audioRecord.release error: " + e.getMessage());
        }

        AlivcLog.info("WebRtcAudioRecord", "[audio]::releaseAudioResources end");
    }

    /**
     * Only logs; the codes used are 0 for setup, 1 for start and 2 for read failures.
     */
    private void reportAudioError(int errorCode, String errorMessage) {
        AlivcLog.error("WebRtcAudioRecord", "[audio]::errorCode: " + errorCode + ", errorMsg: " + errorMessage);
    }

    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Expected condition to be true");
        }
    }

    /**
     * These static helpers give the inner thread access to the outer instance's private state and
     * methods.
     */
    public static void dataIsRecorded(WebRtcAudioRecord audioRecord, int bytes, long nativeAudioRecord) {
        audioRecord.nativeDataIsRecorded(bytes, nativeAudioRecord);
    }

    public static void reportAudioError(WebRtcAudioRecord audioRecord, int errorCode, String errorMessage) {
        audioRecord.reportAudioError(errorCode, errorMessage);
    }

    public static boolean tryCreateAudioResources(WebRtcAudioRecord audioRecord) {
        return audioRecord.createAudioResources();
    }

    public static boolean tryStartRecording(WebRtcAudioRecord audioRecord) {
        return audioRecord.internalStartRecording();
    }

    public static ByteBuffer getByteBuffer(WebRtcAudioRecord audioRecord) {
        return audioRecord.byteBuffer;
    }

    public static long getNativeAudioRecord(WebRtcAudioRecord audioRecord) {
        return audioRecord.nativeAudioRecord;
    }

    public static AudioRecord getAudioRecord(WebRtcAudioRecord audioRecord) {
        return audioRecord.audioRecord;
    }

    /**
     * Capture loop for one startRecording/stopRecording pair, run at urgent-audio priority.
     */
    public class AudioRecordThread extends Thread {

        private volatile boolean running = true;

        public AudioRecordThread(String name) {
            super(name);
        }

        public void stopThread() {
            AlivcLog.info("WebRtcAudioRecord", "[audio]::stopThread");
            running = false;
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            AlivcLog.info("WebRtcAudioRecord", "[audio]::AudioRecordThread" + AudioUtils.getThreadInfo());

            if (!tryCreateAudioResources(WebRtcAudioRecord.this)) {
                AlivcLog.info("WebRtcAudioRecord", "[audio]::createAudioResources error");
                return;
            }

            if (!tryStartRecording(WebRtcAudioRecord.this)) {
                AlivcLog.info("WebRtcAudioRecord", "[audio]::internalStartRecording error");
                return;
            }

            // The running flag is checked once per read, so a stop takes effect only after the
            // read in progress returns.
            for (; true; ) {
                if (!running) {
                    break;
                }

                int bytesRead = getAudioRecord(WebRtcAudioRecord.this).read(getByteBuffer(WebRtcAudioRecord.this), getByteBuffer(WebRtcAudioRecord.this).capacity());
                // Only full 10 ms reads reach native code. Short reads are dropped, and any error
                // other than ERROR_INVALID_OPERATION just loops again.
                if (bytesRead == getByteBuffer(WebRtcAudioRecord.this).capacity()) {
                    dataIsRecorded(WebRtcAudioRecord.this, bytesRead, getNativeAudioRecord(WebRtcAudioRecord.this));
                } else {
                    if (bytesRead == AudioRecord.ERROR_INVALID_OPERATION) {
                        running = false;
                        reportAudioError(WebRtcAudioRecord.this, 2, "AudioRecord.read failed: " + bytesRead);
                    }
                }
            }

            // The recorder is only stopped here; stopRecording releases it after the join.
            try {
                if (getAudioRecord(WebRtcAudioRecord.this) != null) {
                    getAudioRecord(WebRtcAudioRecord.this).stop();
                }
            } catch (Exception e) {
                AlivcLog.error("WebRtcAudioRecord", "[audio]::AudioRecord.stop failed: " + e.getMessage());
            }
        }
    }

    /**
     * Gives native code the direct buffer once, so each later nativeDataIsRecorded call passes
     * only the byte count.
     */
    @CalledByNative
    private native void nativeCacheDirectBufferAddress(ByteBuffer byteBuffer, long nativeAudioRecord);

    @CalledByNative
    private native void nativeDataIsRecorded(int bytes, long nativeAudioRecord);
}
