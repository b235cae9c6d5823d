/*
 * Fills a grid of gift cells from a list of POGift, marking one cell as selected. setGiftList and
 * setEnterPosition only store state. getView reads both each time a cell is drawn. Neither setter
 * calls notifyDataSetChanged, so the caller must refresh the grid after changing them.
 */
package app.core.main.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.databinding.GiftPageItemBinding;
import jr.yaodian.tv.po.POGift;
import shared.mvvm.base.ui.image.ImageLoader;

/**
 * The grid of one gift-panel page (`GiftImageView`): each cell
 * (gift_page_item) shows a gift's picture, name and price; the cell at the entered position
 * (the gift the panel has selected) is shown selected.
 */
public class GiftGridAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<POGift> gifts = new ArrayList<>();
    /**
     * -1 matches no position, so no cell is selected until setEnterPosition is called.
     */
    private int enterPosition = -1;

    public GiftGridAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * The caller's list itself is kept, not a copy, and getCount reports 0 for null.
     */
    public void setGiftList(List<POGift> gifts) {
        this.gifts = gifts;
    }

    public void setEnterPosition(int position) {
        enterPosition = position;
    }

    @Override
    public int getCount() {
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public POGift getItem(int position) {
        return gifts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already carries its binding, so it is reused instead of inflating again.
        // The else branch relies on convertView having come from this adapter.
        GiftPageItemBinding binding = convertView == null
                ? GiftPageItemBinding.inflate(inflater, parent, false)
                : DataBindingUtil.<GiftPageItemBinding>getBinding(convertView);
        POGift gift = gifts.get(position);
        binding.titleText.setText(gift.getName());
        binding.priceText.setText(String.valueOf(gift.getPrice()));
        ImageLoader.getInstance().load(gift.getImage(), binding.coverImage);
        // Every cell sets its selected state explicitly, so a recycled cell that was selected is
        // cleared when it shows another position.
        binding.getRoot().setSelected(position == enterPosition);
        return binding.getRoot();
    }
}
