/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.importer.impl;

import com.aliyun.svideosdk.common.struct.common.AliyunClip;
import com.aliyun.svideosdk.common.struct.common.AliyunImageClip;
import com.aliyun.svideosdk.common.struct.common.AliyunVideoClip;
import com.aliyun.svideosdk.common.struct.common.MediaType;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The project file the importer writes and the editor and thumbnail fetcher read: the clip list. */
public final class ProjectFile {
    private ProjectFile() {}

    static String write(File file, List<AliyunClip> clips, int width, int height) {
        try {
            JSONArray arr = new JSONArray();
            for (AliyunClip c : clips) {
                arr.put(new JSONObject().put("image", c.getMediaType() == MediaType.ANY_IMAGE_TYPE)
                    .put("source", c.getSource()).put("start", c.getStartTime()).put("end", c.getEndTime())
                    .put("duration", c.getDuration()));
            }
            String json = new JSONObject().put("width", width).put("height", height).put("clips", arr).toString();
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return file.getPath();
        } catch (JSONException | IOException e) {
            return null;
        }
    }

    public static List<AliyunClip> read(String path) {
        if (path == null) return null;
        if (path.startsWith("file://")) path = path.substring(7);
        try {
            JSONArray arr = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8))
                .getJSONArray("clips");
            List<AliyunClip> clips = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                clips.add(o.getBoolean("image")
                    ? new AliyunImageClip.Builder().source(o.getString("source")).duration(o.getLong("duration")).build()
                    : new AliyunVideoClip.Builder().source(o.getString("source")).startTime(o.getLong("start"))
                        .endTime(o.getLong("end")).build());
            }
            return clips;
        } catch (JSONException | IOException e) {
            return null;
        }
    }
}
