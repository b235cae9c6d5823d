package jr.yaodian.tv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binding of the account records screen (layout records_of_consumption_activity), used by its
 * one caller, RecordsOfConsumptionActivity: the tab bar and the
 * pager of its two record lists. It has no variables.
 */
public abstract class RecordsOfConsumptionActivityBinding extends ViewDataBinding {
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected RecordsOfConsumptionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
