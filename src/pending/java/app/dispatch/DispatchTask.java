package app.dispatch;

import android.content.Context;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture$a;
import androidx.camera.core.ImageCapture$b;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.VideoCapture;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.PreviewView$a;

import com.aliyun.player.IPlayer;
import com.aliyun.svideosdk.common.AliyunIThumbnailFetcher;
import com.aliyun.svideosdk.common.struct.common.VideoDisplayMode;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BaseChatBinding;
import app.callback.GroupListener;
import app.callback.ImageProxy;
import app.callback.ListenerGroup;
import app.databinding3.CutVideoBinding;
import app.databinding3.ReleaseAllDetailBinding;
import app.injection.SinglePlayerListener;
import app.processing.YuvJpegEncoder;
import app.ui2.DeviceUtils;
import app.list.EmptyEntity;
import listener.ListenerBridge;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

import jr.yaodian.live.widget.LiveChatView;
import jr.yaodian.repository.model.video.Comment;
import jr.yaodian.repository.model.video.VideoEntity;
import jr.yaodian.shortvideo.R;
import jr.yaodian.shortvideo.activity.ChooseCoverActivity;
import jr.yaodian.shortvideo.activity.EditVideoActivity;
import jr.yaodian.shortvideo.activity.PreviewMediaActivity;
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;
import jr.yaodian.shortvideo.player.activity.AliYunListPlayerActivity;
import jr.yaodian.shortvideo.player.dialog.InputDialog;
import jr.yaodian.shortvideo.player.dialog.VideoCommentsDialog;
import jr.yaodian.shortvideo.player.widget.AliSinglePlayerView;
import jr.yaodian.shortvideo.player.widget.CollectLoveView;
import jr.yaodian.shortvideo.player.widget.DragConstraintLayout;
import jr.yaodian.tv.weex.WxPlayerListView;

/**
 * One Runnable that carries a target, an argument and a kind; run() picks the action by kind. Each
 * constructor fixes the kind for its pair of argument types.
 */
public final class DispatchTask implements java.lang.Runnable {
    public final Object argument;
    public final Object target;
    public final int kind;

