/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and composes a plain video of the asked size and
 * the clips' length (VideoFile); it renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import com.aliyun.svideosdk.common.impl.VideoFile;
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType;
import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.effect.TrackAudioStream;
import com.aliyun.svideosdk.common.struct.effect.TransitionBase;
import com.aliyun.svideosdk.editor.AliyunIComposeCallBack;
import com.aliyun.svideosdk.editor.AliyunIEditor;
import com.aliyun.svideosdk.editor.AliyunISourcePartManager;
import com.aliyun.svideosdk.editor.AliyunPasterManager;
import com.aliyun.svideosdk.editor.AudioEffectType;
import com.aliyun.svideosdk.editor.EditorCallBack;
import com.aliyun.svideosdk.editor.EffectType;
import com.aliyun.svideosdk.importer.impl.ProjectFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The editor: it holds the project's clips and every effect applied to them; playback is a state
 * with a position and no frames. compose writes the output video, of the asked size and the clips' length. */
final class StandInEditor implements AliyunIEditor {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final EditorCallBack callBack;
    private final List<AliyunClip> clips = new ArrayList<>();
    private final AliyunPasterManager pasterManager = new AliyunPasterManager();
    final Map<Integer, TrackAudioStream> music = new LinkedHashMap<>();
    final Map<Integer, Integer> musicWeights = new HashMap<>();
    final List<EffectFilter> filters = new ArrayList<>();
    final Map<String, Float> augmentation = new HashMap<>();
    final Map<String, Integer> audioEffects = new HashMap<>();
    final Map<Integer, TransitionBase> transitions = new HashMap<>();
    int volume = 100;
    private boolean playing, paused, destroyed;
    private long position;

    StandInEditor(String projectPath, EditorCallBack callBack) {
        this.callBack = callBack;
        List<AliyunClip> read = ProjectFile.read(projectPath);
        if (read != null) clips.addAll(read);
    }

    private final AliyunISourcePartManager parts = new AliyunISourcePartManager() {
        @Override public List<AliyunClip> getAllClips() { return clips; }

        @Override public AliyunClip getMediaClip(int index) { return clips.get(index); }

        @Override public int updateMediaClip(int index, AliyunClip clip) {
            if (index < 0 || index >= clips.size()) return -1;
            clips.set(index, clip);
            return 0;
        }
    };

    /**
     * The surface view and context are ignored and nothing is drawn, whereas the SDK's editor
     * renders its preview into the given view; onDataReady is still posted to the main thread.
     */
    @Override public int init(SurfaceView surfaceView, Context context) {
        main.post(() -> { if (!destroyed && callBack != null) callBack.onDataReady(); });
        return clips.isEmpty() ? -1 : 0;
    }

    @Override public void onDestroy() {
        destroyed = true;
        playing = false;
        main.removeCallbacksAndMessages(null);
    }

    @Override public int play() { playing = true; paused = false; return 0; }
    @Override public int pause() { if (playing) { playing = false; paused = true; } return 0; }
    @Override public int resume() { return play(); }
    @Override public int replay() { position = 0; return play(); }
    @Override public int seek(long time) { position = Math.max(0, Math.min(time, getDuration())); return 0; }
    @Override public boolean isPlaying() { return playing; }
    @Override public boolean isPaused() { return paused; }

    @Override public long getDuration() {
        long d = 0;
        for (AliyunClip c : clips) d += c.getDuration();
        return d;
    }

    @Override public long getStreamDuration() { return getDuration(); }
    @Override public long getCurrentPlayPosition() { return position; }
    @Override public long getCurrentStreamPosition() { return position; }

    @Override public long getClipStartTime(int index) {
        long t = 0;
        for (int i = 0; i < index && i < clips.size(); i++) t += clips.get(i).getDuration();
        return t;
    }

    @Override public AliyunPasterManager getPasterManager() { return pasterManager; }
    @Override public AliyunISourcePartManager getSourcePartManager() { return parts; }
    @Override public int applySourceChange() { position = 0; return 0; }

    @Override public int applyMusic(TrackAudioStream stream) {
        music.put(stream.getStreamId(), stream);
        return stream.getStreamId();
    }

    @Override public int removeMusic(TrackAudioStream stream) {
        if (stream == null) return -1;
        music.remove(stream.getStreamId());
        return stream.getStreamId();
    }

    @Override public int applyMusicMixWeight(int streamId, int weight) { musicWeights.put(streamId, weight); return 0; }

    @Override public int resetEffect(EffectType type) {
        if (type == EffectType.EFFECT_TYPE_MIX) { music.clear(); musicWeights.clear(); }
        return 0;
    }

    @Override public int applyFilter(EffectFilter filter) { filters.add(filter); return 0; }
    @Override public int addAnimationFilter(EffectFilter filter) { filters.add(filter); return 0; }

    @Override public int removeAnimationFilter(EffectFilter filter) {
        for (int i = filters.size() - 1; i >= 0; i--) {
            EffectFilter f = filters.get(i);
            String a = f.getSource() == null ? null : f.getSource().getPath();
            String b = filter == null || filter.getSource() == null ? null : filter.getSource().getPath();
            if (a == null ? b == null : a.equals(b)) { filters.remove(i); return 0; }
        }
        return -1;
    }

    @Override public int applyAudioEffect(int clipId, AudioEffectType type, int weight) {
        audioEffects.put(clipId + ":" + type, weight);
        return 0;
    }

    @Override public int removeAudioEffect(int clipId, AudioEffectType type) {
        return audioEffects.remove(clipId + ":" + type) == null ? -1 : 0;
    }

    @Override public int setVideoAugmentation(int clipId, VideoAugmentationType type, float value) {
        augmentation.put(clipId + ":" + type, value);
        return 0;
    }

    @Override public int resetVideoAugmentation(int clipId, VideoAugmentationType type) {
        augmentation.remove(clipId + ":" + type);
        return 0;
    }

    @Override public int setVolume(int v) { volume = v; return 0; }

    @Override public int setTransition(int index, TransitionBase transition) {
        if (index < 0 || index >= clips.size()) return -1;
        transitions.put(index, transition);
        clips.get(index).setTransition(transition);
        return 0;
    }

    @Override public int setTransition(Map<Integer, TransitionBase> map) {
        for (Map.Entry<Integer, TransitionBase> e : map.entrySet()) setTransition(e.getKey(), e.getValue());
        return 0;
    }

    @Override public void saveEffectToLocal() {}

    /**
     * Progress is reported once, as 100, right after a synchronous write, unlike the SDK, which
     * encodes in the background and reports progress as it goes; the written video carries none of
     * the filters, music, transitions or overlays kept here.
     */
    @Override public int compose(AliyunVideoParam param, String outputPath, AliyunIComposeCallBack callback) {
        final boolean ok = !clips.isEmpty() && VideoFile.write(outputPath, param.getOutputWidth(), param.getOutputHeight(), getDuration());
        main.post(() -> {
            if (ok) {
                callback.onComposeProgress(100);
                callback.onComposeCompleted();
            } else {
                callback.onComposeError(-1);
            }
        });
        return ok ? 0 : -1;
    }
}
