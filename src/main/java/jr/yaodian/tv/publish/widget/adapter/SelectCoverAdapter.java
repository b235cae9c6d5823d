/*
 * Shows candidate cover paths as tiles a quarter of the screen wide and marks the chosen one. The
 * adapter holds the path list and the chosen path. onBindViewHolder compares each path with
 * selectedCover to show a "1" badge on the chosen tile, a plain checker when nothing is chosen, or
 * a mask over every tile that was not chosen. Taps on a tile's check area go to CoverClickListener
 * with the path and position, and setSelectedCover redraws every tile after the choice changes.
 */
package jr.yaodian.tv.publish.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shared.mvvm.base.ui.image.ImageLoader;

import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import app.media.picker.kit.common.support.DrawableUtils;
import app.media.picker.kit.common.support.ViewSizeUtils;

import java.util.ArrayList;

import jr.yaodian.tv.R;

public class SelectCoverAdapter extends RecyclerView.Adapter<SelectCoverAdapter.CoverViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    public ArrayList<String> covers;
    /**
     * Compared with equals against each entry of covers. When it is null or empty no cover counts
     * as chosen, and every tile shows the plain checker.
     */
    public String selectedCover;
    public CoverClickListener clickListener;

    public SelectCoverAdapter(ArrayList<String> covers, String selectedCover) {
        this.covers = covers;
        this.selectedCover = selectedCover;
    }

    @Override
    public int getItemCount() {
        return covers != null ? covers.size() : 0;
    }

    public void setClickListener(CoverClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_container_horizontal, parent, false);
        return new CoverViewHolder(itemView);
    }

    public void setSelectedCover(String selectedCover) {
        this.selectedCover = selectedCover;
        // A full refresh is needed because the newly chosen tile and every other tile both change
        // how they look.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CoverViewHolder holder, final int position) {
        holder.loadCover(covers.get(position));
        // bindIndex gets 0 for the chosen cover, so its badge reads "1". Every other cover gets -1
        // and shows the checker drawable.
        holder.bindIndex(StringUtils.isNotEmpty(selectedCover) && selectedCover.equals(covers.get(position)) ? 0 : -1);
        // This must run after bindIndex, because bindIndex hides the mask. With a non-empty
        // selection, each tile that was not chosen is masked and loses its badge; with no
        // selection, no tile is masked.
        if (!StringUtils.isEmpty(selectedCover) && !selectedCover.equals(covers.get(position))) {
            holder.showSelectionMask();
        }
        // Only the check container takes taps, not the whole tile. The position from this bind is
        // captured, and the path is read from covers when the tap happens.
        holder.getCheckContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemSelected(covers.get(position), position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface CoverClickListener {
        void onItemSelected(String cover, int position);
    }

    public class CoverViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public ImageView coverImage;
        public View selectionMask;
        public TextView indexText;
        public RelativeLayout checkContainer;

        public CoverViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            coverImage = itemView.findViewById(R.id.media_thumbnail);
            selectionMask = itemView.findViewById(R.id.view_bg_selected);
            indexText = itemView.findViewById(R.id.media_selected_index);
            checkContainer = itemView.findViewById(R.id.check_container);

            FrameLayout container = itemView.findViewById(R.id.fl_container);
            // Integer division of the screen width less 2dp by four. For example, a 1080px screen
            // at density 3 gives (1080 - 6) / 4 = 268px, passed with ratio 1.0.
            int width = (DeviceUtils.getScreenWidth(context) - dpToPx(2)) / 4;
            ViewSizeUtils.setSizeByRatio(container, width, 1.0F);
        }

        public void loadCover(String cover) {
            ImageLoader.getInstance().loadPath(cover, coverImage);
        }

        public View getCheckContainer() {
            return checkContainer;
        }

        /**
         * Used for tiles that were not chosen: it shows the mask in its fixed color and hides the
         * index badge.
         */
        public void showSelectionMask() {
            selectionMask.setVisibility(View.VISIBLE);
            selectionMask.setBackgroundColor(Color.parseColor("#b3ffffff"));
            indexText.setVisibility(View.GONE);
        }

        public void bindIndex(int index) {
            // The mask is cleared first, so a holder that was masked for another row starts
            // unmasked.
            selectionMask.setVisibility(View.GONE);
            indexText.setVisibility(View.VISIBLE);
            if (index >= 0) {
                // The badge shows index + 1, so index 0 reads "1", on a gray shape from
                // DrawableUtils.createShape that replaces the checker drawable.
                indexText.setText(String.format("%d", index + 1));
                indexText.setBackground(DrawableUtils.createShape(Color.GRAY, dpToPx(12), dpToPx(1), Color.WHITE));
            } else {
                indexText.setBackground(context.getResources().getDrawable(R.drawable.de_icon_checker));
                indexText.setText("");
            }
        }

        public int dpToPx(int dp) {
            // Scales by the display density and truncates the result. At density 2.75, 2dp is 5.5
            // and becomes 5px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
