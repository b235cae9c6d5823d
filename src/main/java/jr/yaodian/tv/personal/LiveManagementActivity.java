/*
 * Shows the live management screen with a title bar and a vertical list filled by
 * BlackListAdapter. The list is built locally from twenty identical POBlackList entries with fixed
 * text and the application's default image URL.
 */
package jr.yaodian.tv.personal;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvafen.atlas.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.app.TitanApplication;
import jr.yaodian.tv.databinding.ActivityLiveManagementBinding;
import jr.yaodian.tv.personal.adapter.BlackListAdapter;
import jr.yaodian.tv.po.POBlackList;

public class LiveManagementActivity extends BaseActivity<ActivityLiveManagementBinding, LiveManagementViewModel> {
    @Override
    public int initVariableId() {
        return 56;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_management;
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleView.setTitleText(getString(R.string.liveManagement));
        binding.titleView.setLeftImage(R.mipmap.back);
        List<POBlackList> list = new ArrayList<>();
        // All twenty entries carry the same fixed values, and nothing in this method fetches data.
        for (int i = 0; i < 20; i++) {
            POBlackList listBean = new POBlackList();
            listBean.setHeaderImg(TitanApplication.defaultImageUrl);
            listBean.setName("王二麻子");
            listBean.setFans("88");
            listBean.setWorks("99");
            listBean.setSignature("啥也不是");
            list.add(listBean);
        }
        // A RecyclerView lays out no rows until a layout manager is set, so this must come before
        // the list is expected to show anything.
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(new BlackListAdapter(this, list));
    }
}
