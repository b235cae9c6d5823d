/*
 * Shows one page of income gifts in a grid whose height comes from the screen width. initView
 * inflates the layout, sizes the grid and creates the adapter. setGiftList hands the list to the
 * adapter, attaches it to the grid and refreshes it.
 */
package jr.yaodian.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.core.main.ui.adapter.IncomeGiftAdapter;

import util.ScreenUtils;

import com.calvafen.atlas.common.utils.DeviceUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ItemIncomeGiftPageBinding;
import jr.yaodian.tv.po.POIncomeGift;

/**
 * 礼物分页view
 */
public class InComeView extends RelativeLayout {

    public ItemIncomeGiftPageBinding binding;
    public IncomeGiftAdapter adapter;

    public InComeView(Context context) {
        super(context);
        initView(context);

    }

    public InComeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_income_gift_page, this, true);
        // The cast requires the layout to place the grid directly inside a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.gridView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Two rows, each a seventh of the screen width less 60 dp; e.g. 1080 px with 60 dp = 180
        // px gives (1080 - 180) / 7 = 128 after integer division, times 2 = 256 px.
        params.height = (DeviceUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 60.0F)) / 7 * 2;
        binding.gridView.setLayoutParams(params);
        adapter = new IncomeGiftAdapter(context);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (binding != null) {
            binding.unbind();
        }
    }


    public void setGiftList(List<POIncomeGift.ListBean> gifts) {
        adapter.setGiftList(gifts);
        // Setting the adapter on each call makes the grid rebuild from the new list.
        binding.gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }
}
