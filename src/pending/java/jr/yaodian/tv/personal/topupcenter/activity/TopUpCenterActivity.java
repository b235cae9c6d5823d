/*
 * Shows the top-up center screen. The title bar gets a back icon and a record link that opens the
 * top-up records screen. Tapping the status view opens the user agreement in a web view, and
 * initData asks the view model to load the recharge options.
 */
package jr.yaodian.tv.personal.topupcenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.config.ApiConfig;
import core.app.base.util.UrlUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityTopUpCenterBinding;
import jr.yaodian.tv.personal.OneWebViewActivity;
import jr.yaodian.tv.personal.TopUpRecordsActivity;
import jr.yaodian.tv.personal.topupcenter.viewmodel.TopUpCenterViewModel;

public class TopUpCenterActivity extends BaseActivity<ActivityTopUpCenterBinding, TopUpCenterViewModel> {
    @Override
    public int initVariableId() {
        return 100;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_top_up_center;
    }

    /**
     * 跳转TopUpCenterActivity
     */
    public static Intent createIntent(Context context) {
        // Callers start the screen with this intent; it carries no extras.
        return new Intent(context, TopUpCenterActivity.class);
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleRes(R.string.str_top_up_center);
        binding.titleView.setLeftImage(R.drawable.ic_back);

        binding.titleView.setRightText(getString(R.string.str_record), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(TopUpRecordsActivity.createIntent(TopUpCenterActivity.this));
            }
        });

        binding.statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement URL is the API base URL plus app/userAgreement, with the shared
                // common parameters appended by UrlUtils.
                String lastUrl = UrlUtils.appendParams(ApiConfig.getBaseUrl() + "app/userAgreement", UrlUtils.getCommonParams());
                startActivity(OneWebViewActivity.getCollingIntent(TopUpCenterActivity.this, getString(R.string.str_user_agreement), lastUrl));
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The recharge list loads on each initData call, while the diamond balance is set in the
        // view model's constructor instead.
        viewModel.loadRechargeList();
    }
}
