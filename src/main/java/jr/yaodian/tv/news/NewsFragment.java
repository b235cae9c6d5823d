/*
 * Fragment that supplies only its layout resource, fragment_news, and a variable id of 0 to
 * BaseFragment, using the generic BaseViewModel and adding no behaviour of its own.
 */
package jr.yaodian.tv.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.calvafen.atlas.common.base.BaseFragment;
import com.calvafen.atlas.common.base.BaseViewModel;

import jr.yaodian.tv.R;
import jr.yaodian.tv.databinding.FragmentNewsBinding;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, BaseViewModel> {

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The inflater, container and saved state are ignored; only the layout resource id is
        // returned.
        return R.layout.fragment_news;
    }
}
