package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.camera.core.VideoCapture;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.EmojiCompat;

import app.databinding2.DailyKindnessBinding;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.media.util.Constants;
import com.luck.picture.lib.PictureSelectorActivity;

import fonts.FontInfo;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Objects;

import jr.yaodian.live.activity.LivePlayActivity;
import jr.yaodian.live.dialog.LiveChatInputDialog;
import jr.yaodian.live.widget.LivePlayerView;
import jr.yaodian.shortvideo.widget.AtlasPlayerView;

import panel.PanelHelper;

import text.StringBytes;

import typeface.TypefaceFactory;
import typeface.TypefaceUtils;

/**
 * Same dispatch pattern as DispatchRunnable: the constructor overload fixes kind, and run() casts
 * target to match. Kind 11 reaches the default branch.
 */
public final class TaskRunnable implements Runnable {
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VideoCapture videoCapture = (VideoCapture) target;
                videoCapture.w = null;
                if (videoCapture.a() != null) {
                    videoCapture.m(videoCapture.c(), videoCapture.f);
                    videoCapture.g();
                }
                return;
            }
            case 1:
                ((ContentLoadingProgressBar) target).setVisibility(8);
                return;
            case 2: {
                // Loads the emoji font and hands the metadata or the failure to the loader callback
                androidx.emoji2.text.i_2.b_2 loader = (androidx.emoji2.text.i_2.b_2) target;
                // If no callback is registered on entry, no font is loaded at all.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    // Only result code 0 continues; any other code, 2 included, throws and takes
                    // the failure path below.
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.k_2 metadataRepo;
                    try {
                        // The two sections nest and each ends in a finally, so begin and end calls
                        // stay paired on this thread even when building fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.i_2.a_2 fontHelper = loader.c;
                        Context context = loader.a;
                        Objects.requireNonNull(fontHelper);
                        FontInfo[] fontInfos = {fontInfo};
                        Typeface typeface = TypefaceFactory.IMPL.createFromFontInfo(context, null, fontInfos, 0);
                        ByteBuffer buffer = TypefaceUtils.mapFile(loader.a, null, fontInfo.uri);
                        // Building the metadata needs both the mapped buffer and the typeface;
                        // either one missing counts as failure.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.k_2(typeface, androidx.emoji2.text.j_2.a(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock rather than reused from the first
                    // check, and nothing is delivered if it is now null.
                    synchronized (loader.d) {
                        EmojiCompat.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable throwable) {
                    synchronized (loader.d) {
                        EmojiCompat.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(throwable);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 3:
                ((androidx.room.e_2) target).a.a("BEGIN EXCLUSIVE TRANSACTION", Collections.emptyList());
                return;
            case 4: {
                androidx.room.f_2 query = (androidx.room.f_2) target;
                query.a.a(query.b, query.c);
                return;
            }
            case 5:
                Constants.SDCardConstants.a((File) target);
                return;
            case 6:
                PictureSelectorActivity.onAudioOnClick.a((PictureSelectorActivity.onAudioOnClick) target);
                return;
            case 7: {
                LivePlayActivity activity = (LivePlayActivity) target;
                AliPlayer player = activity.aliPlayer;
                // With no player, nothing is configured and prepared stays as it was.
                if (player != null) {
                    UrlSource source = new UrlSource();
                    source.setUri("http://vjs.zencdn.net/v/oceans.mp4");
                    PlayerConfig config = player.getConfig();
                    if (StringBytes.startsWith("http://vjs.zencdn.net/v/oceans.mp4", "artc://", false, 2)) {
                        config.mMaxDelayTime = 1000;
                        config.mHighBufferDuration = 10;
                        config.mStartBufferDuration = 10;
                    } else {
                        config.mMaxDelayTime = 1000;
                        config.mHighBufferDuration = 100;
                        config.mStartBufferDuration = 100;
                    }
                    // Config is applied before the source is set and prepared, and prepared turns
                    // true only after prepare() has been called.
                    player.setConfig(config);
                    player.setDataSource(source);
                    player.prepare();
                    activity.prepared = true;
                }
                return;
            }
            case 8: {
                LiveChatInputDialog dialog = (LiveChatInputDialog) target;
                PanelHelper helper = dialog.panelSwitchHelper;
                helper.switchLayout.setInputActive(true);
                return;
            }
            case 9:
                ((LivePlayerView) target).active = false;
                return;
            case 10:
                ((AtlasPlayerView) target).refresh();
                return;
            default:
                ((DailyKindnessBinding) target).tips.setVisibility(8);
                return;
        }
    }
    public final int kind;

    public final Object target;
    public TaskRunnable(VideoCapture target) {
        this.kind = 0;
        this.target = target;
    }
    public TaskRunnable(ContentLoadingProgressBar target) {
        this.kind = 1;
        this.target = target;
    }
    public TaskRunnable(androidx.emoji2.text.i_2.b_2 target) {
        this.kind = 2;
        this.target = target;
    }
    public TaskRunnable(PictureSelectorActivity.onAudioOnClick target) {
        this.kind = 6;
        this.target = target;
    }
    public TaskRunnable(DailyKindnessBinding target) {
        this.kind = 11;
        this.target = target;
    }
    public TaskRunnable(File target) {
        this.kind = 5;
        this.target = target;
    }
    public TaskRunnable(LivePlayActivity target) {
        this.kind = 7;
        this.target = target;
    }
    public TaskRunnable(LiveChatInputDialog target) {
        this.kind = 8;
        this.target = target;
    }
    public TaskRunnable(LivePlayerView target) {
        this.kind = 9;
        this.target = target;
    }
    public TaskRunnable(AtlasPlayerView target) {
        this.kind = 10;
        this.target = target;
    }
}
