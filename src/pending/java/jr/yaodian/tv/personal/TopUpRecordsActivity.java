/*
 * Shows a list of top-up records with pull-to-refresh. initView sets up the title bar, builds the
 * adapter and an empty-state view, and passes the adapter and list to the view model before asking
 * it for the first page. setupRefresh configures the refresh layout and observes the view model's
 * refreshState, so the refresh gesture ends from the view model's events. The adapter is shared
 * with the view model, which fills it from its responses.
 */
package jr.yaodian.tv.personal;

import jr.yaodian.tv.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.o.a.a.a.f_2;

import com.calvafen.atlas.common.base.BaseActivity;

import jr.yaodian.tv.databinding.ActivityTopUpRecordsBinding;
import jr.yaodian.tv.personal.adapter.TopUpRecordAdapter;
import jr.yaodian.tv.widget.EmptyView;

/**
 * 充值记录
 */
public class TopUpRecordsActivity extends BaseActivity<ActivityTopUpRecordsBinding, TopUpRecordsViewModel> {
    /**
     * Set in initView and shared with the view model through bindViews, so both work on the same
     * list data.
     */
    public TopUpRecordAdapter adapter;

    @Override
    public void initView() {
        super.initView();

        binding.titleView.setTitleText(getString(R.string.legacy_top_up_records_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);

        adapter = new TopUpRecordAdapter(this);
        binding.recordsList.setLayoutManager(new LinearLayoutManager(this));
        binding.recordsList.setAdapter(adapter);

        // An empty-state view with its own text, filling the list area, is handed to the adapter.
        EmptyView emptyView = new EmptyView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setContents(getString(R.string.legacy_top_up_records_empty));
        emptyView.setLayoutParams(params);
        adapter.setEmptyView((View) emptyView);

        // Bound before the first load so the response finds the adapter and list.
        viewModel.bindViews(adapter, binding.recordsList);
        // The first request uses offset 0.
        viewModel.loadRecords(0);
        // Here the refresh observer is registered after the first load has started.
        setupRefresh();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_top_up_records;
    }

    @Override
    public int initVariableId() {
        return 101;
    }

    public final void setupRefresh() {
        binding.refreshLayout.a(true);
        binding.refreshLayout.a((f_2) null);
        binding.refreshLayout.g(false);
        binding.refreshLayout.f(false);
        // A posted 0 takes the first branch and any other value the second; l(true) runs after
        // either.
        viewModel.refreshState.observe(this, integer -> {
            if (integer == 0) binding.refreshLayout.d();
            else binding.refreshLayout.b();
            binding.refreshLayout.l(true);
        });
    }

    /**
     * No extras are added, since this activity reads none.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TopUpRecordsActivity.class);
    }
}
