/*
 * Data-binding adapter for same-city feed cards laid out two per row. The constructor derives a
 * card size from the screen width, and each bind forces the card container to that size.
 */
package jr.yaodian.tv.samecity.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvafen.atlas.common.utils.UIUtils;

import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ItemSameCityListBinding;
import jr.yaodian.tv.im.adapter.BaseDataBindingRecyclerViewAdapter;
import jr.yaodian.tv.samecity.viewmodel.SameCityViewModel;

public class SameCityListAdapter extends BaseDataBindingRecyclerViewAdapter<SameCityViewModel.FeedItemViewModel, ItemSameCityListBinding> {
    //item 宽度
    public int itemWidth;
    //item 高度
    public int itemHeight;

    public SameCityListAdapter(List<SameCityViewModel.FeedItemViewModel> items) {
        super(items);
        TitanApplication context = TitanApplication.getInstance();
        int screenWidth = context.getScreenWidth();
        // For example, a screen 1080px wide at 3x density gives 4dp = 12px, so (1080 - 36) / 2 =
        // 522px wide and 522 * 25 / 14 = 932px tall, using integer division.
        itemWidth = (screenWidth - UIUtils.dip2px(context, 4f)*3)/2;//item size = ( 屏幕的宽 - item之间的间距*3 ) /2
        itemHeight = itemWidth * 25 / 14;
    }

    @Override
    public void bindItem(ItemSameCityListBinding binding, int position) {
        binding.setItemViewModel(getData().get(position));
        // 修改Item的宽高
        ConstraintLayout.LayoutParams itemParams = ((ConstraintLayout.LayoutParams) binding.containerLayout.getLayoutParams());
        itemParams.width = itemWidth;
        itemParams.height = itemHeight;
        binding.containerLayout.setLayoutParams(itemParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_same_city_list;
    }
}
