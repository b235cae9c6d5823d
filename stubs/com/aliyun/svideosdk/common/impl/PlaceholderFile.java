/* Stand-in for the Aliyun short-video SDK (com.aliyun.svideosdk), which no registry serves. It keeps
 * the clips, effects and settings the app gives it and writes a small placeholder file where the SDK
 * would write a video; it encodes and renders nothing. Only the members the app calls. */
package com.aliyun.svideosdk.common.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Writes the small file that stands where the SDK writes a video or picture. */
public final class PlaceholderFile {
    private PlaceholderFile() {}

    public static boolean write(String path, String what) {
        if (path == null) return false;
        File f = new File(path);
        File dir = f.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(("placeholder: " + what + "\n").getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
