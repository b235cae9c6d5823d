/*
 * Shows one product passed in the intent and lets the user pick a quantity and add it to the cart.
 * initParam pulls the Goods out of the extras. initView fills in the cover, name, price with unit
 * and remark, and wires the minus, plus and add-to-cart controls. The add control sends the
 * product id and current quantity to GoodsDetailViewModel.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import shared.mvvm.base.ui.image.ImageLoader;

import com.torlavex.tv.data.Goods;
import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.GoodsDetailLayoutBinding;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailLayoutBinding, GoodsDetailViewModel> {

    /**
     * Starts at 1 and never drops below 1 through the minus control; the plus control has no upper
     * bound.
     */
    public int quantity = 1;

    public Goods goods;

    @Override
    public void initParam() {
        super.initParam();
        // initView reads goods directly, so it depends on this field having been set first.
        goods = (Goods) getIntent().getExtras().getSerializable("goods");
    }

    @Override
    public void initView() {
        super.initView();
        ImageLoader.getInstance().display(goods.getImage(), binding.coverImage);
        binding.stockText.setText(goods.getName());
        binding.shareText.setText(goods.getPrice() + " / " + goods.getUnit_str());
        binding.priceText.setText(goods.getRemark());
        // 数量
        binding.tagText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the tap is ignored; from a quantity of 3, two taps reach 1 and a third does
                // nothing.
                if (quantity <= 1) return;
                quantity--;
                binding.sellerText.setText(quantity + "");
            }
        });
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity++;
                binding.sellerText.setText(quantity + "");
            }
        });
        // 加入购物车
        binding.descText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 商品id
                viewModel.addToCart(goods.getProductid(), quantity);
            }
        });
    }

    public static Intent newIntent(Context context, Goods goods) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("goods", goods);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.goods_detail_layout;
    }

    @Override
    public int initVariableId() {
        return 44;
    }
}
