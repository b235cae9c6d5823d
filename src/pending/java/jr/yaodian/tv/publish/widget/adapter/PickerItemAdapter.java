/*
 * Shows media items as tiles a quarter of the screen wide, with a thumbnail, video duration,
 * selection number badge and highlight frame, and passes taps to an ItemClickListener. For each
 * bound item it finds the item's place in selectedItems and gets a state value, curPos, from
 * SelectionChecker. It passes that value with each callback and dims every tile whose value is not
 * 0. Taps on the check container reach onItemAction only after a video passes the format and size
 * checks, while taps on the selection badge go to onItemSelected. setSelectedItems replaces the
 * selection list and redraws every tile.
 */
package jr.yaodian.tv.publish.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shared.mvvm.base.ui.image.ImageLoader;

import com.calvafen.atlas.common.utils.ToastUtils;

import app.media.picker.kit.common.selection.SelectionChecker;
import app.media.picker.kit.common.support.DrawableUtils;
import app.media.picker.kit.common.support.ViewSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.publish.widget.po.ImageItem;
import jr.yaodian.tv.publish.widget.po.MimeType;

public class PickerItemAdapter extends RecyclerView.Adapter<PickerItemAdapter.ItemViewHolder> {

    /**
     * The two-argument constructor puts an empty list here when given null.
     */
    public List<ImageItem> items;

    /**
     * Holds the selection order: an item's place in this list, found with indexOf, gives the
     * number on its badge.
     */
    public ArrayList<ImageItem> selectedItems = new ArrayList<>();

    public ItemClickListener clickListener;

    /**
     * Set to false just before each item callback that a tap triggers.
     */
    public boolean clickLocked;

    public PickerItemAdapter() {
    }

    public PickerItemAdapter(ArrayList<ImageItem> selectedItems, ArrayList<ImageItem> items) {
        this.selectedItems = selectedItems;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_container_normal, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }

    public void setSelectedItems(ArrayList<ImageItem> pickedList) {
        // The given list is kept as is rather than copied, so later edits to it show up at the
        // next bind.
        this.selectedItems = pickedList;
        notifyDataSetChanged();
    }

