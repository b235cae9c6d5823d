package com.calvafen.atlas.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jr.yaodian.tv.app.TitanApplication;

/**
 * The legacy file helpers of the live room's
 * screenshot share, the chat's image browser and the publish screen's cover clean-up.
 */
public class FileUtils {

    /**
     * Writes the bitmap as a JPEG into the folder of that name in the app's cache and returns the
     * file, or null when it could not be written.
     */
    public static File saveBitmapToLocal(Bitmap bitmap, String folder) {
        File dir = new File(TitanApplication.getAppContext().getCacheDir(), folder);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** Adds the bitmap to the device's picture gallery; false when the gallery refused it. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String title = String.valueOf(System.currentTimeMillis());
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, null) != null;
    }

    /** Deletes the directory at that path with everything in it. */
    public static void deleteDir(String path) {
        if (path == null) return;
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteFile(child);
        }
        file.delete();
    }
}
