/*
 * Lets the user crop the image named by the "Path" extra and returns the crop as a JPEG file Uri
 * in the activity result. The "type" extra chooses the crop view: 1, the default, uses clipCover
 * and any other value uses clipView. onResume shows the chosen view and loads the source into it,
 * and saveCroppedImage clips from the same view. Tapping the title bar's right text starts a
 * thread that only posts a message to handler, so the clipping and saving run on the handler's
 * thread. Pending messages are removed in onDestroy.
 */
package jr.yaodian.tv.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.calvafen.atlas.common.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityClipImageBinding;

public class ClipImageActivity extends BaseActivity<ActivityClipImageBinding, ClipImageViewModel> {

    /**
     * Created with the no-argument constructor while the activity is built, so it uses the main
     * looper. Any message, whatever its what value, runs saveCroppedImage.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            saveCroppedImage();
        }
    };
    /**
     * Set in initView and read again in onResume and saveCroppedImage, so all three use the same
     * view.
     */
    public int clipType;

    /**
     * A null clip only logs and returns, so the activity stays open and no result is set.
     * Otherwise the crop is written into the cache directory, the result Uri is set and the
     * activity finishes.
     */
    public final void saveCroppedImage() {
        Bitmap zoomedCropBitmap;
        if (clipType == 1) {
            zoomedCropBitmap = binding.clipCover.clip();
        } else {
            zoomedCropBitmap = binding.clipView.clip();
        }
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        Uri mSaveUri = Uri.fromFile(
                new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG at quality 90.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (zoomedCropBitmap != null) {
                // The bitmap is recycled after compress, so it must not be drawn or read after
                // this point.
                zoomedCropBitmap.recycle();
            }
            Intent intent = new Intent();
            intent.setData(mSaveUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_clip_image;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing "type" extra counts as 1.
        clipType = getIntent().getIntExtra("type", 1);
        binding.titleView.setTitleText(getString(R.string.clip_image));
        binding.titleView.setLeftImage(R.mipmap.icon_back);
        binding.titleView.setRightText(getString(R.string.ensure), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thread only posts the message, so the clip itself still runs on the main
                // looper.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(1);
                    }
                }).start();
            }
        });
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Removing all pending messages keeps saveCroppedImage from running after the activity
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the source image is loaded again each time the screen returns.
        if (clipType == 1){
            binding.clipCover.setVisibility(View.VISIBLE);
            binding.clipView.setVisibility(View.GONE);
            binding.clipCover.setImageSrc(getIntent().getStringExtra("Path"));
        }else{
            binding.clipView.setVisibility(View.VISIBLE);
            binding.clipCover.setVisibility(View.GONE);
            binding.clipView.setImageSrc(getIntent().getStringExtra("Path"));
        }
    }
}
