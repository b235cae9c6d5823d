/*
 * Renders the bill screen. It configures the title bar and remark text, observes
 * withdrawPriceEvent to fill the ticket and total fields, and requests a fresh withdrawal price on
 * every resume, but only when LoadChecker permits.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.torlavex.tv.data.WithdrawPriceBean;
import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.util.UrlUtils;

import java.text.DecimalFormat;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityBillBinding;

import support.app.base.tools.LoadChecker;

public class MyBillActivity extends BaseActivity<ActivityBillBinding, MyBillVeiwModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill;
    }

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.legacy_my_bill_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        binding.titleView.setRightText(getString(R.string.legacy_my_bill_details), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The remark wording depends on UrlUtils.check for this context: the alternate string is
        // used when it returns true.
        binding.remarkText.setText(UrlUtils.check(this) ? R.string.legacy_my_bill_remark_alt : R.string.legacy_my_bill_remark);

        viewModel.withdrawPriceEvent.observe(this, new Observer<WithdrawPriceBean>() {
            @Override
            public void onChanged(WithdrawPriceBean data) {
                // A null value is ignored, so fields filled by an earlier load stay as they were.
                if (data == null)
                    return;
                binding.typeText.setText(data.getTicket() + "");
                // The pattern always shows two decimals; for example, a price of 12.5 renders as
                // 12.50 and a price of 3 as 3.00.
                DecimalFormat format = new DecimalFormat("0.00");
                Double val = new Double(data.getPrice());
                binding.totalText.setText(format.format(val));
            }
        });
    }


    public final void getData() {
        // When canLoad is false, no request is made and the screen keeps its last shown values.
        if (LoadChecker.canLoad(this)) {
            viewModel.loadWithdrawPrice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading from onResume refreshes the price each time the user returns to this screen, not
        // only on first creation.
        getData();
    }

}
