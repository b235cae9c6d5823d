/*
 * Searches a locally held list of link-mic anchors as the user types. setAnchors loads the source
 * list, afterTextChanged filters it into filteredAnchors, and the adapter shows either that list
 * or an empty-state view. Tapping an item's link button posts event 58 with the matching anchor.
 * Cancel and the empty-state close button both hide the keyboard, post event 990 and clear the
 * query.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bingoogolapple.baseadapter.BGAOnItemChildClickListener;

import lib.common.base.core.event.EventMessage;
import lib.common.base.core.event.EventPoster;

import com.torlavex.tv.data.LinkMicAnchorEntity;
import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;
import com.calvafen.atlas.common.utils.CharactorUtils;
import com.calvafen.atlas.common.utils.DeviceUtils;
import com.calvafen.atlas.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentSearchAnchorBinding;
import jr.yaodian.tv.live.adapter.LinkListAdapter;

import org.greenrobot.eventbus.EventBus;

public class SearchAnchorFragment extends BaseFragment<FragmentSearchAnchorBinding, BaseViewModel> implements TextWatcher {
    public LinkListAdapter linkAdapter;
    /**
     * anchors is the source list. filteredAnchors is what the adapter shows and what click
     * positions index into, so the two must stay in step.
     */
    public List<LinkMicAnchorEntity> anchors = new ArrayList<>();
    public List<LinkMicAnchorEntity> filteredAnchors = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_anchor;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initView() {
        super.initView();
        binding.btCancel.setOnClickListener(mt -> {// 取消按钮
            closeSearch();
        });
        binding.etSearchText.addTextChangedListener(this);
        binding.ibClear.setOnClickListener(v -> binding.etSearchText.setText(""));// 清除按钮
        binding.emptyClose.setOnClickListener(v -> closeSearch());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        linkAdapter = new LinkListAdapter(binding.recyclerView);
        // position indexes filteredAnchors, the list last passed to setData.
        linkAdapter.setOnItemChildClickListener((BGAOnItemChildClickListener) (recyclerView, view, position) -> {
            if (view.getId() == R.id.tv_link) {
                EventPoster.post(58, filteredAnchors.get(position));
            }
        });
        binding.recyclerView.setAdapter(linkAdapter);
    }

    /**
     * Clearing the text last re-enters afterTextChanged with an empty query, which hides the clear
     * button and empties the list.
     */
    public final void closeSearch() {
        DeviceUtils.hideSoftInput(getContext(), binding.etSearchText);
        EventBus.getDefault().post(new EventMessage(990, null));
        binding.etSearchText.setText("");
    }

    public void showKeyboard() {
        DeviceUtils.showSoftInput(getContext(), binding.etSearchText);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        String searchText = s.toString();
        // The clear button keeps its space but is invisible while the query is empty.
        binding.ibClear.setVisibility(TextUtils.isEmpty(searchText) ? View.INVISIBLE : View.VISIBLE);
        filterAnchors(searchText);
    }

    /**
     * Order matters here. An empty query clears the list and hides the empty state even when no
     * anchors are loaded. Only a non-empty query against an empty source shows the empty state.
     */
    public final void filterAnchors(final String searchText) {
        if (TextUtils.isEmpty(searchText)) {
            showEmptyState(false);
            linkAdapter.setData(null);
            return;
        }

        if (anchors.isEmpty()) {
            showEmptyState(true);
            return;
        }

        // The results are rebuilt from scratch on every text change.
        filteredAnchors.clear();
        LinkMicAnchorEntity anchor;
        String search1 = StringUtils.getFirstString(searchText);
        for (int i = 0; i < anchors.size(); i++) {
            anchor = anchors.get(i);
            // An anchor matches if any of three tests passes: the StringUtils.getFirstString value
            // of the query equals CharactorUtils.getAlpha of the nickname, the nickname contains
            // the query, or the uid contains it. For example, the query "234" matches the uid
            // "12345".
            if (TextUtils.equals(search1, CharactorUtils.getAlpha(anchor.getNickname()))
                    || anchor.getNickname().contains(searchText)
                    || anchor.getUid().contains(searchText)) {
                filteredAnchors.add(anchor);
            }
        }
        showEmptyState(filteredAnchors.isEmpty());
        linkAdapter.setData(filteredAnchors);
    }

    /**
     * true hides the list and shows neonLl, false does the reverse. Both views use INVISIBLE
     * rather than GONE, so they keep their layout space.
     */
    public final void showEmptyState(boolean b) {
        if (b) {
            binding.recyclerView.setVisibility(View.INVISIBLE);
            binding.neonLl.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.neonLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the given elements into the fragment's own list, so later changes to the caller's
     * list are not seen. It does not refilter, so the shown results change only on the next text
     * change.
     */
    public void setAnchors(List<LinkMicAnchorEntity> anchors) {
        this.anchors.clear();
        this.anchors.addAll(anchors);
    }
}