    /**
     * Blocks until the surface's future d completes. On normal completion it reports "Surface
     * terminated" with the global count decremented by one.
     */
    private void onSurfaceTerminated() {
        DeferrableSurface surface = (DeferrableSurface) target;
        String stackTrace = (String) argument;
        boolean debugEnabled = DeferrableSurface.e;
        Objects.requireNonNull(surface);
        try {
            surface.d.get();
            surface.c("Surface terminated", DeferrableSurface.g.decrementAndGet(), DeferrableSurface.f.get());
            return;
        } catch (Exception e2) {
            AppLog.error("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace, null);
            synchronized (surface.a) {
                throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface, Boolean.valueOf(surface.b), Integer.valueOf(0)), e2);
            }
        }
    }

    /**
     * Each branch casts target and argument to the types its constructor stores. A kind paired
     * with other types throws ClassCastException.
     */
    @Override
    public final void run() {
        int i = this.kind;
        // Loop counter for case 17, which starts it at 0.
        int i2 = 0;
        switch (i) {
            case 0: {
                ImageReaderWrapper reader = (ImageReaderWrapper) this.target;
                ImageProxy.ImageProxyCallback callback = (ImageProxy.ImageProxyCallback) this.argument;
                Objects.requireNonNull(reader);
                callback.onImageAvailable(reader);
                return;
            }
            case 1: {
                androidx.camera.core.m_2 reader = (androidx.camera.core.m_2) this.target;
                androidx.camera.core.m_2 backupReader = (androidx.camera.core.m_2) this.argument;
                ImageAnalysis.c_2 defaults = ImageAnalysis.j;
                // Calls a() on the reader, then on the second reader when one is given.
                reader.a();
                if (backupReader != null) {
                    backupReader.a();
                }
                return;
            }
            case 2: {
                YuvJpegEncoder encoder = (YuvJpegEncoder) this.target;
                MyReleaseFragmentComponent component = (MyReleaseFragmentComponent) this.argument;
                ImageCapture.e_2 defaults = ImageCapture.D;
                if (Build.VERSION.SDK_INT >= 26) {
                    // The encoder is marked closed once, under its lock. Its image is closed right
                    // away only when processingCount is 0. Otherwise closing is left to the end of
                    // processing.
                    synchronized (encoder.lock) {
                        if (!encoder.closed) {
                            encoder.closed = true;
                            if (encoder.processingCount == 0 && encoder.image != null) {
                                AppLog.debug("YuvToJpegProcessor", "No processing in progress. Closing immediately.");
                                encoder.image.close();
                            } else {
                                AppLog.debug("YuvToJpegProcessor", "close() called while processing. Will close after completion.");
                            }
                        }
                    }
                    // The listener is cleared before the proxy is closed. Below API 26 this whole
                    // case does nothing.
                    ImageProxy imageProxy = component.imageProxy;
                    if (imageProxy != null) {
                        imageProxy.clearListener();
                        component.imageProxy.close();
                    }
                }
                return;
            }
            case 3: {
                ImageCapture imageCapture = (ImageCapture) this.target;
                ImageCapture.i_2 callback = (ImageCapture.i_2) this.argument;
                ImageCapture.e_2 defaults = ImageCapture.D;
                Objects.requireNonNull(imageCapture);
                // Error code 4 is reported through the caller's callback instead of being thrown.
                ImageCaptureException e2 = new ImageCaptureException(4, "Not bound to a valid Camera [" + imageCapture + "]", null);
                ((ImageCapture$b) callback).val$d.onError(e2);
                return;
            }
            case 4: {
                ImageCapture.f_2 request = (ImageCapture.f_2) this.target;
                androidx.camera.core.j_2 image = (androidx.camera.core.j_2) this.argument;
                ImageCapture$b callback = (ImageCapture$b) request.e;
                // Saving goes to executor k in an ImageSaver instead of running in this task.
                callback.this$0.k.execute(new ImageSaver(image, callback.val$a, image.F().b(), callback.val$b, callback.this$0.C, callback.val$c));
                return;
            }
            case 5: {
                ImageSaver saver = (ImageSaver) this.target;
                File tempFile = (File) this.argument;
                Objects.requireNonNull(saver);
                ImageSaver.SaveError saveError = ImageSaver.SaveError.FILE_IO_FAILED;
                Objects.requireNonNull(tempFile);
                String errorMessage;
                Uri outputUri;
                Exception exception;
                // The labelled block lets the write-failure path skip the shared cleanup below.
                // That path has already deleted the temp file and set its own exception and
                // message. saveError is not touched there, so it stays FILE_IO_FAILED and the
                // failure is reported.
                copy: {
                    try {
                        // keeps the IOException handler below valid
                        if (false) {
                            throw (IOException) null;
                        }
                        Objects.requireNonNull(saver.c);
                        Objects.requireNonNull(saver.c);
                        File destination = saver.c.a;
                        if (destination != null) {
                            // An existing destination is removed first so renameTo is not blocked
                            // by it. The temp file is deleted on every path: after a rename, after
                            // a failure, and before rethrowing anything else.
                            if (destination.exists()) {
                                destination.delete();
                            }
                            ImageSaver.SaveError renameError;
                            if (!tempFile.renameTo(destination)) {
                                errorMessage = "Failed to rename file.";
                                renameError = saveError;
                            } else {
                                errorMessage = null;
                                renameError = null;
                            }
                            outputUri = Uri.fromFile(destination);
                            saveError = renameError;
                        } else {
                            outputUri = null;
                            errorMessage = null;
                            saveError = null;
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        exception = e;
                        tempFile.delete();
                        errorMessage = "Failed to write destination file.";
                        outputUri = null;
                        break copy;
                    } catch (Throwable th) {
                        tempFile.delete();
                        throw th;
                    }
                    tempFile.delete();
                    exception = null;
                }
                // Only a cleared saveError posts the success callback, on executor d. If that
                // executor rejects it, the callback is skipped and only logged; no error is
                // reported in its place.
                if (saveError != null) {
                    saver.a(saveError, errorMessage, exception);
                } else {
                    try {
                        saver.d.execute(new DispatchTask(saver, outputUri));
                    } catch (RejectedExecutionException unused) {
                        AppLog.error("ImageSaver", "Application executor rejected executing OnImageSavedCallback.onImageSaved callback. Skipping.", null);
                    }
                }
                return;
            }
            case 6: {
                ImageSaver saver = (ImageSaver) this.target;
                Uri savedUri = (Uri) this.argument;
                ImageSaver.a_2 callback = saver.e;
                // savedUri may be null when there was no destination file.
                ImageCapture.l_2 results = new ImageCapture.l_2(savedUri);
                ((ImageCapture$a) callback).val$a.onImageSaved(results);
                return;
            }
            case 7: {
                androidx.camera.core.k_2 reader = (androidx.camera.core.k_2) this.target;
                ImageProxy.ImageProxyCallback callback = (ImageProxy.ImageProxyCallback) this.argument;
                Objects.requireNonNull(reader);
                callback.onImageAvailable(reader);
                return;
            }
            case 8: {
                androidx.camera.core.l_2.c_2 provider = (androidx.camera.core.l_2.c_2) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                androidx.camera.core.l_2.b_2 defaults = androidx.camera.core.l_2.k;
                provider.a(request);
                return;
            }
            case 9: {
                ResultHolder holder = (ResultHolder) this.target;
                ((ImageProxy.ImageProxyCallback) this.argument).onImageAvailable(holder.value);
                return;
            }
            case 10: {
                VideoCapture videoCapture = (VideoCapture) this.target;
                VideoCapture.f_2 errorListener = (VideoCapture.f_2) this.argument;
                VideoCapture.d_2 defaults = VideoCapture.O;
                Objects.requireNonNull(videoCapture);
                long lastTimeUs = 0L;
                boolean endOfStream = false;
                // The audio loop runs until the encoder emits END_OF_STREAM or F is cleared. Each
                // pass feeds one input buffer, then drains output until none is ready.
                while (!endOfStream && videoCapture.F) {
                    // A stop request in l is consumed once, and clearing F marks the next queued
                    // input buffer END_OF_STREAM. The encoder then drains, and its flagged output
                    // ends the loop.
                    if (videoCapture.l.get()) {
                        videoCapture.l.set(false);
                        videoCapture.F = false;
                    }
                    if (videoCapture.v != null && videoCapture.D != null) {
                        try {
                            // A timeout of -1 blocks until an input buffer frees up.
                            int dequeueInputBuffer = videoCapture.v.dequeueInputBuffer(-1L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = videoCapture.v.getInputBuffer(dequeueInputBuffer);
                                ((Buffer) inputBuffer).clear();
                                int read = videoCapture.D.read(inputBuffer, videoCapture.E);
                                // Only reads of at least one byte are queued. The timestamp is in
                                // microseconds: 1_500_000_000 ns from nanoTime becomes 1_500_000
                                // us.
                                if (read > 0) {
                                    videoCapture.v.queueInputBuffer(dequeueInputBuffer, 0, read, System.nanoTime() / 1000L,
                                            videoCapture.F ? 0 : MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                }
                            }
                        } catch (MediaCodec.CodecException e) {
                            AppLog.info("VideoCapture", "audio dequeueInputBuffer CodecException " + e.getMessage());
                        } catch (IllegalStateException e2) {
                            AppLog.info("VideoCapture", "audio dequeueInputBuffer IllegalStateException " + e2.getMessage());
                        }
                        int dequeueOutputBuffer;
                        do {
                            dequeueOutputBuffer = videoCapture.v.dequeueOutputBuffer(videoCapture.n, 0L);
                            if (dequeueOutputBuffer != MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                if (dequeueOutputBuffer != MediaCodec.INFO_TRY_AGAIN_LATER) {
                                    // Output timestamps must rise strictly: a sample at or before
                                    // lastTimeUs is dropped, but its buffer is still released.
                                    // With lastTimeUs = 40000, samples at 40000 and 39000 are both
                                    // dropped.
                                    if (videoCapture.n.presentationTimeUs > lastTimeUs) {
                                        ByteBuffer outputBuffer = videoCapture.v.getOutputBuffer(dequeueOutputBuffer);
                                        ((Buffer) outputBuffer).position(videoCapture.n.offset);
                                        // Nothing is written until z is set. That happens only
                                        // after the muxer has started with both tracks added.
                                        if (videoCapture.z.get()) {
                                            try {
                                                MediaCodec.BufferInfo bufferInfo = videoCapture.n;
                                                // Empty samples and samples with a zero timestamp
                                                // are only logged, never written.
                                                if (bufferInfo.size > 0 && bufferInfo.presentationTimeUs > 0L) {
                                                    // Muxer writes happen under lock j, the same lock
                                                    // that guards adding the audio track and starting
                                                    // the muxer.
                                                    synchronized (videoCapture.j) {
                                                        if (!videoCapture.p_3.get()) {
                                                            AppLog.info("VideoCapture", "First audio sample written.");
                                                            videoCapture.p_3.set(true);
                                                        }
                                                        videoCapture.y.writeSampleData(videoCapture.B, outputBuffer, videoCapture.n);
                                                    }
                                                } else {
                                                    AppLog.info("VideoCapture", "mAudioBufferInfo size: " + videoCapture.n.size
                                                            + " presentationTimeUs: " + videoCapture.n.presentationTimeUs);
                                                }
                                            } catch (Exception e3) {
                                                AppLog.error("VideoCapture", "audio error:size=" + videoCapture.n.size + "/offset="
                                                        + videoCapture.n.offset + "/timeUs=" + videoCapture.n.presentationTimeUs, null);
                                                e3.printStackTrace();
                                            }
                                        }
                                        videoCapture.v.releaseOutputBuffer(dequeueOutputBuffer, false);
                                        MediaCodec.BufferInfo bufferInfo = videoCapture.n;
                                        // End of stream is read from the flags of the buffer just
                                        // released, and it stops both loops.
                                        endOfStream = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                        lastTimeUs = bufferInfo.presentationTimeUs;
                                    } else {
                                        AppLog.warn("VideoCapture", "Drops frame, current frame's timestamp " + videoCapture.n.presentationTimeUs
                                                + " is earlier that last frame " + lastTimeUs, null);
                                        videoCapture.v.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    }
                                }
                            } else {
                                // A format change adds the audio track and records its index in B.
                                // If A is already non-negative, the muxer starts here and writes
                                // are enabled.
                                synchronized (videoCapture.j) {
                                    // the muxer starts once both the audio and the video track are added
                                    if ((videoCapture.B = videoCapture.y.addTrack(videoCapture.v.getOutputFormat())) >= 0 && videoCapture.A >= 0) {
                                        AppLog.info("VideoCapture", "MediaMuxer start on audio encoder thread.");
                                        videoCapture.y.start();
                                        videoCapture.z.set(true);
                                    }
                                }
                            }
                        } while (dequeueOutputBuffer >= 0 && !endOfStream);
                    }
                }
                // Recorder and encoder are stopped one after the other. A failure in either is
                // reported with code 1 and does not prevent the other stop. k is set last to mark
                // this thread as finished.
                try {
                    AppLog.info("VideoCapture", "audioRecorder stop");
                    videoCapture.D.stop();
                } catch (IllegalStateException e) {
                    errorListener.onError(1, "Audio recorder stop failed!", e);
                }
                try {
                    videoCapture.v.stop();
                } catch (IllegalStateException e2) {
                    errorListener.onError(1, "Audio encoder stop failed!", e2);
                }
                AppLog.info("VideoCapture", "Audio encode thread end");
                videoCapture.k.set(true);
                return;
            }
            case 11: {
                VideoCapture.i_2 callbackWrapper = (VideoCapture.i_2) this.target;
                VideoCapture.h_2 results = (VideoCapture.h_2) this.argument;
                callbackWrapper.b.onVideoSaved(results);
                return;
            }
            case 12: {
                ListenerGroup group = (ListenerGroup) this.target;
                GroupListener groupListener = (GroupListener) this.argument;
                // Removes the listener under the group lock. When the last one leaves, registry is
                // completed with null, then registry and current are cleared. registry must not be
                // null at that moment, or requireNonNull throws.
                synchronized (group.lock) {
                    group.listeners.remove(groupListener);
                    if (group.listeners.isEmpty()) {
                        Objects.requireNonNull(group.registry);
                        group.registry.complete(null);
                        group.registry = null;
                        group.current = null;
                    }
                    return;
                }
            }
            case 13: {
                this.onSurfaceTerminated();
                return;
            }
            case 14: {
                PreviewView$a surfaceProvider = (PreviewView$a) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                surfaceProvider.this$0.h.a(request);
                return;
            }
            case 15: {
                androidx.camera.view.d_2 implementation = (androidx.camera.view.d_2) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                // The callback is reset before it takes the new request and its resolution.
                androidx.camera.view.d_2.b_2 surfaceCallback = implementation.f;
                surfaceCallback.a();
                surfaceCallback.b = request;
                Size resolution = request.a;
                surfaceCallback.a = resolution;
                surfaceCallback.d = false;
                // When b() returns false, the holder is given a fixed size matching the requested
                // resolution, and the code waits for a new Surface.
                if (!surfaceCallback.b()) {
                    AppLog.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.this$0.e.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                }
                return;
            }
            case 16: {
                androidx.camera.view.e_2 implementation = (androidx.camera.view.e_2) this.target;
                SurfaceRequest request = (SurfaceRequest) this.argument;
                SurfaceRequest currentRequest = implementation.h;
                // The current request is cleared only if it is this same instance, so completion
                // of an older request leaves a newer one in place.
                if (currentRequest != null && currentRequest == request) {
                    implementation.h = null;
                    implementation.g = null;
                }
                androidx.camera.view.c_2.a_2 listener = implementation.l;
                // The listener is reset at most once and then dropped.
                if (listener != null) {
                    ((ListenerBridge) listener).resetStreamState();
                    implementation.l = null;
                }
                return;
            }
            case 17: {
                androidx.constraintlayout.motion.widget.i_2 helper = (androidx.constraintlayout.motion.widget.i_2) this.target;
                View[] views = (View[]) this.argument;
                // -1 in p or q means that tag is not used. Views get the current nanoTime under p
                // and a null under q.
                if (helper.p != -1) {
                    for (View view : views) {
                        view.setTag(helper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (helper.q != -1) {
                    int length = views.length;
                    for (; i2 < length; i2++) {
                        views[i2].setTag(helper.q, null);
                    }
                }
                return;
            }
            case 18: {
                LiveChatView.scrollToBottom((BaseChatBinding) this.target, (LiveChatView) this.argument);
                return;
            }
            case 19: {
                CutVideoBinding binding = (CutVideoBinding) this.target;
                ChooseCoverActivity chooseCoverActivity = (ChooseCoverActivity) this.argument;
                int defaultFlag = ChooseCoverActivity.DEFAULT_FLAG;
                ImageView selector = binding.ivSelector;
                // Moves the selector left by its own left padding.
                selector.setX(selector.getX() - binding.ivSelector.getPaddingLeft());
                // Eight square thumbnails share the container width, and the duration is cut into
                // eight slices for indices 1 to 8. An 800 px container gives 100 x 100 thumbnails,
                // and a total of 16000 gives slices of 16000 / 8 = 2000.
                int width = ((CutVideoBinding) chooseCoverActivity.getBinding()).thumbnailContainer.getWidth() / 8;
                chooseCoverActivity.getThumbnailFetcher().setParameters(width, width, AliyunIThumbnailFetcher.CropMode.Mediate, VideoDisplayMode.SCALE, 8);
                long totalDuration = chooseCoverActivity.getThumbnailFetcher().getTotalDuration() / 8;
                for (int index = 1; index < 9; index++) {
                    chooseCoverActivity.requestThumbnail(totalDuration, index, 8);
                }
                return;
            }
            case 20: {
                EditVideoActivity editVideoActivity = (EditVideoActivity) this.target;
                String str = (String) this.argument;
                EditVideoActivity.onVideoPathReady(editVideoActivity, str);
                return;
            }
            case 21: {
                AliSinglePlayerView playerView = (AliSinglePlayerView) this.target;
                ArrayList data = (ArrayList) this.argument;
                PreviewMediaActivity.Companion companion = PreviewMediaActivity.Companion;
                playerView.setAliSinglePlayerListener(new SinglePlayerListener(playerView));
                playerView.setAutoPlay(true);
                playerView.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
                // Plays only the first entry. An empty list throws IndexOutOfBoundsException, and
                // a non-String entry throws ClassCastException.
                Object first = data.get(0);
                playerView.setDataSource((String) first);
                return;
            }
            case 22: {
                ReleaseAllDetailBinding binding = (ReleaseAllDetailBinding) this.target;
                ReleaseAllDetailActivity releaseAllDetailActivity = (ReleaseAllDetailActivity) this.argument;
                ReleaseAllDetailActivity.Companion companion = ReleaseAllDetailActivity.Companion;
                // three covers stacked with two gaps between them
                int dimensionPixelOffset = (binding.coverContainer.getHeight() - releaseAllDetailActivity.getResources().getDimensionPixelOffset(R.dimen.dp_4) * 2) / 3;
                ShapeableImageView coverOne = binding.ivCoverOne;
                releaseAllDetailActivity.resizeCover(coverOne, dimensionPixelOffset);
                ShapeableImageView coverTwo = binding.ivCoverTwo;
                releaseAllDetailActivity.resizeCover(coverTwo, dimensionPixelOffset);
                ShapeableImageView coverThree = binding.ivCoverThree;
                releaseAllDetailActivity.resizeCover(coverThree, dimensionPixelOffset);
                return;
            }
            case 23: {
                AliYunListPlayerActivity aliYunListPlayerActivity = (AliYunListPlayerActivity) this.target;
                VideoEntity videoEntity = (VideoEntity) this.argument;
                AliYunListPlayerActivity.Companion companion = AliYunListPlayerActivity.Companion;
                aliYunListPlayerActivity.playVideo(videoEntity);
                return;
            }
            case 24: {
                EditText editText = (EditText) this.target;
                String str2 = (String) this.argument;
                int defaultFlag = InputDialog.defaultFlag;
                // Puts the cursor after the text. The string must not be longer than the
                // EditText's current content, or setSelection throws IndexOutOfBoundsException.
                editText.setSelection(str2.length());
                return;
            }
            case 25: {
                VideoCommentsDialog commentsDialog = (VideoCommentsDialog) this.target;
                Bundle bundle = (Bundle) this.argument;
                int noValue = VideoCommentsDialog.NO_VALUE;
                // A missing "input_text" becomes an empty string. The "input_Comment" entry may be
                // absent, in which case updateInputText gets null.
                String string = bundle.getString("input_text");
                if (string == null) {
                    string = "";
                }
                commentsDialog.updateInputText(string, (Comment) bundle.getParcelable("input_Comment"));
                return;
            }
            case 26: {
                DragConstraintLayout dragLayout = (DragConstraintLayout) this.target;
                View child = (View) this.argument;
                int defaultFlag = DragConstraintLayout.DEFAULT_FLAG;
                FrameLayout loveView = (CollectLoveView) child;
                dragLayout.dragLeft = loveView.getLeft();
                Context context = dragLayout.getContext();
                // lastTouchX is the gap between the view's right edge and the screen's right edge.
                // Screen 1080, left 900, width 120 gives 1080 - 900 - 120 = 60.
                dragLayout.lastTouchX = DeviceUtils.getScreenWidth(context) - dragLayout.dragLeft - loveView.getWidth();
                dragLayout.lastTouchY = loveView.getTop();
                Context context1 = dragLayout.getContext();
                int screenHeight = DeviceUtils.getScreenHeight(context1) - loveView.getHeight();
                Context context2 = dragLayout.getContext();
                // The screen height minus the view height, less 245 dp in pixels. At 3 px per dp,
                // with a screen of 2340 and a view of 120: 2340 - 120 - 735 = 1485.
                dragLayout.dragOffset = screenHeight - DeviceUtils.dpToPx(context2, 245);
                return;
            }
            case 27: {
                EmptyEntity empty = (EmptyEntity) this.target;
                FrameLayout frame = (FrameLayout) this.argument;
                // Top padding is a third of the frame height when onRetryClicked is set, otherwise
                // height / buildEdgeInsets. A 900 px frame gives 300 in the first case.
                // buildEdgeInsets of 0 throws ArithmeticException.
                frame.setPadding(0, empty.onRetryClicked ? frame.getHeight() / 3 : frame.getHeight() / empty.buildEdgeInsets, 0, 0);
                return;
            }
            case 28: {
                WxPlayerListView.parsePlayEntity((String) this.target, (WxPlayerListView) this.argument);
                return;
            }
            // Kind 29, and any kind no case matches, lands here and casts the target to
            // WxPlayerListView.
            default: {
                WxPlayerListView playerListView = (WxPlayerListView) this.target;
                VideoEntity videoEntity = (VideoEntity) this.argument;
                int defaultFlag = WxPlayerListView.DEFAULT_FLAG;
                playerListView.playVideo(videoEntity);
                return;
            }
        }
    }

    public DispatchTask(EditText editText, String text) {
        kind = 24;
        target = editText;
        argument = text;
    }

    public DispatchTask(ImageCapture imageCapture, ImageCapture.i_2 callback) {
        kind = 3;
        target = imageCapture;
        argument = callback;
    }

    public DispatchTask(ImageSaver saver, Uri savedUri) {
        kind = 6;
        target = saver;
        argument = savedUri;
    }

    public DispatchTask(ImageSaver saver, File tempFile) {
        kind = 5;
        target = saver;
        argument = tempFile;
    }

    public DispatchTask(VideoCapture.i_2 callbackWrapper, VideoCapture.h_2 results) {
        kind = 11;
        target = callbackWrapper;
        argument = results;
    }

    public DispatchTask(VideoCapture videoCapture, VideoCapture.f_2 errorListener) {
        kind = 10;
        target = videoCapture;
        argument = errorListener;
    }

    public DispatchTask(DeferrableSurface surface, String stackTrace) {
        kind = 13;
        target = surface;
        argument = stackTrace;
    }

    public DispatchTask(PreviewView$a surfaceProvider, SurfaceRequest request) {
        kind = 14;
        target = surfaceProvider;
        argument = request;
    }

    public DispatchTask(androidx.camera.view.d_2 implementation, SurfaceRequest request) {
        kind = 15;
        target = implementation;
        argument = request;
    }

    public DispatchTask(androidx.camera.view.e_2 implementation, SurfaceRequest request) {
        kind = 16;
        target = implementation;
        argument = request;
    }

    public DispatchTask(androidx.constraintlayout.motion.widget.i_2 helper, View[] views) {
        kind = 17;
        target = helper;
        argument = views;
    }

    public DispatchTask(EmptyEntity empty, FrameLayout frame) {
        kind = 27;
        target = empty;
        argument = frame;
    }

    public DispatchTask(BaseChatBinding binding, LiveChatView chatView) {
        kind = 18;
        target = binding;
        argument = chatView;
    }

    public DispatchTask(String data, WxPlayerListView playerListView) {
        kind = 28;
        target = data;
        argument = playerListView;
    }

    public DispatchTask(EditVideoActivity activity, String pathVideo) {
        kind = 20;
        target = activity;
        argument = pathVideo;
    }

    public DispatchTask(AliYunListPlayerActivity activity, VideoEntity videoEntity) {
        kind = 23;
        target = activity;
        argument = videoEntity;
    }

    public DispatchTask(VideoCommentsDialog dialog, Bundle bundle) {
        kind = 25;
        target = dialog;
        argument = bundle;
    }

    public DispatchTask(AliSinglePlayerView playerView, ArrayList data) {
        kind = 21;
        target = playerView;
        argument = data;
    }

    public DispatchTask(DragConstraintLayout dragLayout, View child) {
        kind = 26;
        target = dragLayout;
        argument = child;
    }

    public DispatchTask(WxPlayerListView playerListView, VideoEntity videoEntity) {
        // No case matches 29, so run() sends this kind to the default branch.
        kind = 29;
        target = playerListView;
        argument = videoEntity;
    }

    public DispatchTask(CutVideoBinding binding, ChooseCoverActivity activity) {
        kind = 19;
        target = binding;
        argument = activity;
    }

    public DispatchTask(ReleaseAllDetailBinding binding, ReleaseAllDetailActivity activity) {
        kind = 22;
        target = binding;
        argument = activity;
    }
}
