/*
 * Screen for choosing a city or province, with a search box. The page type comes from the
 * launching intent and is handed to the view model before the city list loads. The activity then
 * watches two view-model streams. Dismiss events clear and unfocus the search box. Each change to
 * the search text toggles the left image and re-filters the list.
 */
package jr.yaodian.tv.samecity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.DeviceUtils;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivityChangeProvincesBinding;
import jr.yaodian.tv.samecity.viewmodel.ChangeProvincesViewModel;

public class ChangeProvincesActivity extends BaseActivity<ActivityChangeProvincesBinding, ChangeProvincesViewModel> {
    /**
     * The returned Intent carries only the page type and has no target component, so the caller
     * must set one before starting it.
     */
    public static Intent createIntent(int type) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_PAGE", type);
        return intent;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 816 when the launching intent carries no page type.
        int type = getIntent().getIntExtra("INTENT_PAGE", 816);
        viewModel.setSourceType(type);
        viewModel.loadCities();
        // Clearing the text also pushes an empty string through searchText when it is two-way
        // bound, which hides the left image and resets the filter.
        viewModel.dismissEvent.observe(this, unused -> {
            //清空searchEditText
            binding.searchEditText.setText("");
            binding.searchEditText.clearFocus();
            DeviceUtils.hideSoftInput(this, binding.searchEditText);
        });
        // The left image shows only when there is search text, for example "ab"; with empty or
        // null text it is GONE and the full list is filtered with that empty value.
        viewModel.searchText.observe(this, s -> {
            binding.leftImage.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            viewModel.filterCities(s);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_provinces;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public ChangeProvincesViewModel initViewModel() {
        return createViewModel(this, ChangeProvincesViewModel.class);
    }
}
