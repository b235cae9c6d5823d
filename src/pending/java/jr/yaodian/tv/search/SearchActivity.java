/*
 * Search screen with two modes, chosen in initParam from the "key_search_from" extra (default 17).
 * With 17, cached SearchHistory feeds are preloaded into a three-column hot-live grid under the
 * top bar, and SearchViewModel is asked to load more of them. Otherwise only the vertical user
 * result list is shown. Every text change updates the result adapter's keyword and calls
 * viewModel.searchUsers. Tapping a hot item opens live playback, and tapping a user opens that
 * user's page by uid.
 */
package jr.yaodian.tv.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.baseadapter.BGAOnRVItemClickListener;

import com.torlavex.tv.data.FeedsEntity;
import com.torlavex.tv.data.UserInfoBeen;
import com.calvafen.atlas.common.base.BaseActivity;
import com.calvafen.atlas.common.utils.StringUtils;

import app.common.core.feed.cache.SearchHistory;

import java.util.ArrayList;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.ActivitySearchLayoutBinding;
import jr.yaodian.tv.live.activity.LivePlayActivity;
import jr.yaodian.tv.personal.OtherActivity;
import jr.yaodian.tv.search.adapter.SearchLiveHotAdapter;
import jr.yaodian.tv.search.adapter.SearchResultAdapter;
import jr.yaodian.tv.search.viewmodel.SearchViewModel;
import jr.yaodian.tv.widget.RecycleViewDivider;
import jr.yaodian.tv.widget.SearchEditextView;

public class SearchActivity extends BaseActivity<ActivitySearchLayoutBinding, SearchViewModel> {
    public SearchLiveHotAdapter liveHotAdapter;
    public SearchResultAdapter resultAdapter;

    public SearchEditextView.OnSearchListener searchListener;

    public int searchFrom;
    public ArrayList<FeedsEntity> defaultFeeds;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search_layout;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
        // defaultFeeds is read only in mode 17 and stays null otherwise; initView passes it to the
        // grid only in that mode.
        searchFrom = getIntent().getIntExtra("key_search_from", 17);
        if (searchFrom == 17)
            defaultFeeds = SearchHistory.getInstance().getFeeds();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // The listener must exist before it is passed to the edit view, or the view would get
        // null.
        initSearchListener();
        binding.searchEdit.setOnSearchListener(searchListener, true);

        // LiveHot
        final GridLayoutManager layoutManagerH = new GridLayoutManager(this, 3);
        layoutManagerH.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions showing the adapter's empty placeholder take all three spans, so the
                // placeholder fills a row; real items take one cell.
                return liveHotAdapter.isShowingEmpty(position) ?
                        layoutManagerH.getSpanCount() : 1;
            }
        });
        binding.suggestionList.setLayoutManager(layoutManagerH);
        RecycleViewDivider divider = new RecycleViewDivider(BGABaseAdapterUtil.dp2px(5.0F));
        binding.suggestionList.addItemDecoration(divider);

        // Result
        LinearLayoutManager layoutManagerV = new LinearLayoutManager(this);
        layoutManagerV.setOrientation(LinearLayoutManager.VERTICAL);
        binding.resultList.setLayoutManager(layoutManagerV);

        // The adapters are created here and must exist before they are attached to the lists and
        // given to the view model.
        initAdapters();
        binding.resultList.setAdapter(resultAdapter);
        viewModel.setUserAdapter(resultAdapter);

        if (searchFrom == 17) {
            binding.topBar.setVisibility(View.VISIBLE);
            binding.resultList.setVisibility(View.GONE);
            binding.suggestionList.setAdapter(liveHotAdapter);
            liveHotAdapter.updateFeeds(defaultFeeds);
            viewModel.setLiveHotAdapter(liveHotAdapter);
            viewModel.loadLiveHot();
        } else {
            binding.topBar.setVisibility(View.GONE);
            binding.resultList.setVisibility(View.VISIBLE);
        }
    }

    public final void initAdapters() {
        liveHotAdapter = new SearchLiveHotAdapter(binding.suggestionList);
        liveHotAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View view, int position) {
                FeedsEntity item = liveHotAdapter.getItem(position);
                if (item == null)
                    return;
                Intent intent = LivePlayActivity.createIntent(SearchActivity.this, item);
                startActivity(intent);
            }
        });

        resultAdapter = new SearchResultAdapter(binding.resultList);
        resultAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View view, int position) {
                UserInfoBeen item = resultAdapter.getItem(position);
                if (item == null)
                    return;
                startActivity(OtherActivity.createIntent(SearchActivity.this, item.getUid()));
            }
        });
    }

    public final void initSearchListener() {
        searchListener = new SearchEditextView.OnSearchListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onSearchTextChanged(String keyword) {
                // The hot grid returns only when the text is empty in mode 17. Any other case
                // shows the result list, and the user search still runs with an empty keyword.
                if (StringUtils.isEmpty(keyword) &&
                        searchFrom == 17) {
                    binding.topBar.setVisibility(View.VISIBLE);
                    binding.resultList.setVisibility(View.GONE);
                } else {
                    binding.topBar.setVisibility(View.GONE);
                    binding.resultList.setVisibility(View.VISIBLE);
                }
                resultAdapter.setKeyword(keyword);
                viewModel.searchUsers(keyword);
            }

            @Override
            public void onSearch(String keyword) {

            }

            @Override
            public void onSearchFocusChanged(boolean editEmpty) {

            }
        };
    }

}
