package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jr.yaodian.tv.widget.BaseRecycleView;

/**
 * Binding of the bought-goods tab (layout bought_goods_list_layout), used by its one caller,
 * BoughtGoodsListFragment, which reads only its list (a BaseRecycleView,
 * as in the goods tab's GoodsListLayoutBinding beside it).
 */
public abstract class BoughtGoodsListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecycleView recyclerView;

    public BoughtGoodsListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
