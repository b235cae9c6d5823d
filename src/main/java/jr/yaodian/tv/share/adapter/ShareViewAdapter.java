/*
 * Binds share items to the item_share data-binding layout, storing each ShareItem as its row's tag
 * and spacing rows apart with a left margin.
 */
package jr.yaodian.tv.share.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.core.share.model.ShareItem;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemShareBinding;
import jr.yaodian.tv.im.common.BaseDataBindingRecyclerViewAdapter;

public class ShareViewAdapter extends BaseDataBindingRecyclerViewAdapter<ShareItem, ItemShareBinding> {

    /**
     * Left margin in pixels, applied to every row except the first.
     */
    public int itemMargin;

    public ShareViewAdapter(List<ShareItem> datas, int margin) {
        super(datas);
        this.itemMargin = margin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_share;
    }

    @Override
    public void bindItem(ItemShareBinding binding, int i) {
        ShareItem item = getData().get(i);
        binding.setShareItemEntity(item);
        LinearLayout linearLayout = binding.shareLayout;
        linearLayout.setTag(item);
        // The cast assumes shareLayout is the row's root view inside the RecyclerView; otherwise
        // it throws ClassCastException.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // the first item has no left margin
        if (i == 0) {
            params.leftMargin = 0;
        } else {
            // Both branches assign the margin because rows are recycled, and a view first bound at
            // position 0 would otherwise keep its zero margin at other positions.
            params.leftMargin = itemMargin;
        }
        linearLayout.setLayoutParams(params);
    }
}
