/*
 * Screen that shows the about page and opens the privacy policy or the user agreement in
 * OneWebViewActivity. Both URLs are built once in initView from the base API URL, a path and the
 * common query parameters. Tapping either bound command in AboutViewModel fires its event, and the
 * observer here starts the web view with the matching title and URL.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.calvafen.atlas.common.base.BaseActivity;

import core.app.base.config.ApiConfig;
import core.app.base.util.UrlUtils;

import jr.yaodian.tv.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(
                getString(R.string.legacy_about_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        // The URLs are held in final locals that the observers reuse, so a change to the base URL
        // after initView is not picked up.
        final String privacyUrl = UrlUtils.appendParams(ApiConfig.getBaseUrl() + "app/privacyClause",
                UrlUtils.getCommonParams());
        final String agreementUrl = UrlUtils.appendParams(ApiConfig.getBaseUrl() + "app/userAgreement",
                UrlUtils.getCommonParams());
        viewModel.privacyEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                startActivity(OneWebViewActivity.getCollingIntent(AboutActivity.this,
                        getString(R.string.legacy_privacy_policy_title), privacyUrl));
            }
        });
        viewModel.agreementEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                startActivity(OneWebViewActivity.getCollingIntent(AboutActivity.this,
                        getString(R.string.legacy_user_agreement_title), agreementUrl));
            }
        });
    }
}
