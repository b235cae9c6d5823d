/*
 * Bridges native playout and a Java player (WebRtcAudioTrack) that native code constructs with a
 * handle and drives through init, start or resume, and stop or pause. An mInited flag guards the
 * player: init returns false while it is set, stop and pause clear it, and start or resume re-run
 * init with the last saved sample rate and channel count before starting playout. The player calls
 * back through a listener, which passes the direct buffer and each chunk's byte count to native
 * code, and through an error callback, which reports failures with a code. Clearing mAudioTrack in
 * destroy makes every call return false and silences the listener.
 */
package com.alivc.component.voice;

import com.alivc.live.pusher.CalledByNative;

import java.nio.ByteBuffer;

import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * AudioTrackJNI是AE音频组件，负责播放音频数据。
 * 音频组件由2部分组成，AudioTrackJNI是AE Natvie与JAVA层通信的桥梁
 * WebRtcAudioTrack是AE JAVA实现音频播放的主要模块
 */
@CalledByNative
public class AudioTrackJNI {
    /**
     * Besides logging, this value is sent as the msg argument of every native error report.
     */
    private final String TAG = "AudioTrackJNI";
    //播放缓存大小系数
    private final double kBufferSizeFactor = 1.0;
    //标记是否已初始化
    private boolean mInited = false;
    //记录上次初始化音频的采样率
    private int lastSampleRate = 0;
    //记录上次初始化音频的声道数
    private int lastChannel = 0;

    /**
     * This field is shared by all methods and both callbacks; null means destroyed.
     */
    private WebRtcAudioTrack mAudioTrack = null;

    public AudioTrackJNI(long nativeAudioDeviceModuleJava) {
        AlivcLog.debug(TAG, "ME ME ME, AudioTrackJNI construct " + nativeAudioDeviceModuleJava);

        if (mAudioTrack == null) {
            // Field initializers run before this body, so the listener passed here is already set.
            mAudioTrack = new WebRtcAudioTrack(mAudioTrackListener, nativeAudioDeviceModuleJava);
            WebRtcAudioTrack.setErrorCallback(mAudioTrackErrorCallback);
        }
    }

    /**
     * 释放AudioTrack对象
     */
    public void destroy() {
        AlivcLog.debug(TAG, "destroy");
        mAudioTrack = null;
    }

    /**
     * AudioTrack初始化，已初始化时返回false
     * @param sampleRate 采样率
     * @param channel 声道数
     */
    public boolean init(int sampleRate, int channel) {
        AlivcLog.debug(TAG, "init : sampleRate " + sampleRate + ", channel " + channel);

        // For example, after init(48000, 2) succeeds, a second init(44100, 1) returns false and
        // changes nothing until stop or pause clears mInited.
        if (mInited) {
            return false;
        }

        if (mAudioTrack != null) {
            // kBufferSizeFactor, fixed at 1.0, is passed to the player on every init.
            boolean ret = mAudioTrack.init(sampleRate, channel, kBufferSizeFactor);
            // The values are saved whatever ret is, and mInited is set only when init succeeds.
            // start() and resume() reuse them after stop(), pause() or a failed init.
            lastSampleRate = sampleRate;
            lastChannel = channel;
            mInited = ret;

            return ret;
        }

        return false;
    }

    /**
     * 启动外放
     * 未初始化时先按上次的采样率和声道数重新init
     */
    public boolean start() {
        AlivcLog.debug(TAG, "start");
        if (mAudioTrack == null) {
            return false;
        }

        if (!mInited) {
            // Before any init, the saved values are 0, so start calls init(0, 0) and its result
            // depends on the player. After init(44100, 1) and then stop, start re-inits with 44100
            // and 1.
            if (!init(lastSampleRate, lastChannel)) {
                return false;
            }
        }

        // This is reached only when mInited is true, either left from an earlier init or set by
        // the re-init above.
        return mAudioTrack.startPlayout();
    }

    /**
     * resume
     */
    public boolean resume() {
        AlivcLog.debug(TAG, "resume");
        if (mAudioTrack == null) {
            return false;
        }

        if (!mInited) {
            // Resume repeats start's re-init step, so it behaves exactly like start.
            if (!init(lastSampleRate, lastChannel)) {
                return false;
            }
        }

        return mAudioTrack.startPlayout();
    }

    /**
     * 停止外放
     */
    public boolean stop() {
        AlivcLog.debug(TAG, "stop");

        if (mAudioTrack != null) {
            boolean ret = mAudioTrack.stopPlayout();
            // mInited is cleared even if stopPlayout fails, so the next start or resume always
            // re-inits.
            mInited = false;
            return ret;
        }
        return false;
    }

    /**
     * pause
     */
    public boolean pause() {
        AlivcLog.debug(TAG, "pause");
        if (mAudioTrack != null) {
            boolean ret = mAudioTrack.stopPlayout();
            // Pause clears mInited just as stop does, so resume re-inits with the saved values.
            mInited = false;
            return ret;
        }
        return false;
    }

    /* native methods */
    private native void nativeCacheDirectBufferAddress(
            ByteBuffer byteBuffer, long nativeAudioTrack);

    /**
     * Receives the bytesWritten count from GetPlayoutData, under the parameter name bytesRead.
     */
    private native void nativeGetPlayoutData(int bytesRead, long nativeAudioTrack);

    private native void nativeNotifyAudioDeviceError(String msg, int errorCode, String errorMsg);

    /**
     * 播放回调接口
     */
    private WebRtcAudioTrack.AudioTrackListener mAudioTrackListener =
            new WebRtcAudioTrack.AudioTrackListener() {
                @Override
                public void CacheDirectBufferAddress(ByteBuffer byteBuffer, long nativeAudioTrack) {
                    if (mAudioTrack != null) {
                        nativeCacheDirectBufferAddress(byteBuffer, nativeAudioTrack);
                    }
                }

                @Override
                public void GetPlayoutData(int bytesWritten, long nativeAudioTrack) {
                    if (mAudioTrack != null) {
                        // Each playout request is passed to native code with its byte count and
                        // the player handle, and is dropped after destroy.
                        nativeGetPlayoutData(bytesWritten, nativeAudioTrack);
                    }
                }
            };

    private WebRtcAudioTrack.AudioTrackErrorCallback mAudioTrackErrorCallback =
            new WebRtcAudioTrack.AudioTrackErrorCallback() {
                @Override
                public void onWebRtcAudioTrackInitError(String errorMessage) {
                    // Init and runtime errors carry no enum value, so they are reported with code
                    // -1.
                    nativeNotifyAudioDeviceError(TAG, -1, errorMessage);
                }

                @Override
                public void onWebRtcAudioTrackStartError(
                        WebRtcAudioTrack.AudioTrackStartError error, String errorMessage) {
                    // Start errors are reported by enum ordinal, starting at 0, so the order of
                    // the enum constants defines the codes.
                    nativeNotifyAudioDeviceError(TAG, error.ordinal(), errorMessage);
                }

                @Override
                public void onWebRtcAudioTrackError(String errorMessage) {
                    nativeNotifyAudioDeviceError(TAG, -1, errorMessage);
                }
            };
}
