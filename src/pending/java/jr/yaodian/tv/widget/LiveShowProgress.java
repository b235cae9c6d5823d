/*
 * Loading indicator that shows either a frame-animation image or a plain progress bar, chosen once
 * in the constructor. In the image case the frame animation is kept in frameAnimation and runs
 * only while the view is visible, through the setVisibility override. It is not started in the
 * constructor, so it waits for a call to setVisibility with VISIBLE.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import g.a.a.r.f_2;

import jr.yaodian.tv.R;

public class LiveShowProgress extends FrameLayout {
    public ProgressBar progressBar;
    public ImageView loadingImage;

    public LiveShowProgress(@NonNull Context context) {
        this(context, null);
    }

    public LiveShowProgress(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveShowProgress(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(2131493281, this);
        progressBar = view.findViewById(R.id.progressBar);
        loadingImage = view.findViewById(R.id.loadingImg);

        // When this check gives 0, the image is shown and its drawable, which must be an
        // AnimationDrawable for the cast, is kept; otherwise frameAnimation stays null and
        // setVisibility leaves it alone.
        if (f_2.u().g() == 0) {
            progressBar.setVisibility(GONE);
            loadingImage.setVisibility(VISIBLE);
            frameAnimation = (AnimationDrawable) loadingImage.getDrawable();
        } else {
            progressBar.setVisibility(VISIBLE);
            loadingImage.setVisibility(GONE);
        }
    }

    public AnimationDrawable frameAnimation;

    @Override
    public void setVisibility(int visibility) {
        switch (visibility) {
            case GONE:
            case INVISIBLE:
                if (frameAnimation != null && frameAnimation.isRunning()) {
                    frameAnimation.stop();
                }
                break;
            case VISIBLE:
                if (frameAnimation != null && !frameAnimation.isRunning()) {
                    frameAnimation.start();
                }
                break;
        }
        super.setVisibility(visibility);
    }
}
