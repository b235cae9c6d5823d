/*
 * Shows media folders (ImageSet) as rows with a cover, a name, an item count and a selected icon,
 * and passes taps to a FolderClickListener. setImageSets replaces the backing list and redraws
 * every row. onBindViewHolder fills each holder through FolderViewHolder.bind and attaches a tap
 * handler. Which folder is selected comes from each ImageSet's isSelected flag, not from the
 * adapter.
 */
package jr.yaodian.tv.publish.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import shared.mvvm.base.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.publish.widget.po.ImageItem;
import jr.yaodian.tv.publish.widget.po.ImageSet;

public class MediaFolderAdapter extends RecyclerView.Adapter<MediaFolderAdapter.FolderViewHolder> {

    /**
     * setImageSets fills this list from the caller's list instead of keeping that list, so later
     * edits by the caller appear only after another setImageSets call.
     */
    public List<ImageSet> imageSets = new ArrayList<>();

    public FolderClickListener clickListener;

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_folder, parent, false);
        return new FolderViewHolder(itemView);
    }

    public void setImageSets(List<ImageSet> imageSets) {
        // Clearing before addAll makes this a full replacement, not an append. The argument must
        // be non-null. notifyDataSetChanged rebinds every row because no finer change is tracked.
        this.imageSets.clear();
        this.imageSets.addAll(imageSets);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        holder.bind(getItem(position));
        // The handler replaces the one left from the holder's previous row and keeps the position
        // from this bind. The folder is read from imageSets only when the tap happens, and taps do
        // nothing while clickListener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemSelected(getItem(position), position);
                }
            }
        });
    }

    public final ImageSet getItem(int position) {
        return imageSets.get(position);
    }

    @Override
    public int getItemCount() {
        return imageSets.size();
    }

    public void setClickListener(FolderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a folder's id changes whenever its place in the list
        // changes.
        return position;
    }

    public interface FolderClickListener {
        void onItemSelected(ImageSet imageSet, int position);
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public ImageView coverView;
        public TextView nameView;
        public TextView countView;
        public ImageView selectedIcon;
        public View selectedMask;
        public Context context;

        public FolderViewHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();
            coverView = itemView.findViewById(R.id.iv_folder_cover);
            nameView = itemView.findViewById(R.id.tv_folder_name);
            countView = itemView.findViewById(R.id.tv_data_count);
            selectedIcon = itemView.findViewById(R.id.iv_selected_icon);
            selectedMask = itemView.findViewById(R.id.view_selected_mask);

            selectedIcon.setColorFilter(Color.WHITE);
            itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_f2f2f2_corner));
        }


        public void bind(ImageSet imageSet) {
            selectedIcon.setColorFilter(Color.WHITE);
            // Both branches load coverPath. When cover is non-null it is loaded as a path;
            // otherwise it is put into an ImageItem and parsed as a Uri.
            if (imageSet.cover != null) {
                ImageLoader.getInstance().loadPath(imageSet.coverPath, coverView);
            } else {
                ImageItem coverItem = new ImageItem();
                coverItem.path = imageSet.coverPath;
                coverItem.setUriPath(imageSet.coverPath);
                ImageLoader.getInstance().loadUri(Uri.parse(coverItem.path), coverView);
            }
            nameView.setText(imageSet.name);
            // The count is followed directly by the R.string.piece text with no space, so a count
            // of 12 becomes "12" plus that text.
            countView.setText(String.format("%d%s", imageSet.count, context.getString(R.string.piece)));
            // Both branches set the visibility, so a recycled row never keeps the icon from an
            // earlier folder.
            if (imageSet.isSelected) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }
        }
    }
}
