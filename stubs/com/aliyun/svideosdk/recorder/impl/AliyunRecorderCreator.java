/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import com.aliyun.svideosdk.common.callback.recorder.OnFrameCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnPictureCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnRecordCallback;
import com.aliyun.svideosdk.common.callback.recorder.OnTextureIdCallback;
import com.aliyun.svideosdk.common.impl.PlaceholderFile;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.effect.EffectStream;
import com.aliyun.svideosdk.common.struct.project.Source;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.common.struct.recorder.MediaInfo;
import com.aliyun.svideosdk.recorder.AliyunIClipManager;
import com.aliyun.svideosdk.recorder.AliyunIRecordPasterManager;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class AliyunRecorderCreator {
    private AliyunRecorderCreator() {}

    public static AliyunIRecorder getRecorderInstance(Context context) { return new Recorder(); }

    /** A recorder with no camera: a clip lasts as long as the app records it (on the app's clock,
     * times the rate) and is a placeholder file; finishing writes one more for the whole take. */
    static final class Recorder implements AliyunIRecorder {
        private final Handler main = new Handler(Looper.getMainLooper());
        final List<String> parts = new ArrayList<>();
        final List<Integer> partDurations = new ArrayList<>();
        final List<EffectFilter> animationFilters = new ArrayList<>();
        EffectFilter filter;
        final List<AliyunRecordPasterController> pasters = new ArrayList<>();
        EffectStream music;
        MediaInfo mediaInfo;
        String outputPath;
        int maxDuration = Integer.MAX_VALUE, minDuration, beautyLevel, focusMode, maxFaces;
        float rate = 1f;
        CameraType camera = CameraType.FRONT;
        FlashType light = FlashType.OFF;
        boolean previewing, recording, faceTrack, initReported;
        String faceModelPath;
        private long recordStart;
        private OnRecordCallback recordCallback;
        private final Runnable maxReached = () -> {
            if (!recording) return;
            if (recordCallback != null) recordCallback.onMaxDuration();
            stopRecording();
        };

        private final AliyunIClipManager clipManager = new AliyunIClipManager() {
            @Override public void setMaxDuration(int ms) { maxDuration = ms; }
            @Override public int getMaxDuration() { return maxDuration; }
            @Override public void setMinDuration(int ms) { minDuration = ms; }
            @Override public int getMinDuration() { return minDuration; }

            @Override public int getDuration() {
                int d = 0;
                for (int p : partDurations) d += p;
                return d;
            }

            @Override public int getPartCount() { return parts.size(); }
            @Override public List<String> getVideoPathList() { return new ArrayList<>(parts); }

            @Override public void deleteLastPart() {
                if (parts.isEmpty()) return;
                new File(parts.remove(parts.size() - 1)).delete();
                partDurations.remove(partDurations.size() - 1);
            }

            @Override public void deleteAllPart() { while (!parts.isEmpty()) deleteLastPart(); }
        };

        private final AliyunIRecordPasterManager pasterManager = new AliyunIRecordPasterManager() {
            @Override public AliyunRecordPasterController addFacePaster(Source source) {
                if (source == null || source.getPath() == null) return null;
                AliyunRecordPasterController c = new AliyunRecordPasterController(source);
                pasters.add(c);
                return c;
            }

            @Override public void remove(AliyunRecordPasterController controller) { pasters.remove(controller); }
        };

        /**
         * The view is ignored, so no camera preview appears in it, unlike the SDK's recorder,
         * which draws its preview there.
         */
        @Override public void setDisplayView(SurfaceView view) {}
        @Override public void setMediaInfo(MediaInfo info) { mediaInfo = info; }
        @Override public void setOutputPath(String path) { outputPath = path; }
        @Override public void setOnRecordCallback(OnRecordCallback c) { recordCallback = c; }
        /**
         * Neither the frame callback nor the texture callback is kept, so neither is ever called,
         * whereas the SDK calls them for preview frames.
         */
        @Override public void setOnFrameCallback(OnFrameCallback c) {}
        @Override public void setOnTextureIdCallback(OnTextureIdCallback c) {}

        @Override public void startPreview() {
            previewing = true;
            if (!initReported) {
                initReported = true;
                main.post(() -> { if (recordCallback != null) recordCallback.onInitReady(); });
            }
        }

        @Override public void stopPreview() { previewing = false; }

        @Override public int startRecording() {
            if (recording || outputPath == null) return -1;
            int left = maxDuration - clipManager.getDuration();
            if (left <= 0) return -1;
            recording = true;
            recordStart = SystemClock.uptimeMillis();
            main.postDelayed(maxReached, (long) Math.ceil(left / rate));
            return 0;
        }

        @Override public int stopRecording() {
            if (!recording) return -1;
            recording = false;
            main.removeCallbacks(maxReached);
            long d = (long) ((SystemClock.uptimeMillis() - recordStart) * rate);
            final int clip = (int) Math.min(d, (long) maxDuration - clipManager.getDuration());
            final boolean valid = clip > 0 && PlaceholderFile.write(outputPath, "recorded clip " + clip + " ms");
            if (valid) {
                parts.add(outputPath);
                partDurations.add(clip);
            }
            main.post(() -> {
                if (recordCallback == null) return;
                recordCallback.onProgress(clip);
                recordCallback.onClipComplete(valid, clip);
            });
            return 0;
        }

        @Override public int finishRecording() {
            if (recording) stopRecording();
            if (parts.isEmpty() || outputPath == null) return -1;
            final String out = new File(new File(outputPath).getParentFile(), "take_" + SystemClock.uptimeMillis() + ".mp4").getPath();
            if (!PlaceholderFile.write(out, "recorded video of " + parts.size() + " clips, " + clipManager.getDuration() + " ms")) return -1;
            main.post(() -> { if (recordCallback != null) recordCallback.onFinish(out); });
            return 0;
        }

        @Override public void release() {
            recording = false;
            previewing = false;
            main.removeCallbacksAndMessages(null);
        }

        @Override public AliyunIClipManager getClipManager() { return clipManager; }
        @Override public AliyunIRecordPasterManager getPasterManager() { return pasterManager; }
        @Override public int getCameraCount() { return Camera.getNumberOfCameras(); }
        @Override public void setCamera(CameraType type) { camera = type; }

        @Override public int switchCamera() {
            camera = camera == CameraType.FRONT ? CameraType.BACK : CameraType.FRONT;
            return camera.getType();
        }

        @Override public void setLight(FlashType type) { light = type; }
        /**
         * Returns the current flash mode without changing it, unlike the SDK, which moves to the
         * next mode and returns that.
         */
        @Override public FlashType switchLight() { return light; }
        @Override public void setFocusMode(int mode) { focusMode = mode; }
        @Override public void setRate(float r) { if (r > 0) rate = r; }
        @Override public void setBeautyLevel(int level) { beautyLevel = level; }
        @Override public void needFaceTrackInternal(boolean need) { faceTrack = need; }
        @Override public void setFaceTrackInternalModelPath(String path) { faceModelPath = path; }
        @Override public void setFaceTrackInternalMaxFaceCount(int count) { maxFaces = count; }
        @Override public int applyFilter(EffectFilter f) { filter = f; return 0; }
        @Override public void removeFilter() { filter = null; }
        @Override public int applyAnimationFilter(EffectFilter f) { animationFilters.add(f); return 0; }
        @Override public int removeAnimationFilter(EffectFilter f) {
            String path = f == null || f.getSource() == null ? null : f.getSource().getPath();
            for (int i = 0; i < animationFilters.size(); i++) {
                Source s = animationFilters.get(i).getSource();
                String p = s == null ? null : s.getPath();
                if (p == null ? path == null : p.equals(path)) { animationFilters.remove(i); return 0; }
            }
            return -1;
        }
        @Override public int applyBackgroundMusic(EffectStream s) { music = s; return 0; }
        @Override public int removeBackgroundMusic() { music = null; return 0; }

        /**
         * The picture is a plain black bitmap of the media info's size (720 by 1280 when none was
         * set), and useSystemCamera is ignored, where the SDK captures the camera's current frame.
         */
        @Override public void takeSnapshot(boolean useSystemCamera, OnPictureCallback callback) {
            int w = mediaInfo == null ? 720 : Math.max(1, mediaInfo.getVideoWidth());
            int h = mediaInfo == null ? 1280 : Math.max(1, mediaInfo.getVideoHeight());
            main.post(() -> {
                Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                b.eraseColor(Color.BLACK);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 80, out);
                callback.onPicture(b, out.toByteArray());
            });
        }
    }
}
