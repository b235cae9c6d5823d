/*
 * Turns each still frame from an ImageReader into a rotated JPEG saved to the device album, then
 * opens the release screen with that one file path. The frame's bytes are decoded with
 * BitmapFactory, rotated with ImageUtils and saved with ImageUtils.save2Album before
 * ReleaseAllDetailActivity is started. The rotation comes from the fragment's sensor orientation
 * and the current display rotation, so the fragment must be attached to an activity whenever a
 * frame arrives.
 */
package app.hilt.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.util.SparseIntArray;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import jr.yaodian.shortvideo.activity.ReleaseAllDetailActivity;
import jr.yaodian.shortvideo.fragment.ShootVideoFragment;

public final class CapturedImageListener
        implements ImageReader.OnImageAvailableListener {
    /**
     * Supplies the orientation tables, the sensor orientation and the host activity for every
     * frame.
     */
    public final ShootVideoFragment fragment;

    public CapturedImageListener(ShootVideoFragment shootVideoFragment) {
        this.fragment = shootVideoFragment;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ShootVideoFragment shootVideoFragment = this.fragment;
        SparseIntArray sparseIntArray = ShootVideoFragment.DEFAULT_ORIENTATIONS;
        Intrinsics.checkNotNullParameter(shootVideoFragment, "this$0");
        Image image = imageReader.acquireNextImage();
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // Copies all remaining bytes of plane 0 into a heap array, so the Image can be closed
        // before the slower decode, rotate and save steps.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        // The ByteBuffer belongs to the Image, so the bytes are copied first and only then is the
        // Image handed back to the reader.
        image.close();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        int rotation = shootVideoFragment.requireActivity().getWindowManager().getDefaultDisplay().getRotation();
        int sensorOrientation = shootVideoFragment.sensorOrientation;
        // Only sensor orientations 90 and 270 are mapped. 90 looks up the display rotation in
        // DEFAULT_ORIENTATIONS and 270 looks it up in INVERSE_ORIENTATIONS. Any other sensor value
        // gives 0 degrees, and so does a rotation missing from the table, because
        // SparseIntArray.get returns 0 for an absent key.
        int orientation = sensorOrientation != 90 ? sensorOrientation != 270 ? 0 : ShootVideoFragment.INVERSE_ORIENTATIONS.get(rotation) : ShootVideoFragment.DEFAULT_ORIENTATIONS.get(rotation);
        // Rotates around point (0, 0) and saves the result as a JPEG at quality 100.
        File file = ImageUtils.save2Album(ImageUtils.rotate(bitmap, orientation, 0.0f, 0.0f, true), "", Bitmap.CompressFormat.JPEG, 100, false);
        // A null file means the save failed; nothing is launched and the frame is dropped.
        if (file != null) {
            List<String> stringList = CollectionsKt.listOf(file.getPath());
            ReleaseAllDetailActivity.Companion companion = ReleaseAllDetailActivity.Companion;
            FragmentActivity requireActivity = shootVideoFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // Starts the release screen with request code 2002 and a list holding just the saved
            // path.
            companion.start(requireActivity, 2002, stringList, null);
        }
    }
}
