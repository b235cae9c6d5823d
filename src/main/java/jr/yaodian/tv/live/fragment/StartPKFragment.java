/*
 * A pager fragment whose content layout and binding variable hooks both return 0, whose parameter
 * and view setup only defer to BasePagerFragment, and whose data-loading and user-visibility
 * callbacks do nothing.
 */
package jr.yaodian.tv.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import jr.yaodian.tv.live.home.fragment.BasePagerFragment;

public class StartPKFragment extends BasePagerFragment {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 0;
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
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
