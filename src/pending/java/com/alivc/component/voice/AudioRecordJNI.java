/*
 * Bridges native audio capture and a Java recorder (WebRtcAudioRecord): native code constructs it
 * with a handle and then drives init, start or resume, and stop or pause. Each of those calls
 * forwards to the recorder and returns false once destroy has cleared it. The recorder reports
 * back through two callback objects: the listener hands the direct capture buffer and each
 * bytes-read count to native methods, and the error callback turns init, start and runtime
 * failures into one native error report. Because every method checks the shared mAudioRecord
 * field, clearing it in destroy also stops the listener from forwarding data.
 */
package com.alivc.component.voice;

import com.alivc.live.pusher.CalledByNative;

import java.nio.ByteBuffer;

import org.webrtc.live_pusher.utils.AlivcLog;

/**
 * AudioRecordJNI是AE录音组件。
 * 录音组件由2部分组成，AudioRecordJNI是AE Natvie与JAVA层通信的桥梁
 * WebRtcAudioRecord是AE JAVA实现录音的主要模块
 */
@CalledByNative
public class AudioRecordJNI {
    /**
     * Besides logging, this value is sent as the msg argument of every native error report.
     */
    private final String TAG = "AudioRecordJNI";
    private WebRtcAudioRecord mAudioRecord = null;

    public AudioRecordJNI(long nativeAudioDeviceModuleJava) {
        AlivcLog.debug(TAG, "ME ME ME, AudioRecordJNI construct " + nativeAudioDeviceModuleJava);

        if (mAudioRecord == null) {
            // Field initializers run before this constructor body, so mAudioRecordListener is
            // already set when it is handed over here together with the native handle.
            mAudioRecord = new WebRtcAudioRecord(mAudioRecordListener, nativeAudioDeviceModuleJava);
            // The error callback is registered through a static call, so it is not tied to this
            // recorder instance.
            WebRtcAudioRecord.setErrorCallback(mAudioRecordErrorCallback);
        }
    }

    /**
     * 释放AudioRecord对象
     */
    public void destroy() {
        AlivcLog.debug(TAG, "destroy");
        mAudioRecord = null;
    }

    /**
     * AudioRecord初始化
     */
    public boolean init(int sampleRate, int channel, int nativeAudioFormat, boolean noiseSuppression) {
        AlivcLog.debug(TAG, "init : sampleRate " + sampleRate + ", channel " + channel +
                ", native format " + nativeAudioFormat);

        if (mAudioRecord != null) {
            // Before each init, the paused flag is cleared and the noise suppression choice is
            // applied, so a recorder that was paused earlier captures again after re-init.
            mAudioRecord.setPaused(false);
            mAudioRecord.setNoiseSuppression(noiseSuppression);

            return mAudioRecord.init(sampleRate, channel);
        }

        return false;
    }

    /**
     * 启动录制
     */
    public boolean start() {
        AlivcLog.debug(TAG, "start");

        if (mAudioRecord != null) {
            return mAudioRecord.startRecording();
        }
        return false;
    }

    /**
     * 继续录制
     */
    public boolean resume() {
        AlivcLog.debug(TAG, "resume");
        if (mAudioRecord != null) {
            // Resume uses the same startRecording call as start; there is no separate resume path.
            return mAudioRecord.startRecording();
        } else {
            return false;
        }
    }

    /**
     * 停止录制
     */
    public boolean stop() {
        AlivcLog.debug(TAG, "stop");

        if (mAudioRecord != null) {
            return mAudioRecord.stopRecording();
        }
        return false;
    }

    /**
     * 暂停录制
     */
    public boolean pause() {
        AlivcLog.debug(TAG, "pause");

        if (mAudioRecord != null) {
            // Pause stops recording in the same way as stop.
            return mAudioRecord.stopRecording();
        }
        return false;
    }

    /**
     * 麦克风静音
     */
    public void setMute(boolean mute) {
        AlivcLog.debug(TAG, "setMute, mute=" + mute);
        // This static call does not go through mAudioRecord, so it works before init and after
        // destroy.
        WebRtcAudioRecord.setMute(mute);
    }

    /* native methods */
    private native void nativeCacheDirectBufferAddress(
            ByteBuffer byteBuffer, long nativeAudioRecord);

    /**
     * The parameter named byteBuffer carries the bytes-read count passed by DataIsRecorded.
     */
    private native void nativeDataIsRecorded(
            int byteBuffer, long nativeAudioRecord);

    private native void nativeNotifyAudioDeviceError(String msg, int errorCode, String errorMsg);

    /**
     * 录音回调接口
     */
    private WebRtcAudioRecord.AudioRecordListener mAudioRecordListener =
            new WebRtcAudioRecord.AudioRecordListener() {
                @Override
                public void CacheDirectBufferAddress(ByteBuffer byteBuffer, long nativeAudioRecord) {
                    // After destroy the field is null, so buffer registrations coming from the
                    // recorder are dropped.
                    if (mAudioRecord != null) {
                        nativeCacheDirectBufferAddress(byteBuffer, nativeAudioRecord);
                    }
                }

                @Override
                public void DataIsRecorded(int bytesRead, long nativeAudioRecord) {
                    if (mAudioRecord != null) {
                        // Each captured chunk's byte count reaches native code together with the
                        // recorder handle.
                        nativeDataIsRecorded(bytesRead, nativeAudioRecord);
                    }
                }
            };

    private WebRtcAudioRecord.AudioRecordErrorCallback mAudioRecordErrorCallback =
            new WebRtcAudioRecord.AudioRecordErrorCallback() {
                @Override
                public void onWebRtcAudioRecordInitError(String errorMessage) {
                    // Init and runtime errors have no enum value, so they are reported with code
                    // -1.
                    nativeNotifyAudioDeviceError(TAG, -1, errorMessage);
                }

                @Override
                public void onWebRtcAudioRecordStartError(
                        WebRtcAudioRecord.AudioRecordStartError error, String errorMessage) {
                    // Start errors use the enum ordinal, so the first constant maps to 0;
                    // reordering the enum changes the codes that native code receives.
                    nativeNotifyAudioDeviceError(TAG, error.ordinal(), errorMessage);
                }

                @Override
                public void onWebRtcAudioRecordError(String errorMessage) {
                    nativeNotifyAudioDeviceError(TAG, -1, errorMessage);
                }
            };
}
