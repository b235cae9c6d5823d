/*
 * Binds feed entries into cells that show a cover image, a formatted praise count and a marker
 * that appears only for entries flagged as user-top. There are two modes. In normal mode a tap on
 * a cell passes its position and the whole list to the registered listener. In edit mode a tap
 * toggles the entry's relate id in a selection list and redraws that cell's checked state.
 * setEditMode is the only place that sets the mode and the only place that creates the selection
 * list, so the list exists whenever edit-mode code reads it.
 */
package jr.yaodian.tv.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.torlavex.tv.data.FeedsEntity;
import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import shared.mvvm.base.ui.image.ImageLoader;
import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemTempinfoBinding;
import jr.yaodian.tv.widget.adapter.BaseRecycleAdapter;

public class TempInfoAdapter extends BaseRecycleAdapter<FeedsEntity, ItemTempinfoBinding> {

    /**
     * Holds only the binding made by the latest createBinding call; each new cell overwrites it.
     */
    public ItemTempinfoBinding itemBinding;
    private boolean editMode;
    /**
     * Relate ids checked in edit mode; each setEditMode call replaces it with a new empty list, so
     * a selection does not survive a mode switch.
     */
    private List<String> selectedIds;
    private OnItemClickListener itemClickListener;

    public TempInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemTempinfoBinding createBinding(ViewGroup parent) {
        itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tempinfo, parent, false);
        // one third of the screen wide, height 3:2 of the width
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemBinding.bottomLayout.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(context) / 3;
        // Example: a 1080-pixel-wide screen gives width 1080 / 3 = 360 and height (360 * 3) / 2 =
        // 540, so each cell is taller than it is wide.
        params.height = (params.width * 3) / 2;
        // The LinearLayout params read from the bottom layout are set on the root view, so the
        // computed size applies to the whole cell.
        itemBinding.getRoot().setLayoutParams(params);
        return itemBinding;
    }

    @Override
    public void bindItem(final List<FeedsEntity> data, final int position, final ItemTempinfoBinding binding) {
        FeedsEntity entity = data.get(position);
        binding.setFeedEntity(entity.getFeed());
        ImageLoader.getInstance().displayImage(entity.getFeed().getCover(), binding.coverImage);
        binding.titleText.setText(StringUtils.convertCountW(entity.getFeed().getPraises()));
        binding.timeText.setVisibility(entity.getFeed().isUserTop() ? View.VISIBLE : View.GONE);
        // The id is captured when the cell is bound, so the click handler below toggles the id of
        // the entry this cell was bound to.
        final String relateId = data.get(position).getFeed().getRelateid();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click adds the id if it is absent and removes it if present, so two taps on
                // the same cell leave the selection as it was.
                if (editMode) {
                    if (selectedIds.contains(relateId)) {
                        selectedIds.remove(relateId);
                    } else {
                        selectedIds.add(relateId);
                    }
                    applySelectedState(relateId, binding);
                } else {
                    // Gets the position captured at bind time together with the full list.
                    itemClickListener.onItemClick(position, data);
                }
            }
        });
        // In edit mode the top layout is shown first and then corrected by applySelectedState.
        // Outside edit mode the icon, divider and top layout are all hidden.
        if (editMode) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.topLayout.setVisibility(View.VISIBLE);
            applySelectedState(relateId, binding);
        } else {
            binding.icon.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.topLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A checked cell gets the checked icon, a hidden top layout and a visible divider. An
     * unchecked cell gets the unchecked icon, a visible top layout and a hidden divider.
     */
    private void applySelectedState(String relateId, ItemTempinfoBinding binding) {
        if (selectedIds.contains(relateId)) {
            binding.icon.setImageResource(R.drawable.person_check2);
            binding.topLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.icon.setImageResource(R.drawable.person_uncheck2);
            binding.topLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the adapter's own list, so later toggles show up in it. It is null until setEditMode
     * is first called.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selectedIds = new ArrayList<>();
        // Rebinds every visible cell so icons and overlays match the new mode and the empty
        // selection.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, List<FeedsEntity> list);
    }
}
