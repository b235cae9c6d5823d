package common.binding.viewadapter.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The legacy lists' spacing, made by their view models and set on the list by the binding
 * (bindingadapter.ViewAdapter.setItemDecoration): each row gets half the space on every side, so
 * neighbouring rows stand the whole space apart.
 */
public class SpacingDecorations {

    public static Decoration create(int spacePx) {
        return new Decoration(spacePx);
    }

    public static class Decoration extends RecyclerView.ItemDecoration {
        private final int half;

        Decoration(int spacePx) {
            half = spacePx / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            outRect.set(half, half, half, half);
        }
    }
}