    public void notifyItemClick(ImageItem item, int position) {
        if (clickListener != null) {
            // Passes 0 as the state value. The branch of onBindViewHolder for a null item calls
            // this with null and position -1.
            clickListener.onItemAction(item, position, 0);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // getItemViewType always returns 1, so the else branch runs only when the item at this
        // position is null.
        int viewType = getItemViewType(position);
        final ImageItem item = getItem(position);
        if (viewType != 0 && item != null) {
            holder.bindThumbnail(item);
            // If the item is the third entry of selectedItems, index is 2 and its badge reads "3".
            // An item that was not picked gives -1 and shows the checker.
            int index = selectedItems.indexOf(item);
            final boolean isSelected = index >= 0;
            // Both click handlers below capture this value, so a tap reports the state computed at
            // bind time, not at tap time.
            final int curPos = SelectionChecker.getSelectState(item, selectedItems, isSelected);
            // The badge's handler is attached only when the view was found in the layout.
            if (holder.getSelectionBadge() != null) {
                holder.getSelectionBadge().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickLocked = false;
                            clickListener.onItemSelected(item, curPos);
                        }
                    }
                });
            }
            holder.getCheckContainer().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickLocked = false;
                        if (item.isVideo()) {
                            // A video whose MIME type string differs from MimeType.MP4's gets a
                            // toast and no callback.
                            if (!item.getMimeType().equals(MimeType.MP4.toString())) {
                                ToastUtils.showToast(R.string.unsupported_video_format);
                                return;
                            }
                            File file = new File(item.path);
                            long videoSize;
                            // A path that does not exist, or that is not a regular file, counts as
                            // size 0, which the check below rejects.
                            if (file.exists() && file.isFile()) {
                                videoSize = file.length();
                            } else {
                                videoSize = 0L;
                            }
                            // videos must be non-empty and at most 40 MB
                            if (videoSize <= 0 || videoSize > 41943040L) {
                                ToastUtils.showToast(R.string.illegal_video_size);
                                return;
                            }
                            clickListener.onItemAction(item, position, curPos);
                        } else {
                            // Items that are not videos skip the format and size checks.
                            clickListener.onItemAction(item, position, curPos);
                        }
                    }
                }
            });

            // Runs before the curPos check, so every tile first gets its duration, badge and
            // highlight; resetSelection may then hide parts of that.
            holder.bindSelection(item, index >= 0, index);
            // Only an item with curPos 0 keeps the normal selectable look. Every other item ends
            // up dimmed by resetSelection.
            if (curPos == 0) {
                return;
            }
            // Because this follows bindSelection, a dimmed tile's mask replaces any highlight
            // frame, and its index and badge stay hidden.
            holder.resetSelection(item);
        } else {
            // Tapping such a tile reports a null item and position -1 through notifyItemClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    notifyItemClick(null, -1);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final ImageItem getItem(int position) {
        return items.get(position);
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface ItemClickListener {
        void onItemSelected(ImageItem item, int index);

        void onItemAction(ImageItem item, int position, int index);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public View borderView;
        public View selectedOverlay;
        public View selectionBadge;
        public TextView videoDurationText;
        public TextView indexText;
        public Context context;
        public RelativeLayout checkContainer;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();

            FrameLayout container = itemView.findViewById(R.id.container);
            // For example, a 1080px screen at density 3 gives (1080 - 6) / 4 = 268px per tile.
            int width = (getScreenWidth() - dpToPx(2)) / 4;
            ViewSizeUtils.setSizeByRatio(container, width, 1.0F);
            checkContainer = itemView.findViewById(R.id.check_container);
            thumbnail = itemView.findViewById(R.id.media_thumbnail);
            borderView = itemView.findViewById(R.id.border_view);
            videoDurationText = itemView.findViewById(R.id.video_duration_text);
            selectedOverlay = itemView.findViewById(R.id.view_bg_selected);
            selectionBadge = itemView.findViewById(R.id.selection_badge);
            indexText = itemView.findViewById(R.id.media_selected_index);

            // The border is built once per holder with a 1.5dp stroke truncated to whole pixels,
            // so at density 2.75 it is 4px.
            borderView.setBackground(DrawableUtils.createShape(0, 0, dpFloatToPx(1.5f), Color.WHITE));
        }

        public View getSelectionBadge() {
            return selectionBadge;
        }

        public View getCheckContainer() {
            return checkContainer;
        }

        public int getScreenWidth() {
            // Takes the pixel width of the default display from WindowManager, not the width of
            // the parent view.
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);
            return outMetrics.widthPixels;
        }

        public void resetSelection(ImageItem uri) {
            selectedOverlay.setVisibility(View.VISIBLE);
            selectedOverlay.setBackgroundColor(Color.parseColor("#b3ffffff"));
            indexText.setVisibility(View.GONE);
            selectionBadge.setVisibility(View.GONE);
        }

        public void bindThumbnail(ImageItem imageItem) {
            ImageLoader.getInstance().loadPath(imageItem.path, thumbnail);
            // Edge flag 1 gives spacing of 12dp then 8dp, -1 gives 8dp then 12dp, and any other
            // value gives 10dp on both sides. Each pair adds up to 20dp.
            if (imageItem.getEdgeFlag() == 1) {
                ViewSizeUtils.setHorizontalSpacing(borderView, dpToPx(12), dpToPx(8));
            } else if (imageItem.getEdgeFlag() == -1) {
                ViewSizeUtils.setHorizontalSpacing(borderView, dpToPx(8), dpToPx(12));
            } else {
                ViewSizeUtils.setHorizontalSpacing(borderView, dpToPx(10), dpToPx(10));
            }
        }

        public void bindSelection(ImageItem item, boolean isSelected, int index) {
            if (item.isVideo()) {
                videoDurationText.setVisibility(View.VISIBLE);
                videoDurationText.setText(item.getDurationText());
            } else {
                videoDurationText.setVisibility(View.GONE);
            }

            // Both are made visible on every bind, so a holder dimmed for an earlier row shows
            // them again.
            indexText.setVisibility(View.VISIBLE);
            selectionBadge.setVisibility(View.VISIBLE);
            if (index >= 0) {
                // The badge shows the one-based order, so index 0 reads "1".
                indexText.setText(String.format("%d", index + 1));
                indexText.setBackground(DrawableUtils.createShape(Color.GRAY, dpToPx(12), dpToPx(1), Color.WHITE));
            } else {
                indexText.setBackground(context.getResources().getDrawable(R.drawable.de_icon_checker));
                indexText.setText("");
            }

            if (item.isHighlighted()) {
                // White at alpha 100 of 255, used as the overlay fill for highlighted items inside
                // a 2dp white stroke.
                int resetGrayColor = Color.argb(100, Color.red(Color.WHITE), Color.green(Color.WHITE), Color.blue(Color.WHITE));
                selectedOverlay.setVisibility(View.VISIBLE);
                Drawable wrappedDrawable = DrawableUtils.createShape(resetGrayColor, 0, dpToPx(2), Color.WHITE);
                selectedOverlay.setBackground(wrappedDrawable);
            } else {
                // Hiding the overlay here also clears one left on a recycled holder by
                // resetSelection.
                selectedOverlay.setVisibility(View.GONE);
            }
        }

        public int dpToPx(int dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }

        /**
         * The same truncating conversion as dpToPx, but it accepts fractional dp values such as
         * 1.5.
         */
        public int dpFloatToPx(float dp) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
        }
    }
}
