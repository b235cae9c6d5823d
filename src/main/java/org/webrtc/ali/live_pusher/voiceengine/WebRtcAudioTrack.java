/*
 * Plays 16-bit PCM supplied by a native audio engine through an Android AudioTrack, and gives that
 * engine stream volume control. initPlayout stores the stream type, rate and channels and shares a
 * direct 10 ms buffer with native code. startPlayout starts AudioTrackThread, which creates and
 * starts the track, then repeatedly asks native code to fill the buffer and writes it out.
 * stopPlayout ends the loop and joins the thread. It then releases the track itself or, if the
 * join times out, leaves release to the thread through a lock-guarded handshake.
 */
package org.webrtc.ali.live_pusher.voiceengine;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Process;

import java.nio.ByteBuffer;

import org.webrtc.ali.live_pusher.ContextHolder;
import org.webrtc.ali.live_pusher.LivePusherTaskUtil;
import org.webrtc.live_pusher.utils.AlivcLog;
import org.webrtc.live_pusher.utils.CalledByNative;

@CalledByNative
public class WebRtcAudioTrack {

    /**
     * Maps the two supported stream kinds to AudioManager stream constants; the int value is what
     * the class stores and compares.
     */
    public enum StreamType {
        Stream_Voice_Call(AudioManager.STREAM_VOICE_CALL),
        Stream_Music(AudioManager.STREAM_MUSIC);

        private int value;

        StreamType(int value) {
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }
    }

    private AudioTrack audioTrack = null;
    private AudioTrackThread audioThread = null;
    private ByteBuffer byteBuffer;

    /**
     * Defaults to voice call until initPlayout replaces it; the volume methods use whatever value
     * is current.
     */
    private int streamType = StreamType.Stream_Voice_Call.getValue();
    private int sampleRate = 0;
    private int channels = 0;

    private final long nativeAudioTrack;
    private final AudioManager audioManager;

    @CalledByNative
    public WebRtcAudioTrack(long nativeAudioTrack) {
        AlivcLog.info("WebRtcAudioTrack", new StringBuilder("[audio]::WebRtcAudioTrack ctor").append(AudioUtils.getThreadInfo()).toString());

        this.nativeAudioTrack = nativeAudioTrack;
        audioManager = (AudioManager) ContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Any channel count other than 1 maps to stereo.
     */
    private int getChannelConfig(int channels) {
        return channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
    }

    /**
     * STREAM_MUSIC maps to MODE_NORMAL and every other stream to MODE_IN_COMMUNICATION, but a
     * connected Bluetooth device forces MODE_IN_COMMUNICATION regardless.
     */
    private int getAudioModeByStreamType(int streamType) {
        int currentAudioMode = AudioManager.MODE_IN_COMMUNICATION;
        if (streamType == AudioManager.STREAM_MUSIC) {
            currentAudioMode = AudioManager.MODE_NORMAL;
        }
        if (WebRtcAudioManager.isBluetoothConnected) {
            currentAudioMode = AudioManager.MODE_IN_COMMUNICATION;
        }
        AlivcLog.info("WebRtcAudioTrack",
                "[audio]::getAudioModeByStreamType, audioMode: " + currentAudioMode + ", streamType: "
                + streamType + ", isBlueToothConnected: "
                + WebRtcAudioManager.isBluetoothConnected);

        return currentAudioMode;
    }

    /**
     * Returns false without changing anything when the device has fixed volume; no flags are
     * passed, so FLAG_SHOW_UI is not set.
     */
    @CalledByNative
    private boolean setStreamVolume(int volume) {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::setStreamVolume start (" + volume+ ")"
                         + ", streamType: " + streamType);

        assertTrue(audioManager != null);
        if (isVolumeFixedOnDevice()) {
            return false;
        }

        audioManager.setStreamVolume(streamType, volume, 0);
        AlivcLog.info("WebRtcAudioTrack", "[audio]::setStreamVolume end");
        return true;
    }

