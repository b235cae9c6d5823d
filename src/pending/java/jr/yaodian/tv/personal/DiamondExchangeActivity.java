/*
 * Shows the user's ticket and diamond balances above a list of exchange options. The activity
 * itself handles the exchange callback. On start it asks the view model for account info and for
 * the recharge list, which is written into the adapter created here. Each accountInfo value
 * refreshes both balance texts. Only a value tagged 2, from an exchange, also pushes the new
 * ticket count into the adapter.
 */
package jr.yaodian.tv.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlavex.tv.data.AccountInfoBean;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UserManager;
import app.core.module.util.TextFormatter;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityDiamondBinding;
import jr.yaodian.tv.personal.adapter.DiamondExchangeAdapter;
import jr.yaodian.tv.view.DividerDecoration;

public class DiamondExchangeActivity extends BaseActivity<ActivityDiamondBinding, DiamondExchangeViewModel>
        implements DiamondExchangeAdapter.OnExchangeListener {
    /**
     * Created in initView before loadRechargeList, because the view model writes the list straight
     * into it.
     */
    public DiamondExchangeAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_diamond;
    }

    @Override
    public int initVariableId() {
        return 27;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle(getString(R.string.diamond));
        binding.titleBar.setLeftImage(R.mipmap.icon_back);
        // Account info is keyed by getUserInfo().getUid(), while the exchange and the list use
        // getUserId.
        viewModel.loadAccountInfo(UserManager.getInstance().getUserInfo().getUid());
        adapter = new DiamondExchangeAdapter(this);
        viewModel.loadRechargeList(adapter);
        viewModel.accountInfo.observe(this, new Observer<AccountInfoBean>() {
            @Override
            public void onChanged(@Nullable AccountInfoBean accountBean) {
                // Type 2 comes only from exchangeDiamond, so a plain load leaves the adapter's
                // ticket value untouched.
                if (accountBean.getType() == 2) {
                    adapter.setUserTicket(accountBean.getTicket());
                    adapter.notifyDataSetChanged();
                }
                binding.exchangeText
                        .setText(TextFormatter.format(accountBean.getTicket() + ""));
                binding.balanceText
                        .setText(TextFormatter.format(accountBean.getDiamond() + ""));
            }
        });
        binding.recordList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordList.getRecyclerView().addItemDecoration(new DividerDecoration(this, R.drawable.new_line_divider));
        binding.recordList.setAdapter(adapter);
        // Load-more is off, so the list comes from a single request.
        binding.recordList.setLoad(false);
        adapter.setExchangeListener(this);
    }

    /**
     * Builds a plain intent for this activity with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DiamondExchangeActivity.class);
    }

    @Override
    public void onExchange(String id, String number) {
        // Only the row id and the current user id are sent to the server.
        viewModel.exchangeDiamond(UserManager.getInstance().getUserId(), id);
    }
}
