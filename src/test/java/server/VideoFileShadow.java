package server;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import org.jcodec.api.FrameGrab;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.boxes.TrakBox;
import org.jcodec.scale.ColorUtil;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * MediaMetadataRetriever as a device has it for a video file: it reads the file itself. Robolectric's own shadow answers only
 * what a test registered, so the video the editor stand-in composes had no size and the release screen's width.toInt() threw.
 * An MP4 file is read here with JCodec (duration, size, bitrate, its first frame); what a test registered comes first.
 * robolectric.properties registers it for every run.
 */
@Implements(MediaMetadataRetriever.class)
public class VideoFileShadow extends ShadowMediaMetadataRetriever {
    private File file;
    private MovieBox movie;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        super.setDataSource(path);
        file = new File(path);
        movie = null;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] head = new byte[8];
            // an MP4 file opens with its ftyp box
            if (in.read(head) == 8 && new String(head, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp")) movie = MP4Util.parseMovie(file);
        } catch (Exception e) {
            movie = null;
        }
    }

    @Implementation
    @Override
    protected String extractMetadata(int key) {
        String registered = super.extractMetadata(key);
        TrakBox track = movie == null ? null : movie.getVideoTrack();
        if (registered != null || track == null) return registered;
        long ms = movie.getDuration() * 1000 / movie.getTimescale();
        switch (key) {
            case MediaMetadataRetriever.METADATA_KEY_DURATION: return String.valueOf(ms);
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH: return String.valueOf(track.getCodedSize().getWidth());
            case MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT: return String.valueOf(track.getCodedSize().getHeight());
            case MediaMetadataRetriever.METADATA_KEY_BITRATE: return String.valueOf(file.length() * 8000 / Math.max(1, ms));
            default: return null;
        }
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap registered = super.getFrameAtTime(timeUs, option);
        if (registered != null || movie == null || movie.getVideoTrack() == null) return registered;
        try {
            Picture frame = FrameGrab.getFrameFromFile(file, 0);
            Picture rgb = Picture.create(frame.getWidth(), frame.getHeight(), ColorSpace.RGB);
            ColorUtil.getTransform(frame.getColor(), ColorSpace.RGB).transform(frame, rgb);
            int w = frame.getCroppedWidth(), h = frame.getCroppedHeight();
            byte[] d = rgb.getPlaneData(0);
            int[] argb = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int i = (y * rgb.getWidth() + x) * 3; // JCodec's samples are signed: + 128
                    argb[y * w + x] = 0xff000000 | (d[i] + 128) << 16 | (d[i + 1] + 128) << 8 | (d[i + 2] + 128);
                }
            }
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            return null;
        }
    }
}