    /**
     * isVolumeFixed is only queried from Lollipop on; older devices are treated as adjustable.
     */
    private boolean isVolumeFixedOnDevice() {
        if (!AudioUtils.isLollipopOrHigher()) {
            return false;
        } else {
            return audioManager.isVolumeFixed();
        }
    }

    @CalledByNative
    private int getStreamVolume() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::getStreamVolume start, streamType: " + streamType);

        assertTrue(audioManager != null);
        // Reads the volume of the stream chosen by initPlayout, or of voice call before that.
        int volume = audioManager.getStreamVolume(streamType);

        AlivcLog.info("WebRtcAudioTrack", "[audio]::getStreamVolume end, streamType: " + streamType
        + ", volume: " + volume
        );
        return volume;
    }

    @CalledByNative
    private int getStreamMaxVolume() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::getStreamMaxVolume start");

        assertTrue(audioManager != null);
        int streamMaxVolume = audioManager.getStreamMaxVolume(streamType);

        AlivcLog.info("WebRtcAudioTrack", "[audio]::getStreamMaxVolume start");
        return streamMaxVolume;
    }

    /**
     * Returns false if already initialized; only the shared buffer is set up here, and the
     * AudioTrack is created later on the playback thread.
     */
    @CalledByNative
    private boolean initPlayout(int streamType, int sampleRate, int channels) {
        AlivcLog.info("WebRtcAudioTrack",
                "[audio]::initPlayout start,"
                        + " streamType = " + streamType
                        + ", sampleRate = " + sampleRate
                        + ", channels = " + channels
        );

        if (initialized) {
            AlivcLog.error("WebRtcAudioTrack", "[audio]::initPlayout error, has already initialized");
            return false;
        }

        this.streamType = streamType;
        this.sampleRate = sampleRate;
        this.channels = channels;

        // 16-bit PCM: 2 bytes per sample
        int frameSizeInBytes = channels * 2;
        // 10ms 的大小
        int bufferSize = sampleRate / 100 * frameSizeInBytes;
        // Example: 48000 Hz stereo gives 480 * 4 = 1920 bytes; the division happens first, so
        // 22050 Hz mono gives 220 * 2 = 440 bytes.
        byteBuffer = ByteBuffer.allocateDirect(bufferSize);
        // Must precede startPlayout, because the thread asks native code to fill this buffer
        // before each write.
        nativeCacheDirectBufferAddress(byteBuffer, nativeAudioTrack);

        initialized = true;
        AlivcLog.info("WebRtcAudioTrack", "[audio]::initPlayout end");
        return true;
    }

    @CalledByNative
    private boolean startPlayout() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::startPlayout start");
        // Throws IllegalStateException if a playout thread already exists.
        assertTrue(audioThread == null);
        audioThread = new AudioTrackThread("AudioTrackJavaThread");
        audioThread.start();

        AlivcLog.info("WebRtcAudioTrack", "[audio]::startPlayout end");
        return true;
    }

    @CalledByNative
    private boolean stopPlayout() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::stopPlayout start");
        assertTrue(audioThread != null);
        audioThread.stopThread();

        // Waits at most 1000 ms. On timeout the release is left to the thread if it is still running.
        boolean releaseNow = true;
        if (!LivePusherTaskUtil.joinThread(audioThread, 1000L)) {
            AlivcLog.error("WebRtcAudioTrack", "[audio]::Join of AudioTrackJavaThread timed out");
            // The lock pairs with the thread's final synchronized block. Either the thread has
            // already finished, and release happens here, or releaseOnExit is set before the
            // thread checks it, and the thread releases on exit.
            synchronized (this) {
                if (!audioThread.finished) {
                    audioThread.releaseOnExit = true;
                    releaseNow = false;
                }
            }
        }
        // Clearing the reference lets a later startPlayout pass its check even while the old
        // thread is still winding down.
        audioThread = null;

        if (releaseNow) {
            releaseAudioResources();
        }
        initialized = false;

        AlivcLog.info("WebRtcAudioTrack", "[audio]::stopPlayout end");
        return true;
    }

    /**
     * Builds the track from AudioAttributes, using USAGE_MEDIA for music streams and
     * USAGE_VOICE_COMMUNICATION otherwise, with both tagged as speech; a rate that differs from
     * the native output rate is only logged.
     */
    @TargetApi(21)
    private AudioTrack createAudioTrackOnLollipopOrHigher(
            int sampleRate, int channelConfig, int bufferSizeInBytes) {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::createAudioTrackOnLollipopOrHigher");
        int mode = AudioTrack.MODE_STREAM;
        int format = AudioFormat.ENCODING_PCM_16BIT;

        int nativeOutputSampleRate = AudioTrack.getNativeOutputSampleRate(streamType);
        AlivcLog.info("WebRtcAudioTrack", "nativeOutputSampleRate: " + nativeOutputSampleRate);
        if (sampleRate != nativeOutputSampleRate) {
            AlivcLog.info("WebRtcAudioTrack", "Unable to use fast mode since requested sample rate is not native");
        }
        int usage = streamType == StreamType.Stream_Music.getValue()? AudioAttributes.USAGE_MEDIA : AudioAttributes.USAGE_VOICE_COMMUNICATION;

        return new AudioTrack(new AudioAttributes.Builder().setUsage(usage)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build(),
                new AudioFormat.Builder()
                        .setEncoding(format)
                        .setSampleRate(sampleRate)
                        .setChannelMask(channelConfig)
                        .build(),
                bufferSizeInBytes, mode, AudioManager.AUDIO_SESSION_ID_GENERATE);
    }

    /**
     * Runs on the playback thread. It sets the system audio mode from the stream type, then
     * creates a track sized to the platform minimum. Any failure reports code 0, releases and
     * returns false, so the thread exits before playing.
     */
    private boolean createAudioResources() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::createAudioResources start");

        int channelConfig = getChannelConfig(channels);

        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        AlivcLog.info("WebRtcAudioTrack", "[audio]::AudioTrack.getMinBufferSize: " + minBufferSize);
        // Rejects the negative error results and any minimum smaller than one 10 ms buffer; for
        // example, a minimum of 1500 against a 1920-byte buffer fails.
        if (minBufferSize < byteBuffer.capacity()) {
            reportAudioError(0, "AudioTrack.getMinBufferSize returns an invalid value.");
            return false;
        }

        // 音频的行为模式， 外放还是内放，是否是通话模式

        int currentAudioMode = audioManager.getMode();
        int targetAudioMode = getAudioModeByStreamType(streamType);

        AlivcLog.info("WebRtcAudioTrack",
                "[audio]::createAudioResources, current audioMode: " + currentAudioMode
                        + ", need setAudioMode: " + targetAudioMode);
        // 如果不想等，则设置成 targetAudioMode
        if (currentAudioMode != targetAudioMode) {
            audioManager.setMode(targetAudioMode);

            AlivcLog.info("WebRtcAudioTrack", "[audio]::createAudioResources, need set audio mode, audioMode: " + targetAudioMode);
        }
        // The shared static is written before the track exists, so it holds the chosen mode even
        // if creation fails below.
        WebRtcAudioManager.audioMode = targetAudioMode;

        // Ensure that the previous audio session was stopped correctly before trying
        // to create a new AudioTrack.
        if (audioTrack != null) {
            reportAudioError(0, "Conflict with existing AudioTrack.");
            return false;
        }

        // 根据 sdk 版本创建 audio track 资源
        try {
            if (AudioUtils.isLollipopOrHigher()) {
                // The track buffer is the platform minimum, which the check above guarantees holds
                // at least one 10 ms buffer.
                audioTrack = createAudioTrackOnLollipopOrHigher(
                        sampleRate, channelConfig, minBufferSize);
            } else {
                audioTrack = new AudioTrack(streamType, sampleRate, channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
            }
        } catch (IllegalArgumentException e) {
            reportAudioError(0, e.getMessage());
            releaseAudioResources();
            return false;
        }

        // It can happen that an AudioTrack is created but it was not successfully
        // initialized upon creation.
        if (audioTrack == null || audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
            reportAudioError(0, "Initialization of audio track failed.");
            releaseAudioResources();
            return false;
        }

        AlivcLog.info("WebRtcAudioTrack", "[audio]::createAudioResources end");
        return true;
    }

    /**
     * The field is nulled after a successful release, so repeated calls from stopPlayout and the
     * thread do nothing; a failing release is logged and leaves the field set.
     */
    private void releaseAudioResources() {
        AlivcLog.info("WebRtcAudioTrack", "[audio]::releaseAudioResources start");

        try {
            if (audioTrack != null) {
                audioTrack.release();
                audioTrack = null;
            }
        } catch (Exception e) {
            AlivcLog.info("WebRtcAudioTrack", "[audio]::audioTrack.release error: " + e.getMessage());
        }
        AlivcLog.info("WebRtcAudioTrack", "[audio]::releaseAudioResources end");
    }

    /**
     * Only logs; the codes used are 0 for setup, 1 for play, 2 for write and 3 for stop or flush.
     */
    private void reportAudioError(int errorCode, String errorMessage) {
        AlivcLog.error("WebRtcAudioTrack", "[audio]::errorCode: " + errorCode + ", errorMsg: " + errorMessage);
    }

    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Expected condition to be true");
        }
    }

    /**
     * These static helpers let the inner thread reach the outer instance's private fields and
     * methods.
     */
    public static void getPlayoutData(WebRtcAudioTrack audioTrack, int bytes, long nativeAudioTrack) {
        audioTrack.nativeGetPlayoutData(bytes, nativeAudioTrack);
    }

    public static void reportAudioError(WebRtcAudioTrack audioTrack, int errorCode, String errorMessage) {
        audioTrack.reportAudioError(errorCode, errorMessage);
    }

    public static boolean tryCreateAudioResources(WebRtcAudioTrack audioTrack) {
        return audioTrack.createAudioResources();
    }

    public static void tryReleaseAudioResources(WebRtcAudioTrack audioTrack) {
        audioTrack.releaseAudioResources();
    }

    public static ByteBuffer getByteBuffer(WebRtcAudioTrack audioTrack) {
        return audioTrack.byteBuffer;
    }

    public static long getNativeAudioTrack(WebRtcAudioTrack audioTrack) {
        return audioTrack.nativeAudioTrack;
    }

    public static AudioTrack getAudioTrack(WebRtcAudioTrack audioTrack) {
        return audioTrack.audioTrack;
    }

    /**
     * Playback loop for one startPlayout/stopPlayout pair; finished and releaseOnExit form the
     * release handshake with stopPlayout.
     */
    public class AudioTrackThread extends Thread {

        private volatile boolean running = true;
        // Guarded by WebRtcAudioTrack.this.
        private boolean finished = false;
        private boolean releaseOnExit = false;

        public AudioTrackThread(String name) {
            super(name);
        }

        /**
         * Blocking write straight from the direct buffer, which advances the buffer position by
         * the number of bytes written.
         */
        @TargetApi(21)
        private int writeBuffer(AudioTrack audioTrack, ByteBuffer sizeInBytes, int size) {
            return audioTrack.write(sizeInBytes, size, AudioTrack.WRITE_BLOCKING);
        }

        private int writeBufferLegacy(AudioTrack audioTrack, ByteBuffer sizeInBytes, int size) {
            // Copies the buffer contents into an array and writes that.
            byte[] data = new byte[size];
            // get advances the position just as the blocking write does, so the rewind in the loop
            // is needed on both paths.
            sizeInBytes.get(data, 0, size);
            return audioTrack.write(data, 0, size);
        }

        public void stopThread() {
            running = false;
        }

        @Override
        public void run() {

            Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);

            AlivcLog.info("WebRtcAudioTrack", "[audio]::AudioTrackThread: " + AudioUtils.getThreadInfo());

            if (!tryCreateAudioResources(WebRtcAudioTrack.this)) {
                AlivcLog.info("WebRtcAudioTrack", "[audio]::createAudioResources error");
                return;
            }

            try {
                // play must leave the track in PLAYSTATE_PLAYING; an exception or a failed assert
                // reports code 1, releases the track and returns.
                getAudioTrack(WebRtcAudioTrack.this).play();
                assertTrue(getAudioTrack(WebRtcAudioTrack.this).getPlayState() == AudioTrack.PLAYSTATE_PLAYING);
            } catch (Exception e) {
                reportAudioError(WebRtcAudioTrack.this, 1, "AudioTrack.play failed: " + e.getMessage());
                tryReleaseAudioResources(WebRtcAudioTrack.this);
                return;
            }

            int bytesRemaining;
            // Every fill request and every write uses the full capacity, one 10 ms chunk.
            final int sizeInBytes = getByteBuffer(WebRtcAudioTrack.this).capacity();

            while (true) {
                if (!running) {
                    break;
                }

                // Native code fills the shared buffer through its cached address; the position is
                // not moved here, so remaining() still equals the capacity.
                getPlayoutData(WebRtcAudioTrack.this, sizeInBytes, getNativeAudioTrack(WebRtcAudioTrack.this));

                // This holds only because the previous iteration rewound the buffer; otherwise it
                // throws and the thread ends.
                assertTrue(sizeInBytes <= getByteBuffer(WebRtcAudioTrack.this).remaining());

                if (AudioUtils.isLollipopOrHigher()) {
                    bytesRemaining = writeBuffer(getAudioTrack(WebRtcAudioTrack.this), getByteBuffer(WebRtcAudioTrack.this), sizeInBytes);
                } else {
                    bytesRemaining = writeBufferLegacy(getAudioTrack(WebRtcAudioTrack.this), getByteBuffer(WebRtcAudioTrack.this), sizeInBytes);
                }

                // A short write is ignored; only ERROR_INVALID_OPERATION stops the loop, reported
                // with code 2.
                if (bytesRemaining != sizeInBytes) {
                    if (bytesRemaining == AudioTrack.ERROR_INVALID_OPERATION) {
                        running = false;
                        reportAudioError(WebRtcAudioTrack.this, 2, "AudioTrack.write failed: " + bytesRemaining);
                    }
                }

                // Resets the position to 0 so the next fill and write cover the whole buffer
                // again; without it the assert above fails on the second pass.
                getByteBuffer(WebRtcAudioTrack.this).rewind();
            }

            try {
                if (getAudioTrack(WebRtcAudioTrack.this) != null) {
                    getAudioTrack(WebRtcAudioTrack.this).stop();
                }
            } catch (Exception e) {
                reportAudioError(WebRtcAudioTrack.this, 3, "AudioTrack.stop failed: " + e.getMessage());
            }

            // flush runs only after stop; the assert checks that order. Release is left to
            // stopPlayout unless its join timed out.
            try {
                if (getAudioTrack(WebRtcAudioTrack.this) != null) {
                    assertTrue(getAudioTrack(WebRtcAudioTrack.this).getPlayState() == AudioTrack.PLAYSTATE_STOPPED);
                    getAudioTrack(WebRtcAudioTrack.this).flush();
                }
            } catch (Exception e) {
               reportAudioError(WebRtcAudioTrack.this, 3, "AudioTrack.flush failed: " + e.getMessage());
            }

            // Marks completion under the lock stopPlayout uses, and releases only when stopPlayout
            // gave up waiting.
            synchronized (WebRtcAudioTrack.this) {
                finished = true;
                if (releaseOnExit) {
                    tryReleaseAudioResources(WebRtcAudioTrack.this);
                }
            }
        }
    }

    /**
     * Set by initPlayout and cleared by stopPlayout; it stops a second initPlayout from running
     * while already initialized.
     */
    private volatile boolean initialized = false;

    @CalledByNative
    private native void nativeCacheDirectBufferAddress(ByteBuffer byteBuffer, long nativeAudioTrack);

    @CalledByNative
    private native void nativeGetPlayoutData(int bytes, long nativeAudioTrack);
}
