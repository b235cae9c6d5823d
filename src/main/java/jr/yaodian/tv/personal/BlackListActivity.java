/*
 * Shows a blacklist in a vertical RecyclerView through BlackListAdapter. The 20 entries are built
 * locally in initView from identical placeholder values and the default image URL;
 * BlackListViewModel supplies no data.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvafen.atlas.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ActivityBlacklistBinding;
import jr.yaodian.tv.personal.adapter.BlackListAdapter;
import jr.yaodian.tv.po.POBlackList;

/**
 * 黑名单列表
 */
public class BlackListActivity extends BaseActivity<ActivityBlacklistBinding,
        BlackListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_blacklist;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.black_list_title));
        binding.titleView.setLeftImage(R.drawable.back_selector);
        List<POBlackList> poBlackListList = new ArrayList<>();
        // Each pass adds a new POBlackList with the same name, fan count, works count and
        // signature, so all 20 rows look alike.
        for (int i = 0; i < 20; i++) {
            POBlackList poBlackList = new POBlackList();
            poBlackList.setHeaderImg(TitanApplication.defaultImageUrl);
            poBlackList.setName("王二麻子");
            poBlackList.setFans("88");
            poBlackList.setWorks("99");
            poBlackList.setSignature("啥也不是");
            poBlackListList.add(poBlackList);
        }
        // The LinearLayoutManager lays the list out one item per row, top to bottom; the list is
        // not laid out without a layout manager.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new BlackListAdapter(this, poBlackListList));
    }
}
