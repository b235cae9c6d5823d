/*
 * Runs a consumption search for one of two kinds chosen by the "type" argument. Type 1 queries
 * with "2" and labels the total with total_source, and any other type queries with "4" and
 * total_money. Start and end dates live in thirdText and fourthText. Both start as today, each is
 * edited through an InputDialog opened from leftLayout or rightLayout, and tapping secondText
 * searches from page 0 with them. The view model holds the adapter and list, so paging and row
 * updates happen there. The fragment only writes the total from searchResult.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlavex.tv.data.ConsumptionSearchEntity;
import com.calvafen.atlas.common.base.BaseFragment;

import app.core.module.dialog.InputDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ConsumptionFragmentBinding;
import jr.yaodian.tv.personal.adapter.ConsumptionAdapter;
import jr.yaodian.tv.ui.widget.EmptyView;

public class ConsumptionFragment extends BaseFragment<ConsumptionFragmentBinding, ConsumptionViewModel> {

    /**
     * Read from the arguments in initView.
     */
    public int type;

    public ConsumptionAdapter adapter;
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * Formats today's date for the two date fields as year, month and day joined by hyphens.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds only the most recently opened dialog, so onDestroy can dismiss it. Opening another
     * dialog replaces the reference.
     */
    public InputDialog datePicker;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return R.layout.consumption_fragment;
    }

    @Override
    public int initVariableId() {
        return 24;
    }

    @Override
    public void initView() {
        super.initView();
        // The arguments must be non-null. A missing "type" reads as 0 and takes the non-1 branch.
        type = getArguments().getInt("type");
        initFilters();
        // initAdapter runs before the first search so the view model already has the adapter.
        // Without it, onSuccess would publish the total but leave the list empty.
        initAdapter();
        // The first search sends empty dates even though both fields already show today.
        viewModel.search(type == 1 ? "2" : "4", "", "", 0);
        viewModel.searchResult.observe(this, new Observer<ConsumptionSearchEntity>() {
            @Override
            public void onChanged(@Nullable ConsumptionSearchEntity consumptionSearchEntity) {
                // The total is turned into a string and placed into the chosen string resource.
                binding.firstText.setText(getString(type == 1 ? R.string.total_source : R.string.total_money, consumptionSearchEntity.getTotal() + ""));
            }
        });
        binding.leftLayout.setOnClickListener(v -> {
            datePicker = new InputDialog(getContext());
            datePicker.setContent(binding.thirdText.getText().toString());
            // Confirming only copies the text into the field. A new search waits for the tap on
            // secondText.
            datePicker.setOnConfirmListener(content -> binding.thirdText.setText(content));
            datePicker.show();
        });
        binding.rightLayout.setOnClickListener(v -> {
            datePicker = new InputDialog(getContext());
            datePicker.setContent(binding.fourthText.getText().toString());
            datePicker.setOnConfirmListener(content -> binding.fourthText.setText(content));
            datePicker.show();
        });
        binding.secondText.setOnClickListener(v -> {
            String startTime = binding.thirdText.getText().toString();
            String endTime = binding.fourthText.getText().toString();
            // The dates are sent as typed, and the view model URL-encodes them.
            viewModel.search(type == 1 ? "2" : "4", startTime, endTime, 0);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (datePicker != null) {
            datePicker.dismiss();
        }
    }

    public void initAdapter() {
        adapter = new ConsumptionAdapter(getContext());
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerList.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike the bought-goods list, this empty view is given the load_empty text.
        emptyView.setContents(getString(R.string.load_empty));
        emptyView.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyView);
        // Hands the adapter and list to the view model, which then fills rows and handles
        // load-more.
        viewModel.bindViews(adapter, binding.recyclerList);
    }


    public void initFilters() {
        // Ten fixed labels. Choosing one only changes titleText and does not change the search.
        String[] array = new String[]{"你好", "删除吧快", "生辰", "撒打算", "为u分笔记", "rascals", "文艺范", "安身立命", "鳄鱼代表", "爱上"};
        binding.topFlowView.setItems(array, 0);
        binding.topFlowView.setImageArrow(binding.iconImage);
        binding.topFlowView.setChooseLisenter((title, position) -> {
            binding.titleText.setText(title);
        });
        // Both fields start as today's date.
        binding.thirdText.setText(dateFormat.format(new Date()));
        binding.fourthText.setText(dateFormat.format(new Date()));
    }
}
