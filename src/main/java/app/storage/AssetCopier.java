/*
 * Recursively copies an asset path to a file path. An asset that lists no children is opened as a
 * file and streamed in 1024-byte chunks; otherwise the target directory is made and each child is
 * copied under the same name. Any exception is printed and ends only that call, so siblings still
 * copy.
 */
package app.storage;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Assets文件复制到手机存储
 */

public class AssetCopier {
  public static void copyAssetDir(Context context, String assetPath, String targetPath) {
    try {
      String[] list = context.getAssets().list(assetPath);
      if (list.length <= 0) {
        InputStream input = context.getAssets().open(assetPath);
        try {
          FileOutputStream fileOutputStream = new FileOutputStream(new File(targetPath));
          try {
            byte[] buffer = new byte[1024];
            while (true) {
              int read = input.read(buffer);
              if (read != -1) {
                fileOutputStream.write(buffer, 0, read);
              } else {
                fileOutputStream.flush();
                // Returning inside the try still runs both finally blocks, closing the output and
                // then the input.
                return;
              }
            }
          } finally {
            fileOutputStream.close();
          }
        } finally {
          input.close();
        }
      } else {
        // mkdirs also creates missing parent directories of the target.
        new File(targetPath).mkdirs();
        for (String child : list) {
          copyAssetDir(context, assetPath + "/" + child, targetPath + "/" + child);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
