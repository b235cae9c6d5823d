/* Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves: a renderer that
 * renders nothing. Only the members the app calls. */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The player behind both factories. It decodes nothing: a source has no frames and no length here,
 * so a started clip ends at once (or, looping, stays started). Callbacks come on the main looper,
 * as the SDK's do. */
final class StandInPlayer implements AliListPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> list = new LinkedHashMap<>();
    private final List<String> order = new ArrayList<>();
    private int listIndex = -1;
    private UrlSource source;
    private int state = idle;
    private boolean autoPlay, loop, mute, rendered;
    private long position;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    private CacheConfig cacheConfig;
    private OnPreparedListener preparedListener;
    private OnRenderingStartListener renderingStart;
    private OnCompletionListener completionListener;
    private OnInfoListener info;
    private OnErrorListener errorListener;
    private OnSeekCompleteListener seekComplete;
    private OnStateChangedListener stateChanged;
    private OnLoadingStatusListener loading;

    private void setState(int s) {
        state = s;
        if (stateChanged != null) stateChanged.onStateChanged(s);
    }

    @Override public void setDataSource(UrlSource source) {
        this.source = source;
        position = 0;
        rendered = false;
        setState(initalized);
    }

    /**
     * Nothing is fetched here: a source with an address is reported loaded and prepared on the
     * next main-looper turn, where the SDK waits for the media to load.
     */
    @Override public void prepare() {
        final UrlSource s = source;
        main.post(() -> {
            if (s != source || state == stopped || state == idle && s == null) return;
            if (s == null || s.getUri() == null || s.getUri().isEmpty()) {
                setState(error);
                if (errorListener != null) {
                    ErrorInfo e = new ErrorInfo();
                    e.setCode(ErrorCode.ERROR_NETWORK_UNKNOWN);
                    e.setMsg("no source");
                    errorListener.onError(e);
                }
                return;
            }
            if (loading != null) { loading.onLoadingBegin(); loading.onLoadingEnd(); }
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
            if (autoPlay) start();
        });
    }

    /** Prepares the current source again; a source with no address has nothing to reload. */
    @Override public void reload() {
        if (source != null && source.getUri() != null && !source.getUri().isEmpty()) prepare();
    }

    @Override public void start() {
        if (state != prepared && state != paused && state != completion && state != started) return;
        setState(started);
        if (!rendered) {
            rendered = true;
            if (renderingStart != null) renderingStart.onRenderingStart();
        }
        if (info != null) {
            InfoBean b = new InfoBean();
            b.setCode(InfoCode.CurrentPosition);
            b.setExtraValue(position);
            info.onInfo(b);
        }
        // With no frames, a clip that does not loop completes on the next main-looper turn, where
        // the SDK plays it to its end; a looping clip stays started.
        if (!loop) {
            main.post(() -> {
                if (state != started) return;
                setState(completion);
                if (completionListener != null) completionListener.onCompletion();
            });
        }
    }

    @Override public void pause() { if (state == started) setState(paused); }

    @Override public void stop() { if (state != idle) setState(stopped); }

    /**
     * Releases no resources and sends no state callback; the player stays usable afterwards.
     */
    @Override public void release() {
        main.removeCallbacksAndMessages(null);
        state = idle;
        source = null;
    }

    @Override public void seekTo(long p) { seekTo(p, SeekMode.Inaccurate); }

    /**
     * The seek mode is ignored and nothing is decoded at the new position.
     */
    @Override public void seekTo(long p, SeekMode mode) {
        position = Math.max(0, p);
        main.post(() -> { if (seekComplete != null) seekComplete.onSeekComplete(); });
    }

    /**
     * Surface and decoder calls do nothing, and duration and video size always read 0, unlike the
     * SDK, which reports the media's length and frame size once prepared.
     */
    @Override public void setSurface(Surface surface) {}
    @Override public void surfaceChanged() {}
    @Override public void redraw() {}
    @Override public void clearScreen() {}
    @Override public long getDuration() { return 0; }
    @Override public int getVideoWidth() { return 0; }
    @Override public int getVideoHeight() { return 0; }
    @Override public boolean isAutoPlay() { return autoPlay; }
    @Override public void setAutoPlay(boolean b) { autoPlay = b; }
    @Override public boolean isLoop() { return loop; }
    @Override public void setLoop(boolean b) { loop = b; }
    @Override public boolean isMute() { return mute; }
    @Override public void setMute(boolean b) { mute = b; }
    @Override public ScaleMode getScaleMode() { return scaleMode; }
    @Override public void setScaleMode(ScaleMode m) { scaleMode = m; }
    @Override public PlayerConfig getConfig() { return config; }
    @Override public void setConfig(PlayerConfig c) { config = c; }
    @Override public void setCacheConfig(CacheConfig c) { cacheConfig = c; }
    @Override public void enableHardwareDecoder(boolean b) {}
    @Override public void setFastStart(boolean b) {}
    @Override public void setOnPreparedListener(OnPreparedListener l) { preparedListener = l; }
    @Override public void setOnRenderingStartListener(OnRenderingStartListener l) { renderingStart = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { completionListener = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { info = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { errorListener = l; }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seekComplete = l; }
    @Override public void setOnStateChangedListener(OnStateChangedListener l) { stateChanged = l; }
    @Override public void setOnLoadingStatusListener(OnLoadingStatusListener l) { loading = l; }

    @Override public void addUrl(String url, String uid) {
        if (!list.containsKey(uid)) order.add(uid);
        list.put(uid, url);
    }

    @Override public void removeSource(String uid) {
        list.remove(uid);
        order.remove(uid);
    }

    @Override public boolean moveToNext() { return moveTo(listIndex + 1); }

    @Override public boolean moveToPrev() { return moveTo(listIndex - 1); }

    private boolean moveTo(int i) {
        if (i < 0 || i >= order.size()) return false;
        listIndex = i;
        UrlSource s = new UrlSource();
        s.setUri(list.get(order.get(i)));
        setDataSource(s);
        prepare();
        return true;
    }
}
