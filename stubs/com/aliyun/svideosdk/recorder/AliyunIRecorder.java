/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.recorder;

import android.view.SurfaceView;
import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnTextureIdCallback;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.effect.EffectStream;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;

public interface AliyunIRecorder {
    void setDisplayView(SurfaceView view);

    void setMediaInfo(MediaInfo info);

    void setOutputPath(String path);

    void setOnRecordCallback(OnRecordCallback callback);

    void setOnFrameCallback(OnFrameCallback callback);

    void setOnTextureIdCallback(OnTextureIdCallback callback);

    void startPreview();

    void stopPreview();

    int startRecording();

    int stopRecording();

    int finishRecording();

    void release();

    AliyunIClipManager getClipManager();

    AliyunIRecordPasterManager getPasterManager();

    int getCameraCount();

    void setCamera(CameraType type);

    int switchCamera();

    void setLight(FlashType type);

    FlashType switchLight();

    void setFocusMode(int mode);

    void setRate(float rate);

    void setBeautyLevel(int level);

    void needFaceTrackInternal(boolean need);

    void setFaceTrackInternalModelPath(String path);

    void setFaceTrackInternalMaxFaceCount(int count);

    int applyFilter(EffectFilter filter);

    void removeFilter();

    int applyAnimationFilter(EffectFilter filter);

    int removeAnimationFilter(EffectFilter filter);

    int applyBackgroundMusic(EffectStream stream);

    int removeBackgroundMusic();

    void takeSnapshot(boolean useSystemCamera, OnPictureCallback callback);
}
