package jr.yaodian.tv.clip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The image-crop view of ClipImageActivity (activity_clip_image): it shows
 * the picture at a file path (setImageSrc), and clip() gives what it shows as a bitmap, or null
 * before it has been laid out.
 */
public class ClipViewLayout extends FrameLayout {

    public final ImageView imageView;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageSrc(String path) {
        imageView.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
    }

    public Bitmap clip() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
