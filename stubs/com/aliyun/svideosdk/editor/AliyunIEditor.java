/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.editor;

import android.content.Context;
import android.view.SurfaceView;
import com.aliyun.svideosdk.common.internal.videoaugment.VideoAugmentationType;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoParam;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.aliyun.svideosdk.common.struct.effect.TrackAudioStream;
import com.aliyun.svideosdk.common.struct.effect.TransitionBase;
import java.util.Map;

public interface AliyunIEditor {
    int init(SurfaceView surfaceView, Context context);

    void onDestroy();

    int play();

    int pause();

    int resume();

    int replay();

    int seek(long time);

    boolean isPlaying();

    boolean isPaused();

    long getDuration();

    long getStreamDuration();

    long getCurrentPlayPosition();

    long getCurrentStreamPosition();

    long getClipStartTime(int index);

    AliyunPasterManager getPasterManager();

    AliyunISourcePartManager getSourcePartManager();

    int applySourceChange();

    int applyMusic(TrackAudioStream stream);

    int removeMusic(TrackAudioStream stream);

    int applyMusicMixWeight(int streamId, int weight);

    int resetEffect(EffectType type);

    int applyFilter(EffectFilter filter);

    int addAnimationFilter(EffectFilter filter);

    int removeAnimationFilter(EffectFilter filter);

    int applyAudioEffect(int clipId, AudioEffectType type, int weight);

    int removeAudioEffect(int clipId, AudioEffectType type);

    int setVideoAugmentation(int clipId, VideoAugmentationType type, float value);

    int resetVideoAugmentation(int clipId, VideoAugmentationType type);

    int setVolume(int volume);

    int setTransition(int index, TransitionBase transition);

    int setTransition(Map<Integer, TransitionBase> transitions);

    void saveEffectToLocal();

    int compose(AliyunVideoParam param, String outputPath, AliyunIComposeCallBack callback);
}
