/*
 * Shows one page of gifts in a grid and reports each tap as the tapped gift object. initView
 * inflates the page layout and creates the grid adapter. setGiftList keeps the list, gives it to
 * the adapter and attaches the adapter to the grid. A tap looks up the gift at the tapped position
 * in that kept list and passes it to the listener given to setClick, and setEnter forwards a
 * highlighted position to the adapter and redraws it.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.core.main.ui.adapter.GiftGridAdapter;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemGiftPageBinding;
import jr.yaodian.tv.po.POGift;

/**
 * 礼物分页view
 */
public class GiftImageView extends RelativeLayout {

    public ItemGiftPageBinding binding;
    public List<POGift> gifts;
    public GiftGridAdapter adapter;
    public OnGiftClickListener clickListener;

    public GiftImageView(Context context) {
        super(context);
        initView(context);

    }

    public GiftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public void initView(Context context) {
        // Passing this view with true makes the inflated page a child of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gift_page, this, true);
        adapter = new GiftGridAdapter(context);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes the list last passed to setGiftList, the same list the
                // adapter was given, so position 3 is the fourth gift of that list.
                clickListener.onGiftClick(gifts.get(position));
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            // Unbinding on detach lets the binding drop its references to the inflated views.
            binding.unbind();
        }
    }

    public void setClick(OnGiftClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setEnter(int gPosition) {
        adapter.setEnterPosition(gPosition);
        adapter.notifyDataSetChanged();
    }

    public void setGiftList(List<POGift> gifts) {
        this.gifts = gifts;
        adapter.setGiftList(gifts);
        binding.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public interface OnGiftClickListener {
        void onGiftClick(POGift gift);
    }

}
